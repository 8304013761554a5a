/*
 * Creates the details action, picks one of two repository calls based on activity.paymentFor, and
 * observes the resulting LiveData. The observer is a PayViaResultHandler that holds the details
 * action. It returns Unit once this wiring is done; nothing here waits for the result.
 */
package app.consultation3;

import androidx.lifecycle.LiveData;

import app.payment.PaymentRepository;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts payment by submitting the Orange pay token for the auth token. The details action runs later, from
 * the response handler.
 */
public final class PaymentSubmitAction extends Lambda implements Function0 {
   public final double amount;
   public final PaymentNumber paymentNumber;
   public final String userEmail;
   public final String userFullName;
   public final String userPhone;
   public final PayViaActivity activity;

   public PaymentSubmitAction(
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
      PaymentDetailsAction detailsAction = new PaymentDetailsAction(
         activity, this.userEmail, this.userPhone, this.userFullName, this.amount, this.paymentNumber
      );
      activity.getPaymentViewModel();
      // paymentFor 0 selects orangePayTokenCo and any other value selects orangePayTokenLab. Both
      // calls receive the activity's auth token and userFullName.
      LiveData data = (activity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(activity.authToken, this.userFullName) : PaymentRepository.orangePayTokenLab(activity.authToken, this.userFullName));
      PayViaResultHandler responseHandler = new PayViaResultHandler(activity, detailsAction, 1);
      // The observation is tied to the activity's lifecycle, so results that arrive after it is
      // destroyed are not delivered.
      data.observe(activity, new PayViaActivity.ObserverCallbackAdapter(responseHandler));
      return Unit.INSTANCE;
   }
}
