/*
 * Reacts to events from the edit-comment input on the reply screen for one reply at a given list
 * position. A Clear event leaves edit mode: it drops the mention controller, hides the edit view
 * and edit action, and shows the post action again. A Submit event sends the edited text for this
 * reply through sendReply, whose result goes to a PostReplyTagHandler built with the same position
 * and reply. Any other event is ignored.
 */
package app.article.detail;

import app.mention.InputEvent;
import binding.ActivityArticleReplyBinding;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentProcessor extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;
    public final ArticleReply reply;
    /**
     * Adapter position of the reply, forwarded unchanged so that the result handler can redraw
     * that row.
     */
    public final int position;

    public PaymentProcessor(int i, ArticleReply articleReply, ArticleReplyActivity articleReplyActivity) {
        super(1);
        this.activity = articleReplyActivity;
        this.reply = articleReply;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent inputEvent = (InputEvent) obj;
        Intrinsics.checkNotNullParameter(inputEvent, "onEditComment");
        boolean equals = inputEvent.equals(InputEvent.Clear.INSTANCE);
        ArticleReplyActivity articleReplyActivity = this.activity;
        if (equals) {
            // Clearing the controller first means that later code checking mentionController sees
            // no active edit.
            articleReplyActivity.mentionController = null;
            ActivityArticleReplyBinding articleReplyBinding = articleReplyActivity.screen;
            if (articleReplyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so the edit controls disappear and the
            // normal post button returns.
            articleReplyBinding.editCommentView.setVisibility(8);
            ActivityArticleReplyBinding articleReplyBinding2 = articleReplyActivity.screen;
            if (articleReplyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            articleReplyBinding2.editCommentAction.setVisibility(8);
            ActivityArticleReplyBinding articleReplyBinding3 = articleReplyActivity.screen;
            if (articleReplyBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            articleReplyBinding3.postCommentAction.setVisibility(0);
        } else if (inputEvent.equals(InputEvent.Submit.INSTANCE)) {
            String str = articleReplyActivity.articleId;
            ArticleReply articleReply = this.reply;
            ArticleReplyActivity.sendReply(articleReplyActivity, str, String.valueOf(articleReply.getId()), new PostReplyTagHandler(this.position, articleReply, articleReplyActivity));
        }
        return Unit.INSTANCE;
    }
}
