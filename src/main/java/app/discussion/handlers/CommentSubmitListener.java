/*
 * Handles a click by trimming the text field; if any text remains, it shows a loading indicator
 * and sends a CreateReportRequest built from the post id, the trimmed text, the app's patient id
 * and the postState flag. The request runs through launchAsLiveData, and a CommentResultCallback
 * holding the activity and dialog receives its result.
 */
package app.discussion.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;

import app.box.BooleanBox;
import app.comment.ui.CreateReportRequest;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;

public final class CommentSubmitListener implements View.OnClickListener {

    public final TextInputEditText input;
    public final PostDetailActivity activity;
    public final BooleanBox postState;
    public final Dialog dialog;

    public CommentSubmitListener(TextInputEditText input, PostDetailActivity activity, BooleanBox postState, Dialog dialog) {
        this.input = input;
        this.activity = activity;
        this.postState = postState;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Trimming first turns input of only spaces, such as "   ", into an empty string, so it
        // takes the message branch below.
        String text = StringsKt.trim(String.valueOf(this.input.getText())).toString();
        if (text.length() > 0) {
            CommonUtilsKt.showActivityLoading(this.activity, null, 0.0F, 3);
            String postId = String.valueOf(this.activity.postDetail.getData().getId());
            String patientId = this.activity.getApp().getPatientId();
            // The flag is read at click time, so the request carries whatever the box holds when
            // the user taps, not when the listener was built.
            boolean flag = this.postState.value;
            LiveData result = CommonUtilsKt.launchAsLiveData(new CreateReportRequest(postId, text, patientId, flag));
            // Observing with the activity as lifecycle owner means LiveData delivers no result
            // after the activity is destroyed.
            result.observe(this.activity, new FunctionObserver(new CommentResultCallback(this.activity, this.dialog)));
        } else {
            // Nothing was entered: show a message instead of sending
            String message = this.activity.getString(2131952885);
            CommonUtilsKt.showMessage(this.activity, message, true, true);
        }
    }
}
