package app.conversation2;

import app.core.ResultKt;
import app.core.Unit;
import app.coroutines.Continuation2;
import app.coroutines2.CoroutineState;
import app.functions.Function1;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;
import app.text.StringBuilderHelper;

/**
 * Returns at once; nothing in invokeSuspend suspends.
 */
@DebugMetadata(c = "zendesk.conversationkit.android.internal.MainEnvironment$restClientFactory$3", f = "Environment.kt", l = {}, m = "invokeSuspend")
public final class UserAgentFunction extends SuspendLambda implements Function1 {
    public final AddressDialogBinding environment;

    public UserAgentFunction(AddressDialogBinding addressDialogBinding, Continuation2<? super UserAgentFunction> continuation2) {
        super(1, (Continuation2) continuation2);
        this.environment = addressDialogBinding;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new UserAgentFunction(this.environment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh instance per call keeps runs independent.
        return ((UserAgentFunction) (Object) create((Continuation2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // The format is "appName/appVersion (manufacturer model; Android osVersion)", for example
        // "Demo/2.0 (Acme X1; Android 14)".
        StringBuilder sb = new StringBuilder();
        AddressDialogBinding addressDialogBinding = this.environment;
        // A null appName is appended as the text "null".
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).appName);
        sb.append('/');
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).appVersion);
        sb.append(" (");
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).deviceManufacturer);
        sb.append(' ');
        sb.append(((HostAppInfo) addressDialogBinding.hostAppInfo).deviceModel);
        sb.append("; Android ");
        return StringBuilderHelper.j(sb, ((HostAppInfo) addressDialogBinding.hostAppInfo).deviceOsVersion, ')');
    }
}
