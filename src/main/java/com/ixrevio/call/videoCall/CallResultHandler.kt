/*
 * Observes the result of notifying the doctor about a call. It logs the result and closes the
 * message dialog. API errors and non-200 statuses are shown as errors, and null results are
 * ignored. On status 200 it starts one background wait for the user to join. For insurance
 * follow-up calls it also copies the returned doctor into callInfo and starts the call with that
 * doctor.
 */
package com.ixrevio.call.videoCall

import androidx.lifecycle.lifecycleScope
import com.ixrevio.entities.sendCallNotificationToDoctor.SendCallNotificationToDoctorResponse
import app.ui.videocall.CallMessageDialog
import app.insurance2.InsuranceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ssl.ApiResult
import timber.log.Timber

internal class CallResultHandler(
    private val dialog: CallMessageDialog,
    private val activity: IxrevioCallActivity,
) : (ApiResult<*>?) -> Unit {

    override fun invoke(result: ApiResult<*>?) {
        Timber.i("call: $result")
        if (dialog.isShowing) dialog.dismiss()
        when (result) {
            is ApiResult.Error -> activity.showError(result.message)
            is ApiResult.Success -> {
                val response = result.data as SendCallNotificationToDoctorResponse
                if (response.status == 200) {
                    // Start the connected-call job only once
                    synchronized(activity) {
                        if (activity.userJoinedJob == null) {
                            // The wait runs on Dispatchers.Default, off the main thread.
                            // lifecycleScope cancels it when the activity is destroyed.
                            activity.userJoinedJob = activity.lifecycleScope.launch(Dispatchers.Default) {
                                activity.awaitUserJoined()
                            }
                        }
                    }
                    // Both must hold: isFollowUpCall is the string "1" and insuranceType equals
                    // the INSURANCE text.
                    if (activity.isFollowUpCall == "1" && activity.insuranceType == InsuranceType.INSURANCE.text) {
                        val doctorData = response.doctorData
                        activity.callInfo.apply {
                            id = doctorData.id
                            name = doctorData.name
                            profileImage = doctorData.image
                        }
                        activity.startCallWithDoctor()
                    }
                } else {
                    activity.showError(response.message)
                }
            }
            else -> Unit
        }
    }
}
