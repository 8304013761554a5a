/*
 * Inflates the dialog_optional_update layout with no parent and wraps its root and three looked-up
 * children in a holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrevio.R;

/** The app-update dialog (layout dialog_optional_update): back (ignore), the change log, update now. */
public final class DialogOptionalUpdateBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvDescription;
    public final Button btnUpdateNow;

    private DialogOptionalUpdateBinding(LinearLayout rootView, ImageView ivBack, TextView tvDescription, Button btnUpdateNow) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDescription = tvDescription;
        this.btnUpdateNow = btnUpdateNow;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOptionalUpdateBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_optional_update, null, false);
        // Each findViewById searches the root's tree and returns null for an absent id, so a
        // missing view becomes a null field rather than an error. The result type is inferred from
        // the constructor parameter, and a view of another class fails with ClassCastException.
        return new DialogOptionalUpdateBinding((LinearLayout) root, root.findViewById(R.id.ivBack),
                root.findViewById(R.id.tvDescription), root.findViewById(R.id.btnUpdateNow));
    }
}
