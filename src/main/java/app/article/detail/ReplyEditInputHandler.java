/*
 * Reacts to input events from the mention input while a reply is being edited. Clear leaves edit
 * mode: it drops the activity's pending handler and sets the edit layer and cancel icon to GONE
 * and the send icon to VISIBLE, which reverses what CommentOptionHandler's edit branch sets.
 * Submit posts using the article id and the reply id and passes the outcome to
 * ReplyEditSavedHandler for the same row and reply. Any other event is ignored.
 */
package app.article.detail;

import android.view.View;

import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import app.mention.InputEvent;
import app.ui.binding.ProfileFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyEditInputHandler extends Lambda implements Function1 {
    public final ArticleDetailActivity activity;
    public final ArticleReply reply;
    public final int position;

    public ReplyEditInputHandler(int position, ArticleReply reply, ArticleDetailActivity activity) {
        super(1);
        this.activity = activity;
        this.reply = reply;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent onEditComment = (InputEvent) obj;
        Intrinsics.checkNotNullParameter(onEditComment, "onEditComment");
        // The events compared are singleton objects, so equals checks for a specific event kind,
        // not for its data.
        boolean equals = onEditComment.equals(InputEvent.Clear.INSTANCE);
        ArticleDetailActivity articleDetailActivity = this.activity;
        if (equals) {
            // Clearing the handler first means a later edit starts from a fresh controller.
            articleDetailActivity.pendingClickHandler = null;
            ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
            if (profileFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vEditCommentLayer = profileFragmentBinding.separator;
            Intrinsics.checkNotNullExpressionValue(vEditCommentLayer, "vEditCommentLayer");
            vEditCommentLayer.setVisibility(8);
            View ivCancelEdit = profileFragmentBinding.iconA;
            Intrinsics.checkNotNullExpressionValue(ivCancelEdit, "ivCancelEdit");
            ivCancelEdit.setVisibility(8);
            View ivSend = profileFragmentBinding.iconB;
            Intrinsics.checkNotNullExpressionValue(ivSend, "ivSend");
            ivSend.setVisibility(0);
        } else if (onEditComment.equals(InputEvent.Submit.INSTANCE)) {
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel != null) {
                // The article id comes first and the reply id second. The saved handler gets the
                // row and reply so it can update that entry when the post finishes.
                articleDetailActivity.postComment(
                        String.valueOf(articleModel.getId()),
                        String.valueOf(this.reply.getId()),
                        new ReplyEditSavedHandler(this.position, this.reply, articleDetailActivity)
                );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
