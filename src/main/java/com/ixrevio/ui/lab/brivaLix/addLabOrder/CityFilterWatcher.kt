/*
 * Filters the activity's city list as the user types and feeds the result to the given
 * CityAdapter. The binding's title view is shown only when a non-empty query matches nothing. Only
 * afterTextChanged does any work.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.picker.CityAdapter
import app.ui.binding.ResourceLoaderBinding

class CityFilterWatcher(
    private val activity: UploadNewPrescriptionActivity,
    private val binding: ResourceLoaderBinding,
    private val adapter: CityAdapter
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
        // Trimmed, so a query of only spaces counts as empty and brings back the full list.
        val query = s.toString().trim()
        if (query.isNotEmpty()) {
            val filtered = activity.cities.filter {
                // This is a case-insensitive substring match: the query "TON" keeps a city named
                // "Riverton".
                it.name.contains(query, ignoreCase = true)
            }
            if (filtered.isEmpty()) {
                (binding.title as View).visibility = View.VISIBLE
            } else {
                (binding.title as View).visibility = View.GONE
            }

            // The List from filter is copied into a new ArrayList before it reaches the adapter.
            adapter.updateItems(ArrayList(filtered))
        } else {
            (binding.title as View).visibility = View.GONE
            // Hands over activity.cities itself rather than a filtered copy.
            adapter.updateItems(activity.cities)
        }
    }
}
