/*
 * Handles the response to a request-to-pay call and keeps every request argument so it can resend
 * the request. A null response shows the timed-out message. Status 202 passes mobileNumber and
 * reference to the callback, and any other 2xx closes the dialog and shows a WaitingDialog with
 * the code. A 409 decodes the error body only to log it, then calls submitMtnPayment again with
 * the same arguments and callback. A 500 alerts with the decoded error text, and every other code
 * alerts with errorMessage.
 */
package app.payment.callbacks2;

import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class MtnRequestToPayCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    /**
     * Called only on 202, with (mobileNumber, reference). It is passed unchanged into the
     * resubmission, so a resent request ends the same way.
     */
    private final Function2 callback;
    private final String mobileNumber;
    private final String reference;
    private final String accountHolderId;
    private final String accountHolderIdType;
    private final String currency;
    private final String note;
    /**
     * The amount and the account, currency and note fields are used here only to rebuild the
     * request on 409.
     */
    private final int amount;

    public MtnRequestToPayCallback(ClaimPromoCodePayActivity activity,
                                   Function2<? super String, ? super String, Unit> callback,
                                   String mobileNumber,
                                   String reference,
                                   String accountHolderId,
                                   String accountHolderIdType,
                                   String currency,
                                   String note,
                                   int amount) {
        super(1);
        this.activity = activity;
        this.callback = callback;
        this.mobileNumber = mobileNumber;
        this.reference = reference;
        this.accountHolderId = accountHolderId;
        this.accountHolderIdType = accountHolderIdType;
        this.currency = currency;
        this.note = note;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String msg = activity.getString(R.string.request_timed_out);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            CommonUtilsKt.showMessage(activity, msg, 2);
        } else {
            MtnErrorResponse errorResponse;
            // Must come before isSuccessful: 202 is inside 200–299, so swapping the order would
            // send it to the accepted-dialog branch.
            if (apiResult.code() == 202) {
                callback.invoke(mobileNumber, reference);
            } else if (apiResult.isSuccessful()) {
                CommonUtilsKt.dismissActivityDialog(activity);
                // The code is shown as text; a 200 reply is formatted with "200".
                String msg = activity.getString(R.string.locale_mtn_accepted, String.valueOf(apiResult.code()));
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                ConfirmClickListener listener = new ConfirmClickListener(1);
                new WaitingDialog(activity, msg, listener);
            } else if (apiResult.code() == 409) {
                ResponseBody errorBody = apiResult.errorBody();
                String errorBodyString; try { errorBodyString = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                errorBodyString = errorBodyString.length() == 0 ? "{}" : errorBodyString;

                try {
                    Json json = activity.getJson();
                    errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorBodyString);
                } catch (Exception e) {
                    errorResponse = new MtnErrorResponse();
                }

                // On this path the decoded error text is only logged, never shown.
                Timber.i("mtnRequestToPay: Conflict: " + errorResponse.text());
                // The resent request delivers its result to a new callback of this kind, so each
                // further 409 starts the cycle again.
                ClaimPromoCodePayActivity.submitMtnPayment(activity, accountHolderId, 
                    accountHolderIdType, currency, note, amount, reference, callback);
            } else if (apiResult.code() == 500) {
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody errorBody = apiResult.errorBody();
                // Same body handling as for 409: one read, an unchecked rethrow on IOException,
                // and "{}" for an empty body.
                String errorBodyString; try { errorBodyString = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                errorBodyString = errorBodyString.length() == 0 ? "{}" : errorBodyString;

                try {
                    Json json = activity.getJson();
                    errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorBodyString);
                } catch (Exception e) {
                    // A decode failure falls back to a default error object, so the alert below
                    // always has text.
                    errorResponse = new MtnErrorResponse();
                }

                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    errorResponse.text(),
                    false,
                    null, null, 60
                );
            } else {
                // Any remaining non-2xx code, such as 400 or 403, gets the generic error text.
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
        return Unit.INSTANCE;
    }
}
