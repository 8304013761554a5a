package search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import kotlin.time.Duration

/**
 * A text watcher that acts on typing once it pauses: [onSearchTextEmpty] gets the text on every
 * change, [onTextChanged] gets it only after [delay] has passed without another change.
 */
class DebouncingTextWatcher(
    private val delay: Duration,
    private val onTextChanged: (String?) -> Unit,
    private val onSearchTextEmpty: (String?) -> Unit,
) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        onSearchTextEmpty(text)
        // A newer change replaces the waiting one, so only the text of the last pause is sent.
        pending?.let(handler::removeCallbacks)
        val task = Runnable { onTextChanged(text) }
        pending = task
        handler.postDelayed(task, delay.inWholeMilliseconds)
    }
}
