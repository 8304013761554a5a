package rendarex;

import Jb.D_2;

import Pb.i_2;

import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RendaRex {
    public final CoroutineDispatcher ioDispatcher;
    public final He.b_2 store;

    /**
     * Only ioDispatcher is null-checked, and store is taken as given.
     */
    public RendaRex(CoroutineDispatcher ioDispatcher, He.b_2 store) {
        Xb.k_2.f(ioDispatcher, "ioDispatcher");
        this.ioDispatcher = ioDispatcher;
        this.store = store;
    }

    /**
     * The result is the stored entry or a new one for str, never null.
     */
    public final Object getMessagingPersistence(String str, Pb.c_2 continuation) {
        return BuildersKt.withContext(this.ioDispatcher, new GetPersistenceCoroutine(this, str, null), continuation);
    }

    /**
     * COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result
     * becomes D_2.a.
     */
    public final Object setMessagingPersistence(MessagingUIPersistence messagingUIPersistence, i_2 continuation) {
        Object t = BuildersKt.withContext(this.ioDispatcher, new SetPersistenceCoroutine(this, messagingUIPersistence, null), continuation);
        if (t == Ob.a_2.COROUTINE_SUSPENDED) {
            return t;
        }
        return D_2.a;
    }
}
