/*
 * Suspends until the given listener is removed from store.e, doing the removal on the main
 * dispatcher that store.c.l() returns.
 */
package app.conversation2

import chat.impl.ConversationListener
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.internal.ConversationKitStore

suspend fun removeEventListener(store: ConversationKitStore, listener: ConversationListener) {
    val dispatcher: MainCoroutineDispatcher = store.c.l()
    withContext<Unit>(dispatcher) {
        store.e.remove(listener)
    }
}
