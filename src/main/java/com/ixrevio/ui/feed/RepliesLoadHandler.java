/*
 * Appends a loaded page of replies after the rows already shown and notifies the adapter of
 * exactly the inserted range. Unlike RepliesAppender, it leaves isLoading, pb and the empty view
 * as they are.
 */
package com.ixrevio.ui.feed;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import com.ixrevio.entities.articlecomments.ArticleReply;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Appends loaded replies to the reply list
public final class RepliesLoadHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;


    public RepliesLoadHandler(ArticleReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        ArrayList<ArticleReply> replies = (ArrayList<ArticleReply>) o;
        Intrinsics.checkNotNullParameter(replies, "commentReplies");
        // The count is read before the add; for example, 10 rows and 4 replies insert at positions
        // 10 through 13.
        int postOrderSize = activity.adapter.getItemCount();
        activity.adapter.items.addAll(replies);
        activity.adapter.notifyItemRangeInserted(postOrderSize,replies.size());
        return Unit.INSTANCE;
    }
}
