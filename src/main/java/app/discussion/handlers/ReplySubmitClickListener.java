package app.discussion.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.comment.ui.CommentReplyRequest;
import app.extensions.KfrDialogExtKt;
import app.support.CommonUtilsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.ReportResultHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Submit listener for the reply dialog. It sends the trimmed text as a reply to the given reply
 * and leaves the dialog for the result handler.
 */
public final class ReplySubmitClickListener implements View.OnClickListener {
    public final CommentRepliesActivity activity;

    public final Ref.BooleanRef state;

    public final TextInputEditText input;

    public final Reply reply;

    public final int position;

    public final Dialog dialog;

    public ReplySubmitClickListener(TextInputEditText textInputEditText, CommentRepliesActivity commentRepliesActivity, Reply reply, Ref.BooleanRef booleanRef, Dialog dialog, int i) {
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
        Ref.BooleanRef state = this.state;
        Dialog dialog = this.dialog;
        // Whitespace-only input trims to empty and sends nothing. A message is shown instead.
        String trimmedText = KfrDialogExtKt.getTrimmedText(input);
        if (trimmedText.length() > 0) {
            CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
            activity.getPostViewModel();
            String commentId = String.valueOf(item.getId());
            String patientId = activity.getApp().getPatientId();
            // The shared BooleanRef is read at click time, so a toggle made after this listener
            // was built is still honoured.
            boolean isChecked = state.element;
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(patientId, "patientId");
            // The ids are passed as strings, and a null patient id throws before any request
            // object is built.
            LiveData data = CommonUtilsKt.asLiveData(new CommentReplyRequest(commentId, trimmedText, patientId, isChecked, null));
            // The result handler gets the dialog, reply and position, so closing the dialog is
            // left to it.
            ReportResultHandler resultHandler = new ReportResultHandler(activity, dialog, item, position);
            // With the activity as lifecycle owner, LiveData stops delivering results once the
            // activity is destroyed.
            data.observe(activity, new CommentRepliesActivity.LiveDataObserverWrapper(resultHandler));
        } else {
            String string = activity.getString(2131952885);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, false, false);
        }
    }
}
