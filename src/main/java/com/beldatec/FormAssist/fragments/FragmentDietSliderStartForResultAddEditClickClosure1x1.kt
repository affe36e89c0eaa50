/*
 * Runs as a suspend (CoroutineScope) -> Unit: it suspends 350 ms, reads user_id (default empty)
 * and language (default "en") from Pref, then calls getBannerApi with 1 as the third argument.
 */
package com.beldatec.FormAssist.fragments

import com.beldatec.FormAssist.utils.Pref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reloads the banners shortly after returning from add/edit
internal class FragmentDietSliderStartForResultAddEditClickClosure1x1(private val slider: Fragment_Diet_Slider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(350)
        val user_id:String= Pref.getInstance().getValue("user_id", "")
        val language: String = Pref.getInstance().getValue("language", "en")
        slider.getBannerApi(user_id,language,1)
    }
}
