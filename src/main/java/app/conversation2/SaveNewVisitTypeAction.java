/*
 * Suspend block that marks the visit type as "NEW" by writing that literal into the storage's
 * store. invoke makes a fresh instance with create and runs invokeSuspend immediately with Unit.
 * Only storage is captured, so every run writes the same value.
 */
package app.conversation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$getVisitType$3", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class SaveNewVisitTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationKitStorage storage;

    public SaveNewVisitTypeAction(ConversationKitStorage storage, Continuation<? super SaveNewVisitTypeAction> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveNewVisitTypeAction(storage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveNewVisitTypeAction) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried by result is rethrown before the write.
        ResultKt.throwOnFailure(result);
        // Writes the text NEW under the VISIT_TYPE key directly to the store, bypassing
        // visitTypeDelegate, which SetVisitTypeAction uses.
        storage.store.write(String.class, "NEW", "VISIT_TYPE");
        return Unit.INSTANCE;
    }
}
