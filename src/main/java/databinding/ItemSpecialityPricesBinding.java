/*
 * Inflates or wraps the item_speciality_prices layout and holds its speciality_tv view. The
 * one-argument inflate passes a null parent and false, and both overloads reach the single lookup
 * in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of layout item_speciality_prices: one speciality row of the specialty dialog. */
public final class ItemSpecialityPricesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView specialityTv;

    private ItemSpecialityPricesBinding(LinearLayout rootView, TextView specialityTv) {
        this.rootView = rootView;
        this.specialityTv = specialityTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from.
     */
    public static ItemSpecialityPricesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpecialityPricesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps bind working on the row's own
        // LinearLayout. A true flag with a null parent throws.
        View root = inflater.inflate(R.layout.item_speciality_prices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById gives null for a missing speciality_tv, and the cast keeps it, so the field may
     * be null. A root of another class throws ClassCastException.
     */
    public static ItemSpecialityPricesBinding bind(View rootView) {
        return new ItemSpecialityPricesBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.speciality_tv));
    }
}
