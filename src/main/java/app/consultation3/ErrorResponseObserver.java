/*
 * Reacts to the result of an account check on either of two payment screens. Each constructor
 * fixes index, 0 for the insurance-claim screen and 1 for the regular one, and keeps the activity,
 * a three-argument callback and the account holder id. onChanged uses index to cast the activity
 * back and then runs the same steps for both. A successful response passes "msisdn", the id and
 * the response's result to the callback, while a null response, an HTTP 500 or any other failure
 * code dismisses the activity's dialog and tells the user.
 */
package app.consultation3;

import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;

import androidx.lifecycle.Observer;

import app.callbacks2.BaseActivity;
import okhttp3.ResponseBody;
import app.payment.MTNAccountActiveResponse;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;

/** Handles the account check result for both pay-via screens; {@link #index} selects the screen. */
public final class ErrorResponseObserver implements Observer {

    /**
     * Passed unchanged as the callback's second argument; onChanged requires it to be non-null.
     */
    public final String accountHolderId;
    /**
     * Stored as Lambda but invoked as Function3, so the argument must be a Kotlin lambda taking
     * three parameters or the cast fails.
     */
    public final Lambda callback;
    public final BaseActivity activity;
    public final int index;

    public ErrorResponseObserver(ClaimInsurancePayViaActivity activity, Function3 function3, String accountHolderId2) {
        this.index = 0;
        this.activity = activity;
        this.callback = (Lambda) function3;
        this.accountHolderId = accountHolderId2;
    }

    public ErrorResponseObserver(PayViaActivity payViaActivity, Function3 function3, String accountHolderId2) {
        this.index = 1;
        this.activity = payViaActivity;
        this.callback = (Lambda) function3;
        this.accountHolderId = accountHolderId2;
    }

    @Override
    public final void onChanged(Object obj) {
        MtnErrorResponse mtnErrorResponse;
        String str = "{}";
        String str2 = this.accountHolderId;
        Lambda lambda = this.callback;
        BaseActivity baseActivity = this.activity;
        // Index 0 takes the claim branch; 1 and any other value fall to default, which expects a
        // PayViaActivity.
        switch (this.index) {
            case 0:
                Response apiResult = (Response) obj;
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity claimActivity = (ClaimInsurancePayViaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(claimActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$accountHolderId");
                // A null Response ends in a toast with the generic unknown-error text instead of
                // an alert dialog.
                if (apiResult != null) {
                    if (!apiResult.isSuccessful()) {
                        // Only status 500 has its error body parsed; other failures, such as 400
                        // or 404, get a message built by errorMessage from the whole response.
                        if (apiResult.code() == 500) {
                            CommonUtilsKt.dismissActivityDialog(claimActivity);
                            ResponseBody errorBody = apiResult.errorBody();
                            // string() consumes the OkHttp body, so it can be read only once; an
                            // IOException while reading is rethrown unchecked and leaves
                            // onChanged.
                            if (errorBody != null) {
                                try { str = errorBody.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                            }
                            // An empty body becomes "{}" so the decoder always receives a JSON
                            // object; str also starts as "{}" for the case with no error body at
                            // all.
                            if (str.length() == 0) {
                                str = "{}";
                            }
                            // Any decoding failure, such as an HTML body or missing fields, falls
                            // back to a default MtnErrorResponse, so an alert is still shown.
                            try {
                                Json json = claimActivity.getJson();
                                json.getClass();
                                mtnErrorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), str);
                            } catch (Exception unused) {
                                mtnErrorResponse = new MtnErrorResponse();
                            }
                            String string = claimActivity.getString(R.string.error);
                            String text = mtnErrorResponse.text();
                            CommonUtilsKt.showSimpleAlertDialog(claimActivity, string, text, false, null, null, 60);
                            break;
                        } else {
                            CommonUtilsKt.dismissActivityDialog(claimActivity);
                            String string2 = claimActivity.getString(R.string.error);
                            String errorMessage = CommonUtilsKt.errorMessage(apiResult);
                            CommonUtilsKt.showSimpleAlertDialog(claimActivity, string2, errorMessage, false, null, null, 60);
                            break;
                        }
                    } else {
                        // A null success body is replaced with MTNAccountActiveResponse(0), so the
                        // callback always receives a result value.
                        MTNAccountActiveResponse mTNAccountActiveResponse = (MTNAccountActiveResponse) apiResult.body();
                        if (mTNAccountActiveResponse == null) {
                            mTNAccountActiveResponse = new MTNAccountActiveResponse(0);
                        }
                        ((Function3) lambda).invoke("msisdn", str2, mTNAccountActiveResponse.result);
                        break;
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(claimActivity);
                    String string3 = claimActivity.getString(R.string.unknown_error_occured);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CommonUtilsKt.showToast(claimActivity, string3, 2);
                    break;
                }
            default:
                // Same steps as case 0, applied to PayViaActivity.
                Response apiResult2 = (Response) obj;
                int i2 = PayViaActivity.DEFAULT_VALUE;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$accountHolderId");
                if (apiResult2 != null) {
                    if (!apiResult2.isSuccessful()) {
                        if (apiResult2.code() == 500) {
                            CommonUtilsKt.dismissActivityDialog(payViaActivity);
                            ResponseBody errorBody2 = apiResult2.errorBody();
                            if (errorBody2 != null) {
                                try { str = errorBody2.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                            }
                            if (str.length() == 0) {
                                str = "{}";
                            }
                            try {
                                Json json2 = payViaActivity.getJson();
                                json2.getClass();
                                mtnErrorResponse = (MtnErrorResponse) json2.decodeFromString(MtnErrorResponse.Companion.serializer(), str);
                            } catch (Exception unused2) {
                                mtnErrorResponse = new MtnErrorResponse();
                            }
                            String string4 = payViaActivity.getString(R.string.error);
                            String text2 = mtnErrorResponse.text();
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string4, text2, false, null, null, 60);
                            break;
                        } else {
                            CommonUtilsKt.dismissActivityDialog(payViaActivity);
                            String string5 = payViaActivity.getString(R.string.error);
                            String errorMessage2 = CommonUtilsKt.errorMessage(apiResult2);
                            CommonUtilsKt.showSimpleAlertDialog(payViaActivity, string5, errorMessage2, false, null, null, 60);
                            break;
                        }
                    } else {
                        MTNAccountActiveResponse mTNAccountActiveResponse2 = (MTNAccountActiveResponse) apiResult2.body();
                        if (mTNAccountActiveResponse2 == null) {
                            mTNAccountActiveResponse2 = new MTNAccountActiveResponse(0);
                        }
                        ((Function3) lambda).invoke("msisdn", str2, mTNAccountActiveResponse2.result);
                        break;
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string6 = payViaActivity.getString(R.string.unknown_error_occured);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    CommonUtilsKt.showToast(payViaActivity, string6, 2);
                    break;
                }
        }
    }
}
