/*
 * Handles an HTTP reply for either the institution screen or the pay-via screen, and always closes
 * the progress dialog first. Case 0 passes any non-null reply, with the stored string, to the
 * institution screen's validation step. Any other id proceeds to payment only when the reply
 * succeeded and its body status is 200. Otherwise it shows the HTTP message, the server message or
 * a generic error.
 */
package app.payment.callbacks;

import android.content.Context;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import app.text.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/**
 * One callback serves three call sites, chosen by the case id. The types of the context and the
 * second argument depend on that case, and a mismatch fails the cast.
 * (Case 1, a zendesk conversations list's state, stands in PaymentResultHandlerLibraryCases.)
 */
public final class PaymentResultHandler extends Lambda implements Function1 {
    public final Context $context;
    /**
     * Both branches cast this to String when invoked, so holding any other type fails at that
     * point.
     */
    public final Object $mobileNumber;
    public final int $caseId;

    public PaymentResultHandler(Context context, Object obj, int caseId) {
        super(1);
        this.$caseId = caseId;
        this.$context = context;
        this.$mobileNumber = obj;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$caseId) {
            case 0: {
                Response apiResult = (Response) o;
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) this.$context;
                CommonUtilsKt.dismissActivityDialog(activity);
                if (apiResult == null) {
                    String string = activity.getString(R.string.something_went_wrong_msg);
                    CommonUtilsKt.showToast(activity, string, 2);
                } else {
                    ClaimInstitutionPayActivity.applyValidationData(activity, apiResult, (String) this.$mobileNumber);
                }
                return Unit.INSTANCE;
            }
            default: {
                Response apiResult = (Response) o;
                PayViaActivity payViaActivity = (PayViaActivity) this.$context;
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                PaymentLaboratoryResponse response;
                // The body is assigned inside the condition, so it is read only after the reply is
                // known to be non-null and successful. A body status other than 200 falls through
                // to the last branch.
                if (apiResult != null && apiResult.isSuccessful() && (response = (PaymentLaboratoryResponse) apiResult.body()) != null
                        && response.getStatus() == 200) {
                    DrugPrescriptionData prescriptionData = payViaActivity.drugPrescriptionData;
                    // With no prescription data the amount is 0.0. Otherwise the data computes it
                    // for the screen's current payable mode.
                    double amount = prescriptionData != null ? prescriptionData.payableAmount(payViaActivity.payableMode) : 0.0;
                    PayViaActivity.proceedToPayment(payViaActivity, (String) this.$mobileNumber, amount);
                } else if (apiResult != null && !apiResult.isSuccessful()) {
                    String message = apiResult.message();
                    CommonUtilsKt.showToast(payViaActivity, message, 2);
                } else {
                    // Reached for a null reply, or for a successful reply with an empty body or a
                    // body status other than 200.
                    PaymentLaboratoryResponse errorResponse;
                    String message;
                    if (apiResult != null && (errorResponse = (PaymentLaboratoryResponse) apiResult.body()) != null) {
                        message = errorResponse.getMessage();
                    } else {
                        message = null;
                    }
                    // If the message is empty after this step, the generic error text replaces it.
                    // A body with status 500 and an empty message still produces a readable toast.
                    String text = StringUtils.orDefault(message, "");
                    if (text.length() == 0) {
                        text = payViaActivity.getString(R.string.something_went_wrong_msg);
                    }
                    CommonUtilsKt.showToast(payViaActivity, text, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
