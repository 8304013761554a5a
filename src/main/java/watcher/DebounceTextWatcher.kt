package watcher

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import kotlin.time.Duration

/**
 * Text watcher for search fields: onTextChanged gets every change at once, onDebounced gets the
 * trimmed text only after it stayed unchanged for [delay] (a newer change cancels the pending one).
 */
class DebounceTextWatcher(
    private val delay: Duration,
    private val onDebounced: (String) -> Unit,
    private val onTextChanged: (CharSequence?) -> Unit,
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s)
        pending?.let { handler.removeCallbacks(it) }
        val text = s?.toString()?.trim().orEmpty()
        val task = Runnable { onDebounced(text) }
        pending = task
        handler.postDelayed(task, delay.inWholeMilliseconds)
    }
}
