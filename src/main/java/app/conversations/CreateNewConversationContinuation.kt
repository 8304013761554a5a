/*
 * Creates a conversation through the repository and records success or failure in the screen state
 * through withCreateConversationState. On success, it passes the new conversation's id to
 * onConversationCreated.
 */
package app.conversations

import chat.impl.ConversationKitResult
import zendesk.conversationkit.android.model.Conversation

internal class CreateNewConversationContinuation(private val viewModel: ConversationsListViewModel) {

    suspend operator fun invoke(): Any {
        val result = viewModel.repository.createConversation()
        val stateFlow = viewModel.uiState

        if (result is ConversationKitResult.Success) {
            val state = viewModel.repository.withCreateConversationState(
                true, screenState = stateFlow.value
            )
            stateFlow.value = state

            // The state is stored before the callback runs, so the callback already sees the
            // success state.
            val conversationId = (result.value as Conversation).id
            viewModel.onConversationCreated.invoke(conversationId)
        } else if (result is ConversationKitResult.Error) {
            val state = viewModel.repository.withCreateConversationState(
                false, screenState = stateFlow.value
            )
            stateFlow.value = state
        }

        return Unit
    }
}
