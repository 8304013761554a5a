/*
 * A suspend lambda over a FlowScope that launches a RefreshEntryPointStateSuspend coroutine in the
 * view model's scope, then finishes at once without suspending. create makes a fresh copy bound to
 * the same view model, and invoke runs that copy's body with Unit, following the Kotlin
 * suspend-lambda protocol.
 */
package app.conversations;


import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.flow.FlowScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel$conversationsListScreenState$1", f = "ConversationsListScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConversationsStateSubscription extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationsListViewModel viewModel;

    public ConversationsStateSubscription(ConversationsListViewModel viewModel, Continuation<? super ConversationsStateSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ConversationsStateSubscription(this.viewModel, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationsStateSubscription) create((FlowScope)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows if the lambda was resumed with a failure; otherwise the body runs once.
        ResultKt.throwOnFailure(obj);

        ConversationsListViewModel viewModel = this.viewModel;

        viewModel.getClass();

        // The refresh is launched, not awaited, so this lambda returns Unit immediately. The
        // refresh runs on its own and is cancelled with viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshEntryPointStateSuspend(viewModel, null));

        return Unit.INSTANCE;
    }
}
