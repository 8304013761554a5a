/*
 * Adapts a comment row's click into a no-argument Kotlin function: invoking it fires the click
 * listener already attached to the row's root layout, so other code can reuse that behavior.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickHeaderViewAction extends Lambda implements Function0 {

    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;

    @Override
    public final Object invoke() {
        ((LinearLayout) this.holder.binding.root).callOnClick();
        return Unit.INSTANCE;
    }

    public ClickHeaderViewAction(PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder) {
        super(0);
        this.holder = commentViewHolder;
    }


}
