package app.consultation3;

import androidx.lifecycle.Observer;

import app.support.CommonUtilsKt;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import retrofit2.Response;

/**
 * Every failure path dismisses the dialog, shows a toast and finishes the activity. A null result
 * is the exception: it only dismisses the dialog and leaves the activity open with no message.
 */
public final class LaboratoryPaymentObserver implements Observer {
    public final PayViaActivity activity;
    public final Xb.l_2 onSuccess;

    public LaboratoryPaymentObserver(PayViaActivity payViaActivity, Wb.a_2 function0) {
        this.activity = payViaActivity;
        // The function passed in must also be an Xb.l_2, or this cast throws. onChanged casts it
        // back to Wb.a_2.
        this.onSuccess = (Xb.l_2)function0;
    }

    public final void onChanged(Object obj) {
        Response apiResult = (Response) obj;
        int i11 = PayViaActivity.DEFAULT_INT;
        PayViaActivity payViaActivity = this.activity;
        Xb.k_2.f(payViaActivity, "this$0");
        Wb.a_2 function0 = (Wb.a_2) this.onSuccess;
        if (apiResult != null) {
            if (apiResult.isSuccessful()) {
                PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                if (paymentLaboratoryResponse == null) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String f11 = apiResult.message();
                    Xb.k_2.e(f11, "message(...)");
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
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                String f12 = apiResult.message();
                Xb.k_2.e(f12, "message(...)");
                CommonUtilsKt.showToast(payViaActivity, f12, 2);
                payViaActivity.finish();
            }
        } else {
            // Nothing is shown here, and the activity is not finished.
            CommonUtilsKt.dismissActivityDialog(payViaActivity);
        }
    }
}
