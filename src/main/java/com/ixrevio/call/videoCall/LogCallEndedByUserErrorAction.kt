/*
 * When the call-ended-by-user request fails, it logs the user id to Crashlytics and closes the
 * call screen with a cancelled result.
 */
package com.ixrevio.call.videoCall

import android.app.Activity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

internal class LogCallEndedByUserErrorAction(private val activity: IxrevioCallActivity) : () -> Unit {

    override fun invoke() {
        Firebase.crashlytics.log(
            "${activity.app.userId} | Call ended by user api error"
        )
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
