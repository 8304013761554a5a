/*
 * Applies the same Orange Money status handling as the int-amount claim handler, but starts from
 * the amount already as text, and its success path differs. PENDING shows that text with " XAF"
 * and schedules a ClaimInsuranceDelayedAction after 5 seconds. SUCCESSFULL takes the amount from
 * the reply rather than from the stored text. CANCELLED, EXPIRED and FAILED dismiss the dialog and
 * show the status in an alert. Nothing happens once isLoading is set, or for any other status.
 */
package app.consultation3;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.chat.CompositeHandler;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimOrangePayStringStatusHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final PaymentNumber paymentNumber;
    public final String amountText;

    public ClaimOrangePayStringStatusHandler(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, PaymentNumber paymentNumber, String str) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.paymentNumber = paymentNumber;
        this.amountText = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        if (!claimInsurancePayViaActivity.isLoading) {
            String status = orangePayData.getStatus();
            // The hash selects a case and equals confirms it. A mismatch there just breaks out.
            switch (status.hashCode()) {
                case 35394935:
                    if (status.equals("PENDING")) {
                        // amountText is used exactly as given, so "1500" shows as "1500 XAF" with
                        // no numeric formatting.
                        claimInsurancePayViaActivity.adController = new CompositeHandler(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getGlideRequests(), this.paymentNumber.getPhoneNumber(), new StringBuilder().append(this.amountText).append(" XAF").toString());
                        Handler handler = claimInsurancePayViaActivity.mainHandler;
                        // Without a mainHandler no follow-up is scheduled for the pending payment.
                        if (handler != null) {
                            handler.postDelayed(new ClaimInsuranceDelayedAction(claimInsurancePayViaActivity, 1), 5000L);
                            break;
                        }
                    }
                    break;
                case 885210354:
                    if (status.equals("SUCCESSFULL")) {
                        // The latch is set first, so replies arriving after this one are skipped
                        // by the check above.
                        claimInsurancePayViaActivity.isLoading = true;
                        // Mask 38 is bits 1, 2 and 5 (2+4+32), so the two null ids and the 0 in
                        // the sixth slot take their defaults. The amount comes from
                        // orangePayData.getAmount(), so the value in the reply, not amountText, is
                        // what the flow receives.
                        ClaimInsurancePayViaActivity.startPaymentFlow$default(claimInsurancePayViaActivity, orangePayData.getTxnid(), null, null, orangePayData.getTxnmode(), orangePayData.getPayToken(), 0, String.valueOf(orangePayData.getAmount()), 38);
                        break;
                    }
                    break;
                case -1031784143:
                    if (status.equals("CANCELLED")) {
                        // Each terminal status dismisses the loading dialog before the alert. The
                        // alert's second line reads "STATUS " plus the status, e.g. "STATUS
                        // EXPIRED".
                        CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                        String string = claimInsurancePayViaActivity.getString(2131952788, "");
                        String string2 = claimInsurancePayViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus());
                        CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, string, string2, false, null, null, 60);
                        break;
                    }
                    break;
                case -591252731:
                    if (status.equals("EXPIRED")) {
                        CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                        String string3 = claimInsurancePayViaActivity.getString(2131952788, "");
                        String string4 = claimInsurancePayViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus());
                        CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, string3, string4, false, null, null, 60);
                        break;
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                        String string5 = claimInsurancePayViaActivity.getString(2131952788, "");
                        String string6 = claimInsurancePayViaActivity.getString(2131952829, "STATUS " + orangePayData.getStatus());
                        CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, string5, string6, false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
