/*
 * Suspend block that saves a given clientId in the storage's store. Each invoke creates a new
 * instance through create, carrying both storage and clientId, and runs it at once with Unit. The
 * body contains no suspending calls, so the write happens in a single invokeSuspend pass.
 */
package app.conversation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$getClientId$3", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class SaveClientIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationKitStorage storage;
    public final String clientId;

    public SaveClientIdAction(ConversationKitStorage storage, String clientId, Continuation<? super SaveClientIdAction> completion) {
        super(2, (Continuation) completion);
        this.storage = storage;
        this.clientId = clientId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Both captured fields must be copied, or the new instance would write a different id.
        return (Continuation<Unit>) (Continuation) new SaveClientIdAction(storage, clientId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveClientIdAction) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        // Stored as a String under the key CLIENT_ID; this goes to the store directly and not
        // through a delegated property.
        storage.store.write(String.class, clientId, "CLIENT_ID");
        return Unit.INSTANCE;
    }
}
