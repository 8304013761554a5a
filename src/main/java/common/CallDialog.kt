package common

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.faq.binding.GlideRequests
import com.ixrevio.R

/**
 * The dialog of a call to a doctor who cannot take it now: the doctor's status under a call icon,
 * "search another doctor" (accept) and "cancel" (decline). Built at once, shown by [show] or
 * [notifyIcon]; a button closes it and runs its action. [status] is 0 calling, 1 busy, 2 declined.
 */
class CallDialog(
    activity: Activity,
    glideRequests: GlideRequests,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit
) {
    val context: Context = activity
    var status = 0
    val tvStatus = TextView(activity).apply { setPadding(0, 24, 0, 0) }
    private val icon = ImageView(activity)
    val dialog: AlertDialog

    init {
        glideRequests.load(R.drawable.ic_callkeep_call).into(icon)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 0)
            addView(icon)
            addView(tvStatus)
        }
        dialog = AlertDialog.Builder(activity)
            .setView(content)
            .setPositiveButton(R.string.search_another_doctor) { _, _ -> onAccept() }
            .setNegativeButton(R.string.cancel) { _, _ -> onDecline() }
            .create()
    }

    fun show() {
        dialog.show()
    }

    /** Shows the dialog with the doctor marked busy. */
    fun notifyIcon() {
        status = 1
        tvStatus.setText(R.string.not_available)
        dialog.show()
    }
}
