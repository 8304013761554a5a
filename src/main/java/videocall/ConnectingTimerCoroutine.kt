package videocall

import app.support.showMessage
import com.ixrevio.call.videoCall.IxrevioCallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun IxrevioCallActivity.startConnectingTimer() {
    // Cancelling the coroutine during this delay skips the flag, the message and finishing.
    delay(IxrevioCallActivity.CONNECTING_TIMEOUT_MILLIS)
    connectingTimedOut = true
    withContext(Dispatchers.Main) {
        val message = getString(2131952093)
        showMessage(this@startConnectingTimer, message, false, false)
        setResult(0)
        finish()
    }
}
