/*
 * Shows a searchable, paged list of lab tests that grows as the user scrolls down. A load starts
 * on first view creation, on swipe refresh, after a successful checkout, when the scroll nears the
 * end, and 500 ms after the search text stops changing. Each load observes a view-model request,
 * and PinLabsResultHandler appends the page to pinLabs and advances page. Every reset clears the
 * list and bumps requestGeneration so that replies to older requests are dropped. Scrolling also
 * hides the host's tab bar on the way down and shows it again on the way up.
 */
package app.lab.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.PopularLabTestsHost
import app.brivaLix.coroutines.LabsViewModel
import app.brivaLix.coroutines.getPinLabs
import app.ssl.ApiResult
import app.support.logException
import app.support.showErrorDialog
import app.support.showFragmentMessage
import app.ui.binding.RefreshListBaseBinding
import app.ui.callbacks3.ActivityLambda
import com.google.android.material.textview.MaterialTextView
import com.ixrevio.R
import com.ixrevio.entities.pinLabs.PinLab
import com.ixrevio.entities.pinLabs.PinLabResponse
import java.net.HttpURLConnection
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopularLabTestsFragment() : app.callbacks2.BaseFragment() {

    /** A page the framework recreates (with no arguments) takes its host back in onAttach: its parent. */
    private lateinit var host: PopularLabTestsHost

    /**
     * Sets host before attachment, so onAttach leaves it alone.
     */
    constructor(host: PopularLabTestsHost) : this() {
        this.host = host
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Without a host from the constructor, the parent fragment must implement
        // PopularLabTestsHost or this cast throws.
        if (!::host.isInitialized) host = parentFragment as PopularLabTestsHost
    }

    /**
     * Zero-based number of the next page to request; it rises only after a successful page.
     */
    private var page = 0
    lateinit var binding: RefreshListBaseBinding
    private val viewModel by viewModels<LabsViewModel>()
    /**
     * Built once per fragment instance, so the adapter and its items survive view recreation.
     */
    private val adapter = PinLabAdapter(ResultHandler(this, 0))
    /**
     * The list the adapter shows; it is changed in place and each change is reported with a notify
     * call.
     */
    private val pinLabs = ArrayList<PinLab>()
    /**
     * Total reported by the server; the scroll listener stops asking for pages once the adapter
     * holds this many items.
     */
    private var totalCount = 0
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /** Runs when the "other" entry is tapped: opens the prescription upload through the host. */
    @JvmField
    var adapterHost: ActivityLambda? = null
    private var isTabBarVisible = true
    private var searchText: String = ""
    private var isLoading  = false
    private var searchJob: Job? = null
    private var searchWatcher: android.text.TextWatcher? = null
    /**
     * Bumped on every reset; each result handler records the value current when its request starts
     * and ignores its reply if the value has moved on.
     */
    private var requestGeneration = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A finished checkout reloads the list; a cancelled one changes nothing.
                if (it.resultCode == Activity.RESULT_OK) resetList()
            }
        // Built here because onAttach has already supplied host by the time onCreate runs.
        adapterHost = ActivityLambda(host, 4)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations, so returning from the back stack reuses the
        // same views and the list they show.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popular_lab_tests, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        isTabBarVisible = true
        host.showTabBar()
    }

    override fun onDestroyView() {
        searchJob?.cancel()
        // A page still loading is dropped with the view's observer, so the next scroll asks again.
        isLoading = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(this::resetList)
        val linearLayoutManager = binding.resultsList.layoutManager
        // A reused binding keeps its old listeners, so they are cleared before a new one is added.
        binding.resultsList.clearOnScrollListeners()
        if (linearLayoutManager is LinearLayoutManager) {
            binding.resultsList.addOnScrollListener(
                PinLabsScrollListener(linearLayoutManager, this)
            )
        }
        binding.resultsList.adapter = adapter
        adapter.submitList(pinLabs)
        // Same reason: the watcher from the previous view is removed before a new one is attached.
        searchWatcher?.let { binding.searchInput.removeTextChangedListener(it) }
        val watcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit restarts from page 0, and the generation bump voids replies still in
                // flight for the old text.
                page = 0
                requestGeneration++
                val oldSize = pinLabs.size
                pinLabs.clear()
                adapter.notifyItemRangeRemoved(0, oldSize)
                searchText = s.toString()
                try {
                    searchJob?.cancel()
                    // Debounce: each edit cancels the pending job, so only text left unchanged for
                    // 500 ms triggers a load. Typing "abc" quickly gives one request, for "abc".
                    searchJob = CoroutineScope(Dispatchers.Default).launch {
                        delay(500)
                        // loadPinLabs touches views and observes against the view lifecycle, so it is
                        // switched back to the main thread.
                        withContext(Dispatchers.Main) {
                            loadPinLabs()
                        }
                    }
                } catch (e: Exception) {
                    e.logException()
                }

            }
        }
        searchWatcher = watcher
        binding.searchInput.addTextChangedListener(watcher)
        // page is 0 only on first creation or after a reset; a view rebuilt over already-loaded
        // pages keeps them and does not fetch again.
        if (page == 0) {
            isLoading = true
            loadPinLabs()
        }
    }


    private class PinLabsScrollListener(
        private val linearLayoutManager: LinearLayoutManager,
        private val fragment: PopularLabTestsFragment,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Paging is checked only while scrolling toward the end of the list.
            if (dy > 0) {
                val totalItemCount = linearLayoutManager.childCount
                val listSize = linearLayoutManager.itemCount
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // Example: 20 items held, 8 on screen, first visible at 12, so 8 + 12 >= 20, and a
                // load starts if totalCount exceeds 20. isLoading blocks a second request until
                // the reply arrives.
                if (!fragment.isLoading) {
                    if (listSize < fragment.totalCount) {
                        if ((totalItemCount + firstVisibleItem) >= listSize) {
                            fragment.isLoading = true
                            fragment.loadPinLabs()
                        }
                    }
                }
            }
            // Movements of 5 px or less are ignored as jitter; the flag keeps hideTabBar and
            // showTabBar from firing on every scroll event.
            if (abs(dy) > 5) {
                if (dy > 0 && fragment.isTabBarVisible) {
                    fragment.isTabBarVisible = false
                    fragment.host.hideTabBar()
                } else if (dy < 0 && !fragment.isTabBarVisible) {
                    fragment.host.showTabBar()
                    fragment.isTabBarVisible = true
                }
            }
        }
    }

    private fun loadPinLabs() {
        // The progress bar appears only for a first page, and not while the swipe-refresh spinner
        // already shows.
        if (page == 0) {
            if (!binding.refreshLayout.isRefreshing) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
        // The observer is tied to the view lifecycle, so it is dropped together with the view.
        viewModel.getPinLabs(
            pageNo = page, patientId = appInstance.getPatientId(),
            searchText = searchText
        )
            .observe(viewLifecycleOwner, PinLabsResultHandler(this))
    }

    private class PinLabsResultHandler(
        private val fragment: PopularLabTestsFragment,
    ) : (ApiResult<PinLabResponse>) -> Unit {

        /**
         * Read when the handler is created, that is, when the request is issued.
         */
        private val generation = fragment.requestGeneration

        override fun invoke(c: ApiResult<PinLabResponse>) {
            // Example: a search bumps the generation from 3 to 4 while page 0 is loading, so the
            // reply that handler 3 receives is discarded.
            if (generation != fragment.requestGeneration) return
            fragment.isLoading = false
            fragment.binding.refreshLayout.isRefreshing = false
            fragment.binding.progressBar.visibility = View.GONE
            if (c is ApiResult.Error) {
                (fragment.requireActivity() as AppCompatActivity).showErrorDialog(
                    fragment.getString(R.string.data_error_message),
                    fragment.getString(R.string.error_title),
                )
            } else if (c is ApiResult.Success<*>) {
                val data = c.value as PinLabResponse
                when (data.status) {
                    HttpURLConnection.HTTP_OK -> {
                        fragment.totalCount = data.pinLabList.total
                        val page = fragment.page
                        val list = fragment.pinLabs
                        val adapter = fragment.adapter
                        // When a first page lands on an empty list, the "no record" entry marked
                        // isOther is placed first; tapping it goes through adapterHost.
                        if (page == 0 && list.isEmpty()) {
                            val noRecord = fragment.getString(R.string.no_record)
                            list.add(
                                PinLab(name = noRecord, isOther = true)
                            )
                            adapter.notifyItemInserted(list.size - 1)
                        }

                        // New items are appended after the existing ones, and only that range is
                        // reported to the adapter.
                        val positionStart = list.size
                        list.addAll(data.pinLabList.pinLabs)
                        adapter.notifyItemRangeInserted(positionStart, data.pinLabList.pinLabs.size)
                        if (list.size < 1) {
                            (fragment.binding.toolbar.visiting as MaterialTextView).text =
                                fragment.getString(R.string.emptyText)
                            (fragment.binding.toolbar.pool as View).visibility = View.VISIBLE
                        }
                        // Advanced only on HTTP_OK, so an error or any other status leaves page
                        // unchanged and the next load asks for the same page.
                        fragment.page++
                    }

                    else -> {
                        // Any status other than HTTP_OK shows the server's message instead of
                        // changing the list.
                        fragment.showFragmentMessage(
                            text = data.message, isFailure = true
                        )

                    }
                }
            }

        }
    }

    /**
     * Runs on swipe refresh and after a successful checkout. It resets the list the same way a
     * search edit does, but keeps searchText and loads at once without the delay.
     */
    fun resetList() {
        page = 0
        requestGeneration++
        val oldSize = pinLabs.size
        pinLabs.clear()
        adapter.notifyItemRangeRemoved(0, oldSize)
        (binding.toolbar.pool as View).visibility=View.GONE
        loadPinLabs()
    }
}
