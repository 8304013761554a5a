package app.payment.callbacks;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.payment.GatewayPaymentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The institution screen's answer to the Orange payment status of its pay token
 * (PaymentRepository.checkOrangePaymentStatus), as the promo screen's
 * app.payment.callbacks2.PaymentStatusObserver reads it: a successful answer runs the next step
 * (the Orange payment or its retry); no answer or a failed one closes the dialog and shows the
 * gateway's message, or the answer's error, and the next step does not run.
 */
public final class PaymentStatusObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final ClaimInstitutionPayActivity activity;
    public final Function0<?> next;

    public PaymentStatusObserver(ClaimInstitutionPayActivity activity, Function0<?> next) {
        super(1);
        this.activity = activity;
        this.next = next;
    }

    @Override
    public Object invoke(Object value) {
        Response<?> result = (Response<?>) value;
        Timber.d("paymentStatus::Observer response is " + result);
        if (result == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showToast(this.activity, this.activity.getString(R.string.error_occurred), 2);
        } else if (result.isSuccessful()) {
            this.next.invoke();
        } else {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            OrangePayResponse error = GatewayPaymentActivity.readOrangeAnswer(this.activity, result, OrangePayResponse.Companion.serializer());
            String message = error != null && !error.getMessage().isEmpty() ? error.getMessage() : CommonUtilsKt.errorMessage(result);
            CommonUtilsKt.showSimpleAlertDialog(this.activity, this.activity.getString(R.string.could_not_complete_payment, ""), message, false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
