package app.conversation2;

import app.core.ResultKt;
import app.core.Unit;
import app.coroutines.Continuation2;
import app.coroutines2.CoroutineState;
import app.functions.Function1;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

/**
 * This suspend lambda has no suspension point, so invokeSuspend returns on its first run.
 */
@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$1", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class AppNameFunction extends SuspendLambda implements Function1 {
    public final AddressDialogBinding environment;

    public AppNameFunction(AddressDialogBinding addressDialogBinding, Continuation2<? super AppNameFunction> continuation2) {
        super(1, (Continuation2) continuation2);
        this.environment = addressDialogBinding;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new AppNameFunction(this.environment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance through create, so no state carries over between
        // calls.
        return ((AppNameFunction) (Object) create((Continuation2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // The app name may be null, as HostAppInfo allows.
        return ((HostAppInfo) this.environment.hostAppInfo).appName;
    }
}
