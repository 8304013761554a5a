/*
 * Callback taking one argument whose kind picks the screen and the handling. Kind 0 opens the
 * insurance partner dialog on the lab order screen, 2 handles a promo-code lab payment response, 3
 * acts on the microphone permission result for an incoming call, and 5 starts an image pick from
 * settings. Any other kind handles a lab payment response on PayViaActivity. owner is cast to the
 * matching screen type in each case, so kind and owner must agree, and every case returns Unit.
 */
package extras;

import android.content.Intent;
import android.os.Parcelable;

import retrofit2.Response;

import com.ixrevio.R;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;




import app.home.SettingsFragment;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.support.CommonUtilsKt;



import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MultiHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public MultiHandler(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the default case fills this, from a failed response's message.
        String str = null;
        Object owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ArrayList partners = (ArrayList) arg;
                LabOrderDetailActivity labOrderDetailActivity = (LabOrderDetailActivity) owner;
                // Picking a partner runs MultiActionLambda kind 0, which starts checkout with that
                // partner. The dialog's other action runs MultiThunk kind 0, which starts checkout
                // with null partner data.
                new InsurancePartnerDialog(labOrderDetailActivity, partners, new MultiActionLambda(labOrderDetailActivity, 0), new MultiThunk(labOrderDetailActivity, 0)).show();
                return unit;
            case 2:
                Response apiResult = (Response) arg;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) owner;
                CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                if (apiResult == null) {
                    String errorText = claimPromoCodePayActivity.getString(R.string.something_went_wrong);
                    CommonUtilsKt.displayMessage(claimPromoCodePayActivity, errorText, 2);
                } else if (apiResult.isSuccessful()) {
                    PaymentLaboratoryResponse paymentLaboratoryResponse = (PaymentLaboratoryResponse) apiResult.body();
                    // A missing body is replaced by a new empty response, so the status check
                    // below runs on that object instead of failing on null.
                    if (paymentLaboratoryResponse == null) {
                        paymentLaboratoryResponse = new PaymentLaboratoryResponse();
                    }
                    if (paymentLaboratoryResponse.getStatus() == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("labData", claimPromoCodePayActivity.labOrder);
                        // Unlike the default case, only the inner response data goes into
                        // paymentData, and the lab order goes in as labData.
                        intent.putExtra("paymentData", paymentLaboratoryResponse.getPaymentLaboratoryResponseData());
                        String title = claimPromoCodePayActivity.getString(R.string.activity_claim_success_title);
                        String description = claimPromoCodePayActivity.getString(R.string.activity_claim_success_description);
                        ClaimPromoCodePayActivity.showPaymentResultDialog(claimPromoCodePayActivity, title, description, intent);
                    } else {
                        CommonUtilsKt.displayMessage(claimPromoCodePayActivity, paymentLaboratoryResponse.getMessage(), 2);
                    }
                } else {
                    String errorMessage = apiResult.message();
                    CommonUtilsKt.displayMessage(claimPromoCodePayActivity, errorMessage, 2);
                }
                return unit;
            case 3:
                Boolean granted = (Boolean) arg;
                InComingCallActivity inComingCallActivity = (InComingCallActivity) owner;
                // On grant, the loading view is shown before the acceptance is sent. On denial,
                // the microphone-permission message is shown instead.
                if (granted.booleanValue()) {
                    CommonUtilsKt.showActivityLoading(inComingCallActivity, null, 0.0f, 3);
                    InComingCallActivity.sendCallAccepted(inComingCallActivity);
                } else {
                    String string = inComingCallActivity.getString(R.string.microphone_permission_required);
                    CommonUtilsKt.showMessage(inComingCallActivity, string, true, true);
                }
                return unit;
            case 5:
                Function1 imageCallback = (Function1) arg;
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                // The callback is stored on the fragment first. With a null launcher it is still
                // stored, but no picker opens.
                settingsFragment.cropCallback = imageCallback;
                ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = settingsFragment.captureImageLauncher;
                if (pickImageLauncher != null) {
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // The request limits the picker to images only.
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                    pickImageLauncher.launch(request, null);
                }
                return unit;
            default:
                Response payResult = (Response) arg;
                PayViaActivity payViaActivity = (PayViaActivity) owner;
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                PaymentLaboratoryResponse response;
                // Success needs a non-null response, HTTP success, a non-null body and body status
                // 200. Here the whole body goes into paymentData.
                if (payResult != null && payResult.isSuccessful() && (response = (PaymentLaboratoryResponse) payResult.body()) != null
                        && response.getStatus() == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", payViaActivity.labData);
                    intent.putExtra("paymentData", (Parcelable) payResult.body());
                    String title = payViaActivity.getString(R.string.activity_claim_success_title);
                    String description = payViaActivity.getString(R.string.activity_claim_success_description);
                    payViaActivity.showPaymentResultDialog(title, description, false, intent);
                } else if (payResult != null && !payResult.isSuccessful()) {
                    String errorMessage = payResult.message();
                    CommonUtilsKt.displayMessage(payViaActivity, errorMessage, 2);
                } else {
                    if (payResult != null) {
                        PaymentLaboratoryResponse failedResponse = (PaymentLaboratoryResponse) payResult.body();
                        if (failedResponse != null) {
                            str = failedResponse.getMessage();
                        }
                    }
                    String message = (str == null ? "" : str);
                    if (message.length() == 0) {
                        message = payViaActivity.getString(R.string.something_went_wrong);
                    }
                    CommonUtilsKt.displayMessage(payViaActivity, message, 2);
                }
                return unit;
        }
    }
}
