/*
 * Builds a konfetti Party and plays it once on the fragment's confettiView after the wait.
 */
package app.timeline

import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

// Waits five seconds, then starts a confetti burst on the main thread
suspend fun PartyModeCoroutine(fragment: TimelineFragment) {
    delay(5.seconds)
    // The view is touched, so the work moves to the main dispatcher whatever dispatcher the caller
    // runs on.
    withContext(Dispatchers.Main) {
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
        // The emitter gives at most 100 particles within 100 ms, starting at the left edge, 30%
        // down the view.
        val party = Party(
            colors = colors,
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(
                100
            ),
            position = Position.Relative(0.0, 0.3)
        )
        fragment.binding.confettiView.start(party)
    }
}
