/*
 * Long-click handler that TextViewHolder sets on its outer layout. It replays the long click on
 * photoCard, so the layout and the card share one handler.
 */
package app.chat.holder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MineTextLongClickDelegate implements View.OnLongClickListener {
    public final TextViewHolder holder;

    public MineTextLongClickDelegate(TextViewHolder holder) { this.holder = holder; }

    @Override
    public final boolean onLongClick(View v) {
        TextViewHolder this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.binding.photoCard.performLongClick();
    }
}
