/*
 * A suspend lambda over a FlowScope that registers the view model's renderer as an event listener
 * on its conversationKit, then completes without suspending. create returns a fresh copy bound to
 * the same view model, and invoke runs that copy with Unit.
 */
package app.conversations;

import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.logging.Log2;

import app.flow.FlowScope;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel$conversationsListScreenState$2", f = "ConversationsListScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadConversationsSubscription extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationsListViewModel viewModel;

    public LoadConversationsSubscription(ConversationsListViewModel viewModel, Continuation<? super LoadConversationsSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoadConversationsSubscription(this.viewModel, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationsSubscription) create((FlowScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows any failure the lambda was resumed with before touching the view model.
        ResultKt.throwOnFailure(obj);

        int tag = Log2.defaultTag;

        Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;

        ConversationsListViewModel viewModel = this.viewModel;

        // Each run adds the listener again; nothing here checks for an earlier registration or
        // removes one.
        viewModel.conversationKit.addEventListener(viewModel.renderer);
        return Unit.INSTANCE;
    }
}
