package search

import android.widget.EditText

/**
 * A screen part with a search box: its clear button empties [searchInput] and calls [resetSearch]
 * to bring back the unfiltered list (see app.ui.callbacks.DispatchClickListener kind 17).
 */
interface SearchController {
    val searchInput: EditText?

    fun resetSearch()
}
