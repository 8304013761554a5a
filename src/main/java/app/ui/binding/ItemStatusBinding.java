package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.util.RippleView;

/**
 * View binding of layout item_status, one step of an order's progress: the step's title and
 * description with its action text in the status layout, the step's dot (card) with its ripple,
 * and the line (divider) down to the next step. StatusAdapter looks the views up and hands them in.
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
