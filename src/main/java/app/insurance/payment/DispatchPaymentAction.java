package app.insurance.payment;

import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * When the activity is still alive and all values are present, checks the
 * transaction status and handles the result with {@link MtnPaymentResultHandler}.
 */
public final class DispatchPaymentAction extends Lambda implements Function0 {
    public final InsuranceProductPaymentActivity activity;
    public final String authToken;
    public final String phone;
    public final String transactionRef;

    public DispatchPaymentAction(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2, String str3) {
        super(0);
        this.activity = insuranceProductPaymentActivity;
        this.authToken = str;
        this.phone = str2;
        this.transactionRef = str3;
    }

    @Override
    public final Object invoke() {
        // The status check is skipped once the activity is finishing or destroyed, or when
        // StringsKt.isBlank returns true for any value; only phone and authToken are passed on.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()
                && !StringsKt.isBlank(this.authToken) && !StringsKt.isBlank(this.phone)
                && !StringsKt.isBlank(this.transactionRef)) {
            InsuranceProductPaymentActivity activity = this.activity;
            activity.checkTransactionStatus(new MtnPaymentResultHandler(this.activity, this.phone), this.phone, this.authToken);
        }
        return Unit.INSTANCE;
    }
}
