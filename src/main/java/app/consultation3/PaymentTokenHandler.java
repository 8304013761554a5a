package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;

/**
 * Two-argument callback that receives the auth token and the pay token. It passes them, with the
 * stored email, amount and payment number, into submitPayment inside a PaymentSubmitAction.
 */
public final class PaymentTokenHandler extends Xb.l_2 implements Wb.p_2 {
   public final double amount;
   public final PaymentNumber paymentNumber;
   public final String userEmail;
   public final PayViaActivity activity;

   public PaymentTokenHandler(
      PayViaActivity activity, String userEmail, double amount, PaymentNumber paymentNumber
   ) {
      super(2);
      this.activity = activity;
      this.userEmail = userEmail;
      this.amount = amount;
      this.paymentNumber = paymentNumber;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      String xAuthToken = (String)first;
      String payToken = (String)second;
      Xb.k_2.f(xAuthToken, "xAuthToken");
      Xb.k_2.f(payToken, "payToken");
      this.activity
         .submitPayment(
            new PaymentSubmitAction(this.activity, payToken, this.userEmail, xAuthToken, this.amount, this.paymentNumber)
         );
      return Jb.D_2.a;
   }
}
