/*
 * Handles LiveData results for three screens, chosen by the mode each constructor fixes. Mode 0
 * passes a picked File and the stored String to BaseActivity.onDocumentPicked. Modes 1 and 2
 * handle a Retrofit Response for ClaimInsurancePayViaActivity and PayViaActivity: a null response
 * shows a server error toast, a successful body is passed to the stored callback, a 404 error body
 * is decoded into MtnErrorResponse for an alert, and other failures show the shared error message.
 * The argument field holds either that String or that callback, so its type must match the mode.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.payment.MTNGetPaymentRequestResponse;

import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;

import java.io.File;
import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Observer shared by several screens; the mode selects which handling runs.
 */
public final class ResultObserver2 implements Observer {

    /**
     * 0, 1 or 2, set only by a constructor; any value other than 0 or 1 takes the PayViaActivity
     * branch in onChanged.
     */
    public final int mode;
    public final BaseActivity activity;
    /**
     * Typed Serializable so it can hold either a String or a Kotlin Lambda, which implements
     * Serializable; onChanged casts it back according to mode.
     */
    public final Serializable argument;

    public ResultObserver2(BaseActivity baseActivity, String str) {
        this.mode = 0;
        this.activity = baseActivity;
        this.argument = str;
    }

    public ResultObserver2(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, Function1 function1) {
        this.mode = 1;
        this.activity = claimInsurancePayViaActivity;
        // The cast needs a Kotlin Lambda instance; any other Function1 implementation throws
        // ClassCastException here.
        this.argument = (Lambda) function1;
    }

    public ResultObserver2(PayViaActivity payViaActivity, Function1 function1) {
        this.mode = 2;
        this.activity = payViaActivity;
        this.argument = (Lambda) function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                // The cast to File lets null through unchanged; this branch makes no null check of
                // its own.
                BaseActivity.onDocumentPicked(this.activity, (String) this.argument, file);
                return;
            case 1:
                Response apiResult = (Response) obj;
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity this$0 = (ClaimInsurancePayViaActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Lambda lambda = (Lambda) this.argument;
                MtnErrorResponse temp;
                // A null response counts as a server error: the loading dialog is dismissed and a
                // toast shows the server_error text.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(this$0);
                    String string = this$0.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(this$0, string, 2);
                    return;
                }
                // The callback always receives an object, because a null body is replaced by
                // MTNGetPaymentRequestResponse(0).
                if (apiResult.isSuccessful()) {
                    MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) apiResult.body();
                    if (mTNGetPaymentRequestResponse == null) {
                        mTNGetPaymentRequestResponse = new MTNGetPaymentRequestResponse(0);
                    }
                    ((Function1) lambda).invoke(mTNGetPaymentRequestResponse);
                    return;
                }
                // Only a 404 has its error body decoded and shown; any other non-2xx code falls
                // through to the generic message below.
                if (apiResult.code() == 404) {
                    CommonUtilsKt.dismissActivityDialog(this$0);

                    ResponseBody errorBody = apiResult.errorBody();
                    // string() reads and closes the body, so it can be read only once; an
                    // IOException is rethrown unchecked.
                    String string2; try { string2 = errorBody == null ? "" : errorBody.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                    // An empty body becomes "{}" so the decoder gets a JSON object instead of
                    // empty input.
                    if (string2.length() == 0) {
                        string2 = "{}";
                    }
                    try {
                        Json json = this$0.getJson();
                        json.getClass();
                        temp = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), string2);
                    } catch (Exception unused) {
                        temp = new MtnErrorResponse(0, "");
                    }

                    String string3 = this$0.getString(R.string.failed);
                    String text = temp.text();
                    CommonUtilsKt.showSimpleAlertDialog(this$0, string3, text, false, null, null, 60);
                    return;
                }
                CommonUtilsKt.dismissActivityDialog(this$0);
                String string4 = this$0.getString(R.string.failed);
                // Every other failing code, for example 500, uses the shared errorMessage helper
                // on the whole response.
                String errorMessage = CommonUtilsKt.errorMessage(apiResult);
                CommonUtilsKt.showSimpleAlertDialog(this$0, string4, errorMessage, false, null, null, 60);
                return;
            default:
                Response apiResult2 = (Response) obj;
                int i2 = PayViaActivity.DEFAULT_INT;
                PayViaActivity this$02 = (PayViaActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Lambda lambda2 = (Lambda) this.argument;
                if (apiResult2 == null) {
                    CommonUtilsKt.dismissActivityDialog(this$02);
                    String string5 = this$02.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    CommonUtilsKt.showToast(this$02, string5, 2);
                } else {
                    if (apiResult2.isSuccessful()) {
                        // Dismissed before the callback runs, so the callback starts with the
                        // loading dialog already closed.
                        CommonUtilsKt.dismissActivityDialog(this$02);
                        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse2 = (MTNGetPaymentRequestResponse) apiResult2.body();
                        if (mTNGetPaymentRequestResponse2 == null) {
                            mTNGetPaymentRequestResponse2 = new MTNGetPaymentRequestResponse(0);
                        }
                        ((Function1) lambda2).invoke(mTNGetPaymentRequestResponse2);
                        return;
                    }
                    // Same 404 handling as mode 1: read the error body once, turn an empty body
                    // into "{}", decode it or fall back, then show the alert.
                    if (apiResult2.code() == 404) {
                        CommonUtilsKt.dismissActivityDialog(this$02);
                        ResponseBody errorBody2 = apiResult2.errorBody();
                        String str; try { str = errorBody2 == null ? "" : errorBody2.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                        if (str.length() == 0) {
                            str = "{}";
                        }
                        try {
                            Json json2 = this$02.getJson();
                            json2.getClass();
                            temp = (MtnErrorResponse) json2.decodeFromString(MtnErrorResponse.Companion.serializer(), str);
                        } catch (Exception unused2) {
                            temp = new MtnErrorResponse(0, "");
                        }

                        String string6 = this$02.getString(R.string.failed);
                        String strText = temp.text();
                        CommonUtilsKt.showSimpleAlertDialog(this$02, string6, strText, false, null, null, 60);
                        return;
                    }
                    CommonUtilsKt.dismissActivityDialog(this$02);
                    String string7 = this$02.getString(R.string.failed);
                    String errorMessage2 = CommonUtilsKt.errorMessage(apiResult2);
                    CommonUtilsKt.showSimpleAlertDialog(this$02, string7, errorMessage2, false, null, null, 60);
                    return;
                }
        }
    }
}
