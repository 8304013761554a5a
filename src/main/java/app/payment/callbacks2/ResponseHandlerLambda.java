/*
 * For a lab-payment response, it runs the stored Function0 only when the call succeeds with body
 * status 200. Otherwise it dismisses the loading dialog and, where there is a message, shows it in
 * a toast; only a missing body also finishes the activity. For a picked image, it stores the Uri
 * on the PrescriptionDetailActivity and swaps the placeholder for the preview. target holds the
 * Function0 or the dialog binding, and context holds the matching activity, so each must suit the
 * kind.
 */
package app.payment.callbacks2;

import app.ui.binding.InsurancePartnerDialogBinding;

import android.content.Context;
import android.net.Uri;


import app.support.CommonUtilsKt;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/**
 * Function1 dispatched on kind: 0 handles a lab-payment response, 1 shows a picked image; any
 * other kind does nothing here.
 * The library-internal cases of this R8-merged class stand in ResponseHandlerLambdaLibraryCases.
 */
public final class ResponseHandlerLambda extends Lambda implements Function1 {
    public final int kind;
    public final Context context;
    public final Object target;

    /**
     * Fixes kind 0; target must be the Function0 run on success.
     */
    public ResponseHandlerLambda(ClaimPromoCodePayActivity claimPromoCodePayActivity, Function0 function0) {
        super(1);
        this.kind = 0;
        this.context = claimPromoCodePayActivity;
        this.target = function0;
    }

    /**
     * Argument order is context, target, kind. For kind 1, context must be a
     * PrescriptionDetailActivity and target an InsurancePartnerDialogBinding.
     */
    public ResponseHandlerLambda(Context context, Object obj, int i) {
        super(1);
        this.kind = i;
        this.context = context;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Response apiResult = (Response) obj;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.context;
                // A null response only dismisses the dialog, with no message, and leaves the
                // activity open.
                if (apiResult != null) {
                    if (apiResult.isSuccessful()) {
                        PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                        if (paymentLaboratoryResponse == null) {
                            CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                            String strMessage = apiResult.message();
                            Intrinsics.checkNotNullExpressionValue(strMessage, "message(...)");
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, strMessage, 2);
                            claimPromoCodePayActivity.finish();
                        } else if (paymentLaboratoryResponse.getStatus() == 200) {
                            ((Function0) this.target).invoke();
                        } else {
                            // A body status other than 200 shows the server message but keeps the
                            // activity open, unlike ResultCallbackLambda, which finishes it.
                            CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                            CommonUtilsKt.showToast(claimPromoCodePayActivity, paymentLaboratoryResponse.getMessage(), 2);
                        }
                    } else {
                        // An HTTP failure shows the status message in a toast and also keeps the
                        // activity open.
                        CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                        String strMessage2 = apiResult.message();
                        Intrinsics.checkNotNullExpressionValue(strMessage2, "message(...)");
                        CommonUtilsKt.showToast(claimPromoCodePayActivity, strMessage2, 2);
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                ((PrescriptionDetailActivity) this.context).fileUri = uri;
                InsurancePartnerDialogBinding insurancePartnerDialogBinding = (InsurancePartnerDialogBinding) this.target;
                // The binding holds the preview image as iconView, its card as touchArea and the
                // placeholder as inputLayout.
                insurancePartnerDialogBinding.iconView.setImageURI(uri);
                // 0 and 8 are View.VISIBLE and View.GONE, so the preview card shows and the
                // placeholder leaves the layout.
                insurancePartnerDialogBinding.touchArea.setVisibility(0);
                insurancePartnerDialogBinding.inputLayout.setVisibility(8);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
