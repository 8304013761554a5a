package extras;

import androidx.recyclerview.widget.RecyclerView;
import com.ixrevio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;

/**
 * Library-internal cases of the R8-merged {@link MultiThunk}, moved here verbatim: zendesk
 * messaging's conversations list screen (kinds 7 and 9). The app creates MultiThunk only with its
 * own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class MultiThunkLibraryCases extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    MultiThunkLibraryCases(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                ConversationsListScreenView conversationsListScreenView = (ConversationsListScreenView) this.target;
                // The dialog is dismissed before onDismissed is notified.
                ConversationsListScreenView.i(conversationsListScreenView).dismiss();
                ((Function0) conversationsListScreenView.A.onDismissed).invoke();
                return Unit.INSTANCE;
            case 9:
                // Returns null when the view holds no child with this id.
                return (RecyclerView) ((ConversationsListView) this.target).findViewById(R.id.conversations_list_view_recycler);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
