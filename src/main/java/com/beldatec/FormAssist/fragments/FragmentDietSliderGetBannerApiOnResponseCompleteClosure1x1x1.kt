/*
 * The class is itself a suspend (CoroutineScope) -> Unit, so a coroutine builder can run it
 * directly; it suspends 500 ms without blocking a thread, then reads user_id (default empty) and
 * language (default "en") from Pref.
 */
package com.beldatec.FormAssist.fragments

import com.beldatec.FormAssist.utils.Pref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reloads the list shortly after the banner request completes
internal class FragmentDietSliderGetBannerApiOnResponseCompleteClosure1x1x1(private val slider: Fragment_Diet_Slider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        val user_id: String = Pref.getInstance().getValue("user_id", "")
        val language: String = Pref.getInstance().getValue("language", "en")
        slider.ListApi(user_id,language)
    }
}
