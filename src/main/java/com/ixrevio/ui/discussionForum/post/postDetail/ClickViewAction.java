/*
 * Exposes a comment row's root-layout click as a Function0; invoke runs that layout's click
 * listener through callOnClick, which skips the click sound that performClick would play.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickViewAction extends Lambda implements Function0 {

    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;

    @Override
    public final Object invoke() {
        ((LinearLayout) this.holder.binding.root).callOnClick();
        return Unit.INSTANCE;
    }

    public ClickViewAction(PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder) {
        super(0);
        this.holder = commentViewHolder;
    }

}
