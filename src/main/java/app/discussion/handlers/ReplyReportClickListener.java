/*
 * Handles the submit click of a reply's report dialog. The typed reason is trimmed first. An empty
 * reason shows a message and sends nothing. A non-empty reason shows a loading indicator and
 * launches a report request with the reply id, the reason, the patient id and the shared flag's
 * value. The request's result is observed on the activity through a ReportResultHandler given the
 * dialog, the reply and the position.
 */
package app.discussion.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.article.ReportCommentReplyCoroutine;
import app.support.CommonUtilsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.LiveDataObserverWrapper;
import com.ixrevio.ui.discussionForum.post.postDetail.ReportResultHandler;
import kotlin.jvm.internal.Intrinsics;
import app.box.BooleanBox;
import kotlin.text.StringsKt;

/**
 * Submit listener for the report dialog of a reply. It sends the trimmed text as the reason for
 * reporting the given reply and leaves the dialog for the result handler.
 */
public final class ReplyReportClickListener implements View.OnClickListener {
    public final CommentRepliesActivity activity;

    /**
     * A mutable box shared with the dialog's other views. Only its value field is read here.
     */
    public final BooleanBox state;

    public final TextInputEditText input;

    public final Reply reply;

    /**
     * The reply's position in its list, passed to the result handler together with the dialog and
     * the reply.
     */
    public final int position;

    public final Dialog dialog;

    public ReplyReportClickListener(TextInputEditText textInputEditText, CommentRepliesActivity commentRepliesActivity, Reply reply, BooleanBox booleanRef, Dialog dialog, int i) {
        this.input = textInputEditText;
        this.activity = commentRepliesActivity;
        this.reply = reply;
        this.state = booleanRef;
        this.dialog = dialog;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = CommentRepliesActivity.NO_VALUE;
        TextInputEditText input = this.input;
        CommentRepliesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Reply item = this.reply;
        Intrinsics.checkNotNullParameter(item, "$item");
        BooleanBox state = this.state;
        Dialog dialog = this.dialog;
        // Whitespace is stripped first, so a reason made only of spaces counts as empty.
        String trimmedText = StringsKt.trim(String.valueOf(input.getText())).toString();
        if (trimmedText.length() > 0) {
            CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
            activity.getPostViewModel();
            String commentId = String.valueOf(item.getId());
            String patientId = activity.getApp().getPatientId();
            // The shared BooleanBox is read at click time, so a toggle made after this listener
            // was built is still honoured.
            boolean isChecked = state.value;
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(patientId, "patientId");
            // The request is delivered as LiveData. Observing it with the activity as owner means
            // results reach the handler only while the activity is active, and the observer is
            // removed when the activity is destroyed.
            LiveData data = CommonUtilsKt.launchAsLiveData(new ReportCommentReplyCoroutine(commentId, trimmedText, patientId, isChecked, null));
            ReportResultHandler resultHandler = new ReportResultHandler(activity, dialog, item, position);
            data.observe(activity, new LiveDataObserverWrapper(resultHandler));
        } else {
            // With empty input, the message from resource 2131952885 is shown, nothing is sent,
            // and the dialog is left open.
            String string = activity.getString(2131952885);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, false, false);
        }
    }
}
