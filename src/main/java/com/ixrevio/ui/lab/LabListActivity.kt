/*
 * Shows a searchable, paged list of labs in a RecyclerView, with every fetch going through
 * loadPage, which observes the view model's getLabList result with this activity as owner.
 * refreshList and the first load in onCreate replace the adapter's rows with page 1. The scroll
 * listener appends later pages behind a temporary placeholder row. Search typing is debounced on
 * an IO coroutine scope before refreshList runs on the main thread. The fields page, query,
 * totalCount and isLoading are shared by these paths: isLoading blocks overlapping appends, and
 * totalCount stops paging once the adapter holds that many rows.
 */
package com.ixrevio.ui.lab

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.BaseActivity
import com.ixrevio.R
import com.ixrevio.entities.LabResponse
import databinding.ActivityLabListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lab.LabListAdapter
import app.ssl.ApiResult
import app.support.showMessage
import lab.LabViewModel
import lab.getLabList
import timber.log.Timber

class LabListActivity : BaseActivity() {
    /** What a tap on a row hands to the screen: the row's position and its data. */
    fun interface LabClickHandler {
        fun invoke(position: Int, data: LabResponse.Paging.LabData)
    }

    private val viewModel: LabViewModel by viewModels()
    lateinit var binding: ActivityLabListBinding
    lateinit var adapter: LabListAdapter
    /**
     * Set to 1 by refreshList and onCreate, and raised by one just before each append request.
     */
    var page = 1
    /**
     * Taken from the latest successful response. The scroll listener stops paging once
     * adapter.labs.size reaches it.
     */
    var totalCount: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * True while a fetch is pending. The scroll listener starts no append while it is set.
     */
    var isLoading = false
    /**
     * Not tied to the activity lifecycle. onDestroy cancels only searchJob, which is launched on
     * it.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var searchJob: Job? = null
    /**
     * The latest trimmed search text. Paging and swipe refresh reuse it, so later pages match the
     * current search.
     */
    var query = ""

