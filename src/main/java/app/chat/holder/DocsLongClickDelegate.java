/*
 * Long-click handler for a document message's outer layout. It replays the long click on the
 * holder's photoCard and returns that call's result.
 */
package app.chat.holder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DocsLongClickDelegate implements View.OnLongClickListener {
    public final DocsViewHolder holder;

    public DocsLongClickDelegate(DocsViewHolder holder) { this.holder = holder; }

    @Override
    public final boolean onLongClick(View v) {
        DocsViewHolder this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // performLongClick returns true when the card's listener consumed the click, as
        // DocsLongClickListener does.
        return this$0.binding.photoCard.performLongClick();
    }
}
