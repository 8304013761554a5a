/*
 * Handles the result of a promo-code validation call as a one-argument Kotlin function. invoke
 * first closes the activity's dialog, then branches on the ApiResult. An error shows its message
 * as a toast. A success with status 200 stores the returned ValidationData on the activity's
 * calculationModel and shows or hides views of activity.screen by the discount fraction. Any other
 * status shows the response message, or a fallback string when that message is blank. The handler
 * keeps only the activity and reads and writes that activity's calculationModel and screen fields.
 */
package app.insurance.payment;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse;
import com.ixrevio.entities.promoCode.ValidationData;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * Applies a promo-code validation result to the insurance product payment screen.
 * The promo data is stored on the calculation model and the screen is updated by discount:
 *
 * <ul>
 *   <li>exactly 0: show the item list and clear the promo data</li>
 *   <li>exactly 1: show the discounted total and the summary card, hide the item list</li>
 *   <li>strictly between 0 and 1: show the discounted total, the summary card,
 *       the item list and the button</li>
 * </ul>
 *
 * A discount outside 0..1 is reported as not working.
 */
public final class PromoCodeHandler extends Lambda implements Function1 {
    /**
     * Activity whose dialog every invocation dismisses and whose calculation model and screen
     * views a successful result updates.
     */
    public final InsuranceProductPaymentActivity activity;
    public PromoCodeHandler(InsuranceProductPaymentActivity activity) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke takes.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast without a check, so a value that is not an ApiResult throws
        // ClassCastException here.
        ApiResult result = (ApiResult)value;
        final InsuranceProductPaymentActivity activity = this.activity;

