/*
 * Handles the Retrofit response to a payment request for one of two activities. Variant 0 uses a
 * ClaimInstitutionPayActivity and any other variant a PayViaActivity; both read the body as a
 * PaymentLaboratoryResponse. Each branch hides the loader first. It passes the stored transaction
 * id and amount to the activity's static completePayment only when the HTTP call succeeded and the
 * body status is 200. Otherwise a toast shows the HTTP message for an unsuccessful call, or else
 * the body message, falling back to a generic string resource when that message is null or empty.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayResultHandler extends Lambda<Unit> implements Function1<Response<? extends PaymentLaboratoryResponse>, Unit> {
    /**
     * 0 selects the ClaimInstitutionPayActivity branch; every other value casts activity to
     * PayViaActivity.
     */
    public final int variant;
    public final double amount;
    public final BaseActivity activity;
    /**
     * Transaction id passed unchanged to completePayment on success.
     */
    public final String transactionId;

    public PayResultHandler(BaseActivity baseActivity, String transactionId, double amount, int variant) {
        super(1);
        this.variant = variant;
        this.activity = baseActivity;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public final Unit invoke(Response<? extends PaymentLaboratoryResponse> apiResult) {
        String string;
        int variant = this.variant;
        String txnId = this.transactionId;
        Response<? extends PaymentLaboratoryResponse> apiResult2 = apiResult;
        BaseActivity activity = this.activity;
        switch (variant) {
            case 0:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) activity;
                // Hiding the loader before branching removes it on success and on every failure.
                CommonUtilsKt.hideLoader(claimInstitutionPayActivity);
                PaymentLaboratoryResponse paymentLaboratoryResponse = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
                // A null response or null body yields 0, which can never equal 200.
                int status = paymentLaboratoryResponse != null ? paymentLaboratoryResponse.getStatus() : 0;
                if (apiResult2 == null || !apiResult2.isSuccessful() || status != 200) {
                    // A null response or an HTTP success with a non-200 body status uses the
                    // body's message when there is one.
                    if (apiResult2 == null || apiResult2.isSuccessful()) {
                        PaymentLaboratoryResponse paymentLaboratoryResponse2 = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
                        string = paymentLaboratoryResponse2 != null ? paymentLaboratoryResponse2.getMessage() : null;
                        String message = StringUtils.orDefault(string, "");
                        if (message.length() != 0) {
                            CommonUtilsKt.showToast(claimInstitutionPayActivity, message, 2);
                        } else {
                            CommonUtilsKt.showToast(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(2131953103), 2);
                        }
                    } else {
                        // An unsuccessful HTTP call shows Retrofit's message and ignores the body.
                        String errorMessage = apiResult2.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
                        CommonUtilsKt.showToast(claimInstitutionPayActivity, errorMessage, 2);
                    }
                } else {
                    // For example, HTTP 200 with body status 200 completes; HTTP 200 with body
                    // status 402 toasts the body message; HTTP 404 toasts the HTTP message.
                    ClaimInstitutionPayActivity.completePayment(claimInstitutionPayActivity, txnId, this.amount);
                }
                return Unit.INSTANCE;
            default:
                // The PayViaActivity branch repeats the same checks and differs only in which
                // activity it toasts on and which completePayment it calls.
                PayViaActivity payViaActivity = (PayViaActivity) activity;
                CommonUtilsKt.hideLoader(payViaActivity);
                PaymentLaboratoryResponse paymentLaboratoryResponse3 = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
                int status2 = paymentLaboratoryResponse3 != null ? paymentLaboratoryResponse3.getStatus() : 0;
                if (apiResult2 == null || !apiResult2.isSuccessful() || status2 != 200) {
                    if (apiResult2 == null || apiResult2.isSuccessful()) {
                        PaymentLaboratoryResponse paymentLaboratoryResponse4 = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
                        string = paymentLaboratoryResponse4 != null ? paymentLaboratoryResponse4.getMessage() : null;
                        String message2 = StringUtils.orDefault(string, "");
                        if (message2.length() != 0) {
                            CommonUtilsKt.showToast(payViaActivity, message2, 2);
                        } else {
                            // The fallback string keeps the toast from being empty when the body
                            // carries no message.
                            CommonUtilsKt.showToast(payViaActivity, payViaActivity.getString(2131953103), 2);
                        }
                    } else {
                        String errorMessage2 = apiResult2.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage2, "message(...)");
                        CommonUtilsKt.showToast(payViaActivity, errorMessage2, 2);
                    }
                } else {
                    // PayViaActivity's static completePayment receives the same transaction id and
                    // amount as the claim branch would.
                    PayViaActivity.completePayment(payViaActivity, txnId, this.amount);
                }
                return Unit.INSTANCE;
        }
    }
}
