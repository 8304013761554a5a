/*
 * Holds the conversations list screen state in a MutableStateFlow, along with callbacks the screen
 * assigns, and drives loading through the repository. syncConversations fetches the first page
 * when read-only mode is on and a user is present. It then either shows the list and requests
 * permissions, or fires the empty-list callbacks. reconnectIfFailed marks the list as loading more
 * and starts the next load in viewModelScope. Each change builds a new copy of the state, often
 * through repository helpers, and assigns it to uiState.value.
 */
package app.conversations

import androidx.lifecycle.V_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.MessagingSettings
import app.messaging.VisibleScreenTracker
import app.messaging.conversations.ConversationsListRepository
import app.permissions.requestFlow
import app.ui.Renderer
import app.ui.binding.ItemDoctorCardBinding
import chat.impl.ConversationApi
import chat.impl.ConversationKitResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messaging.model.ConversationItem
import messaging.model.MessagingTheme
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPagination
import zendesk.conversationkit.android.model.User

class ConversationsListViewModel(
    messagingSettings: MessagingSettings,
    colorTheme: MessagingTheme,
    private val conversationKit: ConversationApi,
    scope: V_2?,
    private val dispatcherIO: CoroutineDispatcher,
    dispatcherComputation: CoroutineDispatcher,
    val repository: ConversationsListRepository,
    private val visibleScreenTracker: VisibleScreenTracker
) : ViewModel() {

    /**
     * While this is null, requestPermissions does nothing.
     */
    var permissionRequester: ItemDoctorCardBinding? = null

    var job: Job? = null

    /**
     * Starts in the LOADING entry-point state, with the settings values read once here at
     * construction.
     */
    val uiState = MutableStateFlow(
        ConversationsListScreenState(
            messagingTheme = colorTheme,
            isLoggedIn = messagingSettings.isLoggedIn,
            uploadLimit = messagingSettings.uploadLimit,
            uploadLimitErrorText = messagingSettings.uploadLimitErrorText,
            isReadOnlyModeEnabled = messagingSettings.isReadOnlyModeEnabled,
            isMultiConvoEnabled = messagingSettings.isMultiConvoEnabled,
            entryPointState = EntryPointState.LOADING
        )
    )

    /**
     * The callbacks default to no-ops, so the view model can run before the screen assigns them.
     */
    var onNoConversations: () -> Unit = {}
    var onConversationsLoaded: () -> Unit = {}
    var onRefreshStarted: () -> Unit = {}
    var onRefreshFinished: () -> Unit = {}
    var onConversationCreated: (String) -> Unit = {}
    var permissionsToRequest: List<String> = emptyList()
    var renderer: Renderer<ConversationsListScreenConfig>? = null

    val connectionStatusListener = ConnectionStatusListener(this)

    companion object {
        suspend fun syncConversations(
            viewModel: ConversationsListViewModel,
            user: User?
        ) {
            val screenState = viewModel.uiState.value
            // Without read-only mode or without a user, nothing is fetched and both callbacks fire
            // at once.
            if (screenState.isReadOnlyModeEnabled && user != null) {
                val result = viewModel.repository.fetchPage(0)
                if (result is ConversationKitResult.Success) {
                    // A Success value is cast to ConversationsPagination, so any other payload
                    // throws ClassCastException.
                    val page = result.value as ConversationsPagination
                    val conversations = page.conversations
                    val size = conversations.size
                    // An empty first page fires both callbacks and leaves uiState unchanged, so
                    // entryPointState keeps its earlier value.
                    if (size == 0) {
                        viewModel.onNoConversations.invoke()
                        viewModel.onConversationsLoaded.invoke()
                        return
                    }
                    val hasMore = page.hasMore

                    viewModel.showConversations(conversations, hasMore)
                    // A single conversation without multi-conversation mode skips the permission request
                    if (size == 1 && !screenState.isMultiConvoEnabled) {
                        viewModel.onNoConversations.invoke()
                        viewModel.onConversationsLoaded.invoke()
                    } else {
                        // For example, two conversations, or one conversation with
                        // multi-conversation mode on, end up here.
                        viewModel.requestPermissions()
                    }
                } else if (result is ConversationKitResult.Error) {
                    val stateFlow = viewModel.uiState
                    // A failed fetch changes only entryPointState and keeps every other field of
                    // the state.
                    stateFlow.value = stateFlow.value.copy(entryPointState = EntryPointState.FAILED_ENTRY_POINT)
                }
            } else {
                viewModel.onNoConversations.invoke()
                viewModel.onConversationsLoaded.invoke()
            }
        }

        // Retries only when more pages exist and no load is already running.
        fun reconnectIfFailed(viewModel: ConversationsListViewModel) {
            val state = viewModel.uiState.value
            if (state.shouldLoadMore && state.loadMoreStatus != ConversationItem.LoadMoreStatus.LOADING) {
                val loading = ConversationItem.LoadMoreStatus.LOADING
                val newState = state.copy(
                    conversations = viewModel.repository.updateLoadMoreStatus(state.conversations, loading),
                    loadMoreStatus = loading
                )
                // LOADING is stored before the launch, so a second call made before the load
                // finishes is turned away by the check above.
                viewModel.uiState.value = newState

                viewModel.viewModelScope.launch {
                    // The load receives the snapshot taken before LOADING was set, not the updated
                    // state.
                    LoadMoreConversationsSuspend(viewModel, state).invoke()
                }
            }
        }
    }

    suspend fun showConversations(
        details: List<Conversation>,
        hasMore: Boolean
    ) {
        // The repository builds the new state from the current one with entry point SUCCESS, and
        // the result replaces uiState.
        val newState = repository.refreshConversations(
            uiState.value,
            EntryPointState.SUCCESS,
            details,
            hasMore
        )
        uiState.value = newState
    }

    /**
     * Needs both a non-empty permissionsToRequest and a requester. Otherwise, it suspends while
     * collecting the permission results, handing each to PermissionResultCollector.
     */
    suspend fun requestPermissions() {
        if (permissionsToRequest.isNotEmpty()) {
            permissionRequester?.let { requester ->
                val stringArray = permissionsToRequest
                val results = requestFlow(
                    requester,
                    stringArray
                )
                results.collect(
                    PermissionResultCollector(this)
                )
            }
        }
    }
}
