package app.payment.callbacks2;

import app.support.CommonUtilsKt;
import app.text.LogMessageBuilder;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Parses the Orange Pay HTTP result and passes its data part to the callback. Every other outcome
 * except null goes to handleOrangePayError.
 */
public final class OrangePayResponseObserver extends Xb.l_2 implements Wb.l_2 {

    private final ClaimPromoCodePayActivity activity;
    private final Wb.l_2 callback;

    public OrangePayResponseObserver(ClaimPromoCodePayActivity activity,
                                     Wb.l_2<? super OrangePayData, Jb.D_2> callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        // Every result is logged, including null.
        Timber.d(LogMessageBuilder.build("mpPush::Observer response is ", apiResult));

        // A null result is treated as a timeout.
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String msg = activity.getString(R.string.request_timed_out);
            Xb.k_2.e(msg, "getString(...)");
            CommonUtilsKt.showMessage(activity, msg, 2);
        } else if (apiResult.isSuccessful()) {
            ResponseBody responseBody = (ResponseBody) apiResult.body();

            if (responseBody != null) {
                OrangePayResponse orangeResp = null;
                // A parse failure is logged and swallowed. orangeResp stays null, so the result
                // falls through to the error handler.
                try {
                    yc.b_2 json = activity.getJson();
                    String bodyString = responseBody.string();
                    orangeResp = (OrangePayResponse) json.b(
                        bodyString, 
                        OrangePayResponse.Companion.serializer()
                    );
                } catch (Exception e) {
                    Timber.e(e);
                }

                if (orangeResp != null) {
                    this.callback.invoke(orangeResp.getData());
                } else {
                    ClaimPromoCodePayActivity.handleOrangePayError(activity, apiResult);
                }
            } else {
                ClaimPromoCodePayActivity.handleOrangePayError(activity, apiResult);
            }
        } else {
            ClaimPromoCodePayActivity.handleOrangePayError(activity, apiResult);
        }

        return Jb.D_2.a;
    }
}
