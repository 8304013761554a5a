/*
 * Handles one MTN payment-status reply on the claim pay screen, and does nothing once the
 * activity's isLoading flag is set. SUCCESSFUL sets that flag and hands the transaction ids, the
 * reference and the amount text to startPaymentFlow$default. FAILED closes the dialog and shows an
 * alert. PENDING shows a progress view for the phone number and amount and schedules a
 * ClaimInsuranceRefreshTask 5 seconds later. Any other status has no effect.
 */
package app.consultation3;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimMtnResponseHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final String referenceId;
    public final int amount;
    public final String phoneNumber;

    public ClaimMtnResponseHandler(int i10, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.amount = i10;
        this.phoneNumber = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse, "mtnResponse");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // isLoading works as a one-way latch. Once a success has set it, every later reply for
        // this screen is ignored.
        if (!claimInsurancePayViaActivity.isLoading) {
            String status = mTNGetPaymentRequestResponse.status;
            // The status is matched by hashCode first and then confirmed with equals, so a string
            // that only shares a hash does nothing. The three hashes line up with PENDING,
            // SUCCESSFUL and FAILED.
            int hashCode = status.hashCode();
            if (hashCode != 35394935) {
                if (hashCode != -248539494) {
                    if (hashCode == 2066319421 && status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                        // An INTERNAL_PROCESSING_ERROR reason gets its own fixed message. Any
                        // other reason is embedded as "STATUS " plus the reason text, and a null
                        // reason prints as "STATUS null".
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            String string = claimInsurancePayViaActivity.getString(2131952631);
                            String string2 = claimInsurancePayViaActivity.getString(2131952830);
                            CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, string, string2, false, null, null, 60);
                        } else {
                            String string3 = claimInsurancePayViaActivity.getString(2131952631);
                            String string4 = claimInsurancePayViaActivity.getString(2131952829, "STATUS " + mTNGetPaymentRequestResponse.getReasonText());
                            CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, string3, string4, false, null, null, 60);
                        }
                    }
                } else if (status.equals("SUCCESSFUL")) {
                    // The flag is set before the flow starts, so a reply arriving during the flow
                    // is dropped.
                    claimInsurancePayViaActivity.isLoading = true;
                    // 56 is the default mask of the generated $default helper: bits 3, 4 and 5
                    // (8+16+32). So the two nulls and the 0 take their defaults, while the ids,
                    // the reference and the amount text are used as given.
                    ClaimInsurancePayViaActivity.startPaymentFlow$default(claimInsurancePayViaActivity, mTNGetPaymentRequestResponse.financialTransactionId, mTNGetPaymentRequestResponse.externalId, this.referenceId, null, null, 0, String.valueOf(this.amount), 56);
                }
            } else if (status.equals("PENDING")) {
                // The progress view is rebuilt on every PENDING reply, replacing the previous
                // adController. An amount of 2500 is shown as "2500 XAF".
                claimInsurancePayViaActivity.adController = new CompositeHandler(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getGlideRequests(), this.phoneNumber, this.amount + " XAF");
                Handler handler = claimInsurancePayViaActivity.mainHandler;
                if (handler != null) {
                    // The next check is only scheduled when mainHandler exists. If it is null, a
                    // pending payment gets no follow-up.
                    handler.postDelayed(new ClaimInsuranceRefreshTask(claimInsurancePayViaActivity, 1), 5000L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
