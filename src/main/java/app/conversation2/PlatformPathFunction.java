package app.conversation2;

import app.core.ResultKt;
import app.core.Unit;
import app.coroutines.Continuation2;
import app.coroutines2.CoroutineState;
import app.functions.Function1;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

/**
 * Returns at once; nothing in invokeSuspend suspends.
 */
@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$2", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class PlatformPathFunction extends SuspendLambda implements Function1 {
    public final AddressDialogBinding environment;

    public PlatformPathFunction(AddressDialogBinding addressDialogBinding, Continuation2<? super PlatformPathFunction> continuation2) {
        super(1, (Continuation2) continuation2);
        this.environment = addressDialogBinding;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new PlatformPathFunction(this.environment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh instance per call keeps runs independent.
        return ((PlatformPathFunction) (Object) create((Continuation2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        AddressDialogBinding addressDialogBinding = this.environment;
        // Throws NullPointerException when environment is null, before the path is built.
        addressDialogBinding.getClass();
        // For sdkVersion "1.2.3" this yields "android/conversation-kit/1.2.3". A non-String
        // sdkVersion fails the cast.
        return "android/conversation-kit/" + ((String) addressDialogBinding.sdkVersion);
    }
}
