/*
 * Builds a user-agent style string from a fixed SDK version and the device's Android release each
 * time it runs. create gives a new instance on the supplied continuation, and invoke returns
 * whatever invokeSuspend on that instance produces. invokeSuspend rethrows a failed incoming
 * result first. No state is held between calls.
 */
package app.common;

import android.os.Build;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.messaging.android.internal.rest.HeaderFactory$createHeaderInterceptor$4", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class SdkUserAgentLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SdkUserAgentLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SdkUserAgentLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // On a device reporting release "14", the second %s slot yields "Android/14". A null
        // release prints as "null".
        return String.format("Zendesk-SDK/%s Android/%s Variant/Messaging", Arrays.copyOf(new Object[]{"2.13.0", Build.VERSION.RELEASE}, 2));
    }

    public SdkUserAgentLambda() {
        super(0);
        throw null;
    }

    // Arity and continuation pass to SuspendLambda as given.
    public SdkUserAgentLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
