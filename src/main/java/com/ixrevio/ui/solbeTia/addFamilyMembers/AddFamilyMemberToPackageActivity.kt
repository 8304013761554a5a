/*
 * Lets the user search a paged patient list and mark family members, keeping the marked ones in
 * selectedPatients, which starts from any patients passed in by the caller. Typing, the clear
 * icon, pull-to-refresh, tapping the pool view, scrolling to the end and the first start all set
 * page and searchQuery, then call fetchPatients. fetchPatients asks the view model for that page
 * and hands the results to a SearchResultsHandler. These handlers share page, searchQuery,
 * isLoadingMore and searchResults. Each new search empties the list and goes back to page 1.
 * onCreate must set binding before any fetch, because fetchPatients reads it.
 */
package com.ixrevio.ui.solbeTia.addFamilyMembers

import app.callbacks2.BaseActivity
import family.SearchFamilyMemberViewModel
import family.SearchResultsHandler
import app.patientlist.PatientAdapter
import app.ui.binding.SearchBindings
import app.ui.callbacks.DispatchClickListener
import logging.Logger2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrevio.R
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddFamilyMemberToPackageActivity : BaseActivity() {
    lateinit var binding: SearchBindings
    /**
     * Holds the pending debounced search, so the next keystroke can cancel it before it runs.
     */
    var searchJob: Job? = null
    /**
     * An empty string means the search has no text filter.
     */
    var searchQuery: String = ""
    /**
     * Upper bound for paging: the scroll listener stops fetching once searchResults holds this
     * many rows.
     */
    var totalCount: Int = 0
    /**
     * Stays at INITIAL_PAGE (0) until the first fetch, so the check at the end of onCreate loads
     * page 1 only once.
     */
    var page: Int = INITIAL_PAGE
    /**
     * Blocks the scroll listener from starting another fetch while one is already marked in
     * flight.
     */
    var isLoadingMore = false
    val viewModel: SearchFamilyMemberViewModel by viewModels()

    companion object {
        const val INITIAL_PAGE = 0
    }

    val searchResults = ArrayList<Patient>()
    val selectedPatients = ArrayList<Patient>()
    /**
     * The second lambda keeps selectedPatients in step with each patient's added flag: it appends
     * the patient when the flag is set and removes it when the flag is cleared.
     */
    val adapter = PatientAdapter(
        // Selection is full once seven patients are added
        { selectedPatients.count { it.added } >= 7 },
        { patient ->
            if (patient.added) {
                selectedPatients.add(patient)
            } else {
                selectedPatients.remove(patient)
            }
        }
    )

    fun fetchPatients() {
        (binding.includedList.pool as View).visibility = View.GONE
        // Each call observes a fresh search result with a new SearchResultsHandler tied to this
        // activity.
        viewModel.search(page, searchQuery)
            .observe(this, SearchResultsHandler(this))
    }


    /** Pull-to-refresh: the list empties and loads again from page 1. */
    fun refresh() {
        val size = searchResults.size
        searchResults.clear()
        // The size is taken before clear() so the adapter is told the exact range that was
        // removed.
        adapter.notifyItemRangeRemoved(0, size)
        page = 1
        isLoadingMore = true
        fetchPatients()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates only if binding has not already been set on this instance.
        if (!::binding.isInitialized) {
            binding = SearchBindings.inflate(layoutInflater)
        }
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        // Returns the patients marked added to the caller.
        binding.doneButton.setOnClickListener(DispatchClickListener(this, 19))
        (binding.includedList.visiting as TextView).text = getString(R.string.text_visiting_members)

        //region Models initiation
        val models = intent.getParcelableArrayListExtra<Patient>("models")
        // A missing "models" extra leaves the selection empty.
        models?.let { selectedPatients.addAll(it) }

        //endregion

        binding.recyclerView.adapter = adapter
        adapter.submitList(searchResults)

        //region empty clicks
        (binding.includedList.pool as View).setOnClickListener {
            // Asks for the next page with the current query.
            page += 1
            fetchPatients()
        }
        //endregion

        //region Search Bar
        binding.clearIcon.setOnClickListener {
            // Text of one or two characters matches neither branch, so the tap does nothing.
            when {
                binding.searchInput.text.toString().length > 2 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    searchQuery = binding.searchInput.text.toString()
                    page = 1
                    fetchPatients()
                }

                binding.searchInput.text.toString().isEmpty() -> {
                    binding.progressBar.visibility = View.VISIBLE
                    searchQuery = ""
                    page = 1
                    fetchPatients()
                }
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Cancel any existing search job
                    searchJob?.cancel()
                    searchJob = null

                    // First Remove All items from recycler view
                    val size = searchResults.size
                    searchResults.clear()
                    // The list is emptied on every edit, even when the new text is too short to
                    // search.
                    adapter.notifyItemRangeRemoved(0, size)
                    // Reset the page to 1 for new search results
                    page = 1
                    val query = it.toString()
                    if (query.length > 2) {
                        binding.clearIcon.visibility = View.VISIBLE

                        // Delay the search by 500ms after each keystroke
                        searchJob = CoroutineScope(Dispatchers.Default).launch {
                            delay(500)
                            searchQuery = query
                            // fetchPatients touches views, so it is switched back to the main
                            // thread after the delay.
                            withContext(Dispatchers.Main) {
                                binding.progressBar.visibility = View.VISIBLE
                                fetchPatients()
                            }
                        }
                    } else if (query.isEmpty()) {
                        binding.clearIcon.visibility = View.GONE
                        searchQuery = ""
                        searchJob = CoroutineScope(Dispatchers.Default).launch {
                            delay(500) // Adjust delay as needed
                            withContext(Dispatchers.Main) {
                                binding.progressBar.visibility = View.VISIBLE
                                fetchPatients()
                            }
                        }
                    }
                }
            }
        })
        //endregion

        //region Pagination on Patient-List
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Logger2.tree.info("onScrolled: dx: $dx, dy: $dy")
                val layoutManager = recyclerView.layoutManager
                // Only downward scrolls with a linear layout are checked.
                if (layoutManager is LinearLayoutManager && dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Example: with 10 visible rows starting at position 40 out of 50, 10 + 40 >=
                    // 50, so the last row is on screen and more can load.
                    if (!isLoadingMore && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                        if (searchResults.size < totalCount) {
                            isLoadingMore = true
                            fetchPatients()
                        }
                    }
                }
            }
        }
        // Add the listener to the recycler view for pagination
        binding.recyclerView.addOnScrollListener(onScrollListener)
        //endregion

        //region Swipe to Refresh
        binding.refreshLayout.setOnRefreshListener { refresh() }
        //endregion

        if (page == INITIAL_PAGE) {
            page = 1
            isLoadingMore = true
            fetchPatients()
        }
    }
}
