/*
 * Inflates or wraps the doubled_text layout and keeps only its second_text view. Every path ends
 * in bind, and the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of layout doubled_text: one time row of a schedule entry. */
public final class DoubledTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView secondText;

    private DoubledTextBinding(LinearLayout rootView, TextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DoubledTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DoubledTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding afterwards keeps bind working on the inflated layout itself
        // rather than on parent. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.doubled_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An absent second_text leaves the field null rather than failing, unlike
     * EmptyStateBinding.bind. A non-LinearLayout root throws ClassCastException.
     */
    public static DoubledTextBinding bind(View rootView) {
        return new DoubledTextBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.second_text));
    }
}
