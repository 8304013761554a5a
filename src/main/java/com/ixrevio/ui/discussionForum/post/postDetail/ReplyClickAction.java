/*
 * Handles the options action for a reply row. It looks up the reply currently at the holder's
 * adapter position and passes that position and reply to the adapter's onOptionsClick callback.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.ui.discussionForum.models.Reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyClickAction extends Lambda implements Function0 {
    public final CommentRepliesActivity.ReplyAdapter adapter;
    public final CommentRepliesActivity.ReplyAdapter.ReplyViewHolder holder;

    public ReplyClickAction(CommentRepliesActivity.ReplyAdapter.ReplyViewHolder holder, CommentRepliesActivity.ReplyAdapter adapter) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CommentRepliesActivity.ReplyAdapter replyAdapter = this.adapter;
        // The position is read when the action runs, not when the row was bound, so it follows
        // rows moved by earlier inserts or removals. The holder must still be bound to a row.
        Object obj = replyAdapter.items.get(this.holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Reply reply = (Reply) obj;
        Integer position = this.holder.getAbsoluteAdapterPosition();
        replyAdapter.onOptionsClick.invoke(position, reply);
        return Unit.INSTANCE;
    }
}
