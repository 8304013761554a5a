/*
 * Reads one proactive message from storage in a coroutine lambda with no suspension point. create
 * copies the storage and message id into a new instance bound to the given continuation, and
 * invoke starts it. invokeSuspend turns the id into a string key and asks the b_2 store for a
 * value of the class ProactiveMessage names. Unlike the clear and remove lambdas, the lookup's
 * value becomes the coroutine's result instead of Unit.
 */
package app.proactive.storage;

import He.b_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage;
import zendesk.conversationkit.android.model.ProactiveMessage;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage$getProactiveMessage$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class GetProactiveMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Integer id whose decimal string form is the storage key.
    public final int messageId;
    public final ProactiveMessagingStorage storage;

    public GetProactiveMessageContinuation(ProactiveMessagingStorage proactiveRendaRex, int i, Continuation<? super GetProactiveMessageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = proactiveRendaRex;
        this.messageId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The id travels into each new copy, so every start reads the same key.
        return (Continuation) new GetProactiveMessageContinuation(this.storage, this.messageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes the cast throw before any read.
        return ((GetProactiveMessageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so no lookup happens.
        ResultKt.throwOnFailure(obj);
        b_2 eventStorage = (b_2) this.storage.a;
        // Example: messageId 42 gives key "42" and -7 gives "-7". SetProactiveMessageContinuation
        // builds its key in the same way with String.valueOf.
        String key = String.valueOf(this.messageId);
        // Boxed primitive types are read with their primitive class
        switch (ProactiveMessage.class.getName()) {
            case "java.lang.Integer":
                return (ProactiveMessage) eventStorage.a(key, int.class);
            case "java.lang.Float":
                return (ProactiveMessage) eventStorage.a(key, float.class);
            case "java.lang.Boolean":
                return (ProactiveMessage) eventStorage.a(key, boolean.class);
            case "java.lang.Long":
                return (ProactiveMessage) eventStorage.a(key, long.class);
            default:
                break;
        }
        // The value from the store is returned as it comes, so what the store yields for an
        // unknown key goes straight to the caller.
        return eventStorage.a(key, ProactiveMessage.class);
    }
}
