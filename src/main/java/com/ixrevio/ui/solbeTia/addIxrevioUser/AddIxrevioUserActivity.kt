/*
 * Lets the user search patients by text and pick some to return to the caller. Patients selected
 * earlier arrive in the "models" intent extra, and the done button sends the selection back in
 * that same extra with RESULT_OK. Each text change cancels the pending search and clears the list.
 * For queries longer than two characters, loadPatients runs after a 500 ms delay; scrolling near
 * the end and pull-to-refresh also call it. loadPatients appends each successful page to patients,
 * which the adapter holds as its list. It stamps each request with requestGeneration so only the
 * newest one updates the screen.
 */
package com.ixrevio.ui.solbeTia.addIxrevioUser

import app.patientlist.PatientAdapter
import app.callbacks2.BaseActivity
import databinding.AddWaspitoUserBinding
import databinding.EmptyStateBinding
import logging.Logger2
import app.ssl.ApiResult
import app.support.showMessage
import app.viewmodel.ChatViewModel
import app.viewmodel.getPatients
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.ixrevio.R
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddIxrevioUserActivity : BaseActivity() {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Set up by hand in onCreate from the inflated layout, and only when it is not already
     * initialized.
     */
    lateinit var screen: AddWaspitoUserBinding
    private val viewModel : ChatViewModel by viewModels()
    /**
     * The selection handed back to the caller: seeded from the "models" extra and then grown or
     * shrunk by the adapter's second callback.
     */
    @JvmField
    val selectedPatients = ArrayList<Patient>()
    /**
     * The same list object is given to adapter.submitList, so it is changed in place and each
     * change is followed by a matching notify call.
     */
    @JvmField
    val patients = ArrayList<Patient>()
    private var searchJob: Job? = null
    /**
     * The first callback returns true once seven or more entries in selectedPatients have added
     * set. The second adds the patient when added is true and removes it otherwise.
     */
    val adapter = PatientAdapter(
        {
            selectedPatients.filter {
                it.added
            }.size >= 7
        },
        { patient: Patient ->
            if (patient.added) {
                selectedPatients.add(patient)
            } else {
                selectedPatients.remove(patient)
            }
        }
    )
    private var searchQuery = ""
    @JvmField
    var currentPage = INITIAL_PAGE
    @JvmField
    var isLoading = false
    /**
     * Holds searchPatientPage.total from the last successful response and is compared with
     * patients.size to decide whether scrolling should load more.
     */
    private var totalPages = 0
    // Counts page requests; a result whose request is no longer the latest is dropped.
    private var requestGeneration = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::screen.isInitialized) {
            val view = layoutInflater.inflate(R.layout.activity_add_ixrevio_user, null, false)
            // Id of the view looked up last, reported when it is missing
            var missingId = R.id.searchInput
            // Each lookup sets missingId before searching, so when a view is absent the block
            // returns null with missingId naming that view. For example, a layout without
            // doneButton produces an exception that carries doneButton's resource name.
            val bound = run {
                val searchInput = (ViewBindings.findChildViewById(view, missingId) as TextInputEditText?)
                    ?: return@run null
                missingId = R.id.backButton
                val backButton = (ViewBindings.findChildViewById(view, missingId) as AppCompatImageButton?)
                    ?: return@run null
                missingId = R.id.clearSearchIcon
                val clearSearchIcon = (ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?)
                    ?: return@run null
                missingId = R.id.emptyState
                val emptyStateView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
                val emptyState = EmptyStateBinding.bind(emptyStateView)
                missingId = R.id.progressBar
                val progressBar = (ViewBindings.findChildViewById(view, missingId) as ProgressBar?)
                    ?: return@run null
                missingId = R.id.recyclerView
                val recyclerView = (ViewBindings.findChildViewById(view, missingId) as RecyclerView?)
                    ?: return@run null
                missingId = R.id.swipeRefresh
                val swipeRefresh = (ViewBindings.findChildViewById(view, missingId) as SwipeRefreshLayout?)
                    ?: return@run null
                missingId = R.id.doneButton
                val doneButton = (ViewBindings.findChildViewById(view, missingId) as MaterialTextView?)
                    ?: return@run null
                AddWaspitoUserBinding(
                    view as LinearLayoutCompat,
                    searchInput,
                    backButton,
                    clearSearchIcon,
                    emptyState,
                    progressBar,
                    recyclerView,
                    swipeRefresh,
                    doneButton
                )
            }
            screen = bound ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        setContentView(screen.root)

        screen.backButton.setOnClickListener { finish() }
        screen.emptyState.message.text = getString(R.string.your_search_is_empty)
        // When the caller passes no "models" extra this is null and the selection starts empty.
        val tempList = intent.getParcelableArrayListExtra<Patient>("models")

        tempList?.let {
            selectedPatients.addAll(it)
        }
        screen.recyclerView.adapter = adapter

        adapter.submitList(patients)

        screen.doneButton.setOnClickListener {
            val resultIntent = Intent().apply {
                // Sends every patient in selectedPatients, including those that came in through
                // the intent and were never deselected.
                putParcelableArrayListExtra("models", selectedPatients)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        // Handle clear icon clicks to reset search
        screen.clearSearchIcon.setOnClickListener {
            // setText runs the TextWatcher below before the next lines execute, so its clearing
            // and empty-state steps happen first.
            screen.searchInput.setText("")
            screen.clearSearchIcon.visibility = View.GONE
            patients.clear()
            currentPage = INITIAL_PAGE
            adapter.notifyDataSetChanged()
        }
        // Handle search input changes with debouncing
        screen.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { text ->
                    // Cancel any pending search job
                    searchJob?.cancel()
                    searchJob = null
                    // Raising the generation makes any in-flight loadPatients result fail its
                    // check, so an older query cannot append rows to the list cleared here.
                    requestGeneration++
                    isLoading = false
                    // The dropped request's spinners are stopped here; a new search shows its own.
                    screen.progressBar.visibility = View.GONE
                    screen.swipeRefresh.isRefreshing = false

                    // The count is taken before clear so the removal notice covers every old row;
                    // with 12 rows shown, positions 0 to 11 are removed.
                    val removedCount = patients.size
                    patients.clear()
                    adapter.notifyItemRangeRemoved(0, removedCount)
                    currentPage = INITIAL_PAGE + 1

                    val currentText = text.toString()

                    // If text length > 2, start a new debounced search
                    if (currentText.length > 2) {
                        screen.clearSearchIcon.visibility = View.VISIBLE
                        // Cancelling this job during delay means no search runs, so only text that
                        // stays unchanged for 500 ms triggers a request. searchQuery is set after
                        // the wait, and the views and loadPatients are touched on the main thread.
                        searchJob = CoroutineScope(Dispatchers.Default).launch {
                            delay(500) // 500ms debounce delay
                            searchQuery = currentText
                            withContext(Dispatchers.Main) {
                                screen.progressBar.visibility = View.VISIBLE
                                loadPatients()
                            }
                        }
                    } else if (currentText.isEmpty()) {
                        // Handle empty text immediately (no need to wait for debounce)
                        screen.clearSearchIcon.visibility = View.GONE
                        searchQuery = ""
                        screen.emptyState.message.text = getString(R.string.your_search_is_empty)
                        screen.emptyState.root.visibility = View.VISIBLE
                    }
                }
            }
        })

        // RecyclerView scroll listener for prefetching
        screen.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Logger2.tree.debug("onScrolled: dx: $dx, dy: $dy")
                val layoutManager = recyclerView.layoutManager
                // Only downward scrolls with a LinearLayoutManager are considered.
                if (layoutManager is LinearLayoutManager && dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Example: first visible position 15 plus 6 visible rows is 21, which is at
                    // least 21 items, so the next page loads if no load is running and
                    // patients.size is below totalPages.
                    if (!isLoading && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount
                        && patients.size < totalPages
                    ) {
                        isLoading = true
                        loadPatients()
                    }
                }
            }
        })

        screen.swipeRefresh.setOnRefreshListener {
            // Refresh restarts from the first page with the current searchQuery.
            currentPage = INITIAL_PAGE + 1
            patients.clear()
            adapter.notifyDataSetChanged()
            loadPatients()
        }

        // On creation this moves currentPage from INITIAL_PAGE to INITIAL_PAGE + 1, the page a
        // search first asks for.
        if (currentPage == INITIAL_PAGE)
            currentPage++

    }

    fun loadPatients() {
        screen.emptyState.root.visibility = View.GONE

        // This request's number; any later call or text change makes it stale.
        val generation = ++requestGeneration
        // Each call observes a new result with this activity as lifecycle owner.
        viewModel.getPatients(currentPage, searchQuery, app.getPatientId())
            .observe(this) { result ->
                if (generation != requestGeneration) return@observe
                screen.progressBar.visibility = View.GONE
                screen.swipeRefresh.isRefreshing = false
                isLoading = false

                when (result) {
                    is ApiResult.Error -> showMessage(result.message, true, true)
                    is ApiResult.Success -> {
                        val response = result.data
                        if (response.status == 200) {
                            // currentPage only advances on status 200, so a failed page is asked
                            // for again next time.
                            currentPage++
                            totalPages = response.searchPatientPage.total

                            // Items whose id matches a selected patient are replaced by the
                            // selected object, so rows show that object and its added flag. The
                            // cost is the number of selected patients times the page size.
                            for (selectedPatient in selectedPatients) {
                                for ((index, item) in response.searchPatientPage.patients.withIndex()) {
                                    if (selectedPatient.id ==item.id) {
                                        response.searchPatientPage.patients[index] = selectedPatient
                                    }
                                }
                            }
                            // The old size is kept so the inserted range starts at the previous
                            // end; 20 rows plus 10 new ones notify positions 20 to 29.
                            val size = patients.size
                            patients.addAll(response.searchPatientPage.patients)

                            adapter.notifyItemRangeInserted(
                                size,
                                response.searchPatientPage.patients.size
                            )

                            // The empty state appears only when no rows are shown at all after
                            // this page, not when a later page adds nothing.
                            if (patients.size < 1) {
                                screen.emptyState.message.text =
                                    getString(R.string.no_patient_available)
                                screen.emptyState.root.visibility = View.VISIBLE
                            }
                        } else {
                            // A non-200 status leaves the list and currentPage unchanged and shows
                            // the response's message.
                            showMessage(response.message, true, true)
                        }
                    }
                    else -> {}
                }
            }
    }
}
