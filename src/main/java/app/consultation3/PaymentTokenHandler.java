/*
 * Receives two strings, requires both to be non-null, and asks the pay screen to submit a
 * PaymentSubmitAction. The action is built from those two strings plus the stored email, amount
 * and payment number. It returns Unit.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTokenHandler extends Lambda implements Function2 {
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
      // Either check throws, naming the parameter, when its value is null, and this happens before
      // anything is submitted.
      Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
      Intrinsics.checkNotNullParameter(payToken, "payToken");
      // The action is only handed over here; when it runs depends on submitPayment.
      this.activity
         .submitPayment(
            new PaymentSubmitAction(this.activity, payToken, this.userEmail, xAuthToken, this.amount, this.paymentNumber)
         );
      return Unit.INSTANCE;
   }
}
