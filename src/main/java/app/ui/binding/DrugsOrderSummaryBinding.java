/*
 * Holds the order-summary screen's views, which the caller finds and passes in. These are the
 * address text with its edit icon, the delivery selection box, the header button, the payment
 * switch, the summary list and three text views. Each aliased pair shares one object, so a change
 * made through one name shows under the other.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the drugs order summary screen (DrugsOrderSummaryActivity) (layout
 * activity_drugs_order_summary). The activity finds the views itself and hands them in. Its
 * handlers read some views under a second name: placeOrderButton is confirmButton,
 * deliveryFeesSwitch is paymentSwitch, tvPayableAmount is totalText, orderIdText is summary_text
 * and deliveryFeeText is totalAmountText.
 */
public final class DrugsOrderSummaryBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView addressText;
    public final AppCompatButton confirmButton;
    public final AppCompatButton placeOrderButton;
    public final RelativeLayout deliverySelectionBox;
    public final ImageView editIcon;
    public final AppCompatImageButton header;
    public final LabeledSwitch paymentSwitch;
    public final LabeledSwitch deliveryFeesSwitch;
    public final RecyclerView summaryList;
    public final MaterialTextView orderIdText;
    public final MaterialTextView deliveryFeeText;
    public final MaterialTextView totalText;
    public final MaterialTextView tvPayableAmount;

    /**
     * Eleven arguments fill fourteen fields. Setting text, a listener or a checked state through
     * either name of a pair affects the same view, and a null argument leaves both names null.
     */
    public DrugsOrderSummaryBinding(RelativeLayout rootView, TextView addressText, AppCompatButton confirmButton, RelativeLayout deliverySelectionBox, ImageView editIcon, AppCompatImageButton header, LabeledSwitch paymentSwitch, RecyclerView summaryList, MaterialTextView summaryText, MaterialTextView totalAmountText, MaterialTextView totalText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.confirmButton = confirmButton;
        this.placeOrderButton = confirmButton;
        this.deliverySelectionBox = deliverySelectionBox;
        this.editIcon = editIcon;
        this.header = header;
        this.paymentSwitch = paymentSwitch;
        this.deliveryFeesSwitch = paymentSwitch;
        this.summaryList = summaryList;
        this.orderIdText = summaryText;
        this.deliveryFeeText = totalAmountText;
        this.totalText = totalText;
        this.tvPayableAmount = totalText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
