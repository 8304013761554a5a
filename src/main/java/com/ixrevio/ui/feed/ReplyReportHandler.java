/*
 * A bound two-argument reference to the activity's showReplyReportDialog. A reply already reported
 * gets only a message. For any other reply, a report dialog opens: the block-user row flips a
 * shared flag and its icon, the close icon dismisses the dialog, and the done button hands the
 * description field, reply, block flag, dialog and row position to ReplyReportSubmitListener. Back
 * presses and outside taps do not close the dialog.
 */
package com.ixrevio.ui.feed;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleReply;

import app.comment.ui.DismissClickListener;
import app.ui.callbacks3.ItemClickListener;
import app.article.detail.ReplyReportSubmitListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Reference to ArticleReplyActivity.showReplyReportDialog: (int, ArticleReply) -> Unit
public final class ReplyReportHandler extends FunctionReferenceImpl implements Function2 {
    public ReplyReportHandler(Object obj) {
        super(2, obj, ArticleReplyActivity.class, "showReplyReportDialog", "showReplyReportDialog(ILcom/ixrevio/entities/articlecomments/ArticleReply;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int position = ((Number) p0).intValue();
        ArticleReply reply = (ArticleReply) p1;
        Intrinsics.checkNotNullParameter(reply, "p1");
        ArticleReplyActivity activity = (ArticleReplyActivity) this.receiver;
        // isReported 1 means a report already exists, so no second dialog is offered.
        if (reply.isReported() == 1) {
            String message = activity.getString(R.string.content_already_reported);
            app.support.CommonUtilsKt.showMessage(activity, message, false, false);
        } else {
            // Starts false and is shared by the block-user row listener, which changes it, and the
            // submit listener, which reads it.
            Ref.BooleanRef blockUser = new Ref.BooleanRef();
            Dialog dialog = new Dialog(activity, R.style.DialogThemeTransparent);
            dialog.setContentView(R.layout.dialog_report);
            AppCompatImageView tvClose = (AppCompatImageView) dialog.findViewById(R.id.tvClose);
            MaterialButton btDone = (MaterialButton) dialog.findViewById(R.id.btDone);
            TextInputEditText etDescription = (TextInputEditText) dialog.findViewById(R.id.etDescription);
            LinearLayout llBlockUser = (LinearLayout) dialog.findViewById(R.id.llBlockUser);
            AppCompatImageView rbBlockUser = (AppCompatImageView) dialog.findViewById(R.id.rbBlockUser);
            // The row listener gets the same flag and the icon it redraws.
            llBlockUser.setOnClickListener(new ItemClickListener(blockUser, activity, rbBlockUser, 1));
            tvClose.setOnClickListener(new DismissClickListener(dialog, 2));
            // The position is passed along so the submit listener can find the reply's row.
            btDone.setOnClickListener(new ReplyReportSubmitListener(etDescription, activity, reply, blockUser, dialog, position, 1));
            // Only the close icon or the submit path can end the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
