/*
 * Reacts to the outcome of several network requests and picks its case from kind. The cases are an
 * add-anonymous result for ImagePickerDialog; payment confirmations for the promo-code, SolbeTia
 * and insurance claim screens; and, for kind 3 or any other unmatched kind, an access token that
 * starts an Orange payment init. The Response cases share one shape: a null Response shows the
 * internal_errors string, an unsuccessful HTTP call shows the Response's message, a body status
 * other than 200 shows the body's message, and only status 200 moves on through the callback held
 * in argument. The cases differ in what happens to the screen on failure.
 */
package app.comment.ui;

import app.callbacks2.BaseActivity;
import app.solbetia.payment.OrangePayLauncher;
import app.payment.PaymentRepository;
import app.insurance.payment.OrangeInitHandler;
import app.insurance.payment.PaymentPollingCallback;
import app.support.CommonUtilsKt;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.anonymous.AddAnonymousData;
import com.ixrevio.entities.anonymous.AddAnonymousResponse;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.CoroutineLiveDataKt;
import retrofit2.Response;
import okio.ByteString;

/**
 * One-argument callback whose behaviour depends on kind. Target and argument are cast per case, so
 * each constructor must pass the types its case expects. Kind 5 and above fall to the default
 * case.
 * The library-internal cases of this R8-merged class stand in ResultHandlerLibraryCases.
 */
public final class ResultHandler extends Lambda implements Function1 {
    /**
     * Selects the case in invoke; the two typed constructors fix it at 4 and 1, while the general
     * constructor accepts any value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 4, the insurance claim case that keeps the activity open on failure.
     */
    public ResultHandler(ClaimInsurancePayViaActivity activity, Function0 callback) {
        super(1);
        this.kind = 4;
        this.target = activity;
        // The cast requires the callback to be a Lambda subclass, even though it is stored as
        // Object.
        this.argument = (Lambda) callback;
    }

    /**
     * Fixes kind 1, the promo-code case that finishes the activity on failure.
     */
    public ResultHandler(ClaimPromoCodePayActivity activity, Function0 callback) {
        super(1);
        this.kind = 1;
        this.target = activity;
        this.argument = (Lambda) callback;
    }

