/*
 * Shows a paged, searchable list of patients, where a row opens the patient's profile, a phone
 * number opens the dialer and the add button opens the member form. Typed text is debounced,
 * trimmed and stored on the view model, and the adapter is then refreshed so the paging flow built
 * from viewModel.searchPatients reloads. One collector of the adapter's load states switches
 * between the list, the empty message, the progress bar, the swipe spinner and the error text. A
 * result of RESULT_OK from the member form triggers the same refresh.
 */
package com.ixrevio.ui.searchPatient

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import app.callbacks2.BaseActivity
import com.ixrevio.R
import app.ui.binding.ActivitySearchPatientBinding
import kotlinx.coroutines.launch
import app.support.openPatientProfile
import app.paging.PagingLoadStateAdapter
import app.paging.PagingFlowFactory
import app.patient.search.PatientSearchAdapter
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel
import app.patient.search.SearchPatientViewModel
import app.patient.search.searchPatients
import androidx.activity.result.contract.ActivityResultContracts
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity
import search.DebouncingTextWatcher
import kotlin.time.Duration.Companion.seconds

class SearchPatientActivity : BaseActivity() {
    companion object {
        /**
         * Compared with the adapter's item count, so the list counts as empty when it holds 0
         * rows.
         */
        const val DEFAULT_VALUE = 0
    }

    // Read by the screen's click dispatchers (Java), so not private.
    lateinit var screen: ActivitySearchPatientBinding
    private val viewModel by viewModels<SearchPatientViewModel>()

    /**
     * The first callback handles a row tap and passes the numeric id as a string. The second
     * callback receives a phone number.
     */
    private val adapter = PatientSearchAdapter(
        { patient: SearchPatientModel ->
            openPatientProfile(
                patientId = "${patient.id}",
                profileImage = patient.profileImage
            )
        },
        { phoneNumber: String ->
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            // ACTION_DIAL only fills the number into the dialer and does not place the call.
            startActivity(dialIntent)
        }
    )

    // A patient saved on the add screen is found by the search, so the list reloads on return.
    private val addPatient = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            adapter.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated only when none was assigned yet, so an existing binding is
        // reused.
        if (!::screen.isInitialized) {
            screen = ActivitySearchPatientBinding.inflate(layoutInflater)
        }
        setContentView(screen.root)

        screen.emptyState.message.setText(R.string.no_patients_found)

        // Setup UI
        screen.ivBackArrow.setOnClickListener { finish() }
        // The spinner started here is turned off by the load-state collector once the refresh
        // stops loading.
        screen.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        screen.ivClose.setOnClickListener {
            screen.etSearch.setText("")
        }

        // Setup search
        screen.etSearch.addTextChangedListener(
            DebouncingTextWatcher(
                0.5.seconds,
                { newText ->
                    viewModel.searchQuery = newText.orEmpty().trim()
                    // The query is stored before the refresh, so the reload runs after the new
                    // value is set.
                    adapter.refresh()
                },
                { text ->
                    screen.ivClose.isVisible = !text.isNullOrBlank()
                }
            )
        )

        // Setup RecyclerView with load state adapters
        screen.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { adapter.retry() },
            footer = PagingLoadStateAdapter { adapter.retry() }
        )

        // Observe search results
        PagingFlowFactory.createPagingSource { page -> viewModel.searchPatients(page) }.flow
            .asLiveData()
            .cachedIn(lifecycleScope)
            .observe(this) { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
        // Observe load state
        lifecycleScope.launch {
            // Runs for every load-state change while the activity's lifecycleScope is active.
            adapter.loadStateFlow.collect { loadState ->
                // Nothing to show once loading finished without items
                val isListEmpty =
                    loadState.refresh is LoadState.NotLoading && adapter.itemCount == DEFAULT_VALUE
                binding@ run {
                    screen.recyclerView.isVisible = !isListEmpty
                }
                // Show empty state
                screen.emptyState.root.isVisible = isListEmpty
                // Swipe refresh state
                val refreshState = loadState.source.refresh
                // Only switches the spinner off and never on, so loads not started by a swipe
                // leave it hidden.
                if (screen.swipeRefresh.isRefreshing) {
                    screen.swipeRefresh.isRefreshing = refreshState is LoadState.Loading
                }
                // Either the progress bar or the swipe spinner shows, never both together.
                screen.progressBar.isVisible =
                    refreshState is LoadState.Loading && !screen.swipeRefresh.isRefreshing

                // Any state other than Error gives null, which hides the error layout.
                val errorState = refreshState as? LoadState.Error

                screen.errorLayout.isVisible = errorState != null
                errorState?.let {
                    // The text is set only on error, so a hidden layout keeps the last message.
                    screen.errorText.text = it.error.message
                }
            }
        }

        screen.ivAdd.setOnClickListener {
            createPatient()
        }
    }

    /** A new patient is registered on the member form, which saves it through the API. */
    private fun createPatient() {
        addPatient.launch(Intent(this, AddFamilyMemberActivity::class.java))
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, after the binding was set in onCreate.
        changeStatusBar(screen.actionBar, screen.ivBackArrow)
    }
}
