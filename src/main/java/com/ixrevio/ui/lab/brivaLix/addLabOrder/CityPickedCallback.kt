/*
 * Handles a city picked from the popup. It fills the city field, stores the city on the activity
 * and closes the popup. It then switches the dialog between picking from the city's zones and
 * typing a zone by hand, depending on whether the city has any zones.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import android.view.View
import android.widget.PopupWindow
import app.conversation2.AddressDialogBinding
import com.ixrevio.R
import com.ixrevio.entities.City
import com.ixrevio.entities.Zone

class CityPickedCallback(
    private val binding: AddressDialogBinding,
    private val popup: PopupWindow,
    private val activity: UploadNewPrescriptionActivity
) : (City) -> Unit {
    override operator fun invoke(city: City) {
        binding.cityInput.setText(city.name)
        activity.selectedCity = city
        popup.dismiss()

        if (city.zones.isNotEmpty()) {
            binding.zoneLayout.visibility = View.VISIBLE
            binding.manualZoneLayout.visibility = View.GONE
            activity.isManualZoneEntry = false

            // A zone with id 0 stands for the "other" choice. It is appended only when the last
            // zone's id isn't 0, so picking the same city again doesn't add a second one. For
            // example, ids [3, 7] become [3, 7, 0].
            val lastZone = city.zones[city.zones.size - 1]
            if (lastZone.id != 0) {
                // selectedCity was just set to this city, so this appends to city.zones itself at
                // its end.
                activity.selectedCity?.zones?.add(
                    city.zones.size, Zone(
                        0,
                        activity.getString(R.string.other),
                        0
                    )
                )
            }
        } else {
            // With no zones to choose from, the zone must be typed, so the picker is hidden.
            activity.isManualZoneEntry = true
            binding.manualZoneLayout.visibility = View.VISIBLE
            binding.zoneLayout.visibility = View.GONE
        }
    }
}
