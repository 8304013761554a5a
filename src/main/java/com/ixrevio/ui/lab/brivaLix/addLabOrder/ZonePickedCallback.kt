/*
 * Handles a zone picked from the popup. A real zone is stored on the activity and hides manual
 * entry. The id-0 "other" entry turns manual zone entry on.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import android.view.View
import android.widget.PopupWindow
import app.conversation2.AddressDialogBinding
import com.ixrevio.entities.Zone

class ZonePickedCallback(
    private val binding: AddressDialogBinding,
    private val popup: PopupWindow,
    private val activity: UploadNewPrescriptionActivity
) : (Zone) -> Unit {
    override operator fun invoke(zone: Zone) {
        popup.dismiss()

        if (zone.id != 0) {
            binding.zoneInput.setText(zone.name)
            activity.selectedZone = zone
            activity.isManualZoneEntry = false
            binding.manualZoneLayout.visibility = View.GONE
        } else {
            binding.zoneInput.setText(zone.name)
            // In this branch selectedZone keeps whatever value it had before.
            activity.isManualZoneEntry = true
            binding.manualZoneLayout.visibility = View.VISIBLE
        }
    }
}
