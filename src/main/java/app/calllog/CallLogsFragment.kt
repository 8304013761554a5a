/*
 * Shows a paged list of call logs, optionally filtered by a status string read from the fragment
 * arguments. onCreate reads the status, onCreateView inflates the binding, and onViewCreated wires
 * the adapter, button and swipe-to-refresh before observePagingData starts loading. Pages flow
 * from CallLogsLoader through PagingFlowFactory into the adapter. The adapter's load states then
 * decide which of the list, empty view, progress bar and error layout are visible.
 */
package app.calllog

import com.ixrevio.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import app.callbacks2.BaseFragment
import app.paging.PagingFlowFactory
import app.paging.PagingLoadStateAdapter
import app.ui.binding.CallLogsBinding
import com.ixrevio.entities.callLog.CallLogItem
import kotlinx.coroutines.launch

class CallLogsFragment : BaseFragment() {

    private val viewModel: CallLogViewModel by viewModels()

    private lateinit var screen: CallLogsBinding

    val adapter: CallLogAdapter by lazy {
        CallLogAdapter(appInstance.userId, CallLogItemClickHandler(this))
    }
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing arguments bundle or key leaves status null, and that null is handed
            // unchanged to the loader.
            status = it.getString("status")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once and reused when the view is recreated
        if (!::screen.isInitialized) {
            screen = CallLogsBinding.inflate(inflater, container, false)
        }
        return screen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screen.includedList.emptyText.setText(R.string.no_call_logs)

        // The header and footer load-state rows both retry the failed load through the same
        // adapter.
        val logAdapter = adapter.withLoadStateHeaderAndFooter(
            PagingLoadStateAdapter {
                adapter.retry()
            },
            PagingLoadStateAdapter {
                adapter.retry()
            },
        )
        screen.recyclerView.adapter = logAdapter
        screen.button.setOnClickListener { (activity as? HomeDelegate?)?.onNewCallClick() }
        screen.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        observePagingData()
    }

    private fun observePagingData() {
        PagingFlowFactory.createPagingSource<CallLogItem>(CallLogsLoader(status))
            .flow
            .asLiveData()
            .cachedIn(viewModel.viewModelScope)
            .observe(viewLifecycleOwner) {
                adapter.submitData(lifecycle, it)
            }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { states ->
                val isLoading = states.source.refresh is LoadState.Loading
                // The empty view appears only when refresh has finished and the adapter holds no
                // items, such as a first page with zero entries. During loading or after an error,
                // the list stays visible.
                val endOfPagination = states.refresh is LoadState.NotLoading && adapter.itemCount == 0

                screen.recyclerView.isVisible = endOfPagination.not()
                screen.includedList.root.isVisible = endOfPagination

                screen.swipeRefresh.apply {
                    // Only a refresh already running from the swipe gesture is changed here, so a
                    // load started elsewhere never turns the swipe spinner on.
                    if (isRefreshing) {
                        isRefreshing = isLoading
                    }
                }
                // The central progress bar stays hidden during a swipe refresh, so only one
                // loading indicator shows at a time.
                screen.progressBar.isVisible = isLoading && screen.swipeRefresh.isRefreshing.not()

                screen.errorLayout.isVisible = states.source.refresh is LoadState.Error

                // Text is written only on error; otherwise the layout is hidden and keeps its last
                // message.
                if (states.source.refresh is LoadState.Error) {
                    screen.errorText.text = (states.source.refresh as LoadState.Error).error.message
                }
            }
        }
    }

}
