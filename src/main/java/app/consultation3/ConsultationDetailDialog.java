/*
 * Builds a dialog over ConsultationDetailActivity with a text view and confirm and cancel buttons,
 * and shows it at once. Each button's click listener is given this wrapper, whose public listener
 * and dialog fields are what those handlers can reach.
 */
package app.consultation3;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.ActionRunnable;
import app.faq.binding.GlideRequests;
import app.ui.handlers.MultiClickListener;
import app.ui.handlers.ScreenClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;

public final class ConsultationDetailDialog {
    public final ActionRunnable listener;
    public final Dialog dialog;

    public ConsultationDetailDialog(ConsultationDetailActivity activity, GlideRequests glideRequests, ActionRunnable listener) {
        this.listener = listener;
        // Showing happens inside the constructor, so each new instance puts another dialog on
        // screen.
        dialog = new Dialog(activity, 2132017522);
        dialog.setContentView(2131558627);
        View view = dialog.findViewById(2131363878);
        MaterialTextView textView = (MaterialTextView) view;
        View view2 = dialog.findViewById(2131362028);
        View confirmButton = (MaterialButton) view2;
        View view4 = dialog.findViewById(2131362023);
        View cancelButton = (MaterialButton) view4;
        confirmButton.setOnClickListener(new MultiClickListener(this, 10));
        cancelButton.setOnClickListener(new ScreenClickListener(this, 10));
        // Back presses and taps outside do not cancel the dialog, so it stays until code dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
