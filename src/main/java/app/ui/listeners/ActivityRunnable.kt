/*
 * Runs deferred work on one of two activities, choosing by type. Type 0 uploads a prescription
 * from the upload activity. Any other type handles a call event, with errorCode picking the event:
 * 6 sets the local and remote views, and 9 logs a warning. When that warning carries code 6, it is
 * also recorded to Crashlytics and reported to the server, with an end-call action handed to the
 * response callback.
 */
package app.ui.listeners

import android.net.Uri
import android.view.View
import app.callbacks2.BaseActivity
import app.network.ApiClient
import app.support.showLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import files.FileUtils
import logging.Logger2
import videocall.CallErrorResponseCallback
import java.io.Serializable

/**
 * For type 0, errorCode is passed through to the upload; for other types it selects the event. run
 * casts data differently for each type.
 */
class ActivityRunnable(
  val activity: BaseActivity,
  val errorCode: Int,
  val data: Serializable,
  val type: Int,
) : Runnable {
  override fun run() {
    // type 0 expects an UploadNewPrescriptionActivity and a String; every other type expects a
    // IxrevioCallActivity and an Array, and a mismatch throws ClassCastException.
    when (type) {
      0 -> {
        val activity = activity as UploadNewPrescriptionActivity
        val insuranceNumber = data as String

        // An empty prescription URI means no file, so null is uploaded as the file.
        val file = if (activity.prescriptionUri != Uri.EMPTY) FileUtils.getFileFromUri(activity, activity.prescriptionUri) else null
        activity.uploadPrescription(file, errorCode, insuranceNumber, activity.orderDetails)
      }

      else -> {
        val activity = activity as IxrevioCallActivity
        @Suppress("UNCHECKED_CAST")
        val args = data as Array<Any?>

        // Events that arrive after the activity has begun finishing are dropped.
        if (activity.isFinishing) return
        when (errorCode) {
          // args[1] tells whether both views are shown
          6 -> {
            // Nothing changes until the call is joined.
            if (activity.isJoined) {
              val isLocal = args[1] as Boolean
              activity.screen.run {
                // Both lines give the same result: when args[1] is true both views become VISIBLE,
                // and otherwise both become GONE.
                clLocalView.setVisibility(if (isLocal) View.VISIBLE else View.GONE)
                clRemoteMainView.setVisibility(if (!isLocal) View.GONE else View.VISIBLE)
              }
            }
          }

          // args holds a warning, a message and a numeric code
          9 -> {
            // Only a connected call goes on to logging.
            if (activity.callState != IxrevioCallActivity.CallState.Connected) return
            Logger2.tree.info("warn: ${args[0]}")
            Logger2.tree.info("msg: ${args[1]}")
            // args[2] is parsed from its string form, so null or non-numeric text becomes -1. Any
            // value but 6 stops here; for example, "6" continues and "17" returns.
            val _errorCode = args[2].toString().toIntOrNull() ?: -1
            if (_errorCode != 6) return
            val uid = activity.app.userId
            // The warning, message and code are joined into a single Crashlytics record and
            // a single error report.
            args.joinToString(" | ").let { arg ->
              val crashlytics: FirebaseCrashlytics = Firebase.crashlytics
              crashlytics.setUserId(uid)
              crashlytics.setCustomKey("SessionId", activity.callInfo.getSessionId())
              crashlytics.setCustomKey("AgoraErrorCode", _errorCode)
              crashlytics.setCustomKey("OtherError", arg.toString())
              crashlytics.log(activity.getString(R.string.error_agora_crash))
              crashlytics.recordException(Exception(activity.getString(R.string.error_agora_crash)))
              // The same details form one pipe-separated string, used both as the server report
              // and as the log line. For example: UserId: u | SessionId: s | message | code 6 |
              // OtherError: w | m | 6.
              val crashlyticsKey =
                "UserId: $uid | SessionId: ${activity.callInfo.getSessionId()} | ${
                  activity.getString(
                    R.string.error_agora_crash
                  )
                } | AgoraErrorCode: $_errorCode | OtherError: $arg"
              val endCallAction = IxrevioCallActivity.EndCallAction(activity)
              // The loader is shown before the request is queued, and the response callback
              // receives the end-call action.
              showLoader(activity, null, 0.0f, 3)
              // enqueue runs the request asynchronously, so run returns before the callback gets
              // the response.
              ApiClient.service.value.reportCallError(
                activity.callInfo.getSessionId(), crashlyticsKey
              ).enqueue(
                CallErrorResponseCallback(
                  activity, endCallAction
                )
              )
              Logger2.tree.info(crashlyticsKey)
            }
          }
        }
      }
    }
  }
}
