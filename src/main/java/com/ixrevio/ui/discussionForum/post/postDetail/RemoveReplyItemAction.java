/*
 * Removes one reply from the replies screen's adapter list and notifies the RecyclerView that the
 * row at the same index is gone.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.discussionForum.models.Reply;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveReplyItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final CommentRepliesActivity activity;
    public final int position;

    public RemoveReplyItemAction(CommentRepliesActivity commentRepliesActivity, int i) {
        super(0);
        this.activity = commentRepliesActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CommentRepliesActivity.ReplyAdapter replyAdapter = this.activity.adapter;
        if (replyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list edited here is the adapter's own items, the same adapter that receives the
        // removal notice below.
        ArrayList<Reply> arrayList = replyAdapter.items;
        int i = this.position;
        // position must lie within items, or remove throws. Removing index 0 of 3 shifts the other
        // two replies to 0 and 1.
        arrayList.remove(i);
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemRemoved(i);
        return Unit.INSTANCE;
    }
}
