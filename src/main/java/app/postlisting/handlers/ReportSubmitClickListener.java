/*
 * Submits a report for one post from the text field of the report dialog. The entered text is
 * trimmed first. When text remains, a loading indicator is shown and a CreateReportRequest is
 * launched as LiveData. The request carries the post id, the text, the patient id from the
 * application object and the anonymous flag. The request's result goes to ReportPostResultLambda
 * together with the dialog, the post and its position. Blank input shows a message and leaves the
 * dialog open.
 */
package app.postlisting.handlers;

import app.support.CommonUtilsKt;

import app.comment.ui.CreateReportRequest;
import app.comment.ui.CommentSubmitKt;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.LambdaLiveDataObserver;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.ReportPostResultLambda;

import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final TextInputEditText reportInput;
    public final PostListingActivity activity;
    public final PostListingItem item;
    /**
     * The flag is read only when the click happens, so a toggle made after this listener was built
     * still counts.
     */
    public final BooleanBox isAnonymous;
    public final Dialog dialog;
    public final int position;

    public ReportSubmitClickListener(TextInputEditText textInputEditText, PostListingActivity postListingActivity, PostListingItem postListingItem, BooleanBox booleanBox, Dialog dialog, int i) {
        this.reportInput = textInputEditText;
        this.activity = postListingActivity;
        this.item = postListingItem;
        this.isAnonymous = booleanBox;
        this.dialog = dialog;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PostListingActivity.ZERO_VALUE;
        TextInputEditText edtReportItem = this.reportInput;
        PostListingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PostListingItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        BooleanBox isReportAnonymous = this.isAnonymous;
        Dialog dialog = this.dialog;
        // Trimming first means input made only of spaces counts as empty. For example, three
        // spaces trim to length 0 and take the message branch.
        String trimmedText = StringsKt.trim(String.valueOf(edtReportItem.getText())).toString();
        if (trimmedText.length() > 0) {
            CommonUtilsKt.showActivityLoading(this$0, null, 0.0f, 3);
            CommentSubmitKt postViewModel = this$0.postViewModel.getValue();
            String valueOf = String.valueOf(item.getId());
            String str = this$0.getApp().getPatientId();
            Intrinsics.checkNotNullParameter(valueOf, "postId");
            Intrinsics.checkNotNullParameter(str, "patientId");
            LiveData launchAsLiveData = CommonUtilsKt.launchAsLiveData(new CreateReportRequest(valueOf, trimmedText, str, isReportAnonymous.value));
            // The activity is the lifecycle owner here, so the result is delivered only while the
            // activity is at least started, and the observer is removed once the activity is
            // destroyed.
            launchAsLiveData.observe(this$0, new LambdaLiveDataObserver(new ReportPostResultLambda(this$0, dialog, item, this.position)));
            return;
        }
        PostListingActivity postListingActivity = this.activity;
        String string = postListingActivity.getString(2131952885);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CommonUtilsKt.showMessage(postListingActivity, string, false, false);
    }
}
