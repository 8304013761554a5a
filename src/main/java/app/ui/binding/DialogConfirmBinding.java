/*
 * Holds the views of the two-button confirmation dialog and builds them from the dialog_confirm
 * layout. Both inflate methods inflate the layout without attaching it and then pass the root to
 * bind. Bind resolves the five child ids and casts each view to its field type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixrevio.R;

/** View binding of the two-button confirmation dialog (layout dialog_confirm) that CommonUtils' showConfirmDialog opens. */
public final class DialogConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView messageText;
    public final Button negativeButton;
    public final Button positiveButton;

    /**
     * Private, so instances come only through bind, by way of either inflate method or a direct
     * call.
     */
    private DialogConfirmBinding(LinearLayout rootView, ImageView icon, TextView titleText, TextView messageText,
            Button negativeButton, Button positiveButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_confirm, null, false));
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params while the
        // view stays detached. The view is added below only when attachToParent is true, and that
        // case needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static DialogConfirmBinding bind(View view) {
        // The order of these ids fixes the indexes read below: views[0] is the icon and views[4]
        // is the positive button. Adding or moving an id means moving the matching index and cast.
        int[] ids = {R.id.icon, R.id.titleText, R.id.messageText, R.id.negativeButton, R.id.positiveButton};
        View[] views = RequiredViews.find(view, ids);
        return new DialogConfirmBinding((LinearLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (Button) views[3], (Button) views[4]);
    }
}
