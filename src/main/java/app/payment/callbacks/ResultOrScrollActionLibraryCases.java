package app.payment.callbacks;

import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.forum.topics.DeferredUiTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * The library-internal case of the R8-merged {@link ResultOrScrollAction}, moved here verbatim: its
 * modes other than 0, zendesk messaging's message log scrolled to its last item (MessageLogView,
 * created by app/messagelog/MessageLogFocusListener). The app creates ResultOrScrollAction only with
 * mode 0; the served library or its stand-in holds this. This file stays out of the build.
 */
final class ResultOrScrollActionLibraryCases extends Lambda implements Function0 {
    public final int mode;
    public final KeyEvent.Callback view;
    public final Object data;

    ResultOrScrollActionLibraryCases(KeyEvent.Callback callback, Object obj, int i) {
        super(0);
        this.mode = i;
        this.view = callback;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        LinearLayoutManager linearLayoutManager;
        switch (this.mode) {
            default:
                RecyclerView recyclerView = (RecyclerView) this.view;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Targets the last item, e.g. 10 items gives position 9. With an empty adapter
                    // the target is -1.
                    int itemCount = adapter.getItemCount() - 1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager is scrolled. Other layout managers, or none,
                    // leave the list where it is.
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }
                    int i = MessageLogView.g;
                    MessageLogView messageLogView = (MessageLogView) this.data;
                    messageLogView.getClass();
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPosition(itemCount);
                        // After the immediate scroll, a second task is queued on the view's
                        // message queue. It runs after the current frame's work, with the same
                        // position.
                        messageLogView.post(new DeferredUiTask(linearLayoutManager, itemCount, 1, messageLogView));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
