package app.payment.callbacks2;

import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Unwraps the MTN payment-status call and passes the response body to a status handler.
 */
public final class MtnStatusCallback extends Xb.l_2 implements Wb.l_2 {

    private final ClaimPromoCodePayActivity activity;
    private final Wb.l_2 callback;

    public MtnStatusCallback(ClaimPromoCodePayActivity activity, 
                             Wb.l_2<? super MTNGetPaymentRequestResponse, Jb.D_2> callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        // A null result is treated as a timeout: the dialog is dismissed and a short message is
        // shown.
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String msg = activity.getString(R.string.request_timed_out);
            Xb.k_2.e(msg, "getString(...)");
            CommonUtilsKt.showMessage(activity, msg, 2);
        } else if (apiResult.isSuccessful()) {
            MTNGetPaymentRequestResponse data = (MTNGetPaymentRequestResponse) apiResult.body();
            // A success with no body passes a response built from defaults, so the callback never
            // receives null.
            if (data == null) {
                data = new MTNGetPaymentRequestResponse(0);
            }

            this.callback.invoke(data);
        } else {
            MtnErrorResponse errorResponse;
            // Only a 404 body is parsed as MtnErrorResponse. Other failures show the generic error
            // message.
            if (apiResult.code() == 404) {
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody errorBody = apiResult.errorBody();
                String errorBodyString = errorBody != null ? errorBody.string() : "";
                // A missing or empty body becomes "{}" for the parser. If parsing fails, a
                // response built from defaults supplies the text.
                errorBodyString = errorBodyString.length() == 0 ? "{}" : errorBodyString;

                try {
                    yc.b_2 json = activity.getJson();
                    errorResponse = (MtnErrorResponse) json.b(
                        errorBodyString, 
                        MtnErrorResponse.Companion.serializer()
                    );
                } catch (Exception e) {
                    errorResponse = new MtnErrorResponse(0, null, 3, null);
                }

                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    errorResponse.text(),
                    false,
                    null, null, 60
                );
            } else {
                CommonUtilsKt.dismissActivityDialog(activity);
                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    CommonUtilsKt.errorMessage(apiResult),
                    false,
                    null, null, 60
                );
            }
        }
        return Jb.D_2.a;
    }
}
