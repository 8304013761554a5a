package app.payment.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The library-internal case of the R8-merged {@link PaymentCompletionHandler}, moved here verbatim:
 * case 2, a zendesk conversation state's amount update (conversation.ui.G_2, ne.d_2.c_2), which
 * zendesk's conversation.ui.ChatModelFactory creates. The app creates PaymentCompletionHandler only
 * with its own cases; the served library or its stand-in holds this. This file stays out of the
 * build.
 */
final class PaymentCompletionHandlerLibraryCases extends Lambda implements Function1 {
    public final Object $callback;
    public final Object $holder;
    public final int $caseId;

    /**
     * Always case 2. The string is a key and may be null.
     */
    public PaymentCompletionHandlerLibraryCases(String string2, conversation.ui.G_2 stateViewModel) {
        super(1);
        this.$caseId = 2;
        this.$callback = string2;
        this.$holder = stateViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$caseId) {
            case 2: {
                // The amount is forwarded only when a key was given; with a null key it is
                // dropped.
                double amount = ((Number) o).doubleValue();
                String key = (String) this.$callback;
                if (key != null) {
                    ne.d_2.c_2 amountUpdate = new ne.d_2.c_2(key, amount);
                    ((conversation.ui.G_2) this.$holder).f(amountUpdate);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
