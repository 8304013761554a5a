// Stand-in for androidx.paging.PagingDataAdapter (Paging 3; only paging 2.1.2 is served): a
// RecyclerView adapter over the pages of the PagingData submitted last. Reading an item near
// either end asks for the next page; the list changes are dispatched through DiffUtil.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    @Suppress("UNUSED_PARAMETER") mainDispatcher: kotlin.coroutines.CoroutineContext? = null,
    @Suppress("UNUSED_PARAMETER") workerDispatcher: kotlin.coroutines.CoroutineContext? = null,
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var snapshot: PageSnapshot<*, T>? = null
    private var collectJob: Job? = null
    private val loadStateListeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val loadStates = MutableStateFlow<CombinedLoadStates?>(null)

    /** The load states of the data shown, each change once. */
    val loadStateFlow: Flow<CombinedLoadStates> = loadStates.filterNotNull()

    /** Shows pagingData, collecting it in the lifecycle's scope until newer data is submitted. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        collectJob?.cancel()
        collectJob = currentCoroutineContext()[Job]
        val next = pagingData.snapshot
        snapshot = next
        if (next == null) {
            present(pagingData.staticItems, LoadStates.IDLE)
            return
        }
        next.collect { list, states -> if (snapshot === next) present(list, states) }
    }

    private fun present(newItems: List<T>, states: LoadStates) {
        val old = items
        if (old !== newItems) {
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    diffCallback.areItemsTheSame(old[oldItemPosition], newItems[newItemPosition])
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    diffCallback.areContentsTheSame(old[oldItemPosition], newItems[newItemPosition])
            })
            items = newItems
            result.dispatchUpdatesTo(this)
        }
        val combined = CombinedLoadStates(states.refresh, states.prepend, states.append, states)
        if (loadStates.value != combined) {
            loadStates.value = combined
            loadStateListeners.forEach { it(combined) }
        }
    }

    /** The item at position; reading it may load the next page. */
    protected fun getItem(position: Int): T? {
        snapshot?.accessHint(position, items.size)
        return items.getOrNull(position)
    }

    /** The item at index, without asking for more pages. */
    fun peek(index: Int): T? = items.getOrNull(index)

    override fun getItemCount(): Int = items.size

    /** Loads again what failed last. */
    fun retry() {
        snapshot?.retry()
    }

    /** Reloads from the start: the PagingSource is invalidated and a new generation comes. */
    fun refresh() {
        snapshot?.refresh()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        loadStates.value?.let(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.remove(listener)
    }

    fun withLoadStateHeader(header: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { header.loadState = it.prepend }
        return ConcatAdapter(header, this)
    }

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener {
            header.loadState = it.prepend
            footer.loadState = it.append
        }
        return ConcatAdapter(header, this, footer)
    }
}
