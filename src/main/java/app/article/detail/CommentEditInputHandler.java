/*
 * Reacts to input events from the comment editor while an existing comment is being edited. A
 * Clear event ends edit mode: it drops the activity's pending input controller, hides two views of
 * the activity binding and shows a third. A Submit event sends the edit through the activity's
 * postComment with the article id and comment id as strings. It hands over a
 * CommentEditSavedHandler built from the same position, comment and activity, so the saved result
 * can update that one row.
 */
package app.article.detail;

import android.view.View;

import app.mention.InputEvent;
import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentEditInputHandler extends Lambda<Unit> implements Function1<InputEvent, Unit> {
    public final ArticleDetailActivity $activity;
    public final ArticleComment $comment;
    /**
     * Row position of the edited comment, captured when editing started and passed on unchanged to
     * the saved handler.
     */
    public final int $position;

    public CommentEditInputHandler(int position, ArticleComment articleComment, ArticleDetailActivity articleDetailActivity) {
        // Arity 1: the lambda takes one InputEvent.
        super(1);
        this.$activity = articleDetailActivity;
        this.$comment = articleComment;
        this.$position = position;
    }

    @Override
    public Unit invoke(InputEvent inputEvent) {
        invoke2(inputEvent);
        return Unit.INSTANCE;
    }

    public final void invoke2(InputEvent onEditComment) {
        Intrinsics.checkNotNullParameter(onEditComment, "onEditComment");
        if (onEditComment.equals(InputEvent.Clear.INSTANCE)) {
            // CommentEditSavedHandler reads pendingClickHandler and calls clearInput only when it
            // is non-null, so after a Clear it finds null and skips that step.
            this.$activity.pendingClickHandler = null;
            ProfileFragmentBinding binding = this.$activity.binding;
            // binding is checked before every use; if it was never set, an
            // UninitializedPropertyAccessException is thrown and no view is changed.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vEditCommentLayer = binding.separator;
            Intrinsics.checkNotNullExpressionValue(vEditCommentLayer, "vEditCommentLayer");
            // 8 is View.GONE, so the view also gives up its layout space.
            vEditCommentLayer.setVisibility(8);
            ProfileFragmentBinding binding2 = this.$activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ivCancelEdit = binding2.iconA;
            Intrinsics.checkNotNullExpressionValue(ivCancelEdit, "ivCancelEdit");
            ivCancelEdit.setVisibility(8);
            ProfileFragmentBinding binding3 = this.$activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ivSend = binding3.iconB;
            Intrinsics.checkNotNullExpressionValue(ivSend, "ivSend");
            // 0 is View.VISIBLE.
            ivSend.setVisibility(0);
            return;
        }
        // Any event that is neither Clear nor Submit falls through both checks and does nothing.
        if (onEditComment.equals(InputEvent.Submit.INSTANCE)) {
            ArticleDetailActivity articleDetailActivity = this.$activity;
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Ids go out as decimal strings, so an article id of 42 is sent as "42".
            String strValueOf = String.valueOf(articleModel.getId());
            ArticleComment articleComment = this.$comment;
            articleDetailActivity.postComment(strValueOf, String.valueOf(articleComment.getId()), new CommentEditSavedHandler(this.$position, articleComment, this.$activity));
        }
    }
}
