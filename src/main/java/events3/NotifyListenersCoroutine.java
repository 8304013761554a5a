/*
 * Delivers one event to every listener in a shared DispatcherState as a coroutine body. A caller
 * launches it in a scope, and invoke then create then invokeSuspend runs the whole delivery in one
 * pass without suspending. Listeners are called one after another in the set's insertion order. If
 * a listener throws, the exception leaves invokeSuspend and the listeners after it are not called.
 */
package events3;

import events.Event;
import events.EventListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

@DebugMetadata(c = "zendesk.android.events.internal.ZendeskEventDispatcher$notifyEventListeners$2", f = "ZendeskEventDispatcher.kt", l = {}, m = "invokeSuspend")
public final class NotifyListenersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DispatcherState state;
    public final Event event;

    public NotifyListenersCoroutine(DispatcherState dispatcherState, Event event, Continuation<? super NotifyListenersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = dispatcherState;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance sharing the same state and event, so one coroutine
        // object can be started more than once without reusing step state.
        return (Continuation<Unit>) (Continuation) new NotifyListenersCoroutine(state, event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and ignored after create; Unit.INSTANCE is
        // the starting result passed into the body.
        return ((NotifyListenersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception, so no listener is
        // called in that case.
        ResultKt.throwOnFailure(obj);
        // Iterates the live set, so a listener added or removed from another thread during
        // delivery can make the iterator throw ConcurrentModificationException.
        Iterator it = state.listeners.iterator();
        while (it.hasNext()) {
            ((EventListener) it.next()).onEvent(event);
        }
        return Unit.INSTANCE;
    }
}
