package utils

import androidx.fragment.app.FragmentActivity
import com.ixrevio.ui.home.AppoinmentTypeListBottomSheetDialog

/** Shows the ways to reach a doctor for source (AppoinmentTypeListBottomSheetDialog's titles). */
fun showAppointmentTypeSheet(activity: FragmentActivity, source: String) {
    val manager = activity.supportFragmentManager
    if (manager.isStateSaved) return
    AppoinmentTypeListBottomSheetDialog.newInstance(source).show(manager, "appointment_type")
}
