package app.payment2;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

/** What the payment-number sheet hands back to its screen. */
public abstract class PaymentInteraction {
    private PaymentInteraction() {
    }

    /** The user picked one of the stored payment numbers. */
    public static final class NumberSelectedInteraction extends PaymentInteraction {
        public final PaymentNumber paymentNumber;

        public NumberSelectedInteraction(PaymentNumber paymentNumber) {
            this.paymentNumber = paymentNumber;
        }
    }
}
