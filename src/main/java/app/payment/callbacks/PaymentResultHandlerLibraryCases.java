package app.payment.callbacks;

import android.content.Context;

import app.ui.callbacks3.MultiActivityLambda;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The library-internal case of the R8-merged {@link PaymentResultHandler}, moved here verbatim:
 * case 1, zendesk messaging's conversations list state (Ke.a_2, re.g_2, ConversationsListScreenView).
 * The app creates PaymentResultHandler only with its own cases; the served library or its stand-in
 * holds this. This file stays out of the build.
 */
final class PaymentResultHandlerLibraryCases extends Lambda implements Function1 {
    public final Context $context;
    public final Object $mobileNumber;
    public final int $caseId;

    PaymentResultHandlerLibraryCases(Context context, Object obj, int caseId) {
        super(1);
        this.$caseId = caseId;
        this.$context = context;
        this.$mobileNumber = obj;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$caseId) {
            case 1: {
                // Case 1 returns a new state built from a copy of the incoming one. Two builder
                // fields are replaced using the view held in the second argument.
                Ke.a_2 state = (Ke.a_2) o;
                Ke.a_2.a_3 builder = state.a();
                ConversationsListScreenView view;
                builder.b = (Ke.b_2) new re.g_2(0, this.$context, view = (ConversationsListScreenView) this.$mobileNumber).invoke(builder.b);
                builder.a_5 = new MultiActivityLambda(view, 6);
                return new Ke.a_2(builder);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
