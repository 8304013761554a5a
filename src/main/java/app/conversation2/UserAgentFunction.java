/*
 * Suspend lambda of one argument that formats host app and device details into a user-agent style
 * string. It never suspends and returns the text directly.
 */
package app.conversation2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$3", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class UserAgentFunction extends SuspendLambda implements Function1<Object, Object> {
    public final AddressDialogBinding environment;

    public UserAgentFunction(AddressDialogBinding addressDialogBinding, Continuation<? super UserAgentFunction> continuation2) {
        super(1, (Continuation) continuation2);
        this.environment = addressDialogBinding;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation2) {
        // Each call builds a fresh instance bound to the same environment.
        return (Continuation<Unit>) (Continuation) new UserAgentFunction(this.environment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a fresh instance and runs it at once, so each invocation reads the hostAppInfo
        // held at that moment.
        return ((UserAgentFunction) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Produces appName/appVersion (manufacturer model; Android osVersion). With name Notes,
        // version 3.2, manufacturer Maker, model M1 and OS 13, the result is Notes/3.2 (Maker M1;
        // Android 13). A null appName appears as the text null.
        StringBuilder sb = new StringBuilder();
        AddressDialogBinding addressDialogBinding = this.environment;
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).appName);
        sb.append('/');
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).appVersion);
        sb.append(" (");
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).deviceManufacturer);
        sb.append(' ');
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).deviceModel);
        sb.append("; Android ");
        return sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).deviceOsVersion).append(')').toString();
    }
}
