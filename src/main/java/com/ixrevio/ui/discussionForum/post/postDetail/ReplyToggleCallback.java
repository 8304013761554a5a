/*
 * Passes the reply at the holder's current adapter position to the adapter's onDoctorClick
 * callback.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.ui.discussionForum.models.Reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyToggleCallback extends Lambda implements Function1 {
    public final CommentRepliesActivity.ReplyAdapter.ReplyViewHolder holder;
    public final CommentRepliesActivity.ReplyAdapter adapter;

    public ReplyToggleCallback(CommentRepliesActivity.ReplyAdapter.ReplyViewHolder replyViewHolder, CommentRepliesActivity.ReplyAdapter replyAdapter) {
        super(1);
        this.holder = replyViewHolder;
        this.adapter = replyAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The Boolean argument is only checked for null by the getClass call above, which throws
        // NullPointerException on null. Its true or false value does not change what happens.
        CommentRepliesActivity.ReplyAdapter replyAdapter = this.adapter;
        // The reply is looked up at call time, so it matches the row's current position even after
        // the list has shifted.
        Object obj2 = replyAdapter.items.get(this.holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Reply reply = (Reply) obj2;
        replyAdapter.onDoctorClick.invoke(reply);
        return Unit.INSTANCE;
    }
}
