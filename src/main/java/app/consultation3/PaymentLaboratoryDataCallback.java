/*
 * Function1 callback that handles the Retrofit Response of a laboratory payment data request from
 * a PayViaActivity. It hides progress and logs the response. A null response, an HTTP error and a
 * bad body each give a toast with a different source for the text. A 2xx reply with body status
 * 200 puts the activity's drugPrescriptionData and the response body into an Intent and passes the
 * Intent to showResultDialog.
 */
package app.consultation3;

import android.content.Intent;

import app.support.CommonUtilsKt;

import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;
import timber.log.Timber;

public final class PaymentLaboratoryDataCallback extends Lambda implements Function1 {
    public final PayViaActivity activity;

    public PaymentLaboratoryDataCallback(PayViaActivity payViaActivity) {
        super(1);
        this.activity = payViaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String message;
        Response<?> response = (Response<?>) obj;
        PayViaActivity payViaActivity = this.activity;
        CommonUtilsKt.hideProgress(payViaActivity);
        Timber.i("data response: " + response);
        // A null response shows the fallback string resource, since there is no server message.
        if (response == null) {
            String string = payViaActivity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(payViaActivity, string, 2);
        } else if (response.isSuccessful()) {
            PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) response.body();
            // For a 2xx reply with a missing body or a status other than 200, the body message is
            // shown. If the body or its message is null, the literal "Unknown error" is shown
            // instead.
            if (paymentLaboratoryResponse == null || paymentLaboratoryResponse.getStatus() != 200) {
                if (paymentLaboratoryResponse == null || (message = paymentLaboratoryResponse.getMessage()) == null) {
                    message = "Unknown error";
                }
                CommonUtilsKt.showToast(payViaActivity, message, 2);
            } else {
                Intent intent = new Intent();
                intent.putExtra("prescription", payViaActivity.drugPrescriptionData);
                // paymentData carries the response.
                intent.putExtra("paymentData", paymentLaboratoryResponse);
                // The Intent goes to showResultDialog with two string resources and false.
                String string2 = payViaActivity.getString(2131952837);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = payViaActivity.getString(2131953187);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                payViaActivity.showResultDialog(string2, string3, false, intent);
            }
        } else {
            // An HTTP error shows the Retrofit status message.
            String errorMessage = response.message();
            Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
            CommonUtilsKt.showToast(payViaActivity, errorMessage, 2);
        }
        return Unit.INSTANCE;
    }
}
