/*
 * Submit handler for the dialog opened on a reply in the post detail screen. Trimmed non-empty
 * text shows a loading indicator and launches a CommentReplyRequest built from the reply's id, the
 * text, the patient id and the anonymous choice. Its LiveData is observed on the activity by a
 * ReportReplyCallback that holds the dialog, the reply and its position. Blank text only shows the
 * enter_a_comment message.
 */
package app.discussion.handlers;

import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import app.comment.ui.CommentReplyRequest;
import app.support.CommonUtilsKt;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.ReportReplyCallback;
import kotlin.text.StringsKt;

public final class ReplySubmitListener implements View.OnClickListener {
    public final TextInputEditText replyInput;
    public final PostDetailActivity activity;
    public final Reply reply;
    /**
     * Shared with the dialog's anonymous toggle; its value is read when submit is clicked.
     */
    public final BooleanBox anonymousRef;
    public final Dialog dialog;
    /**
     * Handed unchanged to ReportReplyCallback.
     */
    public final int position;

    public ReplySubmitListener(TextInputEditText replyInput, PostDetailActivity activity, Reply reply, BooleanBox anonymousRef, Dialog dialog, int position) {
        this.replyInput = replyInput;
        this.activity = activity;
        this.reply = reply;
        this.anonymousRef = anonymousRef;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = PostDetailActivity.DEFAULT_INT;
        TextInputEditText replyInput = this.replyInput;
        PostDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Reply reply = this.reply;
        Intrinsics.checkNotNullParameter(reply, "$item");
        BooleanBox anonymousRef = this.anonymousRef;
        Dialog dialog = this.dialog;
        // Example: " ok " is sent as "ok", while "   " trims to an empty string and is rejected.
        String body = StringsKt.trim(String.valueOf(replyInput.getText())).toString();
        if (body.length() > 0) {
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            activity.getPostViewModel();
            // The reply's id is sent in the commentId slot of the request.
            String commentId = String.valueOf(reply.getId());
            String patientId = activity.getApp().getPatientId();
            boolean isAnonymous = anonymousRef.value;
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(patientId, "patientId");
            LiveData data = CommonUtilsKt.launchAsLiveData(new CommentReplyRequest(commentId, body, patientId, isAnonymous, null));
            ReportReplyCallback callback = new ReportReplyCallback(activity, dialog, reply, position);
            // The observer follows the activity's lifecycle, so the result is delivered only while
            // the activity is at least started, and the observer is removed when it is destroyed.
            data.observe(activity, new PostDetailActivity.FunctionObserver(callback));
        } else {
            String message = activity.getString(R.string.enter_a_comment);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(activity, message, true, true);
        }
    }
}
