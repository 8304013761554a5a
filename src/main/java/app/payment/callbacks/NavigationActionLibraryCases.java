package app.payment.callbacks;


import androidx.activity.OnBackPressedDispatcher;


import zendesk.conversationkit.android.model.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Library-internal cases of the R8-merged {@link NavigationAction}: zendesk messaging's conversation events and conversations list (cases 1, 7) and androidx.activity's back-dispatch (case 2), moved here verbatim. The app creates
 * NavigationAction only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class NavigationActionLibraryCases extends Lambda implements Function0 {
    public final Object $activity;
    public final int $caseId;

    public NavigationActionLibraryCases(Object object, int n2) {
        super(0);
        this.$caseId = n2;
        this.$activity = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseId) {
            case 1: {
                Conversation conversation = (Conversation) ((Sd.g_2.b_2) ((Td.t_2.A_2) this.$activity).a).a;
                return new Sd.d_2.g_2(conversation);
            }
            // Cases 2 to 4 drive back navigation through an OnBackPressedDispatcher.
            case 2: {
                ((OnBackPressedDispatcher) this.$activity).b();
                return Unit.INSTANCE;
            }
            case 7: {
                app.conversations.A_2.b((app.conversations.A_2) this.$activity);
                return Unit.INSTANCE;
            }
            default: {
                // The other case ids are NavigationAction's own.
                throw new IllegalStateException("case " + this.$caseId);
            }
        }
    }

}
