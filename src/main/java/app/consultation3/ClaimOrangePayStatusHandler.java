/*
 * Handles one Orange Money status reply on the claim pay screen, using the int amount and payment
 * number it was built with, and ignores replies once the activity's isLoading is set. PENDING
 * rebuilds the progress view and schedules an ActivityRunnable 5 seconds later. SUCCESSFULL sets
 * isLoading and passes the transaction id, mode, pay token, the activity's labOrderOption and the
 * amount text to startPaymentFlow$default. CANCELLED, EXPIRED and FAILED close the dialog and show
 * the same alert with the status text. Other statuses do nothing.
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
import lab.ActivityRunnable;

public final class ClaimOrangePayStatusHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final int amount;
    public final PaymentNumber paymentNumber;

    public ClaimOrangePayStatusHandler(int i10, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.amount = i10;
        this.paymentNumber = paymentNumber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        if (!claimInsurancePayViaActivity.isLoading) {
            String status = orangePayData.getStatus();
            // Each case checks the hash and then confirms with equals. A string whose hash matches
            // but whose text differs breaks out without doing anything.
            switch (status.hashCode()) {
                case 35394935:
                    if (status.equals("PENDING")) {
                        PaymentNumber paymentNumber = this.paymentNumber;
                        // amount + " XAF" gives e.g. "1500 XAF" for an amount of 1500. The phone
                        // number comes from the stored PaymentNumber, not from the reply.
                        claimInsurancePayViaActivity.adController = new CompositeHandler(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getGlideRequests(), paymentNumber.getPhoneNumber(), this.amount + " XAF");
                        Handler handler = claimInsurancePayViaActivity.mainHandler;
                        // With a null mainHandler no follow-up is posted, and the outer break ends
                        // the case.
                        if (handler != null) {
                            handler.postDelayed(new ActivityRunnable(claimInsurancePayViaActivity, 1), 5000L);
                            break;
                        }
                    }
                    break;
                case 885210354:
                    if (status.equals("SUCCESSFULL")) {
                        // Set before the flow starts so the guard above skips any later reply.
                        claimInsurancePayViaActivity.isLoading = true;
                        // Mask 6 is bits 1 and 2 (2+4), so only the two null id slots take
                        // defaults. The mode, pay token, labOrderOption and amount text are passed
                        // explicitly.
                        ClaimInsurancePayViaActivity.startPaymentFlow$default(claimInsurancePayViaActivity, orangePayData.getTxnid(), null, null, orangePayData.getTxnmode(), orangePayData.getPayToken(), claimInsurancePayViaActivity.labOrderOption, String.valueOf(this.amount), 6);
                        break;
                    }
                    break;
                case -1031784143:
                    if (status.equals("CANCELLED")) {
                        // CANCELLED, EXPIRED and FAILED run identical code. Each dismisses the
                        // loading dialog, then shows an alert whose second string is formatted
                        // with "STATUS " plus the raw status, e.g. "STATUS CANCELLED".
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
