/*
 * Filters the zones of the activity's selected city as the user types, matching the trimmed text
 * anywhere in a zone name regardless of case, and fully refreshes the shared ZoneAdapter with the
 * result. The title view shows only when a non-empty query matches nothing, and clearing the text
 * restores all of the city's zones.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.ResourceLoaderBinding
import com.ixrevio.entities.Zone
import app.picker.ZoneAdapter

class ZoneFilterTextWatcher(
    private val activity: UploadNewPrescriptionActivity,
    private val binding: ResourceLoaderBinding,
    private val zoneAdapter: ZoneAdapter
): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Because of trimming, input made only of whitespace counts as empty and restores the full
        // list.
        val searchString = s.toString().trim()
        val city = activity.selectedCity
        with(binding) {
            if (searchString.isNotEmpty()) {
                // With no selected city or no zones, the match list is empty, so any typed text
                // shows the title.
                val matchedZones = city?.zones?.filter {
                    it.name.contains(searchString, ignoreCase = true)
                } ?: ArrayList<Zone>()
                if (matchedZones.isEmpty()) {
                    (title as View).visibility = View.VISIBLE
                } else {
                    (title as View).visibility = View.GONE
                }
                // The cast needs the list to be an ArrayList at runtime; otherwise it throws
                // ClassCastException.
                zoneAdapter.zones = matchedZones as ArrayList<Zone>
                zoneAdapter.notifyDataSetChanged()
            } else {
                (title as View).visibility = View.GONE
                zoneAdapter.zones = (activity.selectedCity?.zones ?: ArrayList<Zone>()) as ArrayList<Zone>
                zoneAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }
}
