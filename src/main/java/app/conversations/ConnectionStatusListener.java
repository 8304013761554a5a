/*
 * Receives conversation events for ConversationsListViewModel. For typing, stopped-typing,
 * read-marker, connection, agent-typing and message events, it launches an
 * UpdateStateFromEventSuspend coroutine in the view model's scope, passing the UI state current
 * when the event arrived. Every other event type launches nothing.
 */
package app.conversations;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.BuildersKt;

import chat.impl.ConversationEvent;
import chat.impl.ConversationListener;

import app.logging.Log2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ConnectionStatusListener implements ConversationListener {
    public final ConversationsListViewModel viewModel;

    public ConnectionStatusListener(ConversationsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(ConversationEvent event) {
        ConversationsListViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Intrinsics.checkNotNullParameter(event, "event");

        if (!((((event instanceof ConversationEvent.UserTyping ? true : event instanceof ConversationEvent.UserStoppedTyping) ? true : event instanceof ConversationEvent.ReadMarker) ? true : event instanceof ConversationEvent.ConnectionUpdate) ? true : event instanceof ConversationEvent.AgentTyping ? true : event instanceof ConversationEvent.MessageItem)) {
            int tag = Log2.defaultTag;
            Log2.LogLevel level = Log2.LogLevel.VERBOSE;
        } else {
            // The state is read here, before launching, so the coroutine receives the value from
            // event time. Later changes to uiState do not alter this reference.
            ConversationsListScreenState conversationsState = (ConversationsListScreenState)viewModel.uiState.getValue();

            // Launching in viewModelScope ties the work to the view model's lifetime, so it is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStateFromEventSuspend(event, viewModel, conversationsState, null));
        }

    }
}
