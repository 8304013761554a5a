/*
 * Handles the Retrofit response to a payment request for a ClaimInstitutionPayActivity. It hides
 * the loader first. It then completes the payment with the stored transaction id and amount when
 * the HTTP call succeeded and the body status is 200; otherwise it shows a toast explaining the
 * failure. The logic matches variant 0 of PayResultHandler, but it is tied to one activity type
 * and has no variant.
 */
package app.payment.callbacks;

import retrofit2.Response;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstitutionPayResultHandler extends Lambda<Unit> implements Function1<Response<? extends PaymentLaboratoryResponse>, Unit> {
    public final double amount;
    public final ClaimInstitutionPayActivity activity;
    public final String transactionId;

    public InstitutionPayResultHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, String transactionId, double amount) {
        super(1);
        this.activity = claimInstitutionPayActivity;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public final Unit invoke(Response<? extends PaymentLaboratoryResponse> apiResult) {
        String string;
        Response<? extends PaymentLaboratoryResponse> apiResult2 = apiResult;
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        CommonUtilsKt.hideLoader(claimInstitutionPayActivity);
        PaymentLaboratoryResponse paymentLaboratoryResponse = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
        // A null response or null body gives status 0, which forces the failure path.
        int status = paymentLaboratoryResponse != null ? paymentLaboratoryResponse.getStatus() : 0;
        if (apiResult2 == null || !apiResult2.isSuccessful() || status != 200) {
            // Covers a null response or an HTTP success with a non-200 body status: it shows the
            // body message, or the generic string resource when that message is null or empty.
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
                // Covers an HTTP failure and shows Retrofit's reason phrase; for example, a 500
                // response lands here even if its body reports status 200, because isSuccessful is
                // false.
                String errorMessage = apiResult2.message();
                Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
                CommonUtilsKt.showToast(claimInstitutionPayActivity, errorMessage, 2);
            }
        } else {
            // Static call that receives the activity explicitly along with the transaction id and
            // amount.
            ClaimInstitutionPayActivity.completePayment(claimInstitutionPayActivity, this.transactionId, this.amount);
        }
        return Unit.INSTANCE;
    }
}