    /**
     * The caller must pair kind with matching target and argument types; for example, kind 0 needs
     * an ImagePickerDialog and an AnonymousDataHandler. A mismatch only fails, as
     * ClassCastException, when invoke runs.
     */
    public ResultHandler(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        Object arg = this.argument;
        switch (this.kind) {
            case 0:
                Response result = (Response) obj;
                ImagePickerDialog dialog = (ImagePickerDialog) target;
                View progressContainer = dialog.progressContainer;
                if (progressContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flDaaProgress");
                    throw null;
                }
                // 8 is View.GONE, so the progress overlay is hidden before any outcome is handled
                // and never stays up after a reply.
                progressContainer.setVisibility(8);
                BaseActivity activity = dialog.activity;
                // A null Response shows the generic internal_errors string, and the dialog stays
                // open.
                if (result == null) {
                    String string = activity.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string, true, true);
                } else if (result.isSuccessful()) {
                    // A successful response with no body is replaced by a default
                    // AddAnonymousResponse, so the status check below reads an object rather than
                    // null.
                    AddAnonymousResponse response = (AddAnonymousResponse) result.body();
                    if (response == null) {
                        response = new AddAnonymousResponse();
                    }
                    // Only status 200 hands the data on; AnonymousDataHandler then updates app
                    // state, runs onSuccess and dismisses the dialog.
                    if (response.getStatus() == 200) {
                        AddAnonymousData anonymousData = response.getData();
                        ((AnonymousDataHandler) arg).invoke(anonymousData);
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                    }
                } else {
                    // For an unsuccessful call this is the HTTP status message of the Response,
                    // not a message from the body.
                    String message = result.message();
                    Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                    CommonUtilsKt.showMessage(activity, message, true, true);
                }
                return Unit.INSTANCE;
            case 1:
                Response result1 = (Response) obj;
                ClaimPromoCodePayActivity activity2 = (ClaimPromoCodePayActivity) target;
                // In the promo-code case every failure both toasts and finishes the activity; only
                // status 200 keeps it open and runs the callback.
                if (result1 == null) {
                    String string2 = activity2.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showToast(activity2, string2, 2);
                    activity2.finish();
                } else if (result1.isSuccessful()) {
                    // Unlike case 0, a missing body is reported with the Response's own message
                    // rather than replaced by a default.
                    BaseResponse response2 = (BaseResponse) result1.body();
                    if (response2 == null) {
                        String message2 = result1.message();
                        Intrinsics.checkNotNullExpressionValue(message2, "message(...)");
                        CommonUtilsKt.showToast(activity2, message2, 2);
                        activity2.finish();
                    } else if (response2.getStatus() == 200) {
                        ((Function0) arg).invoke();
                    } else {
                        CommonUtilsKt.showToast(activity2, response2.getMessage(), 2);
                        activity2.finish();
                    }
                } else {
                    String message3 = result1.message();
                    Intrinsics.checkNotNullExpressionValue(message3, "message(...)");
                    CommonUtilsKt.showToast(activity2, message3, 2);
                    activity2.finish();
                }
                return Unit.INSTANCE;
            case 2:
                Response result2 = (Response) obj;
                SolbeTiaPaymentActivity activity3 = (SolbeTiaPaymentActivity) target;
                // Handled the same way as kind 1, except that success launches the
                // OrangePayLauncher held in argument.
                if (result2 == null) {
                    String string3 = activity3.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CommonUtilsKt.showToast(activity3, string3, 2);
                    activity3.finish();
                } else if (result2.isSuccessful()) {
                    BaseResponse response3 = (BaseResponse) result2.body();
                    if (response3 == null) {
                        String message4 = result2.message();
                        Intrinsics.checkNotNullExpressionValue(message4, "message(...)");
                        CommonUtilsKt.showToast(activity3, message4, 2);
                        activity3.finish();
                    } else if (response3.getStatus() == 200) {
                        ((OrangePayLauncher) arg).invoke();
                    } else {
                        CommonUtilsKt.showToast(activity3, response3.getMessage(), 2);
                        activity3.finish();
                    }
                } else {
                    String message5 = result2.message();
                    Intrinsics.checkNotNullExpressionValue(message5, "message(...)");
                    CommonUtilsKt.showToast(activity3, message5, 2);
                    activity3.finish();
                }
                return Unit.INSTANCE;
            case 4:
                Response result3 = (Response) obj;
                ClaimInsurancePayViaActivity activity4 = (ClaimInsurancePayViaActivity) target;
                // Here failures dismiss the activity's dialog and toast but leave the activity
                // open; on status 200 the dialog stays up while the callback continues.
                if (result3 == null) {
                    CommonUtilsKt.dismissActivityDialog(activity4);
                    String string5 = activity4.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    CommonUtilsKt.showToast(activity4, string5, 2);
                } else if (result3.isSuccessful()) {
                    BaseResponse response4 = (BaseResponse) result3.body();
                    if (response4 == null) {
                        CommonUtilsKt.dismissActivityDialog(activity4);
                        String message6 = result3.message();
                        Intrinsics.checkNotNullExpressionValue(message6, "message(...)");
                        CommonUtilsKt.showToast(activity4, message6, 2);
                    } else if (response4.getStatus() == 200) {
                        ((Function0) arg).invoke();
                    } else {
                        CommonUtilsKt.dismissActivityDialog(activity4);
                        CommonUtilsKt.showToast(activity4, response4.getMessage(), 2);
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(activity4);
                    String message7 = result3.message();
                    Intrinsics.checkNotNullExpressionValue(message7, "message(...)");
                    CommonUtilsKt.showToast(activity4, message7, 2);
                }
                return Unit.INSTANCE;
            default:
                // obj must be a non-null access token String, and argument the selected
                // PaymentNumber.
                String accessToken = (String) obj;
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                PaymentNumber selectedPaymentNumber = (PaymentNumber) arg;
                InsuranceProductPaymentActivity activity5 = (InsuranceProductPaymentActivity) target;
                // Built before the request and handed to OrangeInitHandler together with the
                // X-Auth value.
                PaymentPollingCallback pollCallback = new PaymentPollingCallback(activity5, accessToken, selectedPaymentNumber);
                int pollIntervalMs = InsuranceProductPaymentActivity.requestCode;
                activity5.getClass();
                ByteString kit = ByteString.EMPTY;
                // Encoded credentials sent as the X-Auth token
                String orangeXToken = ByteString.encodeString("API_USER:API_PASSWORD", Charsets.ISO_8859_1).base64();
                activity5.getPaymentViewModel();
                // For the token abc the header is Bearer abc.
                String authHeader = "Bearer ".concat(accessToken);
                Intrinsics.checkNotNullParameter(authHeader, "authorization");
                Intrinsics.checkNotNullParameter(orangeXToken, "xAuthToken");
                // Each invoke issues a new init request and registers a new observer scoped to
                // activity5's lifecycle, so invoking twice gives two requests and two observers.
                LiveData liveData = PaymentRepository.orangeMpInit(authHeader, orangeXToken);
                OrangeInitHandler stateHandler = new OrangeInitHandler(activity5, pollCallback, orangeXToken);
                liveData.observe(activity5, new InsuranceProductPaymentActivity.CallbackObserver(stateHandler));
                return Unit.INSTANCE;
        }
    }
}
