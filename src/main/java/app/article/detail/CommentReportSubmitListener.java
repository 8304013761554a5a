package app.article.detail;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.article.ReportCommentCoroutine;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.jvm.internal.Ref;


import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;

/**
 * Submit listener for a dialog. It sends the trimmed text with the comment id, patient id and
 * choice to block the author through ReportCommentCoroutine.
 */
public final class CommentReportSubmitListener implements View.OnClickListener {
    public final TextInputEditText reasonInput;
    public final ArticleReplyActivity activity;
    public final ArticleComment comment;
    public final Ref.BooleanRef blockUser;
    public final Dialog dialog;

    public CommentReportSubmitListener(TextInputEditText reasonInput, ArticleReplyActivity activity, ArticleComment comment, Ref.BooleanRef blockUser, Dialog dialog) {
        this.reasonInput = reasonInput;
        this.activity = activity;
        this.comment = comment;
        this.blockUser = blockUser;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        String msg = StringsKt.trim(String.valueOf(this.reasonInput.getText())).toString();
        // Text that is empty after trimming only shows a message. Nothing is sent and the dialog
        // stays open.
        if (msg.length() > 0) {
            CommonUtilsKt.showActivityLoading(this.activity, null, 0.0F, 3);
            this.activity.hideKeyboard();
            String commentId = String.valueOf(this.comment.getId());
            String patientId = this.activity.getApp().getPatientId();
            // blockUser is a shared ref read at click time, so a change made after this
            // listener was built still applies.
            LiveData launchAsLiveData = CommonUtilsKt.launchAsLiveData(new ReportCommentCoroutine(commentId, msg, patientId, this.blockUser.element, null));
            ReportArticleCommentHandler handler = new ReportArticleCommentHandler(this.activity, this.dialog, this.comment);
            // The observer is tied to the activity's lifecycle, so results are delivered only
            // while it is active.
            launchAsLiveData.observe(this.activity, new ArticleReplyActivity.LiveDataObserverAdapter(handler));
        } else {
            String string = this.activity.getString(R.string.str_empty_comment);
            CommonUtilsKt.showMessage(this.activity, string, false, false);
        }
    }
}
