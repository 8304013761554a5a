/*
 * Waits ten seconds, then shows a message on the main thread and ends the call.
 */
package app.callbacks2

import app.support.showMessage
import com.ixrevio.ui.VideoCallActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Cancelling the calling coroutine during the delay skips ending the call.
 */
internal suspend fun tryReconnecting(activity: VideoCallActivity) {
    delay(10.seconds)
    withContext(Dispatchers.Main) {
        activity.showMessage("ending call", false, false)
        activity.endCall()
    }
}
