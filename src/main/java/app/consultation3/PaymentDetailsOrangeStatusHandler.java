/*
 * Reacts to one status update for a payment started on the pay screen. SUCCESSFULL marks the
 * activity's paymentCompleted flag and passes the transaction fields to the success handler.
 * CANCELLED, EXPIRED and FAILED close the progress dialog and show an alert naming the status.
 * PENDING builds a CompositeHandler with the phone number and amount, then schedules a poll five
 * seconds later. Once paymentCompleted is true, every later update is ignored, so the success path
 * runs at most once per activity.
 */
package app.consultation3;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDetailsOrangeStatusHandler extends Lambda implements Function1 {
   public final PayViaActivity activity;
   public final PaymentNumber paymentNumber;
   /**
    * Amount text, shown with a " XAF" suffix while pending; "1500" becomes "1500 XAF".
    */
   public final String amountValue;

   public PaymentDetailsOrangeStatusHandler(PayViaActivity activity, PaymentNumber paymentNumber, String amountValue) {
      super(1);
      this.activity = activity;
      this.paymentNumber = paymentNumber;
      this.amountValue = amountValue;
   }

   @Override
   public final Object invoke(Object o) {
      OrangePayData payData = (OrangePayData)o;
      Intrinsics.checkNotNullParameter(payData, "payData");
      // This guard drops every update that arrives after a success has been handled.
      if (!this.activity.paymentCompleted) {
         String status = payData.getStatus();
         // Matching is by exact string. Any other status, including a different casing, reaches
         // default and does nothing.
         switch(status) {
            case "SUCCESSFULL":
               // The flag is set before the success handler runs, so any update delivered
               // meanwhile is dropped by the guard above.
               this.activity.paymentCompleted = true;
               // From the payload, only the transaction id, transaction mode and pay token are
               // passed, together with the activity's auth token. The remaining arguments are
               // fixed.
               PayViaActivity.handlePaymentSuccess(
                  this.activity,
                  payData.getTxnid(),
                  this.activity.authToken,
                  null,
                  payData.getTxnmode(),
                  payData.getPayToken(),
                  0,
                  0,
                  null,
                  228
               );
               break;
            // The three terminal failures are handled identically. The alert body embeds "STATUS "
            // plus the raw value, for example "STATUS EXPIRED".
            case "CANCELLED":
               CommonUtilsKt.dismissActivityDialog(this.activity);
               CommonUtilsKt.showSimpleAlertDialog(
                  this.activity,
                  this.activity.getString(2131952788, ""),
                  this.activity
                     .getString(
                        2131952829,
                        "STATUS " + payData.getStatus()
                     ),
                  false,
                  null,
                  null,
                  60
               );
               break;
            case "EXPIRED":
               CommonUtilsKt.dismissActivityDialog(this.activity);
               CommonUtilsKt.showSimpleAlertDialog(
                  this.activity,
                  this.activity.getString(2131952788, ""),
                  this.activity
                     .getString(
                        2131952829,
                        "STATUS " + payData.getStatus()
                     ),
                  false,
                  null,
                  null,
                  60
               );
               break;
            case "FAILED":
               CommonUtilsKt.dismissActivityDialog(this.activity);
               CommonUtilsKt.showSimpleAlertDialog(
                  this.activity,
                  this.activity.getString(2131952788, ""),
                  this.activity
                     .getString(
                        2131952829,
                        "STATUS " + payData.getStatus()
                     ),
                  false,
                  null,
                  null,
                  60
               );
               break;
            // Pending leaves paymentCompleted false, so later updates are still processed.
            case "PENDING":
               this.activity
                  .adController =
                  new CompositeHandler(
                     this.activity,
                     this.activity.getGlideRequests(),
                     this.paymentNumber.getPhoneNumber(),
                     new StringBuilder().append(this.amountValue).append(" XAF").toString()
                  );
               Handler handler = this.activity.handler;
               // Without a handler on the activity, no poll is scheduled. The delay of 5000 is in
               // milliseconds.
               if (handler != null) {
                  handler.postDelayed(new PayViaPollRunnable(this.activity, 1), 5000L);
               }
               break;
            default:
               break;
         }
      }

      return Unit.INSTANCE;
   }
}
