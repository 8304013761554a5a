/*
 * Observes the Retrofit response of a laboratory payment call for PayViaActivity and runs
 * onSuccess only when the HTTP call succeeded and the body reports status 200. Every other outcome
 * dismisses the activity's dialog. A missing body, a non-200 body status or an HTTP error also
 * show a toast and finish the activity, while a null response only dismisses the dialog.
 */
package app.consultation3;

import androidx.lifecycle.Observer;

import app.support.CommonUtilsKt;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class LaboratoryPaymentObserver implements Observer {
    public final PayViaActivity activity;
    public final Lambda onSuccess;

    public LaboratoryPaymentObserver(PayViaActivity payViaActivity, Function0 function0) {
        this.activity = payViaActivity;
        // The function passed in must also be an Lambda, or this cast throws. onChanged casts it
        // back to Function0.
        this.onSuccess = (Lambda)function0;
    }

    public final void onChanged(Object obj) {
        Response apiResult = (Response) obj;
        int i11 = PayViaActivity.DEFAULT_INT;
        PayViaActivity payViaActivity = this.activity;
        Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
        Function0 function0 = (Function0) this.onSuccess;
        // A null response dismisses the dialog but shows no toast and leaves the activity open.
        if (apiResult != null) {
            if (apiResult.isSuccessful()) {
                PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                // The HTTP call succeeded but no body was parsed, so the toast falls back to the
                // HTTP status message.
                if (paymentLaboratoryResponse == null) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String f11 = apiResult.message();
                    Intrinsics.checkNotNullExpressionValue(f11, "message(...)");
                    CommonUtilsKt.showToast(payViaActivity, f11, 2);
                    payViaActivity.finish();
                } else if (paymentLaboratoryResponse.getStatus() == 200) {
                    function0.invoke();
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    CommonUtilsKt.showToast(payViaActivity, paymentLaboratoryResponse.getMessage(), 2);
                    payViaActivity.finish();
                }
            } else {
                // For an HTTP error the toast shows the response's status message, and the
                // activity closes.
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                String f12 = apiResult.message();
                Intrinsics.checkNotNullExpressionValue(f12, "message(...)");
                CommonUtilsKt.showToast(payViaActivity, f12, 2);
                payViaActivity.finish();
            }
        } else {
            CommonUtilsKt.dismissActivityDialog(payViaActivity);
        }
    }
}
