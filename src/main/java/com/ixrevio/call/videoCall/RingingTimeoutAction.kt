/*
 * When ringing times out, it shows the doctor-not-responding message and closes the call screen. A
 * cancelled result goes back to the activity that started it.
 */
package com.ixrevio.call.videoCall

import android.app.Activity
import com.ixrevio.R
import app.support.showMessage

internal class RingingTimeoutAction(private val activity: IxrevioCallActivity) {

    fun run() {
        val message = activity.getString(R.string.doctor_isnot_response_message)
        showMessage(activity, message, false, false)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
