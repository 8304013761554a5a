/*
 * After 45 seconds, sends CALL_TIMEOUT via sendRtmMessage, then on the main thread shows the
 * timeout message and finishes the video call activity as cancelled.
 */
package app.callbacks2

import android.app.Activity
import app.support.showMessage
import com.ixrevio.R
import com.ixrevio.ui.VideoCallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun VideoCallReceiverTimeout(activity: VideoCallActivity) {
    delay(45000L)
    activity.hungUpByUser = true
    // Runs on the caller's dispatcher, before the switch to the main thread.
    activity.sendRtmMessage("CALL_TIMEOUT")
    withContext(Dispatchers.Main) {
        val errorMessage = activity.getString(R.string.call_timeout_message)
        showMessage(activity, errorMessage, false, false)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
