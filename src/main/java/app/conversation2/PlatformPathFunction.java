/*
 * Suspend lambda of one argument that builds a platform path string: android/conversation-kit/
 * followed by the environment's SDK version. It never suspends and returns the string directly.
 */
package app.conversation2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$2", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class PlatformPathFunction extends SuspendLambda implements Function1<Object, Object> {
    public final AddressDialogBinding environment;

    public PlatformPathFunction(AddressDialogBinding addressDialogBinding, Continuation<? super PlatformPathFunction> continuation2) {
        super(1, (Continuation) continuation2);
        this.environment = addressDialogBinding;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation2) {
        // Each call builds a fresh instance bound to the same environment.
        return (Continuation<Unit>) (Continuation) new PlatformPathFunction(this.environment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a fresh instance for the given continuation and runs its body at once.
        return ((PlatformPathFunction) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AddressDialogBinding addressDialogBinding = this.environment;
        // getClass() throws NullPointerException here if environment is null, before any field is
        // read.
        addressDialogBinding.getClass();
        // A null sdkVersion is joined as the text null, giving android/conversation-kit/null.
        return "android/conversation-kit/" + ((String) addressDialogBinding.sdkVersion);
    }
}
