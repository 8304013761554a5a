/*
 * Handles a lab-payment response for ClaimPromoCodePayActivity and runs onComplete only when the
 * HTTP call succeeds and the body status is 200. A missing body, another body status or an HTTP
 * failure each dismiss the loading dialog, show a toast and finish the activity. A null response
 * only dismisses the dialog.
 */
package app.payment.callbacks2;

import app.support.CommonUtilsKt;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import retrofit2.Response;

/**
 * Function1 with two behaviours chosen by the constructor: kind 0 handles a lab-payment response,
 * kind 1 forwards a stored entry.
 * Kind 1 (zendesk messaging's message-log entry) stands in ResultCallbackLambdaLibraryCases.
 */
public final class ResultCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object onComplete;

    /**
     * This constructor always sets kind 0 and needs the activity plus the Function0 to run on
     * success.
     */
    public ResultCallbackLambda(ClaimPromoCodePayActivity claimPromoCodePayActivity, Function0 function0) {
        super(1);
        this.kind = 0;
        this.callback = claimPromoCodePayActivity;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Response apiResult = (Response) obj;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.callback;
                if (apiResult != null) {
                    if (apiResult.isSuccessful()) {
                        // Only a body status of 200 counts as success; a body with status 400, for
                        // example, shows its message and closes the activity.
                        PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                        if (paymentLaboratoryResponse == null) {
                            CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                            String strMessage = apiResult.message();
                            Intrinsics.checkNotNullExpressionValue(strMessage, "message(...)");
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, strMessage, 2);
                            claimPromoCodePayActivity.finish();
                        } else if (paymentLaboratoryResponse.getStatus() == 200) {
                            ((Function0) this.onComplete).invoke();
                        } else {
                            CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, paymentLaboratoryResponse.getMessage(), 2);
                            claimPromoCodePayActivity.finish();
                        }
                    } else {
                        CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                        // message() is the HTTP reason phrase, such as "Internal Server Error" for
                        // a 500.
                        String strMessage2 = apiResult.message();
                        Intrinsics.checkNotNullExpressionValue(strMessage2, "message(...)");
                        CommonUtilsKt.showToast(claimPromoCodePayActivity, strMessage2, 2);
                        claimPromoCodePayActivity.finish();
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 returns Unit without reading obj.
            default:
                return Unit.INSTANCE;
        }
    }
}
