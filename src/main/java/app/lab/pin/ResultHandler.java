/*
 * Runs one-argument callbacks for several screens: the kind field chooses the body, and target
 * holds the screen object it acts on. Kind 0 handles a pin-lab click, kind 6 handles an
 * add-insurance response, and kinds 1, 4 and the default branch each handle a lab payment response
 * for a different activity. Each response branch first hides the loading indicator, then either
 * confirms success or shows an error; every branch returns Unit.
 */
package app.lab.pin;

import app.support.CommonUtilsKt;

import app.ui.callbacks3.ActivityLambda;

import app.payment.callbacks.LabPaymentFinishAction;
import app.payment.callbacks2.PayResultFinishAction;

import app.consultation3.ActionDialog;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import android.content.Intent;

import com.ixrevio.entities.insurance.addMyInsurance.AddInsuranceResponse;
import com.ixrevio.entities.insurance.addMyInsurance.AddInsuranceResponseData;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import androidx.activity.result.ActivityResultLauncher;

// Several one-argument lambdas share this class; kind selects the body. The library-internal
// kinds of this R8-merged class stand in ResultHandlerLibraryCases.
public final class ResultHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction. It must match target's type, because each case casts target and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The screen the chosen case acts on: a PopularLabTestsFragment, a payment activity or an
     * AddInsuranceActivity, depending on kind.
     */
    public final Object target;

    public ResultHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Used by the payment cases; it stays null unless a response body supplies a message.
        String bodyMessage = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The item must be non-null; checkNotNullParameter throws otherwise.
                PinLab item = (PinLab) o;
                Intrinsics.checkNotNullParameter(item, "item");
                boolean other = item.isOther();
                PopularLabTestsFragment fragment = (PopularLabTestsFragment) target;
                // The "other" entry runs the fragment's adapterHost action; a normal lab opens
                // PopularLabTestsCheckoutActivity with the item under "model". If adapterHost or
                // the launcher is null, the click does nothing.
                if (other) {
                    ActivityLambda adapterHost = fragment.adapterHost;
                    if (adapterHost != null) {
                        adapterHost.invoke();
                    }
                } else {
                    ActivityResultLauncher<Intent> activityLauncher = fragment.activityLauncher;
                    if (activityLauncher != null) {
                        Intent intent = new Intent(fragment.requireContext(), PopularLabTestsCheckoutActivity.class);
                        intent.putExtra("model", item);
                        activityLauncher.launch(intent, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Response response = (Response) o;
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) target;
                // The indicator is hidden before any outcome, on success and on failure alike.
                CommonUtilsKt.hideLoading(activity);
                PaymentLaboratoryResponse body;
                // Success needs all four: a response, an HTTP 2xx result, a body, and status 200
                // inside it; only then is the ActionDialog built with LabPaymentFinishAction and
                // the parsed body.
                if (response != null && response.isSuccessful() && (body = (PaymentLaboratoryResponse) response.body()) != null
                        && body.getStatus() == 200) {
                    new ActionDialog(activity, new LabPaymentFinishAction(activity, body));
                } else if (response != null && !response.isSuccessful()) {
                    String error = response.message();
                    Intrinsics.checkNotNullExpressionValue(error, "message(...)");
                    CommonUtilsKt.showMessage(activity, error, 2);
                } else {
                    // Reached with a null response, or with a 2xx response whose body is null or
                    // has a status other than 200.
                    if (response != null) {
                        PaymentLaboratoryResponse body1 = (PaymentLaboratoryResponse) response.body();
                        if (body1 != null) {
                            bodyMessage = body1.getMessage();
                        }
                    }
                    String error = (bodyMessage == null ? "" : bodyMessage);
                    // An empty or absent body message falls back to a string resource; e.g. a 2xx
                    // body with status 500 and message "" shows the fallback, while a non-empty
                    // message is shown as is.
                    if (error.length() == 0) {
                        error = activity.getString(2131953103);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    }
                    CommonUtilsKt.showMessage(activity, error, 2);
                }
                return Unit.INSTANCE;
            }
            // This follows the same success and error rules as case 1, for
            // ClaimPromoCodePayActivity, with PayResultFinishAction kind 0.
            case 4: {
                Response response = (Response) o;
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) target;
                CommonUtilsKt.hideLoading(activity);
                PaymentLaboratoryResponse body;
                if (response != null && response.isSuccessful() && (body = (PaymentLaboratoryResponse) response.body()) != null
                        && body.getStatus() == 200) {
                    // Unlike case 1, the finish action gets the whole response rather than the
                    // parsed body.
                    new ActionDialog(activity, new PayResultFinishAction(0, activity, response));
                } else if (response != null && !response.isSuccessful()) {
                    String error = response.message();
                    Intrinsics.checkNotNullExpressionValue(error, "message(...)");
                    CommonUtilsKt.showMessage(activity, error, 2);
                } else {
                    if (response != null) {
                        PaymentLaboratoryResponse body1 = (PaymentLaboratoryResponse) response.body();
                        if (body1 != null) {
                            bodyMessage = body1.getMessage();
                        }
                    }
                    String error = (bodyMessage == null ? "" : bodyMessage);
                    if (error.length() == 0) {
                        error = activity.getString(2131953103);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    }
                    CommonUtilsKt.showMessage(activity, error, 2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Response response = (Response) o;
                AddInsuranceActivity activity = (AddInsuranceActivity) target;
                CommonUtilsKt.hideLoading(activity);
                // Every outcome ends with finish; only a 2xx body with status 200 also sets
                // RESULT_OK (-1) with the new data under "new_data".
                if (response == null) {
                    // A null response shows the fallback string resource as a toast.
                    String string = activity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, true, true);
                    activity.finish();
                } else if (response.isSuccessful()) {
                    AddInsuranceResponse body = (AddInsuranceResponse) response.body();
                    // A 2xx response without a body shows the HTTP status message.
                    if (body == null) {
                        String error = response.message();
                        Intrinsics.checkNotNullExpressionValue(error, "message(...)");
                        CommonUtilsKt.showToast(activity, error, true, true);
                        activity.finish();
                    } else if (body.getStatus() == 200) {
                        AddInsuranceResponseData addInsuranceResponseData = body.getAddInsuranceResponseData();
                        activity.setResult(-1, new Intent().putExtra("new_data", addInsuranceResponseData));
                        String string = activity.getString(2131952393);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showToast(activity, string, true, true);
                        activity.finish();
                    } else {
                        // A non-200 status shows the body's own message unchanged.
                        CommonUtilsKt.showToast(activity, body.getMessage(), true, true);
                        activity.finish();
                    }
                } else {
                    // A non-2xx response shows the HTTP status message.
                    String error = response.message();
                    Intrinsics.checkNotNullExpressionValue(error, "message(...)");
                    CommonUtilsKt.showToast(activity, error, true, true);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Every kind not listed above is handled as a ClaimInsurancePayViaActivity payment. It
            // follows the same rules as case 1, with PayResultFinishAction kind 2.
            default: {
                Response response = (Response) o;
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) target;
                CommonUtilsKt.hideLoading(activity);
                PaymentLaboratoryResponse body;
                if (response != null && response.isSuccessful() && (body = (PaymentLaboratoryResponse) response.body()) != null
                        && body.getStatus() == 200) {
                    // As in case 4, the whole response, not the parsed body, goes to the finish
                    // action.
                    new ActionDialog(activity, new PayResultFinishAction(2, activity, response));
                } else if (response != null && !response.isSuccessful()) {
                    String error = response.message();
                    Intrinsics.checkNotNullExpressionValue(error, "message(...)");
                    CommonUtilsKt.showMessage(activity, error, 2);
                } else {
                    if (response != null) {
                        PaymentLaboratoryResponse body1 = (PaymentLaboratoryResponse) response.body();
                        if (body1 != null) {
                            bodyMessage = body1.getMessage();
                        }
                    }
                    String error = (bodyMessage == null ? "" : bodyMessage);
                    // Same fallback as case 1: an empty body message is replaced by the string
                    // resource.
                    if (error.length() == 0) {
                        error = activity.getString(2131953103);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    }
                    CommonUtilsKt.showMessage(activity, error, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
