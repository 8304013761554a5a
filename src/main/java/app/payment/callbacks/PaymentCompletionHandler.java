/*
 * Reacts to the HTTP reply of a payment request on one of three screens, chosen by case id. The
 * promo-code and pay-via branches check the reply in layers: null, then HTTP failure, then an
 * empty body, then the body status. Only a body status of exactly 200 runs the stored follow-up
 * action; every failure closes the dialog, shows a toast and closes the screen. The institution
 * branch instead hands any non-null reply to the screen's validation step, together with its
 * stored string.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.consultation3.PayViaStartAction;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class PaymentCompletionHandler extends Lambda implements Function1 {
    /**
     * What this holds depends on the case: a String for case 0, a Function0 for case 1, and a
     * PayViaStartAction for the default. The branch that reads it casts it to that type.
     */
    public final Serializable $callback;
    public final Object $holder;
    public final int $caseId;

    /**
     * Fixes the case at 1. The action is stored through a cast to Lambda, so passing a Function0
     * that is not a Kotlin Lambda subclass throws ClassCastException here.
     */
    public PaymentCompletionHandler(ClaimPromoCodePayActivity claimPromoCodePayActivity, Function0 function0) {
        super(1);
        this.$caseId = 1;
        this.$holder = claimPromoCodePayActivity;
        this.$callback = (Lambda) function0;
    }

    /**
     * Case 0 pairs the institution screen with a mobile number string. Any id other than 0 to 2
     * needs the pay-via screen and a PayViaStartAction (case 2, a zendesk conversation's amount
     * update, stands in PaymentCompletionHandlerLibraryCases).
     */
    public PaymentCompletionHandler(BaseActivity baseActivity, Serializable serializable, int n2) {
        super(1);
        this.$caseId = n2;
        this.$holder = baseActivity;
        this.$callback = serializable;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$caseId) {
            case 0: {
                Response apiResult = (Response) o;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.$holder;
                // The dialog is closed before the null check, so it is dismissed on both paths.
                CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                if (apiResult == null) {
                    String string7 = claimInstitutionPayActivity.getString(R.string.something_went_wrong_msg);
                    CommonUtilsKt.showToast(claimInstitutionPayActivity, string7, 2);
                } else {
                    // This branch does not check isSuccessful. An error reply is passed on
                    // unchanged, together with the stored string.
                    ClaimInstitutionPayActivity.applyValidationData(claimInstitutionPayActivity, apiResult, (String) this.$callback);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Response apiResult = (Response) o;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.$holder;
                // A null reply only dismisses the dialog. No toast is shown and the screen stays
                // open, unlike every other failure in this case.
                if (apiResult != null) {
                    if (apiResult.isSuccessful()) {
                        PaymentConsultationResponse paymentConsultationResponse = (PaymentConsultationResponse) apiResult.body();
                        // A successful HTTP reply can still carry an empty body. That case is
                        // handled as a failure and shows the HTTP status message.
                        if (paymentConsultationResponse == null) {
                            CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                            String string2 = apiResult.message();
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, string2, 2);
                            claimPromoCodePayActivity.finish();
                        } else if (paymentConsultationResponse.getStatus() == 200) {
                            ((Function0) (Lambda) this.$callback).invoke();
                        } else {
                            // When the body status is not 200, the server's own message is shown
                            // and the screen closes. When it is 200, the dialog is not dismissed
                            // here and the stored action runs instead.
                            CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, paymentConsultationResponse.getMessage(), 2);
                            claimPromoCodePayActivity.finish();
                        }
                    } else {
                        CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                        String string3 = apiResult.message();
                        CommonUtilsKt.showToast(claimPromoCodePayActivity, string3, 2);
                        claimPromoCodePayActivity.finish();
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                }
                return Unit.INSTANCE;
            }
            default: {
                Response apiResult = (Response) o;
                PayViaActivity payViaActivity = (PayViaActivity) this.$holder;
                // Unlike case 1, a null reply here shows the generic error toast and also closes
                // the screen.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string4 = payViaActivity.getString(R.string.something_went_wrong_msg);
                    CommonUtilsKt.showToast(payViaActivity, string4, 2);
                    payViaActivity.finish();
                } else if (apiResult.isSuccessful()) {
                    // Same checks as case 1, but on the base reply type. Only a body status of
                    // exactly 200 runs the start action; a status of 201, for example, still shows
                    // its message and finishes the screen.
                    BaseResponse baseResponse = (BaseResponse) apiResult.body();
                    if (baseResponse == null) {
                        CommonUtilsKt.dismissActivityDialog(payViaActivity);
                        String string5 = apiResult.message();
                        CommonUtilsKt.showToast(payViaActivity, string5, 2);
                        payViaActivity.finish();
                    } else if (baseResponse.getStatus() == 200) {
                        ((PayViaStartAction) this.$callback).invoke();
                    } else {
                        CommonUtilsKt.dismissActivityDialog(payViaActivity);
                        CommonUtilsKt.showToast(payViaActivity, baseResponse.getMessage(), 2);
                        payViaActivity.finish();
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string6 = apiResult.message();
                    CommonUtilsKt.showToast(payViaActivity, string6, 2);
                    payViaActivity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
