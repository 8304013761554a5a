/*
 * Opens a report dialog for a post from the listing, unless the post is already reported. An
 * already reported post shows a message and stops. Otherwise the typed invoke inflates a dialog
 * that cannot be cancelled. The "cheated" option toggles a shared BooleanBox, and the close icon
 * is wired to ActionClickListener2. The submit button gets ReportSubmitClickListener with the
 * reason field, activity, item, box, dialog and position. The box carries the option state from
 * the toggle listener to the submit listener.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.support.CommonUtilsKt;
import app.box.BooleanBox;

import app.ui.callbacks.ActionClickListener2;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

public final class ReportPostDialogLambda extends FunctionReferenceImpl implements Function2 {
    public ReportPostDialogLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((Integer) p0, (PostListingItem) p1);
    }

    public Unit invoke(Integer num, PostListingItem postListingItem) {
        invoke(num.intValue(), postListingItem);
        return Unit.INSTANCE;
    }

    public final void invoke(int p0, PostListingItem p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        PostListingActivity activity = (PostListingActivity) this.receiver;
        int unusedValue = PostListingActivity.ZERO_VALUE;
        // Only the value 1 blocks a second report; any other value opens the dialog.
        if (p1.isReported() == 1) {
            String string = activity.getString(2131952001);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, false, false);
            return;
        }
        // The same box is given to both the option listener and the submit listener, so a toggle
        // is visible at submit time.
        BooleanBox box = new BooleanBox();
        Dialog dialog = new Dialog(activity, 2132017522);
        dialog.setContentView(2131558625);
        View findViewById = dialog.findViewById(R.id.report_sheet_cancel);
        // Each view lookup is checked for null. A layout without one of these ids throws here,
        // before the dialog is shown.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AppCompatImageView img_how_it_works_close = (AppCompatImageView) findViewById;
        View findViewById2 = dialog.findViewById(R.id.report_sheet_submit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        MaterialButton btn_submit = (MaterialButton) findViewById2;
        View findViewById3 = dialog.findViewById(R.id.etReportReason);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextInputEditText etReportReason = (TextInputEditText) findViewById3;
        View findViewById4 = dialog.findViewById(R.id.report_option_cheated);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        LinearLayout etCheated = (LinearLayout) findViewById4;
        View findViewById5 = dialog.findViewById(R.id.imgPostItemCheated);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        AppCompatImageView imgCheated = (AppCompatImageView) findViewById5;
        etCheated.setOnClickListener(new PostItemClickListener(box, activity, imgCheated, 0));
        img_how_it_works_close.setOnClickListener(new ActionClickListener2(dialog, 9));
        btn_submit.setOnClickListener(new ReportSubmitClickListener(etReportReason, activity, p1, box, dialog, p0));
        // setCancelable(false) stops the back press from closing the dialog, and
        // setCanceledOnTouchOutside(false) stops outside taps.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
