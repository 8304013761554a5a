/*
 * Turns the Retrofit reply to a request-to-pay call, delivered through LiveData, into the next
 * step for one of two payment screens. The request values are captured at construction and read in
 * onChanged. A 202 passes referenceId and externalId to onSuccess. Other 2xx replies open a
 * waiting dialog. A 409 sends the stored values back through the host's payWithMtn. A 500 or any
 * other failure closes the loading dialog and shows an alert.
 */
package app.consultation3;

import androidx.lifecycle.Observer;

import app.callbacks2.BaseActivity;
import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * One observer serves two host activities. variant selects which cast onChanged applies to host.
 * Both branches handle results in the same order: null, 202, e(), 409, 500, then everything else.
 */
public final class MtnRequestToPayResultObserver implements Observer {
    /**
     * Passed to payWithMtn as its second argument when a 409 repeats the request.
     */
    public final String accountHolderId;
    /**
     * Handed unchanged to payWithMtn on a 409, so the repeated request carries the same value;
     * this class never changes it.
     */
    public final int attempt;
    /**
     * The only stored string without a not-null check in onChanged; it is used only as the first
     * argument to onSuccess on a 202.
     */
    public final String referenceId;
    public final String priceDecimal;
    public final BaseActivity host;
    /**
     * Used twice: as the second argument to onSuccess on a 202, and as the sixth argument to
     * payWithMtn on a 409.
     */
    public final String externalId;
    /**
     * The function passed in must also be an Lambda, or the constructor's cast throws.
     */
    public final Lambda onSuccess;
    // 0 when host is a ClaimInsurancePayViaActivity, 1 when it is a PayViaActivity
    public final int variant;
    public final String accessToken;
    public final String accountHolderIdType;

    /**
     * The arguments after the callback fill, in order, referenceId, externalId,
     * accountHolderIdType, accountHolderId, accessToken, priceDecimal and attempt; swapping two
     * strings at a call site still compiles.
     */
    public MtnRequestToPayResultObserver(PayViaActivity payViaActivity, Function2 function2, String str, String str2, String str3, String str4, String str5, String str6, int i11) {
        this.variant = 1;
        this.host = payViaActivity;
        this.onSuccess = (Lambda) function2;
        this.referenceId = str;
        this.externalId = str2;
        this.accountHolderIdType = str3;
        this.accountHolderId = str4;
        this.accessToken = str5;
        this.priceDecimal = str6;
        this.attempt = i11;
    }

    /**
     * Takes the same argument order as the PayViaActivity constructor; only the host type and the
     * variant value 0 differ.
     */
    public MtnRequestToPayResultObserver(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, Function2 function2, String str, String str2, String str3, String str4, String str5, String str6, int i11) {
        this.variant = 0;
        this.host = claimInsurancePayViaActivity;
        this.onSuccess = (Lambda) function2;
        this.referenceId = str;
        this.externalId = str2;
        this.accountHolderIdType = str3;
        this.accountHolderId = str4;
        this.accessToken = str5;
        this.priceDecimal = str6;
        this.attempt = i11;
    }

