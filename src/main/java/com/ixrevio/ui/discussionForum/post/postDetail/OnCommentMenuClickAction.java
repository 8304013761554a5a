/*
 * Passes the PostComment shown in a post-detail row to the adapter's onReplyDoctor callback,
 * finding it by the holder's position at the moment of the call.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

public final class OnCommentMenuClickAction extends Lambda implements Function1 {

    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;

    public final PostDetailActivity.PostDetailAdapter adapter;

    public OnCommentMenuClickAction(PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder, PostDetailActivity.PostDetailAdapter postDetailAdapter) {
        super(1);
        this.holder = commentViewHolder;
        this.adapter = postDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        PostDetailActivity.PostDetailAdapter postDetailAdapter = this.adapter;
        // Position 0 reads the first item; the holder must still be bound, because a position of
        // -1 makes get throw.
        Object obj2 = postDetailAdapter.items.get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        PostComment postComment = (PostComment) obj2;
        postDetailAdapter.onReplyDoctor.invoke(postComment);
        return Unit.INSTANCE;
    }

}
