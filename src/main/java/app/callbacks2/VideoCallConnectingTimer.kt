/*
 * After 45 seconds, sets hungUpByUser, then on the main thread shows the call timeout message and
 * finishes the video call activity with a cancelled result.
 */
package app.callbacks2

import android.app.Activity
import app.support.showMessage
import com.ixrevio.R
import com.ixrevio.ui.VideoCallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun VideoCallConnectingTimer(activity: VideoCallActivity) {
    // Cancelling the coroutine during this wait skips everything below.
    delay(45000L)
    activity.hungUpByUser = true
    withContext(Dispatchers.Main) {
        val errorMessage = activity.getString(R.string.call_timeout_message)
        showMessage(activity, errorMessage, false, false)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
