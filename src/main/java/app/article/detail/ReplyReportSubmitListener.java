/*
 * Validates and sends a report on an article reply from a dialog. The trimmed reason must be
 * non-empty, otherwise a message is shown and nothing is sent. A valid reason shows a loading
 * overlay, then launches ReportCommentReplyCoroutine as LiveData with the reply id, the reason,
 * the app's patient id and the block-user flag. The LiveData is observed with a result callback
 * that gets the host activity, dialog, reply and position. The two branches follow the same steps
 * and differ only in host type, result callback class and the flags passed to showMessage.
 */
package app.article.detail;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.article.ReportCommentReplyCoroutine;
import app.callbacks2.BaseActivity;
import app.support.CommonUtilsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity.LiveDataObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Submit handler of the report-reply dialog. variant picks the host activity and activity is
 * cast to it, so a mismatched pair throws ClassCastException on click.
 */
public final class ReplyReportSubmitListener implements View.OnClickListener {
    // 0 reports from ArticleDetailActivity, any other value from ArticleReplyActivity
    public final int variant;
    public final TextInputEditText textInput;
    public final BaseActivity activity;
    public final ArticleReply reply;
    /**
     * Held in a box, so a value set after construction is seen here. Its current element is read
     * only when the report is sent.
     */
    public final Ref.BooleanRef blockUser;
    public final Dialog dialog;
    /**
     * Passed unchanged to the result callback.
     */
    public final int position;

    public ReplyReportSubmitListener(TextInputEditText textInputEditText, BaseActivity baseActivity, ArticleReply reply, Ref.BooleanRef booleanBox, Dialog dialog, int i, int i2) {
        this.variant = i2;
        this.textInput = textInputEditText;
        this.activity = baseActivity;
        this.reply = reply;
        this.blockUser = booleanBox;
        this.dialog = dialog;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.position;
        Dialog dialog = this.dialog;
        Ref.BooleanRef booleanBox = this.blockUser;
        ArticleReply articleReply = this.reply;
        BaseActivity baseActivity = this.activity;
        TextInputEditText textInputEditText = this.textInput;
        switch (this.variant) {
            case 0:
                int i = ArticleDetailActivity.initialPage;
                ArticleDetailActivity detailActivity = (ArticleDetailActivity) baseActivity;
                // Fails fast with an exception if the activity or reply is null.
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(articleReply, "$item");
                // Whitespace-only input trims to an empty string and is rejected.
                String trimmedText = StringsKt.trim(String.valueOf(textInputEditText.getText())).toString();
                if (trimmedText.length() <= 0) {
                    String string = detailActivity.getString(R.string.please_enter_the_reason_for_reporting_this_comment);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The rejection message here is shown with both flags true, while the other
                    // branch passes false for both.
                    CommonUtilsKt.showMessage(detailActivity, string, true, true);
                    return;
                } else {
                    CommonUtilsKt.showActivityLoading(detailActivity, null, 0.0F, 3);
                    detailActivity.getCommentViewModel();
                    // The reply id is sent as a string, and the flag's value is read at this
                    // moment.
                    LiveData data = CommonUtilsKt.launchAsLiveData(new ReportCommentReplyCoroutine(String.valueOf(articleReply.getId()), trimmedText, detailActivity.getApp().getPatientId(), booleanBox.element, null));
                    // The observer is tied to the activity's lifecycle, so LiveData delivers the
                    // result only while the activity is started and drops the observer when it is
                    // destroyed.
                    data.observe(detailActivity, new LiveDataObserverAdapter(new ReportResultCallback(detailActivity, dialog, articleReply, i2)));
                    return;
                }
            default:
                int i3 = ArticleReplyActivity.INITIAL_VALUE;
                ArticleReplyActivity replyActivity = (ArticleReplyActivity) baseActivity;
                Intrinsics.checkNotNullParameter(replyActivity, "this$0");
                Intrinsics.checkNotNullParameter(articleReply, "$item");
                String trimmedText2 = StringsKt.trim(String.valueOf(textInputEditText.getText())).toString();
                // The same emptiness check as the first branch, written as a negation.
                if (!(trimmedText2.length() > 0)) {
                    String string2 = replyActivity.getString(R.string.please_enter_the_reason_for_reporting_this_comment);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showMessage(replyActivity, string2, false, false);
                    return;
                } else {
                    CommonUtilsKt.showActivityLoading(replyActivity, null, 0.0F, 3);
                    replyActivity.getReplyViewModel();
                    LiveData data2 = CommonUtilsKt.launchAsLiveData(new ReportCommentReplyCoroutine(String.valueOf(articleReply.getId()), trimmedText2, replyActivity.getApp().getPatientId(), booleanBox.element, null));
                    // This branch uses ReportCommentResultHandler instead of ReportResultCallback.
                    data2.observe(replyActivity, new LiveDataObserverAdapter(new ReportCommentResultHandler(replyActivity, dialog, articleReply, i2)));
                    return;
                }
        }
    }
}
