package app.conversations

/**
 * Requests pending permissions, then reloads the first page of conversations.
 */
internal class HandleConnectionStatusContinuation(private val viewModel: ConversationsListViewModel, private val screenState: ConversationsListScreenState) {

    suspend operator fun invoke(): Any {
        viewModel.requestPermissions()
        val state = viewModel.uiState
        // Reloads from offset 0 using the state captured at construction, not the current uiState
        // value.
        val newState = viewModel.repository.loadConversationsPage(screenState, false, 0)
        state.value = newState

        return Unit
    }
}
