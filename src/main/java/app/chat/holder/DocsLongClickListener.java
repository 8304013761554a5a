/*
 * Long-click handler for a document message card. It sends the holder's absolute adapter position,
 * read when the click happens, to requestChatAction as a ViewState.IndexItem. It returns true to
 * consume the event.
 */
package app.chat.holder;

import android.view.View;

import app.list.events.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class DocsLongClickListener implements View.OnLongClickListener {
    public final DocsViewHolder holder;

    public DocsLongClickListener(DocsViewHolder holder) { this.holder = holder; }

    @Override
    public final boolean onLongClick(View v) {
        DocsViewHolder this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewState.IndexItem indexItem = new ViewState.IndexItem(this$0.getAbsoluteAdapterPosition());
        this$0.requestChatAction.invoke(indexItem);
        return true;
    }
}
