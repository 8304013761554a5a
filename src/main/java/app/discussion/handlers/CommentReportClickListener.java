/*
 * On a click in the report dialog, trims the typed text. If any text remains, it shows loading,
 * then launches a ReportCommentCoroutine with the activity's commentId, the text, the app's
 * patient id and the anonymity flag. It observes the result with ReplyReportResultHandler, bound
 * to the activity and the dialog. Empty text only shows a message.
 */
package app.discussion.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.article.ReportCommentCoroutine;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Sends the dialog text as a report of the activity's comment (content type 1), with the patient
 * id and the block choice. The dialog is handed to the result handler.
 */
public final class CommentReportClickListener implements View.OnClickListener {
    public final TextInputEditText commentInput;
    public final CommentRepliesActivity activity;
    public final Ref.BooleanRef anonymity;
    public final Dialog dialog;

    public CommentReportClickListener(TextInputEditText commentInput, CommentRepliesActivity activity, Ref.BooleanRef anonymity, Dialog dialog) {
        this.commentInput = commentInput;
        this.activity = activity;
        this.anonymity = anonymity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        TextInputEditText commentInput = this.commentInput;
        CommentRepliesActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Ref.BooleanRef anonymity = this.anonymity;
        Dialog dialog = this.dialog;
        // Trimmed first, so input of only spaces counts as empty and is never sent.
        String text = StringsKt.trim(String.valueOf(commentInput.getText())).toString();
        if (text.length() > 0) {
            CommonUtilsKt.showActivityLoading(this$0, null, 0.0F, 3);
            this$0.getPostViewModel();
            String commentId = String.valueOf(this$0.commentId);
            String patientId = this$0.getApp().getPatientId();
            // Read at click time, so it reflects the last toggle made while the dialog was open.
            boolean isAnonymous = anonymity.element;
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(patientId, "patientId");
            LiveData liveData = CommonUtilsKt.launchAsLiveData(new ReportCommentCoroutine(commentId, text, patientId, isAnonymous, null));
            // The dialog is passed to the result handler rather than closed here, so it stays open
            // while the report is in flight.
            ReplyReportResultHandler resultHandler = new ReplyReportResultHandler(this$0, dialog);
            liveData.observe(this$0, new FunctionObserver(resultHandler));
        } else {
            // Empty input shows a string resource message and leaves the dialog open for another
            // try.
            String message = this$0.getString(2131952885);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(this$0, message, false, false);
        }
    }
}
