/*
 * Suspending callback that waits 450 ms, then calls fragment.fetchdata with the stored user id and
 * the "language" preference, passing "en" as the default.
 */
package com.beldatec.FormAssist.fragments

import com.beldatec.FormAssist.utils.Pref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FragmentMyWorkoutGetBannerApiOnResponseErrorClosure1x1 internal constructor(
    private val fragment: Fragment_MyWorkout,
    private val userid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(450L)
        fragment.fetchdata(userid, Pref.getInstance().getValue("language", "en"))
    }
}
