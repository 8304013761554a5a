package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of one payment number row (layout item_payment_method_number): the number text, the
 * help icon, the payment method's icon, the selection dot and the divider below the row.
 * PaymentNumberAdapter looks the views up and hands them in.
 */
public final class ItemPaymentMethodNumberBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialTextView buttonAction;
    public final AppCompatImageView imageHelp;
    public final AppCompatImageView imagePaymentMethod;
    public final AppCompatImageView imageStatusDot;
    public final View viewDivider;

    public ItemPaymentMethodNumberBinding(LinearLayoutCompat rootView, MaterialTextView buttonAction,
                                          AppCompatImageView imageHelp, AppCompatImageView imagePaymentMethod,
                                          AppCompatImageView imageStatusDot, View viewDivider) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.imageHelp = imageHelp;
        this.imagePaymentMethod = imagePaymentMethod;
        this.imageStatusDot = imageStatusDot;
        this.viewDivider = viewDivider;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