        // The dialog is dismissed before any branch, so it closes on error, on success and on any
        // other ApiResult alike.
        CommonUtilsKt.dismissActivityDialog(activity);
        // A result that is neither Error nor Success skips both branches and only has its dialog
        // dismissed.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showToast( activity, ((ApiResult.Error)result).message, 2);
        } else if (result instanceof ApiResult.Success) {

            // validationData is read before the status check, so it is taken from the response
            // even when the status is not 200.
            final ValidationData validationData = ((ValidatePromoCodeResponse)((ApiResult.Success)result).data).getValidationData();
            final ValidatePromoCodeResponse response = ((ValidatePromoCodeResponse)((ApiResult.Success)result).data);

            // Only status 200 in the response body leads to the discount handling; any other value
            // goes to the message toast at the end.
            if (response.getStatus() == 200) {


                final ResponseData calculationModel = activity.calculationModel;
                if (activity.calculationModel == null) {
                    // throwUninitializedPropertyAccessException always throws, so setPromoData
                    // below is never reached with a null model.
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                }

                // This is set before the range check, and a discount outside 0..1 clears this
                // promo data from the model again.
                calculationModel.setPromoData(validationData);
                // Example: a discount of 1.5 or -0.1 fails this test and clears the promo data
                // again; NaN fails both comparisons and also lands here.
                if (!(0.0 <= validationData.getDiscount() && validationData.getDiscount() <= 1.0)) {
                    calculationModel.setPromoData((ValidationData)null);
                    CommonUtilsKt.showToast( activity, "Promo code is not working properly.", 2);
                } else if (validationData.getDiscount() == 0.0) {

                    if (activity.screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                    }
                    // For a discount of exactly 0.0 the promo list is made visible; 0 is
                    // View.VISIBLE and 8 is View.GONE in every visibility call below.
                    RecyclerView itemList = activity.screen.rvPromoCodes;

                    itemList.setVisibility(0);
                    if (activity.calculationModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    }

                    // Removes the promo data stored just before the range check, so a zero
                    // discount leaves no promo data on the model.
                    activity.calculationModel.setPromoData((ValidationData)null);
                } else if (validationData.getDiscount() == 1.0) {

                    // 100% discount
                    activity.screen.layoutDiscount.setVisibility(0);
                    // The full-discount branch leaves the pay button's visibility as it was,
                    // unlike the partial branch.
                    activity.screen.tvFinalPrice.setVisibility(0);

                    {
                        // Price and currency are joined with their default string forms, so a
                        // payable price printing as 120 with currency EUR gives "TOTAL: 120 EUR".
                        final String total = "TOTAL: " + validationData.getPayablePrice() + " " + validationData.getCurrency();
                        activity.screen.tvFinalPrice.setText(total);
                    }

                    // The promo prompt and input are hidden once a code is applied, and here the
                    // promo list is hidden as well.
                    activity.screen.tvPromoLabel.setVisibility(8);
                    activity.screen.layoutPromoInput.setVisibility(8);
                    activity.screen.rvPromoCodes.setVisibility(8);
                    activity.screen.cardAppliedPromo.setVisibility(0);
                    {

                        // Example: discountPrice 50, currency EUR and discount 1.0 give "- 50 EUR
                        // (100.0% off)", because the product discount * 100 keeps its decimal
                        // part.
                        final String discountLabel = new StringBuilder().append("- ").append(validationData.getDiscountPrice()).append(" ").append(validationData.getCurrency()).append(" (")
                                .append(validationData.getDiscount() * 100)
                                .append("% off)")
                                .toString();

                        ((MaterialTextView) activity.screen.discountText).setText(discountLabel);
                        // getFont can return null; checkNotNull then throws NullPointerException
                        // rather than passing null on.
                        final Typeface font = ResourcesCompat.getFont(activity, 2131296256);
                        Intrinsics.checkNotNull(font);

                        // The label is a formatted string resource that takes the code as its
                        // argument.
                        final String promoLabel = activity.getString(2131952939, validationData.getCode());
                        Intrinsics.checkNotNullExpressionValue(promoLabel, "getString(...)");

                        // applyTypefaceToWords is given the loaded font, the full label and the
                        // code, and its SpannableStringBuilder goes into promoText.
                        final SpannableStringBuilder styledPromoLabel = CommonUtilsKt.applyTypefaceToWords(font, promoLabel, validationData.getCode());

                        ((MaterialTextView) activity.screen.promoText).setText(styledPromoLabel);
                    }

                } else {

                    // partial discount
                    activity.screen.layoutDiscount.setVisibility(0);
                    activity.screen.tvFinalPrice.setVisibility(0);

                    {
                        final String total = "TOTAL: " + validationData.getPayablePrice() + " " + validationData.getCurrency();
                        activity.screen.tvFinalPrice.setText(total);
                    }

                    activity.screen.tvPromoLabel.setVisibility(8);
                    activity.screen.layoutPromoInput.setVisibility(8);
                    // Unlike the full-discount branch, the promo list stays visible here and the
                    // pay button is shown.
                    activity.screen.rvPromoCodes.setVisibility(0);
                    activity.screen.cardAppliedPromo.setVisibility(0);
                    activity.screen.payButton.setVisibility(0);

                    {

                        // For a discount of 0.25 the percentage is 0.25 * 100 and prints as 25.0,
                        // giving for example "- 10 EUR (25.0% off)".
                        final String discountLabel = new StringBuilder().append("- ").append(validationData.getDiscountPrice()).append(" ").append(validationData.getCurrency()).append(" (")
                                .append(validationData.getDiscount() * 100)
                                .append("% off)")
                                .toString();

                        ((MaterialTextView) activity.screen.discountText).setText(discountLabel);

                        // Same font and label steps as the full-discount branch, so a missing font
                        // throws here too.
                        final Typeface font = ResourcesCompat.getFont(activity, 2131296256);
                        Intrinsics.checkNotNull(font);

                        final String promoLabel = activity.getString(2131952939, validationData.getCode());
                        Intrinsics.checkNotNullExpressionValue(promoLabel, "getString(...)");

                        final SpannableStringBuilder styledPromoLabel = CommonUtilsKt.applyTypefaceToWords(font, promoLabel, validationData.getCode());


                        ((MaterialTextView) activity.screen.promoText).setText(styledPromoLabel);
                    }
                }

            } else {

                // A status other than 200 shows the server's message; when it is empty or only
                // whitespace, a string resource is shown instead.
                String message = response.getMessage();
                if (StringsKt.isBlank(message)) {
                    message = activity.getString(2131953133);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }

                CommonUtilsKt.showToast( activity, message, 2);
            }

        }

        // Every path returns Unit.INSTANCE to satisfy Function1; all of the handler's effects fall
        // on the activity.
        return Unit.INSTANCE;
    }
}
