/*
 * Suspend lambda of one argument that yields the host application's name from the environment it
 * was built with. It never suspends, so invoke returns the name directly.
 */
package app.conversation2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$1", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class AppNameFunction extends SuspendLambda implements Function1<Object, Object> {
    public final AddressDialogBinding environment;

    public AppNameFunction(AddressDialogBinding addressDialogBinding, Continuation<? super AppNameFunction> continuation2) {
        super(1, (Continuation) continuation2);
        this.environment = addressDialogBinding;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation2) {
        // Each call builds a fresh instance bound to the same environment, so one lambda can be
        // started many times.
        return (Continuation<Unit>) (Continuation) new AppNameFunction(this.environment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a fresh instance for the given continuation and runs its body at once.
        return ((AppNameFunction) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure. The name returned may be null, since
        // HostAppInfo allows a null appName.
        ResultKt.throwOnFailure(obj);
        return ((HostAppInfo) this.environment.hostAppInfo).appName;
    }
}
