package pinlab;

import app.consultation3.ActionDialog;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.labOderDraft.pinLab.paymentSummary.PinLabPaymentOverviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

/**
 * Written from its caller (PayNowAction's zero-total booking), as the popular lab test checkout
 * reads the same request: the loader closes on every outcome; status 200 shows the order-placed
 * dialog, whose button passes RESULT_OK back and closes the screen; any other answer shows its
 * message.
 */
public final class PaymentResultObserver extends Lambda implements Function1 {
    public final PinLabPaymentOverviewActivity activity;

    public PaymentResultObserver(PinLabPaymentOverviewActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Response<PaymentLaboratoryResponse> result = (Response<PaymentLaboratoryResponse>) obj;
        PinLabPaymentOverviewActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result == null) {
            CommonUtilsKt.showMessage(activity, activity.getString(R.string.error_connecting_server), true, true);
        } else if (result.isSuccessful()) {
            PaymentLaboratoryResponse data = result.body();
            if (data == null) {
                data = new PaymentLaboratoryResponse();
            }
            if (data.getStatus() == 200) {
                new ActionDialog(activity, new CloseAction(activity));
            } else {
                CommonUtilsKt.showMessage(activity, data.getMessage(), true, true);
            }
        } else {
            CommonUtilsKt.showResponseError(activity, result);
        }
        return Unit.INSTANCE;
    }

    /** The order-placed dialog's button: RESULT_OK back to the caller, then the screen closes. */
    public static final class CloseAction extends Lambda implements Function0 {
        public final PinLabPaymentOverviewActivity activity;

        public CloseAction(PinLabPaymentOverviewActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                this.activity.setResult(-1);
                this.activity.finish();
            }
            return Unit.INSTANCE;
        }
    }
}
