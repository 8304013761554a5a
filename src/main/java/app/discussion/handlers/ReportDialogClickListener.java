/*
 * Validates the typed reason, shows a loading overlay, launches the report request as LiveData and
 * observes it with the inner ResultHandler tied to the activity's lifecycle. The listener and its
 * handler share the activity, the dialog, the reply object and the row position: the handler
 * mutates that reply and redraws that row.
 */
package app.discussion.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ReportCommentReplyCoroutineKt;
import app.ssl.ApiResult;
import app.support.ApiRequest;
import app.support.CommonUtilsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Submit of the report dialog for a reply on a forum post: the trimmed reason and the block choice
 * go out as a reply report (content type 2) by the current patient. On status 200 the dialog
 * closes, the reply is marked reported and its row is redrawn; on an error the dialog stays open.
 */
public final class ReportDialogClickListener implements View.OnClickListener {
    public final TextInputEditText reasonInput;
    public final PostDetailActivity activity;
    public final Reply reply;
    /**
     * A shared holder, read only at click time, so toggling the block choice any time before
     * submitting still counts.
     */
    public final Ref.BooleanRef blockUser;
    public final Dialog dialog;
    public final int position;

    public ReportDialogClickListener(TextInputEditText reasonInput, PostDetailActivity activity, Reply reply, Ref.BooleanRef blockUser, Dialog dialog, int position) {
        this.reasonInput = reasonInput;
        this.activity = activity;
        this.reply = reply;
        this.blockUser = blockUser;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActivity activity = this.activity;
        // Whitespace-only input such as "   " trims to "" and takes the branch below, so no
        // request is sent.
        String reason = StringsKt.trim(String.valueOf(this.reasonInput.getText())).toString();
        if (reason.length() == 0) {
            String message = activity.getString(R.string.please_enter_the_reason_for_reporting_this_comment);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(activity, message, true, true);
            return;
        }
        // The overlay goes up before launching, and ResultHandler takes it down when a result
        // arrives.
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        String replyId = String.valueOf(this.reply.getId());
        String patientId = activity.getApp().getPatientId();
        // The values are copied to locals so the lambda captures what they were at this click, not
        // later changes.
        boolean block = this.blockUser.element;
        // The lambda defers the coroutine call until launchAsLiveData runs it and posts its
        // ApiResult.
        LiveData result = CommonUtilsKt.launchAsLiveData(new ApiRequest<BaseResponse>(
                (Function1<Continuation, Object>) continuation -> ReportCommentReplyCoroutineKt.reportCommentReplyCoroutine(replyId, reason, patientId, block, continuation)));
        // With the activity as lifecycle owner, results stop being delivered once it is destroyed.
        result.observe(activity, new FunctionObserver(new ResultHandler()));
    }

    /** Reads the report's ApiResult; the loading dialog is dismissed whatever it is. */
    final class ResultHandler extends Lambda implements Function1 {
        /**
         * Arity 1 matches the single ApiResult argument of Function1.
         */
        ResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ApiResult apiResult = (ApiResult) obj;
            PostDetailActivity activity = ReportDialogClickListener.this.activity;
            CommonUtilsKt.dismissActivityDialog(activity);
            if (apiResult instanceof ApiResult.Error) {
                CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, true, true);
            } else if (apiResult instanceof ApiResult.Success) {
                BaseResponse response = (BaseResponse) ((ApiResult.Success) apiResult).data;
                // Only status 200 counts as success; any other status shows the server's message
                // and leaves the dialog open.
                if (response.getStatus() == 200) {
                    ReportDialogClickListener.this.dialog.dismiss();
                    CommonUtilsKt.showSimpleAlertDialog(activity, null, activity.getString(R.string.common_report_sent), false, null, null, 61);
                    // The reply object is changed in place so the rebound row reads its reported
                    // state.
                    ReportDialogClickListener.this.reply.setReported(1);
                    RecyclerView.Adapter adapter = activity.adapter;
                    // An unset adapter throws UninitializedPropertyAccessException, so the throw
                    // null line is never reached.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Just this row is redrawn; the rest of the list is left alone.
                    adapter.notifyItemChanged(ReportDialogClickListener.this.position);
                } else {
                    CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
