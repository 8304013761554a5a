/*
 * A callback that forwards a tap to the comment row's root view with callOnClick, so it runs the
 * same ClickHandler the adapter installed on the row.
 */
package app.article.detail;

import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda<Unit> implements Function0<Unit> {
    public final CommentAdapter.CommentViewHolder holder;

    public ItemClickLambda(CommentAdapter.CommentViewHolder commentViewHolder) {
        super(0);
        this.holder = commentViewHolder;
    }

    @Override
    public Unit invoke() {
        ((LinearLayout) this.holder.binding.root).callOnClick();
        return Unit.INSTANCE;
    }
}
