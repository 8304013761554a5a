/*
 * Appends a batch of replies to the end of the replies adapter's items and reports just those rows
 * as inserted, with no scrolling or empty-state handling.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RepliesAppendHandler extends Lambda implements Function1 {

    public final CommentRepliesActivity activity;

    @Override
    public final Object invoke(Object obj) {
        List newList = (List) obj;
        Intrinsics.checkNotNullParameter(newList, "newList");
        CommentRepliesActivity commentRepliesActivity = this.activity;
        CommentRepliesActivity.ReplyAdapter replyAdapter = commentRepliesActivity.adapter;
        if (replyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The size is captured before addAll, because reading it afterwards would place the insert
        // notice past the new rows.
        int size = replyAdapter.items.size();
        CommentRepliesActivity.ReplyAdapter replyAdapter2 = commentRepliesActivity.adapter;
        if (replyAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        replyAdapter2.items.addAll(newList);
        RecyclerView.Adapter adapter = commentRepliesActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // With 5 old and 4 new replies, rows 5 to 8 are reported as inserted; an empty batch
        // reports a zero-length insert.
        adapter.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }

    public RepliesAppendHandler(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }
}