    public final void onChanged(Object obj) {
        // Both strings start empty, so a missing error body ends up as "" and is then replaced
        // with "{}".
        String h5 = "";
        String str = "";
        switch (this.variant) {
            case 0:
                // A value that is not a Response throws ClassCastException here, before any null
                // check.
                Response apiResult = (Response) obj;
                int i11 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity)this.host;
                // These checks run before the response is looked at, so a null host or a null
                // stored string (all but referenceId) throws even when the response itself is
                // null.
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                Function2 function2 = (Function2) this.onSuccess;
                String str2 = this.externalId;
                Intrinsics.checkNotNullParameter(str2, "$externalId");
                String str3 = this.accountHolderIdType;
                Intrinsics.checkNotNullParameter(str3, "$accountHolderIdType");
                String str4 = this.accountHolderId;
                Intrinsics.checkNotNullParameter(str4, "$accountHolderId");
                String str5 = this.accessToken;
                Intrinsics.checkNotNullParameter(str5, "$accessToken");
                String str6 = this.priceDecimal;
                Intrinsics.checkNotNullParameter(str6, "$priceDecimal");
                // A null response ends the flow: onSuccess is never called and only a no_response
                // toast remains.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    String string = claimInsurancePayViaActivity.getString(R.string.no_response);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(claimInsurancePayViaActivity, string, 2);
                } else if (apiResult.code() == 202) {
                    function2.invoke(this.referenceId, str2);
                } else if (apiResult.isSuccessful()) {
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    String string2 = claimInsurancePayViaActivity.getString(R.string.waiting_for_payment_confirmation, String.valueOf(apiResult.code()));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // This branch passes 3 to the listener, where the PayViaActivity branch passes
                    // 4.
                    ConfirmClickListener confirmListener = new ConfirmClickListener(3);
                    new WaitingDialog(claimInsurancePayViaActivity, string2, confirmListener);
                } else if (apiResult.code() == 409) {
                    ResponseBody errorBody = apiResult.errorBody();
                    if (errorBody != null) {
                        // An IOException while reading is rethrown unchecked, so it leaves
                        // onChanged instead of falling back to "{}", with the loading dialog still
                        // open.
                        try { h5 = errorBody.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                    }
                    // An empty body becomes "{}" so the parser gets a JSON object. If parsing
                    // still throws, the default-built MtnErrorResponse below is kept, so text()
                    // always has a value.
                    if (h5.length() == 0) {
                        h5 = "{}";
                    }
                    // This default instance stands in whenever the parse throws, and the exception
                    // is dropped.
                    MtnErrorResponse mtnErrorResponse = new MtnErrorResponse();
                    try {
                        Json json = claimInsurancePayViaActivity.getJson();
                        // getClass() on a null Json throws inside the try, so a missing Json
                        // instance also falls back to the default response.
                        json.getClass();
                        mtnErrorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), h5);
                    } catch (Exception e6) {
                    }
                    // The parsed text is only logged; nothing is shown to the user for a conflict.
                    Timber.i("mtnRequestToPay: Conflict: " + mtnErrorResponse.text());
                    // The arguments go back in the order accountHolderIdType, accountHolderId,
                    // accessToken, priceDecimal, attempt, externalId, callback; referenceId is not
                    // passed on.
                    claimInsurancePayViaActivity.payWithMtn(str3, str4, str5, str6, this.attempt, str2, function2);
                } else if (apiResult.code() == 500) {
                    // Unlike the 409 path, this one dismisses the dialog before the error body is
                    // read, so a read failure here leaves no dialog open.
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    ResponseBody errorBody2 = apiResult.errorBody();
                    if (errorBody2 != null) {
                        try { str = errorBody2.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                    }
                    if (str.length() == 0) {
                        str = "{}";
                    }
                    MtnErrorResponse mtnErrorResponse2 = new MtnErrorResponse();
                    try {
                        Json json2 = claimInsurancePayViaActivity.getJson();
                        json2.getClass();
                        mtnErrorResponse2 = (MtnErrorResponse) json2.decodeFromString(MtnErrorResponse.Companion.serializer(), str);
                    } catch (Exception e11) {
                    }
                    // If the body was empty or did not parse, the alert shows text() of the
                    // default-built MtnErrorResponse.
                    CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.alert), mtnErrorResponse2.text(), false, null, null, 60);
                } else {
                    // Any other non-2xx code, for example 400 or 404, gets its message from
                    // errorMessage instead of from a parsed error body.
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.alert), CommonUtilsKt.errorMessage(apiResult), false, null, null, 60);
                }
                // Returning here stops the ClaimInsurancePayViaActivity handling from running on
                // into the default branch.
                return;
            // Any variant other than 0 is handled as a PayViaActivity host. The cast below throws
            // if host is anything else.
            default:
                Response apiResult2 = (Response) obj;
                int i12 = PayViaActivity.DEFAULT_INT;
                PayViaActivity payViaActivity = (PayViaActivity)this.host;
                // As in case 0, the not-null checks on the host and the stored strings run before
                // the response is examined.
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Function2 function22 = (Function2) this.onSuccess;
                String str7 = this.externalId;
                Intrinsics.checkNotNullParameter(str7, "$externalId");
                String str8 = this.accountHolderIdType;
                Intrinsics.checkNotNullParameter(str8, "$accountHolderIdType");
                String str9 = this.accountHolderId;
                Intrinsics.checkNotNullParameter(str9, "$accountHolderId");
                String str10 = this.accessToken;
                Intrinsics.checkNotNullParameter(str10, "$accessToken");
                String str11 = this.priceDecimal;
                Intrinsics.checkNotNullParameter(str11, "$priceDecimal");
                // The steps below mirror case 0 one for one, differing only in the host type and
                // the listener value.
                if (apiResult2 == null) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string3 = payViaActivity.getString(R.string.no_response);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CommonUtilsKt.showToast(payViaActivity, string3, 2);
                } else if (apiResult2.code() == 202) {
                    function22.invoke(this.referenceId, str7);
                } else if (apiResult2.isSuccessful()) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string4 = payViaActivity.getString(R.string.waiting_for_payment_confirmation, String.valueOf(apiResult2.code()));
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // This branch passes 4, against 3 in case 0; it is the only value that differs
                    // between the two success branches.
                    ConfirmClickListener confirmListener2 = new ConfirmClickListener(4);
                    new WaitingDialog(payViaActivity, string4, confirmListener2);
                } else if (apiResult2.code() == 409) {
                    ResponseBody errorBody3 = apiResult2.errorBody();
                    // This branch reads into its own local h11 rather than the shared h5 that case
                    // 0 uses.
                    String h11 = "";
                    if (errorBody3 != null) {
                        try { h11 = errorBody3.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                    }
                    if (h11.length() == 0) {
                        h11 = "{}";
                    }
                    MtnErrorResponse mtnErrorResponse3 = new MtnErrorResponse();
                    try {
                        Json json3 = payViaActivity.getJson();
                        json3.getClass();
                        mtnErrorResponse3 = (MtnErrorResponse) json3.decodeFromString(MtnErrorResponse.Companion.serializer(), h11);
                    } catch (Exception e12) {
                    }
                    Timber.i("mtnRequestToPay: Conflict: " + mtnErrorResponse3.text());
                    // As in the other branch, the loading dialog stays open while payWithMtn sends
                    // a repeat request with the same attempt value.
                    payViaActivity.payWithMtn(str8, str9, str10, str11, this.attempt, str7, function22);
                } else if (apiResult2.code() == 500) {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    ResponseBody errorBody4 = apiResult2.errorBody();
                    if (errorBody4 != null) {
                        // The body is read into the shared str, which case 0's 500 path also uses;
                        // only one branch runs per call, so the two never mix.
                        try { str = errorBody4.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                    }
                    // Same substitution as above: an empty or missing body parses as "{}".
                    String str12 = str.length() != 0 ? str : "{}";
                    MtnErrorResponse mtnErrorResponse4 = new MtnErrorResponse();
                    try {
                        Json json4 = payViaActivity.getJson();
                        json4.getClass();
                        mtnErrorResponse4 = (MtnErrorResponse) json4.decodeFromString(MtnErrorResponse.Companion.serializer(), str12);
                    } catch (Exception e13) {
                    }
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.alert), mtnErrorResponse4.text(), false, null, null, 60);
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    // errorMessage receives the whole Response; no error body parsing happens on
                    // this path.
                    CommonUtilsKt.showSimpleAlertDialog(payViaActivity, payViaActivity.getString(R.string.alert), CommonUtilsKt.errorMessage(apiResult2), false, null, null, 60);
                }
                return;
        }
    }
}
