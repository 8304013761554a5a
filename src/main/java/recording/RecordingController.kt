package recording

import android.os.Handler
import android.os.Looper

/**
 * The running clock of a voice recording: once started, [runnable] reports the elapsed time as
 * "mm:ss" to [onTick] every [delay] ms on the main thread until the handler's callbacks are
 * removed (BaseAudioChatActivity.stopRecording does that and zeroes [startTime]).
 */
class RecordingController(private val onTick: (String) -> Unit) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val delay = 1000L

    @JvmField
    var startTime = 0L

    @JvmField
    val runnable: Runnable = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            // The first tick comes one delay after the recording started.
            if (startTime == 0L) startTime = now - delay
            val seconds = (now - startTime) / 1000
            onTick(String.format("%02d:%02d", seconds / 60, seconds % 60))
            handler.postDelayed(this, delay)
        }
    }
}
