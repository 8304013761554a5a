/*
 * Fetches the next page on the IO dispatcher, starting at the state's pagination offset, and
 * publishes the outcome to uiState; an error adds a FAILED load-more item to the listed
 * conversations.
 */
package app.conversations

import chat.impl.ConversationKitResult
import kotlinx.coroutines.withContext
import messaging.model.ConversationItem

private suspend fun ConversationsListViewModel.loadMoreConversations(
    state: ConversationsListScreenState,
) {
    when (val result = withContext(repository.dispatcherIO) { fetchPage(repository, state.currentPaginationOffset) }) {
        is ConversationKitResult.ConversationKitResultSuccess -> {
            val (conversations, hasMore) = result.value
            // Success merges into the live uiState value, while the error branch below rebuilds
            // from the passed-in snapshot.
            uiState.value = repository.updateConversationsState(
                conversations,
                uiState.value,
                hasMore,
            )
        }
        is ConversationKitResult.ConversationError -> {
            val info = ConversationItem.LoadMoreStatus.FAILED
            uiState.value = state.copy(
                conversations = repository.withLoadMoreItem(state.conversations, info),
                loadMoreStatus = info,
            )
        }
    }
}
