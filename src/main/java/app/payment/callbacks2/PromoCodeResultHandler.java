/*
 * Handles the ApiResult of a promo-code check for ClaimPromoCodePayActivity, always dismissing the
 * loading dialog first. An Error shows its own message. A Success with status 200 applies the
 * discount with the stored code, and any other status shows the server message. Results that are
 * neither Error nor Success do nothing after the dismissal.
 */
package app.payment.callbacks2;

import com.ixrevio.R;
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PromoCodeResultHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final String promoCode;

    public PromoCodeResultHandler(ClaimPromoCodePayActivity claimPromoCodePayActivity, String str) {
        super(1);
        this.activity = claimPromoCodePayActivity;
        this.promoCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ClaimPromoCodePayActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            // The error's message is shown as returned, unlike PromoCodeValidationHandler, which
            // shows fixed text.
            CommonUtilsKt.showToast(activity, ((ApiResult.Error) apiResult).message, 2);
        } else if (apiResult instanceof ApiResult.Success) {
            ValidatePromoCodeResponse validatePromoCodeResponse = (ValidatePromoCodeResponse) ((ApiResult.Success) apiResult).data;
            if (validatePromoCodeResponse.getStatus() == 200) {
                // The discount uses the promoCode given at construction, not a code read from the
                // response.
                ClaimPromoCodePayActivity.applyPromoDiscount(activity, validatePromoCodeResponse.getValidationData(), this.promoCode);
            } else {
                String message = validatePromoCodeResponse.getMessage();
                // When StringsKt.isBlank accepts the server message, the fixed invalid-code text is shown
                // instead.
                if (StringsKt.isBlank(message)) {
                    message = activity.getString(R.string.invalid_promo_code_text);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                CommonUtilsKt.showToast(activity, message, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
