/*
 * Handles the response of a payment status request for ClaimPromoCodePayActivity. A null response
 * shows a generic error, and a successful one passes the response's data to onSuccess. An HTTP
 * failure is decoded from its error body with the activity's Json and reported in an alert. The
 * loading dialog is dismissed only on the null and failure paths.
 */
package app.payment.callbacks2;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
import retrofit2.Response;
import kotlinx.serialization.json.Json;
import timber.log.Timber;

public final class PaymentStatusObserver extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    public final OrangePayResultCallback onSuccess;

    public PaymentStatusObserver(ClaimPromoCodePayActivity activity, OrangePayResultCallback orangePayResultCallback) {
        super(1);
        this.activity = activity;
        this.onSuccess = orangePayResultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        // Every response, including null, is logged through Timber at debug level.
        Timber.d("paymentStatus::Observer response is " + apiResult);
        // On a null response the dialog closes and a toast appears, but the activity stays open.
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            String string = this.activity.getString(R.string.error_occurred);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(this.activity, string, 2);
        } else {
            boolean zIsSuccessful = apiResult.isSuccessful();
            ClaimPromoCodePayActivity activity = this.activity;
            if (zIsSuccessful) {
                OrangePayResponse orangePayResponse = (OrangePayResponse) apiResult.body();
                if (orangePayResponse == null) {
                    // A missing body is replaced by an empty OrangePayResponse, so onSuccess is
                    // called on every HTTP success with whatever getData returns.
                    orangePayResponse = new OrangePayResponse();
                }
                this.onSuccess.invoke(orangePayResponse.getData());
            } else {
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody errorBodyError = apiResult.errorBody();
                String content = "";
                if (errorBodyError != null) {
                    try {
                        // string() reads and closes the body, so it can be read only once; an
                        // IOException here is rethrown unchecked.
                        content = errorBodyError.string();
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                }
                // An absent or empty body becomes "{}", so decoding gets a JSON object instead of
                // an empty string.
                if (content.length() == 0) {
                    content = "{}";
                }
                OrangePayResponse orangePayResponse2;
                try {
                    Json json = activity.getJson();
                    json.getClass();
                    orangePayResponse2 = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), content);
                } catch (Exception unused) {
                    orangePayResponse2 = new OrangePayResponse();
                }
                // A non-empty server message becomes the alert body; otherwise the text comes from
                // CommonUtilsKt.errorMessage for the raw response. Both alerts use the same title,
                // formatted with an empty argument.
                if (orangePayResponse2.getMessage().length() > 0) {
                    String string3 = activity.getString(R.string.could_not_complete_payment, "");
                    CommonUtilsKt.showSimpleAlertDialog(activity, string3, orangePayResponse2.getMessage(), false, null, null, 60);
                } else {
                    String string4 = activity.getString(R.string.could_not_complete_payment, "");
                    CommonUtilsKt.showSimpleAlertDialog(activity, string4, CommonUtilsKt.errorMessage(apiResult), false, null, null, 60);
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
