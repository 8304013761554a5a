/*
 * After a 10-second delay, shows an ending call message on the main thread and then calls endCall
 * on the audio call activity.
 */
package app.callbacks2

import app.support.showMessage
import com.ixrevio.ui.AudioCallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

internal suspend fun AudioCallReconnectTimer(activity: AudioCallActivity) {
    delay(10.seconds)
    withContext(Dispatchers.Main) {
        showMessage(activity, "ending call", false, false)
        activity.endCall()
    }
}
