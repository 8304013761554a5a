package rendarex;

import Jb.D_2;
import Jb.o_2;

import Pb.i_2;

import Wb.p_2;

import kotlinx.coroutines.CoroutineScope;

import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence;

/**
 * Coroutine body that writes one MessagingUIPersistence to the store.
 */
@Pb.e_2(c = "zendesk.messaging.android.internal.conversationscreen.cache.RendaRex$setMessagingPersistence$2", f = "RendaRex.kt", l = {}, m = "invokeSuspend")
public final class SetPersistenceCoroutine extends i_2 implements p_2 {
    public final RendaRex rendaRex;
    public final MessagingUIPersistence persistence;

    public SetPersistenceCoroutine(RendaRex rendaRex, MessagingUIPersistence messagingUIPersistence, Nb.d_2<? super SetPersistenceCoroutine> continuation) {
        super(2, (Nb.d_2) continuation);
        this.rendaRex = rendaRex;
        this.persistence = messagingUIPersistence;
    }

    @Override
    public final Nb.d_2<D_2> create(Object obj, Nb.d_2<?> continuation) {
        return (Nb.d_2<D_2>) (Nb.d_2) new SetPersistenceCoroutine(this.rendaRex, this.persistence, (Nb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPersistenceCoroutine) (Object) create((CoroutineScope) obj, (Nb.d_2) obj2)).invokeSuspend(D_2.a);
    }

    // Has no suspension point. The write completes before returning, and the result is always
    // D_2.a.
    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineSuspended = Ob.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        He.b_2 store = this.rendaRex.store;
        MessagingUIPersistence messagingUIPersistence = this.persistence;
        store.b(MessagingUIPersistence.class, messagingUIPersistence, messagingUIPersistence.a);
        return D_2.a;
    }
}
