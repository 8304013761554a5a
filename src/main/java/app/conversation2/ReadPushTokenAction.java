/*
 * Suspend block that reads the stored push token through the storage's delegated property and
 * returns it as a String. invoke builds a fresh instance with create and runs invokeSuspend
 * straight away with Unit, so every call starts from a clean state. The body contains no
 * suspending calls, so it finishes in one step.
 */
package app.conversation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$getPushToken$2", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class ReadPushTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationKitStorage storage;

    public ReadPushTokenAction(ConversationKitStorage storage, Continuation<? super ReadPushTokenAction> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only storage is carried into the copy; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new ReadPushTokenAction(storage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadPushTokenAction) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if result holds a failure, before storage is touched.
        ResultKt.throwOnFailure(result);
        ConversationKitStorage storage = this.storage;
        // Index 0 is the same property SetPushTokenAction writes, so reads and writes of the token
        // go through one delegate.
        KProperty<Object> property = ConversationKitStorage.delegatedProperties[0];
        // The cast throws if the delegate returns a non-String value; a null value passes through
        // as null.
        return (String) storage.pushTokenDelegate.getValue(storage, property);
    }
}
