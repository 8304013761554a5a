/*
 * Coroutine body launched when the RTM connection becomes connected; it hides the call status view
 * and stops the activity's remote message job. It follows the SuspendLambda pattern: create builds
 * a copy bound to a new continuation, invoke creates that copy and runs it, and invokeSuspend does
 * all the work in one step without suspending.
 */
package videocall;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.ixrevio.call.videoCall.IxrevioCallActivity$startListeningToRemoteUserMessage$1$onConnectionStateChanged$1",
        f = "IxrevioCallActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HideCallStatusAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final IxrevioCallActivity activity;

    public HideCallStatusAction(IxrevioCallActivity activity, Continuation<? super HideCallStatusAction> cont) {
        super(2, (Continuation) cont);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to its own continuation, while the activity
        // reference is shared.
        return (Continuation<Unit>) (Continuation) new HideCallStatusAction(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
                               Continuation<? super Unit> continuation) {
        return ((HideCallStatusAction) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The suspended marker is fetched but never returned, because this body has no suspension
        // point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows if the value it resumed with carries a failure.
        ResultKt.throwOnFailure(value);

        if (activity.screen == null) {
            // An unset screen binding throws Kotlin's uninitialised-property exception here,
            // before the binding is used.
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        activity.screen.statusView.setVisibility(View.GONE);
        // The job is cancelled with no cause and the field is then cleared, so a later check finds
        // no running job.
        if (activity.remoteMessageJob != null) {
            activity.remoteMessageJob.cancel(null);
        }
        activity.remoteMessageJob = null;

        return Unit.INSTANCE;
    }
}
