/*
 * Shows a searchable, paged list of family members and returns the one picked to the caller as a
 * result. onCreate builds the view binding by hand, and onPostCreate then wires the back, clear,
 * search, scroll and refresh listeners and starts the first load. Every load goes through
 * loadFamilyMembers, which asks the view model for the current page and query and appends the
 * mapped rows. The listeners share page, totalItems, isLoadingMore and requestGeneration. Typing,
 * clearing and refreshing empty the list and reset page to 1 before loading, and requestGeneration
 * lets only the newest request's result reach the list.
 */
package com.ixrevio.ui.familyMember.familyMemberAsPatient

import app.patient.list.PatientAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.callbacks2.BaseActivity
import android.widget.TextView
import app.ui.binding.ActivitySwitchFamilyMemberBinding
import app.ui.binding.DependencyBinder
import com.google.android.material.textfield.TextInputEditText
import com.ixrevio.R
import com.ixrevio.entities.FamilyListResponse
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import family.SearchFamilyMemberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.ssl.ApiResult
import app.support.showConfirmDialog

class SwitchFamilyMemberActivity : BaseActivity() {
    lateinit var screen: ActivitySwitchFamilyMemberBinding

    /**
     * Next page to request: 0 only before the first load, 1 after any reset, and raised by one for
     * each successful response.
     */
    private var page = INITIAL_PAGE
    /**
     * Total reported by the last successful response; the scroll listener compares it with the
     * rows held to decide whether more pages exist.
     */
    private var totalItems = 0
    /**
     * Blocks scroll-triggered loads while one is in flight; it is cleared when any result arrives.
     */
    private var isLoadingMore = false
    private var searchJob: Job? = null
    /**
     * Bumped on every text change and every load; a result whose captured value no longer matches
     * is dropped, so a slow older response cannot append to a newer list.
     */
    private var requestGeneration = 0
    private var searchQuery = ""
    /**
     * Backing list shared with patientAdapter; it is changed in place, and each change is reported
     * with a matching notify call.
     */
    private val patients = arrayListOf<Patient>()
    private val viewModel: SearchFamilyMemberViewModel by viewModels()

