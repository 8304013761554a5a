/*
 * Handles the submit button of a comment dialog. It trims the typed text, and when any text is
 * left it shows a loading indicator, launches a ReportCommentCoroutine built from the comment id,
 * the text, the patient id and the anonymous choice, and observes the resulting LiveData on the
 * host activity. The observing callback receives the dialog, the comment and the level. The kind
 * field picks the screen: 0 expects a PostDetailActivity host with a PostComment item, and any
 * other value expects an ArticleDetailActivity with an ArticleComment. Blank text only shows the
 * enter_a_comment message.
 */
package app.discussion.handlers;

import app.article.ReportCommentCoroutine;
import app.article.detail.ReportCommentHandler;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseActivity;
import comments.CommentModel;
import app.support.CommonUtilsKt;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.ReportCommentCallback;
import kotlin.text.StringsKt;

public final class CommentEditSubmitListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; host and item must have the concrete types that branch casts
     * to, or the casts throw ClassCastException.
     */
    public final int kind;
    public final TextInputEditText commentInput;
    public final BaseActivity host;
    public final CommentModel item;
    /**
     * Mutable box shared with the dialog's anonymous toggle.
     */
    public final Ref.BooleanRef anonymousRef;
    public final Dialog dialog;
    public final int level;

    public CommentEditSubmitListener(TextInputEditText commentInput, BaseActivity host, CommentModel item, Ref.BooleanRef anonymousRef, Dialog dialog, int level, int kind) {
        this.kind = kind;
        this.commentInput = commentInput;
        this.host = host;
        this.item = item;
        this.anonymousRef = anonymousRef;
        this.dialog = dialog;
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        int level = this.level;
        Dialog dialog = this.dialog;
        Ref.BooleanRef anonymousRef = this.anonymousRef;
        CommentModel item = this.item;
        BaseActivity host = this.host;
        TextInputEditText commentInput = this.commentInput;
        switch (kind) {
            case 0: {
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                PostDetailActivity activity = (PostDetailActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PostComment comment = (PostComment) item;
                Intrinsics.checkNotNullParameter(comment, "$item");
                // Leading and trailing whitespace is dropped before the emptiness check, so "  hi
                // " is sent as "hi" and "   " counts as empty.
                String body = StringsKt.trim(String.valueOf(commentInput.getText())).toString();
                if (body.length() > 0) {
                    // Shown before the request launches; this listener does not hide it again.
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                    activity.getPostViewModel();
                    String commentId = String.valueOf(comment.getId());
                    String patientId = activity.getApp().getPatientId();
                    // Read at click time, not at construction, so a toggle made while the dialog
                    // was open is what gets sent.
                    boolean isAnonymous = anonymousRef.element;
                    Intrinsics.checkNotNullParameter(commentId, "commentId");
                    Intrinsics.checkNotNullParameter(patientId, "patientId");
                    // The request runs asynchronously and its result arrives later through the
                    // LiveData.
                    LiveData data = CommonUtilsKt.launchAsLiveData(new ReportCommentCoroutine(commentId, body, patientId, isAnonymous, null));
                    ReportCommentCallback callback = new ReportCommentCallback(activity, dialog, comment, level);
                    // With the activity as lifecycle owner, results are delivered only while it is
                    // at least started, and the observer is removed when it is destroyed.
                    data.observe(activity, new FunctionObserver(callback));
                    break;
                } else {
                    String message = activity.getString(R.string.enter_a_comment);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The post branch passes true, true to showMessage, whereas the article branch
                    // below passes false, false.
                    CommonUtilsKt.showMessage(activity, message, true, true);
                    break;
                }
            }
            default: {
                // Article branch: the same steps as the post branch, but it uses
                // ReportCommentHandler.
                int initialPage = ArticleDetailActivity.initialPage;
                ArticleDetailActivity activity = (ArticleDetailActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArticleComment comment = (ArticleComment) item;
                Intrinsics.checkNotNullParameter(comment, "$item");
                String body = StringsKt.trim(String.valueOf(commentInput.getText())).toString();
                if (body.length() > 0) {
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                    activity.getCommentViewModel();
                    String commentId = String.valueOf(comment.getId());
                    String patientId = activity.getApp().getPatientId();
                    boolean isAnonymous = anonymousRef.element;
                    Intrinsics.checkNotNullParameter(commentId, "commentId");
                    Intrinsics.checkNotNullParameter(patientId, "patientId");
                    LiveData data = CommonUtilsKt.launchAsLiveData(new ReportCommentCoroutine(commentId, body, patientId, isAnonymous, null));
                    ReportCommentHandler callback = new ReportCommentHandler(activity, dialog, comment, level);
                    data.observe(activity, new FunctionObserver(callback));
                    break;
                } else {
                    String message = activity.getString(R.string.enter_a_comment);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    break;
                }
            }
        }
    }
}
