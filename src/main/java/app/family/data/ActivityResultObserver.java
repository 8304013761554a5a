/*
 * Carries LiveData results back into one of two screens. For kind 0, FamilyMemberLoader registers
 * it on the profile-image download, and a non-null File is stored in the add-member view model's
 * photoData. For any other kind, a retrofit payment response becomes a toast on failure. On
 * success, it becomes a success dialog that carries an Intent with the consultation data. Both
 * fields are fixed at construction, and each emission re-casts owner to the screen for its branch.
 */
package app.family.data;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PendingStatus;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * One observer class serves two sources, chosen by kind. Kind 0 expects a File for
 * AddFamilyMemberActivity, and any other value a retrofit Response for PayViaActivity; kind 1 (a
 * Boolean for androidx.biometric's l_2) is in ActivityResultObserverLibraryCases, out of the build.
 * If owner and value do not match the kind, the casts throw.
 */
public final class ActivityResultObserver implements Observer {
    public final int kind;
    /**
     * Held by a strong reference for as long as this observer stays registered; it is cast to the
     * matching screen on each emission.
     */
    public final Object owner;

    public ActivityResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) owner;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                // A null file leaves photoData at its previous value instead of clearing it.
                if (file != null) {
                    int defaultValue = AddFamilyMemberActivity.DEFAULT_VALUE;
                    addFamilyMemberActivity.getViewModel().photoData.setValue(file);
                }
                return;
            }
            default: {
                Response response = (Response) obj;
                int defaultValue = PayViaActivity.DEFAULT_VALUE;
                PayViaActivity payViaActivity = (PayViaActivity) owner;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                // Dismissed before any branching, so all three outcomes below, including a null
                // response, end the loading state.
                CommonUtilsKt.hideProgress(payViaActivity);
                if (response == null) {
                    String noResponseText = payViaActivity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(noResponseText, "getString(...)");
                    CommonUtilsKt.showToast(payViaActivity, noResponseText, 2);
                } else if (response.isSuccessful()) {
                    // An HTTP success with an empty body is swapped for a default-constructed
                    // response, so the result then rests on the status that object reports.
                    PaymentConsultationResponse paymentConsultationResponse = (PaymentConsultationResponse) response.body();
                    if (paymentConsultationResponse == null) {
                        paymentConsultationResponse = new PaymentConsultationResponse();
                    }
                    // The body's own status decides success here, separate from the HTTP code; any
                    // other value toasts the body's message.
                    if (paymentConsultationResponse.getStatus() == 200) {
                        String mainCategoryId = payViaActivity.doctorAbout.getMainCategoryId();
                        // Category "1" updates the specialist pending session and "2" the
                        // generalist one; any other id skips both and still goes on to the success
                        // dialog.
                        if (Intrinsics.areEqual(mainCategoryId, "1")) {
                            payViaActivity.doctorAbout.getPendingSession().getSpecialist()
                                    .setSessionId(paymentConsultationResponse.getData().getSessionId());
                            PendingStatus.Specialist specialist = payViaActivity.doctorAbout.getPendingSession().getSpecialist();
                            String token = paymentConsultationResponse.getData().getAgoraChannelToken();
                            // A null channel token is stored as "", so the setter never receives
                            // null.
                            specialist.setAgoraChannelToken(token == null ? "" : token);
                        } else if (Intrinsics.areEqual(mainCategoryId, "2")) {
                            payViaActivity.doctorAbout.getPendingSession().getGeneralist()
                                    .setSessionId(paymentConsultationResponse.getData().getSessionId());
                            PendingStatus.Generalist generalist = payViaActivity.doctorAbout.getPendingSession().getGeneralist();
                            String channelToken = paymentConsultationResponse.getData().getAgoraChannelToken();
                            generalist.setAgoraChannelToken(channelToken == null ? "" : channelToken);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("doctorAbout", payViaActivity.doctorAbout);
                        intent.putExtra("paymentData", paymentConsultationResponse.getData());
                        // Read again from response.body() rather than from the substitute above,
                        // falling back to "" when the body, its data or its session id is null.
                        String sessionId = "";
                        PaymentConsultationResponse body = (PaymentConsultationResponse) response.body();
                        if (body != null) {
                            PaymentConsultationResponse.PaymentData paymentData = body.getData();
                            if (paymentData != null) {
                                String dataSessionId = paymentData.getSessionId();
                                if (dataSessionId != null) {
                                    sessionId = dataSessionId;
                                }
                            }
                        }
                        intent.putExtra("sessionId", sessionId);
                        String title = payViaActivity.getString(R.string.new_payment_successful);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = payViaActivity.getString(R.string.consultation_payment_success);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // The Intent with doctorAbout, paymentData and sessionId extras goes to
                        // showSuccessDialog together with the two resource strings.
                        payViaActivity.showSuccessDialog(title, message, false, intent);
                    } else {
                        CommonUtilsKt.showToast(payViaActivity, paymentConsultationResponse.getMessage(), 2);
                    }
                } else {
                    // Non-2xx HTTP responses land here (retrofit's isSuccessful covers 200 to
                    // 299), and the HTTP reason phrase is toasted.
                    String errorText = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorText, "message(...)");
                    CommonUtilsKt.showToast(payViaActivity, errorText, 2);
                }
                return;
            }
        }
    }
}
