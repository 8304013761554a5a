/*
 * Wraps the twelve child views of the dialog layout, plus its LinearLayout root, in final fields
 * and implements ViewBinding so getRoot returns the root. inflate builds the layout and passes it
 * to bind. bind looks up all twelve ids in one call and hands the found views, cast by position,
 * to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of a lab order card (layout dialog, the numeric id the lab orders list inflates) that LabListAdapter binds. */
public final class LabCardBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView labIdText;
    public final TextView statusText;
    public final AppCompatTextView infoText;
    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView timeText;
    public final ImageView bounceIcon;
    public final Button editButton;
    public final Button detailsButton;
    public final Button payButton;
    public final Button resultsButton;
    public final Button secondaryButton;

    /**
     * Private, so only bind builds instances, after the lookup.
     */
    private LabCardBinding(LinearLayout rootView, TextView labIdText, TextView statusText, AppCompatTextView infoText, TextView descriptionText, TextView dateText, TextView timeText, ImageView bounceIcon, Button editButton, Button detailsButton, Button payButton, Button resultsButton, Button secondaryButton) {
        this.rootView = rootView;
        this.labIdText = labIdText;
        this.statusText = statusText;
        this.infoText = infoText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.bounceIcon = bounceIcon;
        this.editButton = editButton;
        this.detailsButton = detailsButton;
        this.payButton = payButton;
        this.resultsButton = resultsButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LabCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; addView attaches when asked, and a
     * null parent with attachToParent true fails there.
     */
    public static LabCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static LabCardBinding bind(View view) {
        // The order of ids is the contract with the constructor call below, since views[i] is cast
        // to the type of the i-th field: index 2 must be the AppCompatTextView for infoText, and
        // indexes 7 to 11 must be Buttons. Reordering ids without the casts gives a
        // ClassCastException or swapped fields.
        int[] ids = {R.id.labIdText, R.id.statusText, R.id.infoText, R.id.descriptionText, R.id.dateText, R.id.timeText, R.id.bounceIcon, R.id.editButton, R.id.detailsButton, R.id.payButton, R.id.resultsButton, R.id.secondaryButton};
        View[] views = RequiredViews.find(view, ids);
        return new LabCardBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (AppCompatTextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (ImageView) views[6], (Button) views[7], (Button) views[8], (Button) views[9], (Button) views[10], (Button) views[11]);
    }
}