    fun loadPage(
        page: Int,
        query: String,
        onError: () -> Unit,
        onSuccess: (List<LabResponse.Paging.LabData>) -> Unit
    ) {
        // Each call starts a new request and a new observation. Any ApiResult kind other than
        // Error or Success reaches the empty else branch, so neither callback runs for it.
        viewModel.getLabList(page, query)
            .observe(this) {
                when (it) {
                    is ApiResult.Error -> {
                        onError.invoke()
                        this.showMessage(it.message, true, true)
                    }

                    is ApiResult.Success -> {
                        val response: LabResponse = it.data
                        if (response.status == 200) {
                            // Set before onSuccess runs, so the scroll listener compares against
                            // the new total.
                            totalCount = response.paging.total
                            val list = response.paging.data
                            onSuccess.invoke(list)
                        } else {
                            // A non-200 status reaches onError, as does an ApiResult.Error, which
                            // also shows its message.
                            onError.invoke()
                            this.showMessage(
                                response.message,
                                true,
                                true
                            )
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * Starts over at page 1 and replaces the adapter's rows instead of appending. On error the
     * list is shown again with its old rows. On an empty result the rows are cleared and the empty
     * state is shown.
     */
    fun refreshList(query: String) {
        page = 1
        isLoading = true
        binding.loadingLayout.visibility = VISIBLE
        binding.recyclerView.visibility = GONE
        loadPage(page, query, {
            isLoading = false
            binding.loadingLayout.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
        }) {
            isLoading = false
            binding.loadingLayout.visibility = GONE
            if (it.isEmpty()) {
                adapter.labs = ArrayList()
                adapter.notifyDataSetChanged()
                binding.emptyState.root.visibility = VISIBLE
            } else {
                binding.emptyState.root.visibility = GONE
                binding.recyclerView.visibility = VISIBLE
                // Copying into a new ArrayList keeps the paging code's add and remove calls on the
                // adapter's own list, not on the response's list.
                adapter.labs = ArrayList(it)
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLabListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.emptyState.text.text = getString(R.string.no_laboratories_found)
        binding.ivBackArrow.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
        }
        binding.ivClearSearch.setOnClickListener {
            binding.searchInput.setText("")
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Cancelling the pending job means only the last edit within 500 ms searches. If
                // "a" and then "ab" are typed 200 ms apart, the job for "a" is cancelled, and "ab"
                // is searched 500 ms after the second key.
                searchJob?.cancel()
                query = s.toString().trim()
                if (query.isEmpty()) {
                    binding.ivClearSearch.visibility = GONE
                    // An empty query refreshes at once, with no debounce.
                    refreshList("")
                } else {
                    binding.ivClearSearch.visibility = VISIBLE
                    // Debounce typing before searching
                    searchJob = coroutineScope.launch {
                        delay(500)
                        // refreshList touches views, so it must run on Main. It reads the query
                        // field at that moment, which holds the latest text.
                        withContext(Dispatchers.Main) {
                            refreshList(query)
                        }
                    }
                }
            }

        })

        val requests = glideRequests
        // ::onLab is the adapter's row-tap callback.
        adapter = LabListAdapter(requests, ArrayList<LabResponse.Paging.LabData>(), ::onLab)
        val gridLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger an append.
                if (dy > 0) {
                    visibleItemCount = gridLayoutManager.childCount
                    totalItemCount = gridLayoutManager.itemCount
                    val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()
                    if (!isLoading) {
                        // Fires when the visible rows reach the end of the list. For example, 10
                        // children with first visible position 10 and itemCount 20 give 20 >= 20,
                        // so the next page loads.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (adapter.labs.size < totalCount) {
                                page++
                                isLoading = true
                                // Placeholder item shown while the next page loads
                                adapter.labs.add(
                                    adapter.labs.size,
                                    LabResponse.Paging.LabData(emptyList(), "", 0, null, null, null, "null", "")
                                )
                                // The placeholder is now the last row, and both callbacks below
                                // remove it by that position.
                                adapter.notifyItemInserted(adapter.labs.size - 1)
                                loadPage(page, query, {
                                    isLoading = false
                                    val jobsSize = adapter.labs.size
                                    // Removes the placeholder. The error path adds no rows.
                                    adapter.labs.removeAt(jobsSize - 1)
                                    adapter.notifyItemRemoved(jobsSize - 1)
                                }) {
                                    isLoading = false
                                    val jobsSize = adapter.labs.size
                                    adapter.labs.removeAt(jobsSize - 1)
                                    adapter.notifyItemRemoved(jobsSize - 1)
                                    // Rows are inserted at the index where the placeholder was.
                                    // For example, 20 rows plus the placeholder make 21; after the
                                    // removal insertStart is 20, and a page of 10 gives
                                    // notifyItemRangeInserted(20, 10).
                                    val insertStart = adapter.labs.size
                                    adapter.labs.addAll(it)
                                    adapter.notifyItemRangeInserted(insertStart, it.size)
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            refreshList(query)
            // The spinner is cleared at once. refreshList's loading layout shows progress instead.
            binding.swipeRefresh.isRefreshing = false
        }
        page = 1
        isLoading = true
        // The first load does not go through refreshList. On error it shows the empty state
        // instead of the list.
        loadPage(1, query, {
            binding.loadingLayout.visibility = GONE
            binding.emptyState.root.visibility = VISIBLE
        }) {
            isLoading = false
            binding.loadingLayout.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
            adapter.labs = ArrayList(it)
            adapter.notifyDataSetChanged()
        }
        binding.ivFilter.setOnClickListener {
            startActivity(Intent(this, LabFilterActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        changeStatusBar(binding.actionBar, binding.ivBackArrow)
    }

    override fun onDestroy() {
        // Stops a pending debounced search from calling refreshList after the activity is
        // destroyed.
        searchJob?.cancel()
        super.onDestroy()
    }

    private fun onLab(position: Int, data: LabResponse.Paging.LabData) {
        Timber.i("onLab: position is $position, item is $data")
        val intent = Intent(this, LabDetailActivity::class.java)
        // The tapped row's data is passed to the detail screen under the key "data".
        intent.putExtra("data", data)
        startActivity(intent)

    }
}
