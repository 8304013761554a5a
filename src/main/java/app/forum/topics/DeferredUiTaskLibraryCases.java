package app.forum.topics;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Library-internal case of the R8-merged {@link DeferredUiTask}: zendesk messaging's scroll of its
 * message log (kind 1, posted by the message log's own listeners), moved here verbatim. The app
 * creates DeferredUiTask only with kind 0; the served library or its stand-in holds this. This file
 * stays out of the build.
 */
final class DeferredUiTaskLibraryCases implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    DeferredUiTaskLibraryCases(Object target, int position, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            default:
                {
                    LinearLayoutManager manager = (LinearLayoutManager) target;
                    Intrinsics.checkNotNullParameter(manager, "$layoutManager");
                    View view = (MessageLogView) payload;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    // Returns null when the row is not laid out, and then no scroll happens.
                    View itemView = manager.findViewByPosition(position);
                    if (itemView != null) {
                        // Lines the item's bottom up with the bottom of the message log.
                        manager.scrollToPositionWithOffset(position, view.getMeasuredHeight() - itemView.getMeasuredHeight());
                    }
                    return;
                }
        }
    }
}
