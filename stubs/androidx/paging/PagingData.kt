// Stand-in for androidx.paging.PagingData and Pager (Paging 3; only paging 2.1.2 is served).
// Pager.flow emits one PagingData a generation: each holds a PageSnapshot over a new PagingSource,
// which loads pages when an adapter collects it; when the source is invalidated (refresh), a new
// generation starts from the source's refresh key.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class PagingData<T : Any> internal constructor(
    internal val snapshot: PageSnapshot<*, T>?,
    internal val staticItems: List<T>,
) {
    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(null, emptyList())

        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(null, data.toList())
    }
}

/**
 * Unlike Paging 3's Pager, this one takes no RemoteMediator.
 */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        var key = initialKey
        while (true) {
            val source = pagingSourceFactory()
            val invalidated = CompletableDeferred<Unit>()
            source.registerInvalidatedCallback { invalidated.complete(Unit) }
            val snapshot = PageSnapshot(source, config, key)
            send(PagingData(snapshot, emptyList()))
            invalidated.await()
            key = source.getRefreshKey(snapshot.state())
        }
    }
}

/** One generation's pages, loaded from its PagingSource as the adapter reaches their ends. */
internal class PageSnapshot<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>,
    private val config: PagingConfig,
    private val initialKey: Key?,
) {
    private enum class Request { APPEND, PREPEND, RETRY }

    /**
     * Pages are only ever added. maxSize and jumpThreshold go unused here, while Paging 3 drops
     * distant pages once maxSize is passed and refreshes on a jump when the source supports
     * jumping.
     */
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private val requests = Channel<Request>(Channel.UNLIMITED)
    private var refreshed = false
    private var lastAccessed: Int? = null
    var states = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
        private set

    val items: List<Value>
        get() = pages.flatMap { it.data }

    /**
     * The leading placeholder count is fixed at 0 and itemsBefore and itemsAfter are never read,
     * so the items hold no placeholders even with enablePlaceholders. Paging 3 shows null
     * placeholders when the pages give those counts.
     */
    fun state(): PagingState<Key, Value> = PagingState(pages.toList(), lastAccessed, config, 0)

    /** Loads the first page, then the pages asked for, telling onUpdate each change. */
    suspend fun collect(onUpdate: (List<Value>, LoadStates) -> Unit) {
        onUpdate(items, states)
        if (!refreshed) {
            refreshed = true
            load(LoadType.REFRESH, onUpdate)
        }
        for (request in requests) {
            when (request) {
                Request.APPEND -> if (states.append is LoadState.NotLoading && !states.append.endOfPaginationReached) {
                    load(LoadType.APPEND, onUpdate)
                }
                Request.PREPEND -> if (states.prepend is LoadState.NotLoading && !states.prepend.endOfPaginationReached) {
                    load(LoadType.PREPEND, onUpdate)
                }
                Request.RETRY -> when {
                    states.refresh is LoadState.Error -> load(LoadType.REFRESH, onUpdate)
                    states.append is LoadState.Error -> load(LoadType.APPEND, onUpdate)
                    states.prepend is LoadState.Error -> load(LoadType.PREPEND, onUpdate)
                }
            }
        }
    }

    fun accessHint(position: Int, size: Int) {
        lastAccessed = position
        if (!refreshed || states.refresh !is LoadState.NotLoading) return
        if (position >= size - 1 - config.prefetchDistance) requests.trySend(Request.APPEND)
        if (position <= config.prefetchDistance) requests.trySend(Request.PREPEND)
    }

    fun retry() {
        requests.trySend(Request.RETRY)
    }

    fun refresh() {
        source.invalidate()
    }

    private enum class LoadType { REFRESH, PREPEND, APPEND }

    private suspend fun load(type: LoadType, onUpdate: (List<Value>, LoadStates) -> Unit) {
        val params: PagingSource.LoadParams<Key> = when (type) {
            LoadType.REFRESH -> PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders)
            LoadType.APPEND -> PagingSource.LoadParams.Append(pages.lastOrNull()?.nextKey ?: return, config.pageSize, config.enablePlaceholders)
            LoadType.PREPEND -> PagingSource.LoadParams.Prepend(pages.firstOrNull()?.prevKey ?: return, config.pageSize, config.enablePlaceholders)
        }
        setState(type, LoadState.Loading)
        onUpdate(items, states)
        val result = try {
            source.load(params)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
        when (result) {
            is PagingSource.LoadResult.Page -> {
                when (type) {
                    LoadType.REFRESH -> {
                        pages.clear()
                        pages.add(result)
                        states = LoadStates(
                            LoadState.NotLoading(false),
                            LoadState.NotLoading(result.prevKey == null),
                            LoadState.NotLoading(result.nextKey == null),
                        )
                    }
                    LoadType.APPEND -> {
                        pages.add(result)
                        setState(type, LoadState.NotLoading(result.nextKey == null))
                    }
                    LoadType.PREPEND -> {
                        pages.add(0, result)
                        setState(type, LoadState.NotLoading(result.prevKey == null))
                    }
                }
            }
            is PagingSource.LoadResult.Error -> setState(type, LoadState.Error(result.throwable))
            is PagingSource.LoadResult.Invalid -> {
                setState(type, LoadState.NotLoading(false))
                source.invalidate()
            }
        }
        onUpdate(items, states)
    }

    private fun setState(type: LoadType, state: LoadState) {
        states = when (type) {
            LoadType.REFRESH -> states.copy(refresh = state)
            LoadType.PREPEND -> states.copy(prepend = state)
            LoadType.APPEND -> states.copy(append = state)
        }
    }
}
