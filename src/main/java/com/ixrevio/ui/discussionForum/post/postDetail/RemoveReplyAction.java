/*
 * Deletes one reply from the replies of a comment in the post detail list. The comment's whole row
 * is then redrawn instead of a row being removed, because the change lies inside that comment.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveReplyAction extends Lambda<Unit> implements Function0<Unit> {
    public final PostDetailActivity activity;
    public final int position;
    public final Reply reply;

    public RemoveReplyAction(int i, Reply reply, PostDetailActivity postDetailActivity) {
        super(0);
        this.activity = postDetailActivity;
        this.position = i;
        this.reply = reply;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PostDetailActivity postDetailActivity = this.activity;
        ArrayList<PostComment> arrayList = postDetailActivity.comments;
        int i = this.position;
        // position indexes comments, not replies. The reply's own index is found with indexOf,
        // which compares by equals and returns the first match. The reply must therefore be
        // present in that comment's replies.
        int replyIndex = arrayList.get(i).getReplies().indexOf(this.reply);
        postDetailActivity.comments.get(i).getReplies().remove(replyIndex);
        PostDetailActivity.PostDetailAdapter postDetailAdapter = postDetailActivity.adapter;
        if (postDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Only the comment row at position is rebound; the number of rows in the list stays the
        // same.
        postDetailAdapter.notifyItemChanged(i);
        return Unit.INSTANCE;
    }
}
