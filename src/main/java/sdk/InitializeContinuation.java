/*
 * Holds the state of a suspended initialize call on CallManager.CallManagerCompanion, following
 * the Kotlin continuation convention. L$0 to L$3 keep locals across suspension points, label
 * records where to resume, and result carries the value resumed with.
 */
package sdk;

import zendesk.android.messaging.MessagingFactory;

import session.SessionHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of the suspending initialize call.
 */
@DebugMetadata(
    c = "zendesk.android.Zendesk$Companion",
    f = "Zendesk.kt",
    l = {330, 299},
    m = "initialize")
public final class InitializeContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public MessagingFactory L$2;
    public SessionHolder L$3;
    public Object result;
    public int label;
    public final CallManager.CallManagerCompanion this$0;

    public InitializeContinuation(CallManager.CallManagerCompanion callManagerCompanion, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callManagerCompanion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so initialize uses the saved state
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read on resume, because initialize takes its locals back from
        // this continuation.
        return this.this$0.initialize(null, null, null, this);
    }
}
