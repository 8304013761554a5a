/*
 * Callback taking one argument that, depending on kind, either starts lab checkout with the
 * insurance partner picked in the dialog or handles a lab payment response on PayViaActivity. Kind
 * 0 is the partner dialog's pick action. Any other kind dismisses the loading dialog and then
 * shows either a success dialog or an error message.
 */
package extras;

import android.content.Intent;

import retrofit2.Response;



import com.ixrevio.R;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;





import app.support.CommonUtilsKt;


public final class MultiActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                InsurancePartnerListResponseData insurancePartnerListResponseData = (InsurancePartnerListResponseData) arg;
                // launchCheckout receives the chosen partner data here, whereas the dialog's other
                // action (MultiThunk kind 0) passes null.
                LabOrderDetailActivity.launchCheckout((LabOrderDetailActivity) this.target, insurancePartnerListResponseData);
                return Unit.INSTANCE;
            default:
                Response apiResult = (Response) arg;
                PayViaActivity payViaActivity = (PayViaActivity) this.target;
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                if (apiResult == null) {
                    String errorText = payViaActivity.getString(R.string.something_went_wrong);
                    CommonUtilsKt.displayMessage(payViaActivity, errorText, 2);
                } else if (apiResult.isSuccessful()) {
                    PaymentLaboratoryResponse response = (PaymentLaboratoryResponse) apiResult.body();
                    if (response != null && response.getStatus() == 200) {
                        Intent intent = new Intent();
                        // The result intent carries the activity's prescription data and the whole
                        // response body.
                        intent.putExtra("prescription", payViaActivity.drugPrescriptionData);
                        intent.putExtra("paymentData", response);
                        String title = payViaActivity.getString(R.string.activity_claim_success_title);
                        String description = payViaActivity.getString(R.string.activity_claim_success_description);
                        payViaActivity.showPaymentResultDialog(title, description, false, intent);
                    } else {
                        String message;
                        // The message falls back to "Unknown error" when the body is missing or
                        // its message is null; an empty message is shown unchanged.
                        if (response == null || (message = response.getMessage()) == null) {
                            message = "Unknown error";
                        }
                        CommonUtilsKt.displayMessage(payViaActivity, message, 2);
                    }
                } else {
                    // For a failed HTTP call, the text comes from Retrofit's status message rather
                    // than from the body.
                    String errorMessage = apiResult.message();
                    CommonUtilsKt.displayMessage(payViaActivity, errorMessage, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
