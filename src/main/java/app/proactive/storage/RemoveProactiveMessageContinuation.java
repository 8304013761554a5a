/*
 * Deletes one stored proactive message by id in a coroutine lambda with no suspension point. The
 * storage and the int id are captured at construction, and create copies both into a new instance
 * for each continuation. invoke then runs the body at once. The body removes the entry keyed by
 * the id's decimal string and returns Unit.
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

@DebugMetadata(c = "zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage$clearProactiveMessage$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class RemoveProactiveMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Removal targets the key String.valueOf(messageId), the same form
    // GetProactiveMessageContinuation reads.
    public final int messageId;
    public final ProactiveMessagingStorage storage;

    public RemoveProactiveMessageContinuation(ProactiveMessagingStorage proactiveRendaRex, int i, Continuation<? super RemoveProactiveMessageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = proactiveRendaRex;
        this.messageId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy keeps the same storage and id, so restarting the lambda removes the same key
        // again.
        return (Continuation) new RemoveProactiveMessageContinuation(this.storage, this.messageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, which throws ClassCastException for other
        // types, and is then not used.
        return ((RemoveProactiveMessageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the remove call. Example: messageId 5 removes key
        // "5".
        ResultKt.throwOnFailure(obj);
        ((b_2) this.storage.a).remove(String.valueOf(this.messageId));
        return Unit.INSTANCE;
    }
}
