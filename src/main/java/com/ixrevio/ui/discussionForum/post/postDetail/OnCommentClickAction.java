/*
 * Runs the comment-options callback for the comment in a post-detail row: on invoke it reads the
 * holder's current position, looks up that row's PostComment in the adapter's items and passes
 * both to onCommentOptions.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

import java.util.ArrayList;

public final class OnCommentClickAction extends Lambda implements Function0 {

    public final PostDetailActivity.PostDetailAdapter adapter;

    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;

    public OnCommentClickAction(PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder, PostDetailActivity.PostDetailAdapter postDetailAdapter) {
        super(0);
        this.adapter = postDetailAdapter;
        this.holder = commentViewHolder;
    }

    @Override
    public final Object invoke() {
        PostDetailActivity.PostDetailAdapter postDetailAdapter = this.adapter;
        ArrayList items = postDetailAdapter.items;
        PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        // The position is taken at click time, so the comment matches the row even after inserts
        // above it; the holder must still be bound, since a detached holder reports -1 and
        // items.get(-1) throws.
        Object obj = items.get(commentViewHolder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PostComment postComment = (PostComment) obj;
        // The position is read again and boxed because the two-argument callback takes objects.
        Integer position = commentViewHolder.getAbsoluteAdapterPosition();
        postDetailAdapter.onCommentOptions.invoke(position, postComment);
        return Unit.INSTANCE;
    }

}
