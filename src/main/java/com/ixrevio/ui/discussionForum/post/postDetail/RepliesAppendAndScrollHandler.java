/*
 * Appends a newly loaded batch of replies to the replies adapter and queues follow-up UI work on
 * the main thread. When there are no replies at all, one runnable is posted on the parent header;
 * otherwise another is posted on the replies list. The old item count is read before the append,
 * so the insert notice covers only the new rows.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import app.ui.binding.CommentRepliesBinding;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RepliesAppendAndScrollHandler extends Lambda implements Function1 {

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
        // The old size, e.g. 3, is kept so that both the empty test and the insert start use the
        // count from before the append.
        int size = replyAdapter.items.size();
        // The sum is zero only when the adapter and the batch are both empty; an empty batch added
        // to existing replies still takes the list branch.
        if (newList.size() + size == 0) {
            CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
            if (commentRepliesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((LinearLayout) commentRepliesBinding.postParentHeader.pool).post(new ActionRunnable2(commentRepliesActivity, 7));
        } else {
            CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
            if (commentRepliesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding2.repliesList.post(new DispatchRunnable3(commentRepliesActivity, 11));
        }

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
        // With 3 old and 2 new replies this reports 2 rows inserted from index 3; an empty batch
        // reports an insert of length zero.
        adapter.notifyItemRangeInserted(size, newList.size());
        return Unit.INSTANCE;
    }

    public RepliesAppendAndScrollHandler(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }
}
