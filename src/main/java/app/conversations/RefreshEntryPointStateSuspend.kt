/*
 * Fetches the current user and syncs their conversations; an exception from either call sets the
 * FAILED_ENTRY_POINT entry point state on uiState.
 */
package app.conversations

import app.box.ConversationStateHelper
import app.conversations.ConversationsListState.FAILED_ENTRY_POINT

private suspend fun ConversationsListViewModel.refreshEntryPointState() {
    try {
        val user = conversationKit.getCurrentUser()
        syncConversations(user)
    } catch (e: Exception) {
        uiState.value = ConversationStateHelper.withEntryPointState(
            uiState.value,
            FAILED_ENTRY_POINT,
        )
    }
}
