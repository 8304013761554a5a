/*
 * An Observer with three kinds, set by the constructor used. Kind 0 takes a BaseFragment and file
 * name, and receives the File that contentToFile produced after ActivityResultObserver started the
 * copy; it only logs the path. Kinds 1 and 2 follow one flow, for ClaimInsurancePayViaActivity and
 * PayViaActivity, over the Retrofit Response of an access token request. A null response shows a
 * toast, and success passes the token to the callback. A 401 parses the error body into an
 * unauthorized-response object and shows its text. Any other failure shows the general error
 * message in an alert.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.payment.MTNAccessTokenResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnTokenUnauthorizedResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.Serializable;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class ResultObserver implements Observer {
    /**
     * 0, 1 or 2. It decides how receiver and argument are cast in onChanged.
     */
    public final int kind;
    public final Object receiver;
    public final Serializable argument;

    /**
     * Kind 0: str is the name given to the copied file.
     */
    public ResultObserver(BaseFragment baseFragment, String str) {
        this.kind = 0;
        this.receiver = baseFragment;
        this.argument = str;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                BaseFragment baseFragment = (BaseFragment) this.receiver;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null File means the copy produced no file; the event is only logged.
                if (file == null) {
                    Timber.w("onActivityResult: uri toFile() returns null");
                    return;
                }
                Timber.i("onActivityResult: uri toFile() path " + file.getAbsolutePath());
                Intrinsics.checkNotNullExpressionValue(file.getAbsolutePath(), "getAbsolutePath(...)");
                Intrinsics.checkNotNullParameter((String) this.argument, "fileName");
                return;
            case 1:
                Response apiResult = (Response) obj;
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.receiver;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                Function1 function1 = (Function1) this.argument;
                // A null response dismisses the dialog and shows a common_error toast.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    String string = claimInsurancePayViaActivity.getString(R.string.common_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(claimInsurancePayViaActivity, string, 2);
                    return;
                }
                if (apiResult.isSuccessful()) {
                    MTNAccessTokenResponse mTNAccessTokenResponse = (MTNAccessTokenResponse) apiResult.body();
                    if (mTNAccessTokenResponse == null) {
                        // A successful response with a null body is replaced by a default-built
                        // response, so the callback still runs.
                        mTNAccessTokenResponse = new MTNAccessTokenResponse(0);
                    }
                    function1.invoke(mTNAccessTokenResponse.accessToken);
                    return;
                }
                // Any failure except 401 shows the text that CommonUtilsKt.errorMessage extracts
                // from the response.
                if (apiResult.code() != 401) {
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    String string2 = claimInsurancePayViaActivity.getString(R.string.payment_failed);
                    String errorMessage = CommonUtilsKt.errorMessage(apiResult);
                    CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, string2, errorMessage, false, null, null, 60);
                    return;
                }
                CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                ResponseBody errorBody = apiResult.errorBody();
                // A missing or empty error body becomes "{}". For example, a null errorBody gives
                // "", which becomes "{}", so decoding gets an empty JSON object.
                String string4 = "{}";
                String rawBody;
                // string() consumes the OkHttp body. A read failure is thrown as
                // UncheckedIOException.
                try { rawBody = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                if (rawBody.length() != 0) {
                    string4 = rawBody;
                }
                MtnTokenUnauthorizedResponse apiResponse;
                try {
                    Json json = claimInsurancePayViaActivity.getJson();
                    json.getClass();
                    apiResponse = (MtnTokenUnauthorizedResponse) json.decodeFromString(MtnTokenUnauthorizedResponse.Companion.serializer(), string4);
                } catch (Exception e) {
                    apiResponse = new MtnTokenUnauthorizedResponse();
                }
                CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.payment_failed), apiResponse.text(), false, null, null, 60);
                return;
            // Kind 2, and any kind other than 0 or 1, runs the same steps for PayViaActivity.
            default:
                Response apiResult2 = (Response) obj;
                int i2 = PayViaActivity.DEFAULT_INT;
                PayViaActivity payViaActivity = (PayViaActivity) this.receiver;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Function1 function12 = (Function1) this.argument;
                if (apiResult2 == null) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string5 = payViaActivity.getString(R.string.common_error);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    CommonUtilsKt.showToast(payViaActivity, string5, 2);
                    return;
                }
                if (apiResult2.isSuccessful()) {
                    MTNAccessTokenResponse mTNAccessTokenResponse2 = (MTNAccessTokenResponse) apiResult2.body();
                    if (mTNAccessTokenResponse2 == null) {
                        mTNAccessTokenResponse2 = new MTNAccessTokenResponse(0);
                    }
                    function12.invoke(mTNAccessTokenResponse2.accessToken);
                    return;
                }
                if (apiResult2.code() != 401) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string6 = payViaActivity.getString(R.string.payment_failed);
                    String errorMessage2 = CommonUtilsKt.errorMessage(apiResult2);
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string6, errorMessage2, false, null, null, 60);
                    return;
                }
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                ResponseBody errorBody2 = apiResult2.errorBody();
                String string8 = "{}";
                String rawBody2;
                try { rawBody2 = errorBody2 != null ? errorBody2.string() : ""; } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                if (rawBody2.length() != 0) {
                    string8 = rawBody2;
                }
                MtnTokenUnauthorizedResponse apiResponse2;
                try {
                    Json json2 = payViaActivity.getJson();
                    json2.getClass();
                    apiResponse2 = (MtnTokenUnauthorizedResponse) json2.decodeFromString(MtnTokenUnauthorizedResponse.Companion.serializer(), string8);
                } catch (Exception e) {
                    apiResponse2 = new MtnTokenUnauthorizedResponse();
                }
                CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.payment_failed), apiResponse2.text(), false, null, null, 60);
                return;
        }
    }

    /**
     * Kind 1. The callback must extend Lambda or the cast throws ClassCastException.
     */
    public ResultObserver(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, Function1 function1) {
        this.kind = 1;
        this.receiver = claimInsurancePayViaActivity;
        this.argument = (Lambda) function1;
    }

    /**
     * Kind 2, with the same Lambda requirement for the callback.
     */
    public ResultObserver(PayViaActivity payViaActivity, Function1 function1) {
        this.kind = 2;
        this.receiver = payViaActivity;
        this.argument = (Lambda) function1;
    }
}
