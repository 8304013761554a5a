/*
 * Long-click handler for an image message's outer layout. It replays the long click on the
 * holder's cardView and returns whether that was consumed.
 */
package app.chat.holder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLongClickDelegate implements View.OnLongClickListener {
    public final ImageViewHolder holder;

    public ImageLongClickDelegate(ImageViewHolder holder) { this.holder = holder; }

    @Override
    public final boolean onLongClick(View v) {
        ImageViewHolder this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.binding.cardView.performLongClick();
    }
}
