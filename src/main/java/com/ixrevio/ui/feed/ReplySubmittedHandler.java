/*
 * Handles a reply that was sent: it empties the input, raises the comment's reply count by one and
 * shows the new count. The reply then goes to the top of the list, and the rows below it are
 * refreshed because their positions moved down by one.
 */
package com.ixrevio.ui.feed;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import android.text.Editable;

import com.ixrevio.entities.articlecomments.ArticleReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Clears the input and puts a sent reply on top of the list
public final class ReplySubmittedHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;

    public ReplySubmittedHandler(ArticleReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        ArticleReply reply = (ArticleReply) o;
        Intrinsics.checkNotNullParameter(reply, "reply");
        Editable editable = activity.screen.edText.getText();
        // A null text is skipped; otherwise the field is emptied for the next reply.
        if(editable != null) editable.clear();
        ArticleReplyActivity articleReplyActivity = activity;
        // The count is changed on articleComment, so the comment sent back on back carries it too.
        articleReplyActivity.articleComment.setRepliesCount(articleReplyActivity.articleComment.getRepliesCount() + 1);
        articleReplyActivity.updateRepliesCount();
        int postOrderSize = activity.adapter.getItemCount();
        activity.adapter.items.add(0,reply);
        activity.adapter.notifyItemInserted(0);
        // For example, with 4 older rows, positions 1 through 4 are refreshed after the shift.
        activity.adapter.notifyItemRangeChanged(1,postOrderSize);
        return Unit.INSTANCE;

    }
}
