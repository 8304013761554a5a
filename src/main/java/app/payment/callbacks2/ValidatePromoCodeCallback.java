/*
 * Handles the result of a promo code validation call, closing the activity dialog for every
 * result. An Error shows its message as a toast. A Success whose body status is not 200 shows the
 * server message or the local invalid code text. An accepted code passes its validation data and
 * the stored phone number to onPromoCodeValidated. Any other ApiResult subtype ends once the
 * dialog is closed.
 */
package app.payment.callbacks2;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidatePromoCodeCallback extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final String phoneNumber;

    public ValidatePromoCodeCallback(ClaimPromoCodePayActivity activity, String phoneNumber) {
        super(1);
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object invoke(Object value) {
        ApiResult result = (ApiResult) value;
        ClaimPromoCodePayActivity activity = this.activity;
        String phoneNumber = this.phoneNumber;
        // Dismissing first means no result type, including ones not handled below, leaves the
        // activity dialog open.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showToast(activity, ((ApiResult.Error) result).message, 2);
        } else {
            if (!(result instanceof ApiResult.Success)) {
                return Unit.INSTANCE;
            }

            // The cast assumes the Success data is a ValidatePromoCodeResponse; other data would
            // throw ClassCastException.
            ValidatePromoCodeResponse response = (ValidatePromoCodeResponse) ((ApiResult.Success) result).data;
            // Any body status other than 200 is treated as a rejected code, even though the call
            // itself succeeded. When StringsKt.isBlank returns true for the server message, the local invalid
            // code text is shown instead.
            if (response.getStatus() != 200) {
                String message = response.getMessage();
                String text = message;
                if (StringsKt.isBlank(message)) {
                    text = activity.getString(R.string.invalid_promo_code);
                }

                CommonUtilsKt.showToast(activity, text, 2);
                return Unit.INSTANCE;
            }

            ClaimPromoCodePayActivity.onPromoCodeValidated(activity, response.getValidationData(), phoneNumber);
        }

        return Unit.INSTANCE;
    }
}
