/*
 * Shows a consultation-ended alert on the given activity after a suspending pause, switching to
 * the main dispatcher so the dialog is built on the UI thread.
 */
package com.ixrevio.ui.consultationHistory.consultationDetail

import com.ixrevio.R
import app.consultation.detail.NoOpClickListener
import app.consultation.detail.PermissionClickListener
import app.support.buildAlertDialog
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowDialogAfterDelay(private val activity: ConsultationDetailActivity) {

    // Waits five seconds, then shows the dialog on the main dispatcher.
    suspend fun run() {
        // The delay is cancellable, so cancelling the calling coroutine during the wait stops the
        // dialog from ever appearing.
        delay(5.seconds)
        withContext(Dispatchers.Main) {
            // Title, message and labels are resolved through the activity when the delay ends, so
            // the activity must still be usable then.
            activity.buildAlertDialog(
                title = activity.getString(R.string.consultation_ended),
                message = activity.getString(R.string.consultation_end_message),
                positiveButton = activity.getString(R.string.got_it),
                positiveListener = NoOpClickListener(),
                showNegativeButton = false,
                negativeButton = activity.getString(R.string.consultation_ended),
                negativeListener = PermissionClickListener(activity, 0)
            )
        }
    }
}
