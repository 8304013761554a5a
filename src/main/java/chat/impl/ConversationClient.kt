/*
 * Turns each ConversationApi call into a ChatEventState action dispatched to the shared
 * ConversationKitStore, so the store does the work and holds the state. Construction links the
 * connectivity observer to the store and registers it for internet-capable network changes. User
 * and conversation reads look at store.state directly instead of dispatching. Listener calls
 * launch coroutines on the store's scope and return at once, and createUser calls run one at a
 * time.
 */
package chat.impl

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.box.ConversationStateHelper
import app.conversation2.AddEventListenerCoroutine
import app.conversation2.AddStatusListenerCoroutine
import app.conversation2.ChatEventState
import app.conversation2.ConnectivityObserver
import app.conversation2.ConversationKitStore
import app.conversation2.StorageAccess
import app.conversation2.UserAccess
import app.model.Attachment
import app.model.TimelineClickEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

internal class ConversationClient(
    private val store: ConversationKitStore,
    conversationStateHelper: ConversationStateHelper,
    connectivityObserver: ConnectivityObserver
) :
    ConversationApi {

    /**
     * Despite its name, this is a lock used only by createUser, so concurrent calls dispatch
     * CreateUser one after another rather than interleaving.
     */
    private val scope = Mutex()

    init {
        // The store is set before the callback is registered, because network callbacks can arrive
        // as soon as registration completes.
        connectivityObserver.conversationKitStore = store
        val networkRequest = NetworkRequest.Builder().addCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ).build()
        // When connectivityManager is null, the safe call skips registration and the observer
        // receives no network changes.
        connectivityObserver.connectivityManager?.registerNetworkCallback(networkRequest, connectivityObserver)
    }

    /**
     * Returns null when the current state is not a UserAccess or its userProcessor is null, and it
     * never dispatches an action.
     */
    override fun getUser() = (store.state as? UserAccess)?.userProcessor?.user

    override suspend fun authenticate(jwtAuthenticationParameters: TimelineClickEvent) {
        store.dispatch(
            ChatEventState.Authenticate(
                jwtAuthenticationParameters
            )
        )
    }

    override fun addListener(listener: ConversationListener) {
        // The launch is not awaited, so the listener may not be attached yet when this method
        // returns.
        store.coroutineScope.launch(block = AddEventListenerCoroutine(store, listener, null))
    }

    override fun addStatusListener(listener: ConversationListener) {
        store.coroutineScope.launch(block = AddStatusListenerCoroutine(store, listener, null))
    }

    override suspend fun markConversationRead(conversationId: Int) {
        store.dispatch(ChatEventState.MarkConversationRead(conversationId))
    }

    override suspend fun logout() {
        store.dispatch(ChatEventState.Logout)
    }

    override suspend fun fetchConversations() = store.dispatch(ChatEventState.FetchConversations)

    override suspend fun setMetadata(metadata: String, conversationId: Double) =
        store.dispatch(ChatEventState.SetMetadata(metadata, conversationId))

    override suspend fun setPushToken(token: String) {
        store.dispatch(ChatEventState.SetPushToken(token))
    }

    override suspend fun uploadAttachment(attachment: Attachment, conversationId: String) {
        store.dispatch(
            ChatEventState.UploadAttachment(
                attachment,
                conversationId
            )
        )
    }

    /**
     * Reads storage straight from the state held at call time, and both state kinds read their
     * conversationKitStorage the same way.
     */
    override suspend fun getConversation() = when (val kitState = store.state) {
        is StorageAccess -> kitState.conversationKitStorage.read()
        is UserAccess -> kitState.conversationKitStorage.read()
    }

    override suspend fun getMessages(conversationId: Int) = store.dispatch(
        ChatEventState.GetMessages(conversationId)
    )

    override suspend fun sendMessage(message: Message, conversationId: String) = store.dispatch(
        ChatEventState.ChatEventStateValue(
            conversationId = conversationId,
            message = message
        )
    )

    override fun handleEvent(event: ConversationEvent.ProactiveEvent) {
        // Unlike the other methods, this one goes through dispatchAll with a one-element list and
        // does not suspend.
        store.dispatchAll(
            listOf(event)
        )
    }

    override suspend fun updateConversation(conversationId: Int?, field: String) = store.dispatch(
        ChatEventState.UpdateConversation(conversationId, field)
    )

    override suspend fun fetchMessagesBefore(conversationId: Int) = store.dispatch(
        ChatEventState.FetchMessagesBefore(conversationId)
    )

    override suspend fun clearConversations() {
        store.dispatch(ChatEventState.ClearConversations)
    }

    // Only one user creation runs at a time.
    @Suppress("UNCHECKED_CAST")
    override suspend fun createUser(id: Int?): ConversationKitResult<User> =
        scope.withLock {
            // Generic types are erased at runtime, so this cast only checks that the result is a
            // ConversationKitResult, not that it holds a User.
            store.dispatch(ChatEventState.CreateUser(id)) as ConversationKitResult<User>
        }

    override suspend fun getMessageCount(id: Int?) = store.dispatch(ChatEventState.GetMessageCount(id))

    override suspend fun getConversationById(conversationId: String) =
        store.dispatch(ChatEventState.GetConversationById(conversationId))
}
