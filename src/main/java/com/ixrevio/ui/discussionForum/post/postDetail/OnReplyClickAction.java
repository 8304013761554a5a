/*
 * Sends a row's current position, together with the Reply fixed at construction, to the adapter's
 * onReplyOptions callback when invoked.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.discussionForum.models.Reply;

public final class OnReplyClickAction extends Lambda implements Function0 {

    public final PostDetailActivity.PostDetailAdapter adapter;

    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;
    public final Reply reply;

    @Override
    public final Object invoke() {
        // The position is read on every click while the reply never changes, so the pair gives
        // where the row is now and which reply it was bound with.
        this.adapter.onReplyOptions.invoke(this.holder.getAbsoluteAdapterPosition(), this.reply);
        return Unit.INSTANCE;
    }

    public OnReplyClickAction(PostDetailActivity.PostDetailAdapter postDetailAdapter, PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder, Reply reply) {
        super(0);
        this.adapter = postDetailAdapter;
        this.holder = commentViewHolder;
        this.reply = reply;
    }


}
