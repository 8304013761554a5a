/*
 * Suspend body that writes one MessagingUIPersistence into RendaRex's store.
 * RendaRex.setMessagingPersistence runs it on the IO dispatcher through withContext. invoke makes
 * a copy bound to the new continuation with create and runs invokeSuspend at once.
 */
package rendarex;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.cache.RendaRex$setMessagingPersistence$2", f = "RendaRex.kt", l = {}, m = "invokeSuspend")
public final class SetPersistenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RendaRex rendaRex;
    public final MessagingUIPersistence persistence;

    public SetPersistenceCoroutine(RendaRex rendaRex, MessagingUIPersistence messagingUIPersistence, Continuation<? super SetPersistenceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.rendaRex = rendaRex;
        this.persistence = messagingUIPersistence;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps rendaRex and the record to write; the scope argument is discarded.
        return (Continuation<Unit>) (Continuation) new SetPersistenceCoroutine(this.rendaRex, this.persistence, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPersistenceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Has no suspension point. The write completes before returning, and the result is always
    // Unit.INSTANCE.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        He.b_2 store = this.rendaRex.store;
        MessagingUIPersistence messagingUIPersistence = this.persistence;
        // The class object passed here is the same one GetPersistenceCoroutine passes to store.a
        // when reading.
        store.b(MessagingUIPersistence.class, messagingUIPersistence, messagingUIPersistence.a);
        return Unit.INSTANCE;
    }
}
