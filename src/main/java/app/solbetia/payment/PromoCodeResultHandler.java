/*
 * Applies the result of a promo-code validation call to a SolbeTiaPaymentActivity. It first closes
 * the activity's dialog. It then stores or clears the promo on the activity's calculationModel and
 * switches the price views between a discounted layout and the original one. A response with
 * status 200 is split by its discount fraction: out of range, exactly 0, exactly 1, or in between.
 * Any other status, and any ApiResult.Error, resets the views to the original price and shows a
 * toast. calculationModel and binding are read from the activity at each use, so the handler must
 * run only after both are set, else it throws UninitializedPropertyAccessException.
 */
package app.solbetia.payment;

import android.graphics.Typeface;

import app.ui.binding.SolbeTiaPaymentBinding;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse;
import com.ixrevio.entities.promoCode.ValidationData;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

public final class PromoCodeResultHandler extends Lambda implements Function1 {
    /**
     * The activity whose calculationModel and binding this handler reads and writes; the same
     * instance serves every call.
     */
    public final SolbeTiaPaymentActivity $this_validatePromoCode;

    public PromoCodeResultHandler(SolbeTiaPaymentActivity solbeTiaPaymentActivity) {
        // Arity 1: invoke takes the single ApiResult argument.
        super(1);
        this.$this_validatePromoCode = solbeTiaPaymentActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an ApiResult; anything else fails the cast.
        ApiResult apiResult = (ApiResult) o;
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.$this_validatePromoCode;
        // The dialog is dismissed before any branch, so it closes whatever the outcome. A result
        // that is neither Success nor Error changes nothing else.
        CommonUtilsKt.dismissActivityDialog(solbeTiaPaymentActivity);
        boolean isSuccess = apiResult instanceof ApiResult.Success;
        if (isSuccess) {
            // The success value is cast to ValidatePromoCodeResponse; a different payload type
            // throws ClassCastException.
            ValidatePromoCodeResponse validatePromoCodeResponse = (ValidatePromoCodeResponse) ((ApiResult.Success) apiResult).getValue();
            // Only status 200 counts as valid. A successful call with any other status goes to the
            // reset branch below, with the server's message.
            if (validatePromoCodeResponse.getStatus() == 200) {
                ValidationData validationData = validatePromoCodeResponse.getValidationData();
                // If calculationModel is still null, the handler throws
                // UninitializedPropertyAccessException naming calculationModel rather than
                // skipping the promo.
                CalculationData model = solbeTiaPaymentActivity.calculationModel;
                if (model != null) {
                    // Promo data is stored before the range check, and an out-of-range discount
                    // clears it from the model again.
                    model.setPromoData(validationData);
                    // discount is a fraction of the price, 0.25 meaning 25 percent, as the later
                    // multiplication by 100 for display shows.
                    double discount = validationData.getDiscount();
                    // Both ends are inclusive, so 0.0 and 1.0 pass and get their own branches
                    // next. Values such as 1.5 or -0.1 land here. NaN fails both comparisons and
                    // lands here too.
                    if (!(0.0d <= discount && discount <= 1.0d)) {
                        model.setPromoData(null);
                        // No view changes on this path, so whatever discount layout was showing
                        // stays as it was.
                        CommonUtilsKt.showToastMessage(solbeTiaPaymentActivity, "Promo code is not working properly.", 2);
                    } else if (validationData.getDiscount() == 0.0d) {
                        // Every view access rereads activity.binding and throws
                        // UninitializedPropertyAccessException under the name "screen" when it is
                        // null; the nested else blocks below are those checks.
                        SolbeTiaPaymentBinding binding = solbeTiaPaymentActivity.binding;
                        if (binding != null) {
                            binding.layoutDiscount.setVisibility(0);
                            CalculationData model2 = solbeTiaPaymentActivity.calculationModel;
                            if (model2 != null) {
                                model2.setPromoData(null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else if (validationData.getDiscount() == 1.0d) {
                        SolbeTiaPaymentBinding binding2 = solbeTiaPaymentActivity.binding;
                        if (binding2 != null) {
                            binding2.totalContainer.setVisibility(0);
                            SolbeTiaPaymentBinding binding3 = solbeTiaPaymentActivity.binding;
                            if (binding3 != null) {
                                binding3.tvFinalPrice.setVisibility(0);
                                SolbeTiaPaymentBinding binding4 = solbeTiaPaymentActivity.binding;
                                if (binding4 != null) {
                                    // Payable price and currency are joined with spaces; a payable
                                    // price printing as 0.0 with currency USD gives "TOTAL: 0.0
                                    // USD".
                                    binding4.tvFinalPrice.setText("TOTAL: " + validationData.getPayablePrice() + " " + validationData.getCurrency());
                                    SolbeTiaPaymentBinding binding5 = solbeTiaPaymentActivity.binding;
                                    if (binding5 != null) {
                                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so
                                        // hidden rows also stop taking layout space.
                                        binding5.originalPrice.setVisibility(8);
                                        SolbeTiaPaymentBinding binding6 = solbeTiaPaymentActivity.binding;
                                        if (binding6 != null) {
                                            binding6.priceRow.setVisibility(8);
                                            SolbeTiaPaymentBinding binding7 = solbeTiaPaymentActivity.binding;
                                            if (binding7 != null) {
                                                binding7.layoutDiscount.setVisibility(8);
                                                SolbeTiaPaymentBinding binding8 = solbeTiaPaymentActivity.binding;
                                                if (binding8 != null) {
                                                    // The applied-promo card is made visible in both the
                                                    // full and the partial discount branches, and hidden
                                                    // on every reset.
                                                    binding8.cardAppliedPromo.setVisibility(0);
                                                    SolbeTiaPaymentBinding binding9 = solbeTiaPaymentActivity.binding;
                                                    if (binding9 != null) {
                                                        // The text starts with the discount price, then "- "
                                                        // is prepended and the currency and percentage are
                                                        // appended. A discount price printing as 20.0 with
                                                        // USD and discount 1.0 gives "- 20.0 USD (100.0%
                                                        // off)"; the percentage is discount * 100 printed as
                                                        // a double.
                                                        binding9.discountText.setText(new StringBuilder().append(validationData.getDiscountPrice()).insert(0, "- ").append(" ").append(validationData.getCurrency()).append(" (").append(validationData.getDiscount() * 100.0d).append("% off)").toString());
                                                        SolbeTiaPaymentBinding binding10 = solbeTiaPaymentActivity.binding;
                                                        if (binding10 != null) {
                                                            // Loads a font resource; Intrinsics.checkNotNull
                                                            // throws NullPointerException if it cannot be
                                                            // loaded, before any promo text is set.
                                                            Typeface typeface = ResourcesCompat.getFont(solbeTiaPaymentActivity, 2131296256);
                                                            Intrinsics.checkNotNull(typeface);
                                                            // Formats a string resource with the promo code as
                                                            // its argument.
                                                            String string = solbeTiaPaymentActivity.getString(2131952939, validationData.getCode());
                                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                            // The font, the formatted message and the code go to
                                                            // CommonUtilsKt.applyTypefaceToWords, and its result
                                                            // becomes the promo message text.
                                                            binding10.promoMessageText.setText(CommonUtilsKt.applyTypefaceToWords(typeface, string, validationData.getCode()));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        // A partial discount, strictly between 0 and 1, takes the same steps as
                        // the full one, except for layoutDiscount and discountIcon below.
                        SolbeTiaPaymentBinding binding11 = solbeTiaPaymentActivity.binding;
                        if (binding11 != null) {
                            binding11.totalContainer.setVisibility(0);
                            SolbeTiaPaymentBinding binding12 = solbeTiaPaymentActivity.binding;
                            if (binding12 != null) {
                                binding12.tvFinalPrice.setVisibility(0);
                                SolbeTiaPaymentBinding binding13 = solbeTiaPaymentActivity.binding;
                                if (binding13 != null) {
                                    binding13.tvFinalPrice.setText("TOTAL: " + validationData.getPayablePrice() + " " + validationData.getCurrency());
                                    SolbeTiaPaymentBinding binding14 = solbeTiaPaymentActivity.binding;
                                    if (binding14 != null) {
                                        binding14.originalPrice.setVisibility(8);
                                        SolbeTiaPaymentBinding binding15 = solbeTiaPaymentActivity.binding;
                                        if (binding15 != null) {
                                            binding15.priceRow.setVisibility(8);
                                            SolbeTiaPaymentBinding binding16 = solbeTiaPaymentActivity.binding;
                                            if (binding16 != null) {
                                                // Unlike the full-discount branch, layoutDiscount
                                                // stays visible here.
                                                binding16.layoutDiscount.setVisibility(0);
                                                SolbeTiaPaymentBinding binding17 = solbeTiaPaymentActivity.binding;
                                                if (binding17 != null) {
                                                    binding17.cardAppliedPromo.setVisibility(0);
                                                    SolbeTiaPaymentBinding binding18 = solbeTiaPaymentActivity.binding;
                                                    if (binding18 != null) {
                                                        // discountIcon is made visible only in this
                                                        // partial-discount branch.
                                                        binding18.discountIcon.setVisibility(0);
                                                        SolbeTiaPaymentBinding binding19 = solbeTiaPaymentActivity.binding;
                                                        if (binding19 != null) {
                                                            // Same format as the full-discount case: discount
                                                            // 0.25 with a discount price printing as 5.0 and
                                                            // currency USD gives "- 5.0 USD (25.0% off)".
                                                            binding19.discountText.setText(new StringBuilder().append(validationData.getDiscountPrice()).insert(0, "- ").append(" ").append(validationData.getCurrency()).append(" (").append(validationData.getDiscount() * 100.0d).append("% off)").toString());
                                                            SolbeTiaPaymentBinding binding20 = solbeTiaPaymentActivity.binding;
                                                            if (binding20 != null) {
                                                                // Font and message setup repeat the full-discount
                                                                // branch, with the same null checks.
                                                                Typeface typeface2 = ResourcesCompat.getFont(solbeTiaPaymentActivity, 2131296256);
                                                                Intrinsics.checkNotNull(typeface2);
                                                                String string2 = solbeTiaPaymentActivity.getString(2131952939, validationData.getCode());
                                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                                binding20.promoMessageText.setText(CommonUtilsKt.applyTypefaceToWords(typeface2, string2, validationData.getCode()));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    }
                } else {
                    // Reached when calculationModel was never set; the promo data cannot be
                    // stored, so the handler throws.
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
            } else {
                // Non-200 status: the promo is dropped from the model and the views return to the
                // undiscounted layout.
                CalculationData model5 = solbeTiaPaymentActivity.calculationModel;
                if (model5 != null) {
                    model5.setPromoData(null);
                    SolbeTiaPaymentBinding binding21 = solbeTiaPaymentActivity.binding;
                    if (binding21 != null) {
                        binding21.cardAppliedPromo.setVisibility(8);
                        // The discount and its total go too, and the original price shows again.
                        binding21.layoutDiscount.setVisibility(8);
                        binding21.totalContainer.setVisibility(8);
                        binding21.originalPrice.setVisibility(0);
                        binding21.priceRow.setVisibility(0);
                        // The server's message is preferred; a blank one is replaced by a string
                        // resource.
                        String message2 = validatePromoCodeResponse.getMessage();
                        if (StringsKt.isBlank(message2)) {
                            message2 = solbeTiaPaymentActivity.getString(2131953133);
                            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                        }
                        CommonUtilsKt.showToastMessage(solbeTiaPaymentActivity, message2, 2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
            }
        } else if (apiResult instanceof ApiResult.Error) {
            CalculationData model6 = solbeTiaPaymentActivity.calculationModel;
            if (model6 != null) {
                model6.setPromoData(null);
                SolbeTiaPaymentBinding binding22 = solbeTiaPaymentActivity.binding;
                if (binding22 != null) {
                    binding22.cardAppliedPromo.setVisibility(8);
                    binding22.layoutDiscount.setVisibility(8);
                    binding22.totalContainer.setVisibility(8);
                    binding22.originalPrice.setVisibility(0);
                    binding22.priceRow.setVisibility(0);
                    // The toast text is the Error's value, passed straight to showToastMessage
                    // rather than a response message.
                    CommonUtilsKt.showToastMessage(solbeTiaPaymentActivity, ((ApiResult.Error) apiResult).getValue(), 2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                throw null;
            }
        }
        // Every path that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}
