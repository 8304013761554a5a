package app.insurance.payment;

import androidx.lifecycle.LiveData;
import app.payment.PaymentRepository;

import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * When the activity is still alive and all values are present, requests the
 * payment status with a bearer token and observes the result.
 */
public final class AuthorizedPollAction extends Lambda implements Function0 {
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
        // Nothing is requested once the activity is finishing or destroyed, or when StringsKt.isBlank
        // returns true for any of the three values.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()
                && !StringsKt.isBlank(this.authToken) && !StringsKt.isBlank(this.phone)
                && !StringsKt.isBlank(this.transactionRef)) {
            OrangePayDataStatusHandler handler = new OrangePayDataStatusHandler(this.activity);
            this.activity.getPaymentViewModel();
            // The token is sent as a bearer credential, so "abc" becomes "Bearer abc".
            String authValue = "Bearer " + this.authToken;
            Intrinsics.checkNotNullParameter(authValue, "authorization");
            LiveData data = PaymentRepository.getPaymentStatus(authValue, this.phone, this.transactionRef);
            OrangePayResponseObserver observer = new OrangePayResponseObserver(this.activity, handler);
            data.observe(this.activity, new InsuranceProductPaymentActivity.CallbackObserver(observer));
        }
        return Unit.INSTANCE;
    }
}
