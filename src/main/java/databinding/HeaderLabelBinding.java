/*
 * Inflates or wraps the header_label layout and holds its title view. Both inflate overloads
 * funnel into bind, and the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of layout header_label: the day header of a schedule entry. */
public final class HeaderLabelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;

    private HeaderLabelBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it. With false,
     * parent serves only for layout params.
     */
    public static HeaderLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand keeps the header's own root as the binding's
        // root. Inflating attached would hand back the parent.
        View root = inflater.inflate(R.layout.header_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout without title yields a null field rather than an exception. A root that is not a
     * LinearLayout fails with ClassCastException.
     */
    public static HeaderLabelBinding bind(View rootView) {
        return new HeaderLabelBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.title));
    }
}
