/*
 * Long-click handler for an audio message card. It sends the holder's absolute adapter position to
 * requestChatAction as a ViewState.IndexItem and returns true to consume the event.
 */
package app.chat.holder;

import android.view.View;

import app.list.events.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class AudioLongClickListener implements View.OnLongClickListener {
    public final AudioMessageViewHolder holder;

    public AudioLongClickListener(AudioMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        AudioMessageViewHolder this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position is read when the click fires, not at bind time. It is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        ViewState.IndexItem indexItem = new ViewState.IndexItem(this$0.getAbsoluteAdapterPosition());
        this$0.requestChatAction.invoke(indexItem);
        return true;
    }
}
