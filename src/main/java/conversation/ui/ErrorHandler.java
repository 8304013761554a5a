/*
 * Suspend lambda taking a flow collector, a thrown value and a continuation; each call reports the
 * view model's current screenState through stateHolder.publishError.
 */
package conversation.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import log.Log2;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel$conversationScreenState$3", f = "ConversationScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final StateViewModel viewModel;

    public ErrorHandler(StateViewModel stateViewModel, Continuation<? super ErrorHandler> continuation2) {
        super(3, (Continuation) continuation2);
        viewModel = stateViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation2) {
        // A new instance runs immediately on every call, and both the collector and the thrown
        // value are discarded, so what is published never depends on the error.
        return new ErrorHandler(viewModel, (Continuation) continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before anything is published.
        ResultKt.throwOnFailure(obj);
        int level = Log2.threshold;
        Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
        viewModel.stateHolder.publishError(viewModel.screenState);
        return Unit.INSTANCE;
    }
}
