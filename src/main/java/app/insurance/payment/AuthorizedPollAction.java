package app.insurance.payment;

import androidx.lifecycle.LiveData;

import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;

/**
 * When the activity is still alive and all values are present, requests the
 * payment status with a bearer token and observes the result.
 */
public final class AuthorizedPollAction extends Xb.l_2 implements Wb.a_2 {
    public final InsuranceProductPaymentActivity activity;
    public final String authToken;
    public final String phone;
    public final String transactionRef;

    public AuthorizedPollAction(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2, String str3) {
        super(0);
        this.activity = insuranceProductPaymentActivity;
        this.authToken = str;
        this.phone = str2;
        this.transactionRef = str3;
    }

    @Override
    public final Object invoke() {
        // Nothing is requested once the activity is finishing or destroyed, or when gc.n_2.C
        // returns true for any of the three values.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()
                && !gc.n_2.C(this.authToken) && !gc.n_2.C(this.phone)
                && !gc.n_2.C(this.transactionRef)) {
            OrangePayDataStatusHandler handler = new OrangePayDataStatusHandler(this.activity);
            this.activity.getPaymentViewModel();
            // The token is sent as a bearer credential, so "abc" becomes "Bearer abc".
            String authValue = "Bearer " + this.authToken;
            Xb.k_2.f(authValue, "authorization");
            LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new OrangePayStatusFlow(authValue, this.phone, this.transactionRef, null));
            OrangePayResponseObserver observer = new OrangePayResponseObserver(this.activity, handler);
            data.observe(this.activity, new InsuranceProductPaymentActivity.CallbackObserver(observer));
        }
        return Jb.D_2.a;
    }
}
