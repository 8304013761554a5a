/*
 * Inflates layout activity_code_input and binds its root LinearLayout with four child views. Both
 * inflate overloads end in bind, which gets the views from RequiredViews.find in the order of an
 * id array and casts each one by index, so that array and the constructor's argument order must
 * stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;

/** View binding of the code entry screen (layout activity_code_input) that app.codeinput.ResultWrapper shows. */
public final class CodeInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView titleText;
    public final TextInputEditText codeInput;
    public final Button submitButton;

    private CodeInputBinding(LinearLayout rootView, ImageButton backButton, TextView titleText, TextInputEditText codeInput,
            Button submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CodeInputBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_code_input, null, false));
    }

    public static CodeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never attaches here, leaving the single
        // optional attach to the next line; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_code_input, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static CodeInputBinding bind(View view) {
        // The index in this array decides each cast below: views[0] becomes backButton and
        // views[3] becomes submitButton, so reordering one side alone binds the wrong views or
        // throws ClassCastException.
        int[] ids = {R.id.backButton, R.id.titleText, R.id.codeInput, R.id.submitButton};
        View[] views = RequiredViews.find(view, ids);
        return new CodeInputBinding((LinearLayout) view, (ImageButton) views[0], (TextView) views[1], (TextInputEditText) views[2],
                (Button) views[3]);
    }
}
