/*
 * Handles each payment status update for a claim insurance payment made through payWithOrangeMoney
 * and drives the activity from it. Updates are ignored while the activity's isLoading flag is
 * true, and the SUCCESSFULL branch sets that flag before starting the payment flow, so later
 * updates are skipped while it stays set. Final failures close the activity dialog and show an
 * alert. A pending update builds the waiting handler stored in adController and schedules
 * ClaimInsuranceDeferredClick five seconds later.
 */
package app.consultation3;

import android.os.Handler;

import app.support.CommonUtilsKt;
import app.chat.CompositeHandler;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsuranceOrangePayCallback extends Lambda implements Function1 {

    public final ClaimInsurancePayViaActivity activity;

    public final int amount;

    public final PaymentNumber paymentNumber;

    /**
     * The display amount chosen in ClaimInsuranceConfirmAction; it can be a discounted value that
     * differs from amount.
     */
    public final String amountText;

    public ClaimInsuranceOrangePayCallback(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i, PaymentNumber paymentNumber, String str) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.amount = i;
        this.paymentNumber = paymentNumber;
        this.amountText = str;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // isLoading serves as the completion guard here: an update delivered after a success falls
        // straight through to the return.
        if (!claimInsurancePayViaActivity.isLoading) {
            String status = orangePayData.getStatus();
            // A null status makes this String switch throw a NullPointerException; a status
            // matching no case, including other spellings, does nothing.
            switch (status) {
                // CANCELLED, EXPIRED and FAILED run the same steps: dismiss the activity dialog,
                // then show an alert whose message carries the raw status, e.g. "STATUS EXPIRED".
                case "CANCELLED":
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(
                            claimInsurancePayViaActivity,
                            claimInsurancePayViaActivity.getString(
                                    2131952788,
                                    ""
                            ),
                            claimInsurancePayViaActivity.getString(
                                    2131952829,
                                    "STATUS " + orangePayData.getStatus()
                            ),
                            false,
                            null,
                            null,
                            60
                    );
                    break;
                case "EXPIRED":
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(
                            claimInsurancePayViaActivity,
                            claimInsurancePayViaActivity.getString(
                                    2131952788,
                                    ""
                            ),
                            claimInsurancePayViaActivity.getString(
                                    2131952829,
                                    "STATUS " + orangePayData.getStatus()
                            ),
                            false,
                            null,
                            null,
                            60
                    );
                    break;
                case "PENDING":
                    String str = this.amountText;
                    PaymentNumber paymentNumber2 = this.paymentNumber;
                    // The handler gets the selected number's phone number and the amount text plus
                    // " XAF", e.g. "1800" becomes "1800 XAF". Keeping it in adController lets
                    // ClaimInsuranceCancelAction dismiss its dialog later.
                    claimInsurancePayViaActivity.adController = new CompositeHandler(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getGlideRequests(), paymentNumber2.getPhoneNumber(), new StringBuilder().append(str).append(" XAF").toString());
                    Handler handler = claimInsurancePayViaActivity.mainHandler;
                    if (handler != null) {
                        // The follow-up is posted 5000 ms later and only when mainHandler exists;
                        // with a null handler nothing is scheduled from here.
                        handler.postDelayed(new ClaimInsuranceDeferredClick(claimInsurancePayViaActivity, 1), 5000);
                    }
                    break;
                case "SUCCESSFULL":
                    // The flag is set first so that no further update reaches a branch while the
                    // flow starts.
                    claimInsurancePayViaActivity.isLoading = true;
                    // The raw int amount is passed as text, not amountText, so with a discount the
                    // flow receives e.g. "2000" while the pending screen showed "1800 XAF".
                    ClaimInsurancePayViaActivity.startPaymentFlow$default(
                            claimInsurancePayViaActivity,
                            orangePayData.getTxnid(),
                            null,
                            null,
                            orangePayData.getTxnmode(),
                            orangePayData.getPayToken(),
                            claimInsurancePayViaActivity.labOrderOption,
                            String.valueOf(this.amount),
                            6
                    );
                    break;
                case "FAILED":
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(
                            claimInsurancePayViaActivity,
                            claimInsurancePayViaActivity.getString(
                                    2131952788,
                                    ""
                            ),
                            claimInsurancePayViaActivity.getString(
                                    2131952829,
                                    "STATUS " + orangePayData.getStatus()
                            ),
                            false,
                            null,
                            null,
                            60
                    );
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
