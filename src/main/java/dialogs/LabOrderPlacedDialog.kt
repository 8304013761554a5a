package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixrevio.R

/**
 * Tells the patient the lab order was placed; it shows as soon as it is built. Closing it (the
 * button or back) runs onClose once.
 */
class LabOrderPlacedDialog(activity: Activity, onClose: () -> Unit) {

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.subtitle_order_placed_successfully)
        .setPositiveButton(R.string.label_ok, null)
        .setOnDismissListener { onClose() }
        .create()

    init {
        dialog.show()
    }
}
