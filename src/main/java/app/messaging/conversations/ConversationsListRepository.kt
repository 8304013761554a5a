/*
 * Keeps the conversations list screen state in step with an in-memory conversation cache. Fetching
 * runs on the IO dispatcher and filtering or mapping runs on the computation dispatcher. Each
 * result becomes a new ConversationsListScreenState, built through ConversationStateHelper or
 * copy. The cache is added to when updates arrive and fully replaced after a successful page
 * fetch, and pagination offsets are read back from its size. A load-more item with id
 * ConversationItem.newId is added for display and removed from merged lists before they reach the
 * cache.
 */
package app.messaging.conversations

import app.box.ConversationStateHelper
import app.conversations.ConversationsFetchState
import app.conversations.ConversationsListScreenState
import app.conversations.EntryPointState
import cache.ConversationsListCache
import chat.impl.ConversationApi
import chat.impl.ConversationKitResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import messaging.model.ConversationItem
import user.action.continuations.ConversationOrderComparator
import zendesk.conversationkit.android.model.Message

class ConversationsListRepository(
    private val conversationKit: ConversationApi,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherComputation: CoroutineDispatcher,
    @JvmField val mapper: ConversationMapper,
    @JvmField val conversationsListInMemoryCache: ConversationsListCache,
) {

    suspend fun refreshConversations(
        screenState: ConversationsListScreenState,
        entryPointState: EntryPointState,
        conversations: List<ConversationItem>,
        shouldLoadMore: Boolean
    ): ConversationsListScreenState {
        // Only items whose shouldShow() is true go on to the cache and the state.
        val validConversations = withContext(dispatcherComputation) {
            conversations.filter { it.shouldShow() }
        }

        // If every item is filtered out, nothing is cached and the empty-conversations state is
        // built instead.
        return if (validConversations.isNotEmpty()) {
            conversationsListInMemoryCache.addAll(validConversations)
            ConversationStateHelper.updateState(
                screenState = screenState,
                entryPointState = entryPointState,
                conversations = validConversations,
                shouldLoadMore = shouldLoadMore
            )
        } else {
            ConversationStateHelper.withEmptyConversations(
                screenState = screenState, entryPointState = entryPointState
            )
        }
    }

    suspend fun updateConversationsState(
        updated: List<ConversationItem>,
        currentState: ConversationsListScreenState,
        shouldLoadMore: Boolean,
    ): ConversationsListScreenState {
        val validConversations = withContext(dispatcherComputation) {
            updated.filter { it.shouldShow() }
        }

        // New items come before the current ones. Any load-more item in the current state is
        // dropped so it never enters the cache.
        val sortedFiltered = (validConversations + currentState.conversations).filterOutLoadMore()

        // The cache is added to here, not cleared, so items cached earlier stay.
        conversationsListInMemoryCache.addAll(sortedFiltered)

        // The list and offset come from the cache, not from sortedFiltered. Example: if the cache
        // holds 12 entries, currentPaginationOffset becomes 12.
        return currentState.copy(
            conversations = conversationsListInMemoryCache.items.toMap().values.toList(),
            shouldLoadMore = shouldLoadMore,
            currentPaginationOffset = conversationsListInMemoryCache.items.toMap().size
        )
    }

    suspend fun loadConversationsPage(
        currentState: ConversationsListScreenState, shouldCacheConversations: Boolean, page: Int
    ): ConversationsListScreenState = try {
        val conversationsResponse = withContext(dispatcherIO) {
            conversationKit.fetchConversations(page = page)
        }

        when (conversationsResponse) {
            is ConversationKitResult.ConversationKitResultSuccess -> {
                // payload splits into the fetched page and the flag saying whether more pages
                // exist.
                val (paginatedConversations, hasMore) = conversationsResponse.payload
                val sortedFiltered = withContext(dispatcherComputation) {
                    paginatedConversations.map(mapper::map)
                }

                // The freshly mapped page comes before the conversations already on screen.
                val items = sortedFiltered + currentState.conversations

                // Unlike updateConversationsState, this clears the cache first, so it ends up
                // holding only this merged list.
                replaceCache(items.filterOutLoadMore())

                ConversationStateHelper.updateState(
                    screenState = currentState,
                    entryPointState = EntryPointState.SUCCESS,
                    conversations = conversationsListInMemoryCache.items.toMap().values
                        .sortedWith(ConversationsSortComparator<ConversationItem>()),
                    shouldLoadMore = hasMore,
                    currentPaginationOffset = conversationsListInMemoryCache.items.toMap().values.size
                )
            }
            is ConversationKitResult.ConversationError -> {
                // A failed result changes the entry point only when shouldCacheConversations is
                // true. Otherwise the state comes back untouched.
                if (shouldCacheConversations) {
                    ConversationStateHelper.withEntryPoint(
                        screenState = currentState,
                        entryPointState = EntryPointState.FAILED_CONVERSATIONS
                    )
                } else {
                    currentState
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels, instead of being turned into a
        // failure state by the catch below.
        throw e
    } catch (e: Exception) {
        // Any other exception sets FAILED_CONVERSATIONS, whatever shouldCacheConversations is.
        ConversationStateHelper.withEntryPoint(
            screenState = currentState, entryPointState = EntryPointState.FAILED_CONVERSATIONS
        )
    }

    fun replaceCache(items: List<ConversationItem>) {
        // Clearing before addAll leaves only the given items in the cache.
        conversationsListInMemoryCache.items.clear()
        conversationsListInMemoryCache.addAll(items)
    }

    // Drops the "load more" placeholder item from the list.
    private fun List<ConversationItem>.filterOutLoadMore(): ArrayList<ConversationItem> =
        filter { it.id != ConversationItem.newId }.toMutableList() as ArrayList

    fun withLoadMoreItem(
        conversations: List<ConversationItem>, loadMoreStatus: ConversationItem.LoadMoreStatus
    ): MutableList<ConversationItem> {
        val newLoadMoreItem = ConversationItem.LoadMore(
            id = ConversationItem.newId,
            loadMoreStatus = loadMoreStatus,
            // tap-to-retry label resource
            retryText = mapper.context.getString(2131953425),
        )

        val items: MutableList<ConversationItem> = conversations.toMutableList()
        // Checking by id keeps at most one load-more item in the list.
        val exists = conversations.any { it.id == newLoadMoreItem.id }

        // With status NONE, no item is added and an unchanged copy of the input is returned.
        if (!exists && loadMoreStatus != ConversationItem.LoadMoreStatus.NONE) {
            items.add(newLoadMoreItem)
        }

        return items
    }

    suspend fun sendMessage(
        conversationId: String,
        message: Message,
        screenState: ConversationsListScreenState,
        insertAtTop: Boolean = false,
        insertCopy: Boolean = false,
    ): ConversationsListScreenState = withContext(dispatcherComputation) {
        // The conversation is looked up by id. If no conversation matches, the state comes back as
        // is.
        val conversation =
            screenState.conversations.find { item -> item.id == conversationId }

        return@withContext if (conversation != null) {
            // The mapper combines the existing item with the new message into the updated item.
            val mappedConversation = mapper.map(
                source = conversation to message
            )

            replaceConversation(
                updatedConversation = mappedConversation,
                screenState = screenState,
                updatedConversations = screenState.conversations
            )
        } else screenState
    }

    fun withCreateConversationState(
        isSuccess: Boolean = false,
        isLoading: Boolean = false,
        state: ConversationsListScreenState
    ): ConversationsListScreenState {
        // isSuccess wins over isLoading. With both false, which is the default, the state becomes
        // FAILED.
        val fetchState = when {
            isSuccess -> ConversationsFetchState.SUCCESS
            isLoading -> ConversationsFetchState.LOADING
            else -> ConversationsFetchState.FAILED
        }

        val newState = state.copy(
            createConversationState = fetchState
        )

        return newState
    }

    private fun replaceConversation(
        updatedConversation: ConversationItem,
        screenState: ConversationsListScreenState,
        updatedConversations: Collection<ConversationItem>
    ): ConversationsListScreenState {
        var containsUpdatedConversation = false

        // The matching item is swapped for the updated one. Every other item is passed through
        // mapper.map as well.
        val updated = updatedConversations.map { item ->
            if (item.id == updatedConversation.id) {
                containsUpdatedConversation = true
                updatedConversation
            } else {
                mapper.map(item)
            }
        }.toMutableList()

        // A conversation not yet in the list is appended before sorting.
        if (!containsUpdatedConversation) {
            updated.add(updatedConversation)
        }
        // Sorting runs only when there are at least two items to order.
        if (updated.size > 1) {
            updated.sortWith(ConversationOrderComparator(1))
        }

        return ConversationStateHelper.withConversations(
            screenState = screenState, items = updated.toList()
        )
    }
}
