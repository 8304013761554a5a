/*
 * Handles a Retrofit Response that carries a BaseResponse for PayViaActivity. It runs onSuccess
 * only when the HTTP call succeeded and the body's status equals 200. Mode 0 dismisses the
 * activity dialog first and reports any other outcome as a toast while the screen stays open.
 * Every other mode does not dismiss the dialog on success; on each error path it dismisses the
 * dialog, shows a toast and finishes the activity. The constructor stores the same fields for
 * every mode.
 */
package app.consultation3;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class PayViaResultHandler extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final int mode;
    public final Function0 onSuccess;

    public PayViaResultHandler(PayViaActivity payViaActivity, Function0 onSuccess, int mode) {
        super(1);
        this.mode = mode;
        switch (mode) {
            case 0:
                this.activity = payViaActivity;
                this.onSuccess = onSuccess;
                break;
            default:
                this.activity = payViaActivity;
                this.onSuccess = onSuccess;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                Response apiResult = (Response) obj;
                CommonUtilsKt.dismissActivityDialog(this.activity);
                PayViaActivity payViaActivity = this.activity;
                Function0 onSuccess = this.onSuccess;
                // A null Response shows the generic unknown_error string.
                if (apiResult == null) {
                    String string = payViaActivity.getString(R.string.unknown_error);
                    CommonUtilsKt.showToast(payViaActivity, string, 2);
                } else if (apiResult.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) apiResult.body();
                    // A successful HTTP call can still fail at the application level. A missing
                    // body or a status other than 200, such as 400, is shown as the body's
                    // message, or as "Unknown error" if there is none.
                    if (baseResponse == null || baseResponse.getStatus() != 200) {
                        String message;
                        if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                            message = "Unknown error";
                        }
                        CommonUtilsKt.showToast(payViaActivity, message, 2);
                    } else {
                        onSuccess.invoke();
                    }
                } else {
                    // For an HTTP error, the toast shows Response.message(), the reason text from
                    // the HTTP status line.
                    String errorMessage = apiResult.message();
                    CommonUtilsKt.showToast(payViaActivity, errorMessage, 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Response apiResult = (Response) obj;
                PayViaActivity payViaActivity = this.activity;
                Function0 onSuccess = this.onSuccess;
                // Every outcome except a successful status closes the screen.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string = payViaActivity.getString(R.string.unknown_error);
                    CommonUtilsKt.showToast(payViaActivity, string, 2);
                    payViaActivity.finish();
                } else if (apiResult.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) apiResult.body();
                    if (baseResponse == null) {
                        CommonUtilsKt.dismissActivityDialog(payViaActivity);
                        // A successful call with an empty body shows the HTTP message and closes
                        // the screen.
                        String errorMessage = apiResult.message();
                        CommonUtilsKt.showToast(payViaActivity, errorMessage, 2);
                        payViaActivity.finish();
                    } else if (baseResponse.getStatus() == 200) {
                        // Only this path leaves the dialog as it is; onSuccess is called and the
                        // activity is not finished.
                        onSuccess.invoke();
                    } else {
                        CommonUtilsKt.dismissActivityDialog(payViaActivity);
                        // The body's message goes to the toast with no fallback text, unlike mode
                        // 0.
                        CommonUtilsKt.showToast(payViaActivity, baseResponse.getMessage(), 2);
                        payViaActivity.finish();
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String errorMessage = apiResult.message();
                    CommonUtilsKt.showToast(payViaActivity, errorMessage, 2);
                    payViaActivity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
