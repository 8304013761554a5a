package app.article.detail;

import android.widget.LinearLayout;

/**
 * Sends content clicks to the row's own click listener, so both follow one path.
 */
public final class ItemClickLambda extends Xb.l_2 implements Wb.a_2<Jb.D_2> {
    public final CommentAdapter.CommentViewHolder holder;

    public ItemClickLambda(CommentAdapter.CommentViewHolder commentViewHolder) {
        super(0);
        this.holder = commentViewHolder;
    }

    @Override
    public Jb.D_2 invoke() {
        ((LinearLayout) this.holder.binding.root).callOnClick();
        return Jb.D_2.a;
    }
}
