/*
 * Handles the result of a prescription detail request. It dismisses the activity's dialog first.
 * On an error it shows a confirm dialog with an error title, a message and a try-later button, and
 * passes it a NavigationAction. On a success with status 200 it opens PrescriptionDetailActivity
 * with the prescription, the activity's consultation, an optional doctor and the activity's closed
 * flag. Any other status shows the server's message.
 */
package app.consultation.chat;

import kotlin.Unit;

import android.content.Intent;

import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import app.payment.callbacks.NavigationAction;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionResultHandler extends Lambda implements Function1 {
    public final ConsultationChatActivity activity;

    public PrescriptionResultHandler(ConsultationChatActivity consultationChatActivity) {
        super(1);
        this.activity = consultationChatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CommonUtilsKt.dismissActivityDialog(this.activity);
        if (apiResult instanceof ApiResult.Error) {
            // The title, message and button text come from resources and are null-checked before
            // being passed to showConfirmDialog. The NavigationAction is passed in as well.
            NavigationAction navigationAction = new NavigationAction(this.activity, 4);
            String string = this.activity.getString(R.string.txt_error_title);
            String string2 = this.activity.getString(R.string.msg_something_went_wrong_with_res);
            String string3 = this.activity.getString(R.string.btn_try_later);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            Intrinsics.checkNotNull(string3);
            CommonUtilsKt.showConfirmDialog(this.activity, string, string2, null, string3, null, navigationAction, 20);
        } else if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            DrugPrescriptionResponse drugPrescriptionResponse = (DrugPrescriptionResponse) success.data;
            // Only status 200 opens the detail screen. The data is read again from success.data,
            // which is the same object as drugPrescriptionResponse.
            if (drugPrescriptionResponse.getStatus() == 200) {
                DrugPrescriptionData data = ((DrugPrescriptionResponse) success.data).getData();
                Intent intent = new Intent(this.activity, PrescriptionDetailActivity.class);
                intent.putExtra("prescription", data);
                OpenConsultationResponse.Paging.ConsultationData consultationData = this.activity.consultationDetail;
                // The doctor stays null unless the prescription's doctor has an id, a name and a
                // profile image.
                Doctor doctor = null;
                if (consultationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
                intent.putExtra("consultation", consultationData);
                com.ixrevio.entities.drugsPrescription.Doctor doctor2 = data.getDoctor();
                // The prescription's doctor is read up to three times, once for each field. For
                // example, with id 7 and a name but a null profileImg, doctor stays null and the
                // "doctor" extra is null.
                if (doctor2 != null) {
                    Number id = doctor2.getId();
                    if (id != null) {
                        // intValue drops any fraction of the Number id. For example, 7.9 becomes
                        // 7.
                        int intValue = id.intValue();
                        com.ixrevio.entities.drugsPrescription.Doctor doctor3 = data.getDoctor();
                        if (doctor3 != null) {
                            String name = doctor3.getName();
                            if (name != null) {
                                com.ixrevio.entities.drugsPrescription.Doctor doctor4 = data.getDoctor();
                                if (doctor4 != null) {
                                    String profileImg = doctor4.getProfileImg();
                                    if (profileImg != null) {
                                        doctor = new Doctor(intValue, name, profileImg);
                                    }
                                }
                            }
                        }
                    }
                }
                // The extra holds the timeline Doctor type built above, not the prescription's own
                // Doctor type.
                intent.putExtra("doctor", doctor);
                intent.putExtra("closed", this.activity.isClosed);
                this.activity.startActivity(intent);
            } else {
                CommonUtilsKt.showMessage(this.activity, drugPrescriptionResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
