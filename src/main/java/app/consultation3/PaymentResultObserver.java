/*
 * Handles the response of a laboratory payment request on either of two payment screens. Each
 * constructor records index 0 for the insurance-claim screen or 1 for the regular one, along with
 * a no-argument callback, and onChanged casts the activity back by index. A payment counts as done
 * only when the HTTP call succeeds, a body is present and its own status field is 200; only then
 * does the callback run. Every other outcome dismisses the activity's dialog, and the regular
 * screen also finishes its activity except when the response itself is null.
 */
package app.consultation3;

import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;

import androidx.lifecycle.Observer;

import app.callbacks2.BaseActivity;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Handles the laboratory payment result for both pay-via screens; {@link #index} selects the screen. */
public final class PaymentResultObserver implements Observer {

    public final BaseActivity activity;
    /**
     * Cast to Function0 before invoking, so it must be a Kotlin lambda with no parameters.
     */
    public final Lambda callback;
    public final int index;

    public PaymentResultObserver(ClaimInsurancePayViaActivity activity, Function0 function0) {
        this.index = 0;
        this.activity = activity;
        this.callback = (Lambda) function0;
    }

    public PaymentResultObserver(PayViaActivity payViaActivity, Function0 function0) {
        this.index = 1;
        this.activity = payViaActivity;
        this.callback = (Lambda) function0;
    }

    @Override
    public final void onChanged(Object obj) {
        Lambda lambda = this.callback;
        BaseActivity baseActivity = this.activity;
        switch (this.index) {
            case 0:
                Response apiResult = (Response) obj;
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity claimActivity = (ClaimInsurancePayViaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(claimActivity, "this$0");
                // Three layers of checks: the Response, its HTTP status, then the status field
                // inside the body; an HTTP 200 whose body status is 402 still fails and shows the
                // body's message.
                if (apiResult != null) {
                    if (!apiResult.isSuccessful()) {
                        CommonUtilsKt.dismissActivityDialog(claimActivity);
                        // message() is the HTTP reason phrase, such as "Not Found" for 404, not
                        // text from the response body.
                        String message = apiResult.message();
                        Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                        CommonUtilsKt.showToast(claimActivity, message, 2);
                        break;
                    } else {
                        PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                        if (paymentLaboratoryResponse == null) {
                            CommonUtilsKt.dismissActivityDialog(claimActivity);
                            String message2 = apiResult.message();
                            Intrinsics.checkNotNullExpressionValue(message2, "message(...)");
                            CommonUtilsKt.showToast(claimActivity, message2, 2);
                            break;
                        } else {
                            int status = paymentLaboratoryResponse.getStatus();
                            if (status == 200) {
                                ((Function0) lambda).invoke();
                                break;
                            } else {
                                CommonUtilsKt.dismissActivityDialog(claimActivity);
                                CommonUtilsKt.showToast(claimActivity, paymentLaboratoryResponse.getMessage(), 2);
                                break;
                            }
                        }
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(claimActivity);
                    CommonUtilsKt.showToast(claimActivity, null, 3);
                    break;
                }
            default:
                Response apiResult2 = (Response) obj;
                int i2 = PayViaActivity.DEFAULT_VALUE;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                if (apiResult2 != null) {
                    if (!apiResult2.isSuccessful()) {
                        CommonUtilsKt.dismissActivityDialog(payViaActivity);
                        String message3 = apiResult2.message();
                        Intrinsics.checkNotNullExpressionValue(message3, "message(...)");
                        CommonUtilsKt.showToast(payViaActivity, message3, 2);
                        // This screen finishes after every failure that carries a response, so the
                        // user leaves the payment screen after the toast.
                        payViaActivity.finish();
                        break;
                    } else {
                        PaymentLaboratoryResponse paymentLaboratoryResponse2 = (PaymentLaboratoryResponse) apiResult2.body();
                        if (paymentLaboratoryResponse2 == null) {
                            CommonUtilsKt.dismissActivityDialog(payViaActivity);
                            String message4 = apiResult2.message();
                            Intrinsics.checkNotNullExpressionValue(message4, "message(...)");
                            CommonUtilsKt.showToast(payViaActivity, message4, 2);
                            payViaActivity.finish();
                            break;
                        } else {
                            int status2 = paymentLaboratoryResponse2.getStatus();
                            if (status2 == 200) {
                                ((Function0) lambda).invoke();
                                break;
                            } else {
                                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                                CommonUtilsKt.showToast(payViaActivity, paymentLaboratoryResponse2.getMessage(), 2);
                                payViaActivity.finish();
                                break;
                            }
                        }
                    }
                } else {
                    // With no response this screen only dismisses the dialog, shows no message and
                    // stays open.
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    break;
                }
        }
    }
}
