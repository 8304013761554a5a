package app.ui.callbacks3;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zendesk.conversationkit.android.model.Conversation;

/**
 * Library-internal cases that R8 merged into MultiCallLambda (zendesk conversation-kit actions and
 * a context-bound factory). Kept verbatim; nothing in the app creates these kinds. Stays out of the
 * build.
 */
public final class MultiCallLambdaLibraryCases extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    public MultiCallLambdaLibraryCases(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value = this.target;
        switch (this.caseId) {
            case 2:
                return new Sd.d_2.g_2((Conversation) ((Sd.g_2.b_2) ((Td.t_2.v_2) value).a).a);
            case 3:
                return new Sd.d_2.p_2(((Sd.g_2.a_2) ((Td.t_2.D_2) value).c).a);
            default:
                return new Qe.d_2((Context) value);
        }
    }
}
