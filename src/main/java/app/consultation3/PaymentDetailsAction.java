/*
 * Copies the payer's details onto the pay screen, works out the amount as text and starts the
 * payment call. The call is given a status handler that carries the payment number and the same
 * amount text. It takes no arguments and returns Unit.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDetailsAction extends Lambda implements Function0 {
   public final double amount;
   public final PaymentNumber paymentNumber;
   public final String userEmail;
   public final String userFullName;
   public final String userPhone;
   public final PayViaActivity activity;

   public PaymentDetailsAction(
           PayViaActivity activity, String userFullName, String userEmail, String userPhone, double amount, PaymentNumber paymentNumber
   ) {
      super(0);
      this.activity = activity;
      this.userFullName = userFullName;
      this.userEmail = userEmail;
      this.userPhone = userPhone;
      this.amount = amount;
      this.paymentNumber = paymentNumber;
   }

   @Override
   public final Object invoke() {
      PayViaActivity activity = this.activity;
      activity.fullName = this.userFullName;
      activity.email = this.userEmail;
      // The third constructor string is stored in activity.address.
      activity.address = this.userPhone;
      // When a discount is available, the payable string from doctorAbout is used as is. Otherwise
      // the amount is truncated toward zero, so 1500.75 becomes "1500".
      String amountValue =
         activity.doctorAbout.isOrangeDiscountAvailable()
            ? activity.doctorAbout.getOrangeDiscountPayable()
            : String.valueOf((int)this.amount);
      String phoneNumber = this.paymentNumber.getPhoneNumber();
      String authToken = activity.authToken;
      // The description comes from a string resource formatted with the auth token as its only
      // argument.
      String description = activity.getString(2131952629, authToken);
      Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
      // The status handler receives the same amountValue, so the text shown while the payment is
      // pending matches the amount that was sent.
      PayViaActivity.initiatePayment(
         this.activity,
         this.userFullName,
         this.userEmail,
         this.userPhone,
         phoneNumber,
         authToken,
         amountValue,
         description,
         new PaymentDetailsOrangeStatusHandler(activity, this.paymentNumber, amountValue)
      );
      return Unit.INSTANCE;
   }
}
