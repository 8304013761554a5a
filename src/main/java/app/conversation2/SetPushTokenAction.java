/*
 * Suspend block that saves a push token through the storage's delegated property. Each invoke
 * builds a new instance with create, copying storage and token, and then runs invokeSuspend with
 * Unit. The body has no suspending calls, so the token is set in one pass and Unit is returned.
 */
package app.conversation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$setPushToken$2", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class SetPushTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationKitStorage storage;
    public final String token;

    public SetPushTokenAction(ConversationKitStorage storage, String token, Continuation<? super SetPushTokenAction> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.token = token;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The token must be passed on here so the instance that actually runs writes the intended
        // value.
        return (Continuation<Unit>) (Continuation) new SetPushTokenAction(storage, token, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPushTokenAction) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure held in result, so the delegate is not written on failure.
        ResultKt.throwOnFailure(result);
        ConversationKitStorage storage = this.storage;
        // Index 0 is the push token property, the same one ReadPushTokenAction reads, so the token
        // written here is the one read back there.
        KProperty<Object> property = ConversationKitStorage.delegatedProperties[0];
        storage.pushTokenDelegate.setValue(storage, property, token);
        return Unit.INSTANCE;
    }
}
