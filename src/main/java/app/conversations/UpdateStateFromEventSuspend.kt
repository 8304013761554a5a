/*
 * Applies one ConversationKitEvent to the conversations list screen by writing a state derived
 * from the given snapshot into uiState. Message and connection events are handled inline.
 * Conversation added, removed and read-receipt events build their new state on the repository's
 * computation dispatcher. A realtime connection may launch a handleConnectionStatus job kept in
 * contactState, and this path does not start a second one while that job is still running.
 */
package app.conversations

import androidx.lifecycle.viewModelScope
import app.conversations.ConversationsListState.FAILED_ENTRY_POINT
import app.conversations.ConversationsListState.LOADING
import app.receipts.ReceiptType
import chat.impl.ConnectionStatus
import chat.impl.ConversationKitEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun ConversationsListViewModel.updateStateFromConversationKitEvent(
    event: ConversationKitEvent,
    state: ConversationsListScreenState,
) {
    when (event) {
        is ConversationKitEvent.MessageReceived -> {
            uiState.value = repository.sendMessage(
                event.conversationId, event.message, state,
                isIncomingMessage = true,
            )
        }
        is ConversationKitEvent.MessageSent -> {
            // For received messages the flag is always true, but for sent messages it depends on
            // whether their conversation is currently on screen.
            val isMessageSentFromCurrentConversation =
                visibleScreenTracker.isConversationVisible(event.conversationId)
            uiState.value = repository.sendMessage(
                event.conversationId, event.message, state,
                isMessageSentFromCurrentConversation,
            )
        }
        is ConversationKitEvent.ConnectionStatusChanged -> {
            val connectionStatus = event.connectionStatus
            val updatedState = state.copy(connectionState = connectionStatus)
            // The new connection status is published before the check below, whatever that status
            // is.
            uiState.value = updatedState
            // A job starts only for CONNECTED_REALTIME while the list is neither LOADING nor
            // FAILED_ENTRY_POINT. For example, a realtime reconnect during LOADING only updates
            // connectionState.
            if (connectionStatus == ConnectionStatus.CONNECTED_REALTIME
                && updatedState.conversationsListState !in listOf(
                    LOADING,
                    FAILED_ENTRY_POINT
                )
            ) {
                // Start a new job only when no previous one is still running
                if (contactState == null || contactState?.isCompleted == true) {
                    // The job runs in viewModelScope, so it ends with the view model, and it works
                    // on updatedState, the snapshot carrying the new status.
                    contactState = viewModelScope.launch {
                        handleConnectionStatus(updatedState)
                    }
                }
            }
        }
        is ConversationKitEvent.ConversationAdded -> {
            val conversation = event.conversation
            // The new state is built off the caller's dispatcher, and the result is assigned to
            // uiState after withContext returns.
            uiState.value = withContext(repository.dispatcherComputation) {
                addConversation(repository, conversation, state)
            }
        }
        is ConversationKitEvent.ConversationRemoved -> {
            val conversationId = event.conversationId
            uiState.value = withContext(repository.dispatcherComputation) {
                handleConversationRemoved(conversationId, state, repository)
            }
        }
        is ConversationKitEvent.MessageItem -> {
            val data = event.item
            // Only CONVERSATION_READ receipts for a conversation that is currently visible change
            // state. Every other MessageItem leaves uiState untouched.
            if (data.type == ReceiptType.CONVERSATION_READ &&
                visibleScreenTracker.isConversationVisible(data.conversationId)
            ) {
                val conversationId = data.conversationId
                uiState.value = withContext(repository.dispatcherComputation) {
                    markReadReceipt(conversationId, state, repository)
                }
            }
        }
    }
}
