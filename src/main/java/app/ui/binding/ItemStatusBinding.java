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
 * container, its card, the ripple, the indicator line to the next row and the action text.
 */
public final class ItemStatusBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView descText;
    public final MaterialCardView card;
    public final RippleView ripple;
    public final View indicator;
    public final TextView actionText;

    public ItemStatusBinding(RelativeLayout root, TextView titleText, LinearLayout container, TextView descText,
            MaterialCardView card, RippleView ripple, View indicator, TextView actionText) {
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.descText = descText;
        this.card = card;
        this.ripple = ripple;
        this.indicator = indicator;
        this.actionText = actionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
