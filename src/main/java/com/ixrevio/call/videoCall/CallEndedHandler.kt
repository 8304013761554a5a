/*
 * Handles the call-ended data for the call screen: it closes any waiting dialog, sends
 * CALL_COMPLETED, then leaves the screen. Incoming calls in picture-in-picture mode just finish.
 * Other incoming calls open a new home screen with the consultation detail on top. Outgoing calls
 * return the consultation id as an OK result.
 */
package com.ixrevio.call.videoCall

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.ixrevio.entities.CallEndedResponse
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.home.HomeActivity

internal class CallEndedHandler(private val activity: IxrevioCallActivity) :
    (CallEndedResponse.CallEndedData) -> Unit {

    override fun invoke(response: CallEndedResponse.CallEndedData) {
        activity.waitingDialog?.dismiss()
        val consultationId = response.id
        activity.sendCallRequest("CALL_COMPLETED")
        if (activity.isIncomingCall) {
            // The SDK check comes first because isInPictureInPictureMode exists only from API 24
            // (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode)
                activity.finish()
            else {
                val homeActivity = Intent(activity, HomeActivity::class.java)
                val consultationDetailActivity = Intent(
                    activity,
                    ConsultationDetailActivity::class.java,
                ).apply {
                    putExtra("consultationId", consultationId)
                    putExtra("promptRating", true)
                }
                // Home goes below the detail screen, so Back from the detail screen leads home.
                // finishAffinity then closes the call screen and the activities below it in its
                // task.
                activity.startActivities(arrayOf(homeActivity, consultationDetailActivity))
                activity.finishAffinity()
            }
        } else {
            val resultData = Intent()
            resultData.putExtra("consultationId", response.id)
            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        }
    }
}
