/*
 * Replaces the activity's waiting dialog after a call error. It shows the doctor-availability
 * message and carries a CallFinishRunnable built from the error and whether the call was
 * established.
 */
package com.ixrevio.call.videoCall

import com.ixrevio.R
import com.ixrevio.entities.callErrorResponse.CallErrorResponse
import app.consultation3.WaitingDialog
import videocall.CallFinishRunnable

internal class CallErrorHandler(private val activity: IxrevioCallActivity) :
    (Boolean, CallErrorResponse) -> Unit {

    override fun invoke(isCallEstablished: Boolean, response: CallErrorResponse) {
        // dismiss any in-progress waiting dialog
        activity.waitingDialog?.dismiss()
        val message = activity.getString(R.string.checking_doctor_availability_message)
        val callback = CallFinishRunnable(activity, response, isCallEstablished)
        // The dialog is stored on the activity so a later call-ended or error result can dismiss
        // it.
        activity.waitingDialog = WaitingDialog(activity, message, callback)
    }
}