    companion object {
        private const val INITIAL_PAGE = 0
        /** Read by the screen's callbacks written in Java before they act. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Tapping a row returns that patient under the "model" extra with RESULT_OK and closes the
     * screen.
     */
    private val patientAdapter: PatientAdapter = PatientAdapter { patient ->
        val intent = Intent().also { intent -> intent.putExtra("model",patient)}
        setResult(RESULT_OK,intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is built only when screen has not already been assigned, so a preset binding
        // is reused as is.
        if (!::screen.isInitialized) {
            val view = layoutInflater.inflate(2131558532, null, false)
            // missingId always holds the id currently being looked up, so if a lookup fails the
            // exception below names the first missing view.
            var missingId = 2131362428
            // Binds the inflated layout, stopping at the first required view that is missing
            val binding = run bind@{
                val searchInput = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind null
                missingId = 2131362679
                val backButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@bind null
                missingId = 2131362684
                val clearIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind null
                missingId = 2131363145
                val emptyStateView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
                // The empty-state child gets a binding of its own; its visiting view receives the
                // no-match text and its pool view is toggled by loadFamilyMembers.
                val emptyState = DependencyBinder.bind(emptyStateView)
                missingId = 2131363215
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@bind null
                missingId = 2131363438
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
                missingId = 2131363617
                val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@bind null
                ActivitySwitchFamilyMemberBinding(view as LinearLayoutCompat, searchInput, backButton, clearIcon, emptyState, progressBar,
                    recyclerView, swipeRefresh)
            }
            screen = binding ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }
        setContentView(screen.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        screen.backButton.setOnClickListener { finish() }
        (screen.emptyState.visiting as TextView).text = getString(R.string.no_member_found_s)

        screen.recyclerView.adapter = patientAdapter
        patientAdapter.submitList(patients)

        // Clearing the text also fires afterTextChanged with an empty query, which schedules the
        // full reload.
        screen.clearIcon.setOnClickListener {
            screen.searchInput.text?.clear()
            searchQuery = ""
            screen.clearIcon.visibility = View.GONE
        }

        screen.searchInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every edit cancels a pending debounced search, invalidates any in-flight result
                // and empties the list before deciding whether to search.
                editable?.let { editable ->
                    searchJob?.cancel()
                    searchJob = null
                    requestGeneration++
                    val itemCount = patients.size
                    patients.clear()
                    patientAdapter.notifyItemRangeRemoved(0, itemCount)
                    // The next load starts again from page 1.
                    page = INITIAL_PAGE.plus(1)
                    val query = editable.toString()

                    // Only queries of three or more characters start a search, after a 500 ms
                    // pause; with one or two characters the list stays empty and nothing is
                    // requested.
                    if (query.length > 2) {
                        screen.clearIcon.visibility = View.VISIBLE
                        searchJob = CoroutineScope(Dispatchers.IO).launch {
                            delay(500)
                            searchQuery = query
                            withContext(Dispatchers.Main) {
                                screen.progressBar.visibility = View.VISIBLE
                                loadFamilyMembers()
                            }
                        }
                    } else if (query.isEmpty()) {
                        // An empty query shows all members again after the same 500 ms pause.
                        screen.clearIcon.visibility = View.GONE
                        searchQuery = ""
                        searchJob = CoroutineScope(Dispatchers.IO).launch {
                            delay(500)
                            withContext(Dispatchers.Main) {
                                screen.progressBar.visibility = View.VISIBLE
                                loadFamilyMembers()
                            }
                        }
                    }
                }
            }
        })

        screen.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Logger2.tree.info("onScrolled: dx: $dx, dy: $dy")
                val layoutManager = recyclerView.layoutManager

                // Only downward scrolls are checked.
                if (layoutManager is LinearLayoutManager && dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if (!isLoadingMore) {
                        // The end is reached when the visible rows run up to the last item, e.g. 8
                        // children starting at position 13 of 21 items gives 21 >= 21.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            // The prepended profile row is not counted against totalItems: with 21
                            // rows including it and totalItems 25, 20 < 25, so another page is
                            // requested.
                            if (patients.size - (if (app.userId != app.profile.id && patients.isNotEmpty()) 1 else 0) < totalItems && !isLoadingMore) {
                                // isLoadingMore is false here, so this sets it true until the
                                // result arrives.
                                isLoadingMore = !isLoadingMore
                                loadFamilyMembers()
                            }
                        }
                    }
                }
            }
        })

        screen.swipeRefresh.setOnRefreshListener { refresh() }

        // page is still 0 only on the first pass; it becomes 1 for the first request, and
        // isLoadingMore is set so scrolling cannot start a second load meanwhile.
        if (page == INITIAL_PAGE) {
            page += 1
            isLoadingMore=!isLoadingMore
            loadFamilyMembers()
        }
    }


    /** Pull-to-refresh: the list empties and loads again from page 1. */
    fun refresh() {
        // Cancelling the pending debounce stops it from loading a second time; searchQuery is
        // kept, so the refreshed list still matches the current search.
        searchJob?.cancel()
        searchJob = null
        // The size is read before clear so the removal covers the rows actually shown.
        val size = patients.size
        patients.clear()
        patientAdapter.notifyItemRangeRemoved(0, size)
        page = INITIAL_PAGE.plus(1)
        loadFamilyMembers()
    }

    private fun loadFamilyMembers() {
        (screen.emptyState.pool as View).isVisible = false
        // The captured generation ties this observer to this call only.
        val generation = ++requestGeneration
        // A result whose generation is stale returns early without touching the list or any flag.
        viewModel.search(page, searchQuery).observe(this@SwitchFamilyMemberActivity) { result ->
            if (generation != requestGeneration) return@observe
            // These resets also run for errors, so the spinners stop and scrolling can request
            // again.
            screen.progressBar.isVisible = false
            screen.swipeRefresh.isRefreshing = false
            isLoadingMore =false
            when (result) {
                is ApiResult.Error -> showConfirmDialog(this@SwitchFamilyMemberActivity,result.message)
                is ApiResult.Success -> {
                    val response = result.data
                    if (response.status == 200) {
                        // Only a status of 200 advances page, so a page that failed is requested
                        // again next time.
                        page++
                        totalItems = response.data.total
                        // Each entry's nested member record becomes a Patient, and a missing phone
                        // number becomes an empty string.
                        val newItems = response.data.data.map { member ->
                            Patient(
                                id = member.member.id,
                                name = member.member.name,
                                patientId = member.member.patientId,
                                profileImage = member.member.profileImage,
                                phoneNumber = member.member.phoneNumber ?: ""
                            )
                        }
                        // When the signed-in user differs from the profile, the profile itself is
                        // put first, once, while the list is still empty.
                        if (patients.isEmpty() && app.userId != app.profile.id) {
                            patients.add(0,Patient(
                                id = app.profile.id.toInt(),
                                name = app.profile.name,
                                patientId = app.profile.patientId,
                                profileImage = app.profile.profileImage,
                                phoneNumber = app.profile.phoneNumber
                            ))
                            patientAdapter.notifyItemInserted(0)
                        }
                        // oldSize is read after the profile row may have been added, so the insert
                        // range starts after it.
                        val oldSize = patients.size
                        patients.addAll(newItems)
                        patientAdapter.notifyItemRangeInserted(oldSize,newItems.size)
                        // The empty state shows only when nothing at all, not even the profile
                        // row, is held after a successful response.
                        if (patients.size < 1) {
                            (screen.emptyState.pool as View).isVisible = true
                        }
                    } else showConfirmDialog(this@SwitchFamilyMemberActivity,response.message)
                }

                else -> {}
            }
        }
    }
}
