/*
 * Two-case selection state: nothing chosen, through the shared PaymentNumberEmpty instance, or a
 * chosen PaymentNumber carried by PaymentNumberSelected.
 */
package app.payments.ui;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

public abstract class PaymentNumberState {

    public static final class PaymentNumberEmpty extends PaymentNumberState {
        public static final PaymentNumberEmpty INSTANCE = new PaymentNumberEmpty();
    }

    public static final class PaymentNumberSelected extends PaymentNumberState {
        public final PaymentNumber paymentNumber;

        public PaymentNumberSelected(PaymentNumber paymentNumber) {
            this.paymentNumber = paymentNumber;
        }
    }
}
