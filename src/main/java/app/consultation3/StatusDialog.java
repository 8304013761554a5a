/*
 * Shows a non-cancelable loading dialog on the doctor detail screen as soon as it is constructed,
 * and can switch it to an error view with a retry button. The constructor inflates the layout,
 * looks up the title, three buttons, a spacer and the content area, attaches a listener to each
 * button, and sets state to 0 with the page-loading title. showRetry moves to state 5. The OK
 * button goes through ClickDispatcher index 0, which dismisses the dialog and runs tracker only
 * while state is 0, 1, 2 or 5.
 */
package app.consultation3;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import java.util.concurrent.TimeUnit;

import app.callback.DispatchRunnable;
import app.ui.actions.ActivityClickListener;
import app.faq.binding.GlideRequests;
import login.ClickHandler;
import app.shared.DispatchTask;
import kotlin.jvm.internal.Intrinsics;

public final class StatusDialog {
    public final DoctorDetailActivity activity;
    public final Dialog dialog;
    public final GlideRequests glideRequests;
    public final MaterialButton retryButton;
    public final Space spacer;
    public final DispatchTask session;
    /**
     * Read by the OK button's listener at click time; values 0, 1, 2 and 5 make that click close
     * the dialog.
     */
    public int state;
    public final LinearLayout contentLayout;
    public final DispatchRunnable tracker;
    public final MaterialTextView titleText;

    public StatusDialog(DoctorDetailActivity activity, GlideRequests glideRequests, DispatchTask session, DispatchRunnable tracker) {
        Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
        this.activity = activity;
        this.glideRequests = glideRequests;
        this.session = session;
        this.tracker = tracker;
        this.dialog = new Dialog(activity, (int) R.style.DarkDialogTheme);
        TimeUnit.MINUTES.toMillis(1);
        TimeUnit.SECONDS.toMillis(1);
        // Every findViewById below depends on this layout; a missing id fails at once through the
        // not-null check rather than later at first use.
        this.dialog.setContentView((int) R.layout.dialog_waiting_new);
        Dialog dialog2 = this.dialog;
        View findViewById = dialog2.findViewById(R.id.dialog_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleText = (MaterialTextView) findViewById;
        Dialog dialog3 = this.dialog;
        View findViewById2 = dialog3.findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        MaterialButton materialButton = (MaterialButton) findViewById2;
        Dialog dialog4 = this.dialog;
        View findViewById3 = dialog4.findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        MaterialButton materialButton2 = (MaterialButton) findViewById3;
        View findViewById4 = dialog2.findViewById(R.id.btn_retry);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.retryButton = (MaterialButton) findViewById4;
        View findViewById5 = dialog2.findViewById(R.id.space);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.spacer = (Space) findViewById5;
        View findViewById6 = dialog2.findViewById(R.id.content_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.contentLayout = (LinearLayout) findViewById6;
        materialButton.setOnClickListener(new ActivityClickListener(this, 7));
        // Index 0 is the ClickDispatcher branch that expects a StatusDialog as its owner.
        materialButton2.setOnClickListener(new ClickDispatcher(this, 0));
        this.retryButton.setOnClickListener(new ClickHandler(this, 9));
        // Back presses and touches outside the dialog leave it open.
        this.dialog.setCancelable(false);
        this.state = 0;
        this.titleText.setText(activity.getString(R.string.page_loading));
        this.dialog.show();
    }

    /** Switches the dialog to its error state (state 5) and shows the retry button. */
    public final void showRetry() {
        this.state = 5;
        String string = this.activity.getString(R.string.error_loading_doctor);
        this.titleText.setText(string);
        // The content area leaves the layout (GONE) while the spacer and retry button appear;
        // because 5 is one of the states the OK listener accepts, OK still closes the dialog
        // afterwards.
        this.contentLayout.setVisibility(8);
        this.spacer.setVisibility(0);
        this.retryButton.setVisibility(0);
    }
}
