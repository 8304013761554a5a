/*
 * Waits out the connecting timeout, sets connectingTimedOut, then shows a timeout message, sets
 * result 0 and finishes the activity.
 */
package videocall

import app.support.showMessage
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun IxrevioCallActivity.startConnectingTimer() {
    delay(IxrevioCallActivity.CONNECTING_TIMEOUT_MILLIS)
    connectingTimedOut = true
    // Switching to Main keeps these UI calls on the main thread, whatever dispatcher the coroutine
    // started on.
    withContext(Dispatchers.Main) {
        val message = getString(R.string.call_timeout_message)
        showMessage(this@startConnectingTimer, message, false, false)
        setResult(0)
        finish()
    }
}
