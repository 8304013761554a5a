package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.util.RippleView;

/**
 * The views of one row of the lab order status list: the title and description, the status
 * layout, its card, the ripple, the divider to the next row and the action text.
 */
public final class ItemStatusBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final LinearLayout statusLayout;
    public final TextView descText;
    public final MaterialCardView card;
    public final RippleView ripple;
    public final View divider;
    public final TextView actionText;

    public ItemStatusBinding(RelativeLayout root, TextView titleText, LinearLayout statusLayout, TextView descText,
            MaterialCardView card, RippleView ripple, View divider, TextView actionText) {
        this.root = root;
        this.titleText = titleText;
        this.statusLayout = statusLayout;
        this.descText = descText;
        this.card = card;
        this.ripple = ripple;
        this.divider = divider;
        this.actionText = actionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
