/*
 * Long-click handler that TextViewHolder sets on its message text. It replays the long click on
 * the holder's photoCard and returns that result, so a long press on the text acts like one on the
 * card.
 */
package app.chat.holder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MineDateLongClickDelegate implements View.OnLongClickListener {
    public final TextViewHolder holder;

    public MineDateLongClickDelegate(TextViewHolder holder) { this.holder = holder; }

    @Override
    public final boolean onLongClick(View v) {
        TextViewHolder this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.binding.photoCard.performLongClick();
    }
}
