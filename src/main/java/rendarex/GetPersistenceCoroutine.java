/*
 * Suspend body that reads the MessagingUIPersistence for one key from RendaRex's store and never
 * returns null: a missing entry is replaced by a new instance built from that key.
 * RendaRex.getMessagingPersistence runs it on its IO dispatcher through withContext, which calls
 * invoke. invoke copies the lambda with create and then runs invokeSuspend directly, because the
 * body has no suspension point.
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

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.cache.RendaRex$getMessagingPersistence$2", f = "RendaRex.kt", l = {}, m = "invokeSuspend")
public final class GetPersistenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RendaRex rendaRex;
    public final String key;

    public GetPersistenceCoroutine(RendaRex rendaRex, String str, Continuation<? super GetPersistenceCoroutine> continuation) {
        // Arity 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.rendaRex = rendaRex;
        this.key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh copy for each run keeps rendaRex and key and binds the new continuation; the
        // scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new GetPersistenceCoroutine(this.rendaRex, this.key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetPersistenceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any store access if the incoming result carries a failure.
        ResultKt.throwOnFailure(obj);
        He.b_2 store = this.rendaRex.store;
        String name = MessagingUIPersistence.class.getName();
        Object stored;
        // Primitive wrapper types are read back through their primitive class.
        switch (name.hashCode()) {
            case -2056817302:
                if (name.equals("java.lang.Integer")) {
                    stored = (MessagingUIPersistence) store.a(this.key, int.class);
                    break;
                }
                stored = store.a(this.key, MessagingUIPersistence.class);
                break;
            case -527879800:
                if (!name.equals("java.lang.Float")) {
                    stored = store.a(this.key, MessagingUIPersistence.class);
                    break;
                }
                stored = (MessagingUIPersistence) store.a(this.key, float.class);
                break;
            case 344809556:
                if (!name.equals("java.lang.Boolean")) {
                    stored = store.a(this.key, MessagingUIPersistence.class);
                    break;
                }
                stored = (MessagingUIPersistence) store.a(this.key, boolean.class);
                break;
            case 398795216:
                if (!name.equals("java.lang.Long")) {
                    stored = store.a(this.key, MessagingUIPersistence.class);
                    break;
                }
                stored = (MessagingUIPersistence) store.a(this.key, long.class);
                break;
            default:
                stored = store.a(this.key, MessagingUIPersistence.class);
                break;
        }
        MessagingUIPersistence messagingUIPersistence = (MessagingUIPersistence) stored;
        // Returns the stored object when present, otherwise a new one constructed around the key,
        // so callers never receive null.
        if (messagingUIPersistence == null) {
            obj2 = new MessagingUIPersistence(this.key, null, null, 6, null);
        } else {
            obj2 = messagingUIPersistence;
        }
        return obj2;
    }
}
