/*
 * Suspend lambda that, each time it runs, publishes the view model's current screenState through
 * stateHolder.publish. The value it receives is never read, so every run publishes from the same
 * source regardless of input.
 */
package conversation.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import log.Log2;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel$conversationScreenState$2", f = "ConversationScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateViewModel viewModel;

    public StateCollector(StateViewModel stateViewModel, Continuation<? super StateCollector> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = stateViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each start gets its own instance, so runs do not share lambda state; obj is dropped.
        return (Continuation<Unit>) (Continuation) new StateCollector(viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((StateCollector) (Object) create(obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value propagates as an exception here, so publish runs only on success.
        ResultKt.throwOnFailure(obj);
        int level = Log2.threshold;
        Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
        viewModel.stateHolder.publish(viewModel.screenState);
        return Unit.INSTANCE;
    }
}
