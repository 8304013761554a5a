/*
 * Builds, wires and shows a confirmation dialog that cannot be cancelled, all inside the
 * constructor, and keeps the two listeners in public fields. The inflated layout must have a
 * MaterialCardView root that holds both buttons, or construction throws.
 */
package app.solbetia.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;
import app.labs.ClickActionListener;
import app.lab.status.ClickListener;
import androidx.viewbinding.ViewBindings;
import com.ixrevio.R;

public final class ConfirmationDialog {
    public final ActionRunnable2 confirmListener;
    public final DispatchRunnable3 cancelListener;

    public ConfirmationDialog(Context context, ActionRunnable2 confirmListener, DispatchRunnable3 cancelListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        Dialog dialog = new Dialog(context, 2132017522);
        View view = dialog.getLayoutInflater().inflate(2131558616, null, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131362017;
        // The cancel button is looked up first; if it is absent, id still names it for the
        // exception below.
        View cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (cancelButton != null) {
            // Switched before the second lookup, so a missing confirm button is the one reported.
            id = 2131362020;
            View confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm_button);
            if (confirmButton != null) {
                dialog.setContentView((MaterialCardView) view);
                // Each click listener receives the dialog and this instance, through which
                // confirmListener and cancelListener are reachable.
                confirmButton.setOnClickListener(new ClickListener(7, dialog, this));
                cancelButton.setOnClickListener(new ClickActionListener(6, dialog, this));
                // With cancelable off, a back press or a touch outside the window does not dismiss
                // the dialog.
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
