/*
 * Builds a modal from chat_session_detail_modal and shows it the moment the object is constructed.
 * The OK and cancel buttons each get a click listener that is handed this object, which also holds
 * the caller's DispatchRunnable2 in callbacks and the Dialog in dialog.
 */
package app.consultation3;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.calllog.CallLogClickListener;
import app.solbetia.cost.ClickDispatcher;
import app.faq.binding.GlideRequests;
import app.ui.callbacks.DispatchRunnable2;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorDetailDialog {
    public final DispatchRunnable2 callbacks;
    public final Dialog dialog;

    public DoctorDetailDialog(DoctorDetailActivity doctorDetailActivity, GlideRequests glideRequestManager, DispatchRunnable2 dispatchRunnable2) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        this.callbacks = dispatchRunnable2;
        Dialog dialog2 = new Dialog(doctorDetailActivity, (int) R.style.CustomAlertDialog);
        this.dialog = dialog2;
        dialog2.setContentView((int) R.layout.chat_session_detail_modal);
        View viewById = dialog2.findViewById(R.id.dialog_title);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        MaterialTextView titleView = (MaterialTextView) viewById;
        MaterialButton materialButton = (MaterialButton)dialog2.findViewById(R.id.btn_ok);
        MaterialButton materialButton2 = (MaterialButton)dialog2.findViewById(R.id.btn_cancel);
        materialButton.setOnClickListener(new CallLogClickListener(this, 5));
        materialButton2.setOnClickListener(new ClickDispatcher(this, 13));
        // Back presses and outside taps cannot close this dialog, so it stays up until something
        // calls dismiss on dialog.
        dialog2.setCancelable(false);
        // Constructing the object is enough to display the dialog; no separate show call is
        // needed.
        dialog2.show();
    }
}
