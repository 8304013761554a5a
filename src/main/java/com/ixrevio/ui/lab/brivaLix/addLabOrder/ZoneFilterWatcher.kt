/*
 * Filters the selected city's zones as the user types and shows the binding's title view when a
 * non-empty query matches nothing. It works the same way CityFilterWatcher does for cities. When
 * no city is selected, both branches fall back to an empty list. Only afterTextChanged does any
 * work.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.picker.ZoneAdapter
import app.ui.binding.ResourceLoaderBinding
import com.ixrevio.entities.Zone
import java.util.ArrayList

class ZoneFilterWatcher(
    private val activity: UploadNewPrescriptionActivity,
    private val binding: ResourceLoaderBinding,
    private val adapter: ZoneAdapter
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        val query = s.toString().trim()
        if (query.isNotEmpty()) {
            // The id-0 "other" entry that CityPickedCallback appends is filtered like any other
            // zone, so it stays only if its name matches the query.
            val filtered = activity.selectedCity?.zones?.filter {
                it.name.contains(query, ignoreCase = true)
            } ?: ArrayList<Zone>()
            if (filtered.isEmpty()) {
                (binding.title as View).visibility = View.VISIBLE
            } else {
                (binding.title as View).visibility = View.GONE
            }


            // The adapter takes a new list reference and then needs notifyDataSetChanged to
            // redraw.
            adapter.zones = filtered as ArrayList<Zone>
            adapter.notifyDataSetChanged()
        } else {
            (binding.title as View).visibility = View.GONE
            // An empty query restores the city's whole zone list, including any appended "other"
            // entry.
            adapter.zones = (activity.selectedCity?.zones ?: ArrayList<Zone>()) as ArrayList<Zone>
            adapter.notifyDataSetChanged()
        }
    }
}
