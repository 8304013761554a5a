/*
 * A Runnable for PayViaActivity that does one of two jobs by its type. Type 0 shows a hint dialog
 * when the lab_hint_tip flag in the AuthPrefs preferences is false or absent. Any other type calls
 * PayViaActivity.resumePayment with the activity.
 */
package app.consultation3;

import com.ixrevio.R;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import app.ui.products.DispatchClickListener;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaHintTipRunnable implements Runnable {
    // 0: show the lab hint tip, otherwise resume the payment
    public final int type;
    public final PayViaActivity activity;

    public PayViaHintTipRunnable(PayViaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PayViaActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Mode 0 is private mode. The flag is read on every run, so a change made
                    // elsewhere takes effect the next time this runs. A missing key counts as
                    // false and shows the dialog.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
                    if (!sharedPreferences.getBoolean("lab_hint_tip", false)) {
                        View view = activity.getLayoutInflater().inflate(2131558823, null, false);
                        // If the layout lacks the button, a NullPointerException naming the
                        // resource is thrown rather than showing a non-cancelable dialog with
                        // nothing to press.
                        View button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.got_it_button);
                        if (button == null) {
                            String resourceName = view.getResources().getResourceName(2131362103);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // The inflated root must be a MaterialCardView, or this cast throws.
                        MaterialCardView card = (MaterialCardView) view;
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2132017166);
                        // The dialog ignores back presses and outside taps, so the button is the
                        // way out.
                        builder.setCancelable(false);
                        Dialog dialog = builder.setView(card).create();
                        dialog.show();
                        // The listener is attached after show and is given both the dialog and the
                        // activity.
                        button.setOnClickListener(new DispatchClickListener(16, dialog, activity));
                    }
                    return;
                }
            default:
                // A static call with this activity, made in place of showing the hint.
                PayViaActivity.resumePayment(activity);
                return;
        }
    }
}
