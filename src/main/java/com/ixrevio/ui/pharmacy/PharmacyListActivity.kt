/*
 * Shows a paged, searchable list of pharmacies and opens a detail screen for a tapped row. Every
 * request goes through searchPharmacies. It records the term as query, observes the view model's
 * result and hands a successful page to a callback. The first load in onCreate fills the empty
 * list, reloadList (reached from the debounced search box) replaces the rows, and the scroll
 * listener appends a page. After each emission reloadList runs, and it refetches page 1 only when
 * searchTerms[0] no longer equals query, so a term typed during a request is picked up once that
 * request answers. isLoading is set before a request and cleared on any non-Loading result, so the
 * scroll listener cannot stack page requests.
 */
package com.ixrevio.ui.pharmacy

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.BaseActivity
import app.consultation.detail.ConsultationFlowsKt
import app.pharmacy.ui.PharmacyListAdapter
import app.pharmacy.ui.PharmacyListUpdateHandler
import app.lab.status.DispatchRunnable as SearchStateRunnable
import app.ssl.ApiResult
import app.support.showMessage
import app.ui.binding.PharmacyListBinding
import app.ui.callbacks.ActionRunnable
import app.ui.callbacks.ActionRunnable2
import app.ui.callbacks.ActivityTaskRunner
import app.ui.callbacks.DispatchRunnable
import app.ui.callbacks.ScreenActionRunnable
import app.ui.listeners.ViewActionClickListener
import app.ui.listeners.ViewClickDispatcher
import app.ui.callbacks.DispatchRunnable2
import com.ixrevio.R
import com.ixrevio.entities.PharmacyResponse
import com.ixrevio.entities.PharmacyResponse.Paging.PharmacyData
import extras.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class PharmacyListActivity : BaseActivity() {
    /** What a tap on a row hands to the screen: the row's position and its data. */
    fun interface PharmacyClickHandler {
        fun invoke(position: Int, data: PharmacyData)
    }

    lateinit var screen: PharmacyListBinding
    lateinit var adapter: PharmacyListAdapter

    /**
     * Page counter for requests. It starts at initialPage, but every fresh load sets it to
     * initialPage+1, so the first page requested is 1 and scrolling then asks for 2, 3 and so on.
     */
    private var currentPage = initialPage
    /**
     * The server's total for the current term, taken from the last response with status 200. While
     * it is 0, the scroll listener never asks for more pages.
     */
    private var totalCount = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * True while a page request is in flight. The scroll listener checks it so that reaching the
     * bottom once triggers only one request.
     */
    @JvmField var isLoading = false

    val viewModel:ConsultationFlowsKt by viewModels()


    /**
     * Holds the wanted search term at index 0. The list is replaced, not edited, and an empty
     * string means no filter.
     */
    @JvmField var searchTerms: MutableList<String> = arrayListOf("")
    /**
     * Term of the latest request, set by searchPharmacies. reloadList compares it with
     * searchTerms[0] to decide whether to refetch.
     */
    @JvmField var query = ""

    /**
     * Requests one page for search and runs l with its rows only on a Success whose body status is
     * 200. Error and a non-200 body show a message, and every other outcome does nothing.
     */
    private fun searchPharmacies(nextPage: Int, search: String, l: (List<PharmacyData>) -> Unit) {
        this.query = search
        viewModel.pharmacies(nextPage, query)
            .observe(this) {
                // Every emission except Loading clears isLoading, so the scroll listener may
                // request again.
                if (it !is ApiResult.Loading) isLoading = false
                when (it) {
                    is ApiResult.Error -> {
                        showMessage(it.message)
                    }

                    is ApiResult.Loading -> {

                    }

                    is ApiResult.Retry -> {

                    }

                    is ApiResult.Failure -> {

                    }

                    is ApiResult.Success -> {
                        // The cast throws if a Success carries anything other than a
                        // PharmacyResponse.
                        val response = it.data as PharmacyResponse
                        if (response.status==200) {
                            totalCount = response.data.total
                            val list: List<PharmacyData> = response.data.data
                            l(list)
                        } else {
                            showMessage((it.data as PharmacyResponse).message)
                        }
                    }
                }
                // Runs after every emission, Loading included. It does nothing unless the term
                // changed since this request started. For example, query "ab" while searchTerms
                // holds "abc" starts a fresh page-1 search for "abc".
                reloadList()
            }
    }

    /**
     * Replaces the list with page 1 of the current term: it resets paging, empties the adapter and
     * posts view updates before requesting. It returns at once when the term is the one last
     * requested, which also keeps the call at the end of each observation from starting another
     * request.
     */
    fun reloadList() {
        if (query==searchTerms[0])return
        currentPage = initialPage+1
        isLoading = true
        val itemCount = adapter.pharmacies.size
        adapter.pharmacies.clear()
        adapter.notifyItemRangeRemoved(0, itemCount)

        screen.flLoader.post(DispatchRunnable(this, 8))
        screen.flStatus.root.post(ActionRunnable(this, 12))
        screen.rvPharmacies.post(ActionRunnable2(this, 9))

        // The same term is passed as search, so query equals searchTerms[0] from the moment this
        // request starts.
        searchPharmacies(currentPage, searchTerms[0]) { PharmacyListUpdateHandler(this).invoke(it) }
    }

    /**
     * Click handler given to the adapter. It opens the detail screen with the tapped row under the
     * "data" extra.
     */
    private fun onPharmacy(position: Int, data: PharmacyData) {
        Logger2.tree.info("onPharmacy: position is $position, item is $data")
        startActivity(
            Intent(
                this@PharmacyListActivity, PharmacyDetailActivity::class.java
            ).apply {
                putExtra("data", data)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates only when no binding has been set, so an existing one is reused.
        if (!::screen.isInitialized) {
            screen = PharmacyListBinding.inflate(layoutInflater)
        }
        setContentView(screen.root)

        screen.flStatus.tvVisiting.text = getString(R.string.Pharmacy)


        screen.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        screen.ivFindPharmacy.setOnClickListener(ViewClickDispatcher(this, 13))

        glideRequests

        screen.ivClearText.setOnClickListener { screen.etSearchBox.setText("") }
        screen.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(lastText: Editable?) {
                        // Cancels the pending delayed reload, so only the last edit within 500 ms
                        // reaches reloadList.
                        searchingJob.cancel(null)
                        val string = lastText?.toString()?.trim().toString()
                        // Clearing the box reloads at once, without the delay. If the last request
                        // was already unfiltered, reloadList does nothing.
                        if (string.isEmpty()) {
                            screen.ivClearText.visibility = View.GONE
                            searchTerms = arrayListOf("")
                            reloadList()
                        } else {
                            screen.ivClearText.post(
                                SearchStateRunnable(3, this@PharmacyListActivity, string)
                            )
                            searchTerms = arrayListOf(string)
                            // reload only once typing has paused
                            searchingJob = searchScope.launch {
                                delay(500)
                                // reloadList touches views and the adapter, so it runs on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    reloadList()
                                }
                            }
                        }

            }
        })
        // Starts empty, and rows arrive only through the search callbacks. It must exist before
        // any of them runs, since they all edit adapter.pharmacies.
        adapter = PharmacyListAdapter(glideRequests, arrayListOf(), ::onPharmacy)
        val llm = LinearLayoutManager(this@PharmacyListActivity, RecyclerView.VERTICAL, false)

        screen.rvPharmacies.layoutManager = llm
        screen.rvPharmacies.adapter = adapter
        screen.rvPharmacies.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls toward the end of the list are checked.
                if (dy > 0) {
                    visibleItemCount = llm.childCount
                    totalItemCount = llm.itemCount
                    val firstVisibleItemPosition = llm.findFirstVisibleItemPosition()
                    // True when the last row is on screen. For example, first visible 15 plus 5
                    // visible children reaches 20 items.
                    if (!isLoading && (firstVisibleItemPosition + visibleItemCount >= totalItemCount)) {
                        // Stops once all rows the server counted are loaded; 20 rows of a total of
                        // 45 still allow a request. The footer row added below counts in size
                        // while it is present.
                        if (adapter.pharmacies.size < totalCount) {
                            // Start loading
                            currentPage += 1
                            isLoading = true
                            // showing bottom loading view
                            adapter.pharmacies.add(
                                adapter.pharmacies.size,
                                PharmacyData(listOf(), "", 0, null, null, null, "null")
                            )
                            adapter.notifyItemInserted(adapter.pharmacies.size - 1)

                            searchPharmacies(
                                currentPage, searchTerms[0]
                            ) { list ->
                                val lastIndex = adapter.pharmacies.lastIndex
                                // Removes the placeholder footer, which is still the last row,
                                // before the new page is appended at the old end.
                                adapter.pharmacies.removeAt(lastIndex)

                                adapter.notifyItemRemoved(lastIndex)

                                val startAt = adapter.pharmacies.size
                                adapter.pharmacies.addAll(list)
                                adapter.notifyItemRangeInserted(startAt, list.size)

                            }
                        }

                    }
                }
            }
        })

        screen.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(
            this@PharmacyListActivity,
            6,
        ))

        // The first load uses the same page number as reloadList, with searchTerms[0] still empty,
        // so the list starts unfiltered.
        currentPage = initialPage+1
        isLoading = true
        searchPharmacies(currentPage, searchTerms[0]) { list ->
            screen.flLoader.post(ScreenActionRunnable(this, 11))
            val startIndex = adapter.pharmacies.size
            // The sum is 0 only when the adapter was empty and the page brought no rows, which
            // selects the empty-state branch.
            if (list.size + startIndex == 0) {
                screen.flStatus.root.post(ActivityTaskRunner(this, 9))
            } else {
                screen.rvPharmacies.post(DispatchRunnable2(this, 10))
            }

            adapter.pharmacies.addAll(list)
            adapter.notifyItemRangeInserted(startIndex, list.size)
        }
        screen.ivFilter.setOnClickListener(ViewActionClickListener(this,14))
    }

    override fun onStart() {
        super.onStart()
        changeStatusBar(screen.actionBar, screen.ivBackArrow)
    }
    companion object {
        /**
         * Base page number. Requests start one above it.
         */
        const val initialPage=0
    }
}
