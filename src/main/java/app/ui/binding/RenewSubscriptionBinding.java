/*
 * Holds the views of the renew-subscription dialog so callers reach each one through a typed field
 * instead of a lookup; the constructor takes them already found, and getRoot hands back the
 * dialog's outer layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/** View binding of the renew-subscription dialog (layout dialog_renew_subscription): the plan's name, content, price and yearly labels, and its actions. */
public final class RenewSubscriptionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView nameText;
    public final RelativeLayout secondaryAction;
    public final ImageView iconButton;
    public final TextView contentText;
    public final TextView priceText;
    public final TextView yearlyLabel;
    public final AppCompatButton primaryButton;
    public final TextView yearlyExtra;

    /**
     * Stores each reference exactly as passed, with no lookup or null check, so whoever builds the
     * binding must find the views first and pass them in this parameter order.
     */
    public RenewSubscriptionBinding(RelativeLayout rootView, TextView nameText, RelativeLayout secondaryAction, ImageView iconButton,
            TextView contentText, TextView priceText, TextView yearlyLabel, AppCompatButton primaryButton, TextView yearlyExtra) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.secondaryAction = secondaryAction;
        this.iconButton = iconButton;
        this.contentText = contentText;
        this.priceText = priceText;
        this.yearlyLabel = yearlyLabel;
        this.primaryButton = primaryButton;
        this.yearlyExtra = yearlyExtra;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
