/*
 * Reads and writes MessagingUIPersistence records in a store. Each access moves onto the IO
 * dispatcher given at construction by running GetPersistenceCoroutine or SetPersistenceCoroutine
 * through withContext.
 */
package rendarex;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RendaRex {
    public final CoroutineDispatcher ioDispatcher;
    public final He.b_2 store;

    public RendaRex(CoroutineDispatcher ioDispatcher, He.b_2 store) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.ioDispatcher = ioDispatcher;
        // The store is kept as given and shared by both coroutines, which reach it through this
        // object.
        this.store = store;
    }

    public final Object getMessagingPersistence(String str, ContinuationImpl continuation) {
        // withContext returns COROUTINE_SUSPENDED when the caller must wait, and otherwise the
        // coroutine's result, which is never null because the read puts a new record in place of a
        // missing one.
        return BuildersKt.withContext(this.ioDispatcher, new GetPersistenceCoroutine(this, str, null), continuation);
    }

    /**
     * COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result
     * becomes Unit.INSTANCE.
     */
    public final Object setMessagingPersistence(MessagingUIPersistence messagingUIPersistence, SuspendLambda continuation) {
        Object t = BuildersKt.withContext(this.ioDispatcher, new SetPersistenceCoroutine(this, messagingUIPersistence, null), continuation);
        if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return t;
        }
        return Unit.INSTANCE;
    }
}
