/*
 * Groups the views of a card payment form: card number and expiry inputs, the amount label, and
 * the pay and back buttons. The class does not implement ViewBinding, so callers read the root
 * from the public rootView field; there is no getRoot. All views come in through the constructor,
 * already found by the caller, and nothing here checks them for null.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_pay_via_credit_card that the card payment screen uses. */
public final class PayViaCreditCardBinding {
    public final LinearLayout rootView;
    public final AppCompatButton payButton;
    public final TextInputEditText cardNumber;
    public final TextInputEditText expiryDate;
    public final AppCompatImageButton backButton;
    public final AppCompatTextView amountText;

    public PayViaCreditCardBinding(LinearLayout rootView, AppCompatButton payButton, TextInputEditText cardNumber,
                                   TextInputEditText expiryDate, AppCompatImageButton backButton,
                                   AppCompatTextView amountText) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.backButton = backButton;
        this.amountText = amountText;
    }
}
