/*
 * Handles the response to a payment request for one of two activities, chosen by variant. Variant
 * 0 uses a ClaimInstitutionPayActivity and reads the body as a FlutterWaveConsultationResponse.
 * Any other variant uses a ClaimPromoCodePayActivity and reads the body as a
 * PaymentLaboratoryResponse. Both branches hide the loader first, then call the activity's static
 * completePayment with the stored transaction id and amount only when the HTTP call succeeded and
 * the body status is 200. Otherwise a toast shows the HTTP message for an unsuccessful call, or
 * else the body message, or else a fixed string resource.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimPayResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Picks which activity type and which body type invoke expects.
     */
    public final int variant;
    public final double amount;
    public final BaseActivity activity;
    /**
     * Passed unchanged to completePayment on success, together with amount.
     */
    public final String transactionId;

    public ClaimPayResultHandler(BaseActivity baseActivity, String transactionId, double amount, int variant) {
        super(1);
        this.variant = variant;
        this.activity = baseActivity;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public final Unit invoke(Object obj) {
        String string;
        int variant = this.variant;
        String txnId = this.transactionId;
        BaseActivity activity = this.activity;
        switch (variant) {
            case 0:
                // The argument arrives untyped and is cast to a Retrofit Response; a null response
                // counts as a failure.
                Response<? extends FlutterWaveConsultationResponse> apiResult = (Response) obj;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) activity;
                // Hiding the loader before any check means it is removed on success and on every
                // failure.
                CommonUtilsKt.hideLoader(claimInstitutionPayActivity);
                FlutterWaveConsultationResponse flutterWaveConsultationResponse = apiResult != null ? (FlutterWaveConsultationResponse) apiResult.body() : null;
                Integer statusCode = flutterWaveConsultationResponse != null ? flutterWaveConsultationResponse.getStatus() : null;
                // A missing body or a null status becomes 0, which fails the 200 check.
                int intValue = statusCode != null ? statusCode.intValue() : 0;
                if (apiResult == null || !apiResult.isSuccessful() || intValue != 200) {
                    // Reached for a null response, or for an HTTP success whose body status is not
                    // 200; only then is the body's message used.
                    if (apiResult == null || apiResult.isSuccessful()) {
                        FlutterWaveConsultationResponse flutterWaveConsultationResponse2 = apiResult != null ? (FlutterWaveConsultationResponse) apiResult.body() : null;
                        string = flutterWaveConsultationResponse2 != null ? flutterWaveConsultationResponse2.getMessage() : null;
                        String message = StringUtils.orDefault(string, "");
                        // An empty or absent message falls back to the generic string resource, so
                        // the toast never shows blank text.
                        if (message.length() != 0) {
                            CommonUtilsKt.showToast(claimInstitutionPayActivity, message, 2);
                        } else {
                            CommonUtilsKt.showToast(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(2131953103), 2);
                        }
                    } else {
                        // An HTTP error, where isSuccessful is false, shows Retrofit's status
                        // message instead of anything from the body.
                        String errorMessage = apiResult.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
                        CommonUtilsKt.showToast(claimInstitutionPayActivity, errorMessage, 2);
                    }
                } else {
                    // For example, HTTP 200 with body status 200 completes here, while HTTP 200
                    // with body status 400 instead toasts the body message.
                    ClaimInstitutionPayActivity.completePayment(claimInstitutionPayActivity, txnId, this.amount);
                }
                return Unit.INSTANCE;
            default:
                Response<? extends PaymentLaboratoryResponse> apiResult2 = (Response) obj;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) activity;
                CommonUtilsKt.hideLoader(claimPromoCodePayActivity);
                PaymentLaboratoryResponse paymentLaboratoryResponse = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
                // Here getStatus yields a primitive int, so only a null body is replaced by 0.
                int status = paymentLaboratoryResponse != null ? paymentLaboratoryResponse.getStatus() : 0;
                // Same three outcomes as the institution branch: complete, toast the body message
                // or the fallback, or toast the HTTP message.
                if (apiResult2 == null || !apiResult2.isSuccessful() || status != 200) {
                    if (apiResult2 == null || apiResult2.isSuccessful()) {
                        PaymentLaboratoryResponse paymentLaboratoryResponse2 = apiResult2 != null ? (PaymentLaboratoryResponse) apiResult2.body() : null;
                        string = paymentLaboratoryResponse2 != null ? paymentLaboratoryResponse2.getMessage() : null;
                        String message2 = StringUtils.orDefault(string, "");
                        if (message2.length() != 0) {
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, message2, 2);
                        } else {
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, claimPromoCodePayActivity.getString(2131953103), 2);
                        }
                    } else {
                        String errorMessage2 = apiResult2.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage2, "message(...)");
                        CommonUtilsKt.showToast(claimPromoCodePayActivity, errorMessage2, 2);
                    }
                } else {
                    ClaimPromoCodePayActivity.completePayment(claimPromoCodePayActivity, txnId, this.amount);
                }
                return Unit.INSTANCE;
        }
    }
}
