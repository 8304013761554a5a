/*
 * Processes the ApiResult of promo-code validation for ClaimPromoCodePayActivity after dismissing
 * the loading dialog. An Error shows the fixed failed-to-validate text, not the error's own
 * message. A Success with status 200 applies the discount using the promoCode given at
 * construction. Other statuses show the server message or the invalid-code text. Other ApiResult
 * types only dismiss the dialog.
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

public final class PromoCodeValidationHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final String promoCode;

    public PromoCodeValidationHandler(ClaimPromoCodePayActivity claimPromoCodePayActivity, String str) {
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
            String string = activity.getString(R.string.failed_to_validate_promo_code);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(activity, string, 2);
        } else if (apiResult instanceof ApiResult.Success) {
            ValidatePromoCodeResponse validatePromoCodeResponse = (ValidatePromoCodeResponse) ((ApiResult.Success) apiResult).data;
            // Status 200 is read from the body, not from the HTTP code, so a Success carrying any
            // other status is treated as a rejection.
            if (validatePromoCodeResponse.getStatus() == 200) {
                ClaimPromoCodePayActivity.applyPromoDiscount(activity, validatePromoCodeResponse.getValidationData(), this.promoCode);
            } else {
                String message = validatePromoCodeResponse.getMessage();
                // When StringsKt.isBlank accepts the server message, the fixed invalid-code text replaces
                // it.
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
