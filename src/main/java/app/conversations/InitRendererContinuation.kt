/*
 * Reloads conversations from the offset currently in uiState, building on the given screenState
 * with true, and stores the result.
 */
package app.conversations

internal class InitRendererContinuation(
    private val viewModel: ConversationsListViewModel,
    private val screenState: ConversationsListScreenState
) {

    suspend operator fun invoke(): Any {
        val state = viewModel.uiState
        val paginationOffset = state.value.currentPaginationOffset

        val newState = viewModel.repository.loadConversationsPage(screenState, true, paginationOffset)
        state.value = newState

        return Unit
    }
}
