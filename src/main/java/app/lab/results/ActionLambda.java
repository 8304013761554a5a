/*
 * A Kotlin one-argument function whose invoke branches on kind. Kind 0 reports a download error on
 * the lab results screen, and kind 4 handles a promo-code payment response. Every other kind
 * handles an insurance-claim payment response. Both payment branches first dismiss the activity's
 * progress dialog. They then either open an ActionDialog with a PayResultFinishAction, or show a
 * toast carrying the HTTP message, the server message or a fallback string. The owner must match
 * the type its kind expects, because it is cast on every call.
 */
package app.lab.results;

import app.consultation3.ActionDialog;
import app.payment.callbacks2.PayResultFinishAction;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import kotlin.jvm.functions.Function1;
import com.downloader.Error;
import retrofit2.Response;

/**
 * Shared one-argument callback; {@code kind} selects which callback runs.
 */
public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Only 0 and 4 have their own branches. Any other value reaches the insurance-claim branch.
     */
    public final int kind;
    public final Object owner;

    public ActionLambda(Object owner, int kind) {
        // Declares arity 1 to the Kotlin Lambda base class.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Error error = (Error) o;
                    LabResultsActivity activity = (LabResultsActivity) owner;
                    // The message is a resource string, then a space, then the Error's string
                    // form. The activity's dialog is dismissed right after.
                    CommonUtilsKt.showMessage(activity, activity.getString(2131952145) + " " + error, false, false);
                    CommonUtilsKt.dismissActivityDialog(activity);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Response result = (Response) o;
                    ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) owner;
                    CommonUtilsKt.dismissActivityDialog(activity);
                    PaymentLaboratoryResponse response;
                    // Success needs all three conditions: an HTTP 2xx response, a non-null body,
                    // and status 200 inside the body. An HTTP 200 whose body carries status 400
                    // goes to the last branch.
                    if (result != null && result.isSuccessful() && (response = (PaymentLaboratoryResponse) result.body()) != null
                            && response.getStatus() == 200) {
                        new ActionDialog(activity, new PayResultFinishAction(0, activity, result));
                    } else if (result != null && !result.isSuccessful()) {
                        // On an HTTP failure the toast shows the response's HTTP status message.
                        String text = result.message();
                        Intrinsics.checkNotNullExpressionValue(text, "message(...)");
                        CommonUtilsKt.showToast(activity, text, 2);
                    } else {
                        // Reached for a null result, or a 2xx response whose body is null or has a
                        // non-200 status. An empty or missing body message falls back to a
                        // resource string.
                        PaymentLaboratoryResponse body;
                        String message;
                        if (result != null && (body = (PaymentLaboratoryResponse) result.body()) != null) {
                            message = body.getMessage();
                        } else {
                            message = null;
                        }
                        String text = (message == null ? "" : message);
                        if (text.length() == 0) {
                            text = activity.getString(2131953103);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        }
                        CommonUtilsKt.showToast(activity, text, 2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Response result = (Response) o;
                    ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) owner;
                    CommonUtilsKt.dismissActivityDialog(activity);
                    PaymentLaboratoryResponse response;
                    if (result != null && result.isSuccessful() && (response = (PaymentLaboratoryResponse) result.body()) != null
                            && response.getStatus() == 200) {
                        // Same flow as kind 4, except the finish action is built with 2 and this
                        // insurance activity.
                        new ActionDialog(activity, new PayResultFinishAction(2, activity, result));
                    } else if (result != null && !result.isSuccessful()) {
                        String text = result.message();
                        Intrinsics.checkNotNullExpressionValue(text, "message(...)");
                        CommonUtilsKt.showToast(activity, text, 2);
                    } else {
                        PaymentLaboratoryResponse body;
                        String message;
                        if (result != null && (body = (PaymentLaboratoryResponse) result.body()) != null) {
                            message = body.getMessage();
                        } else {
                            message = null;
                        }
                        String text = (message == null ? "" : message);
                        if (text.length() == 0) {
                            text = activity.getString(2131953103);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        }
                        CommonUtilsKt.showToast(activity, text, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
