/*
 * Opens the doctor detail screen or triggers the activity's recording send, depending on actionId.
 * The doctor branch needs the activity's consultationDetail to be set before the click. It copies
 * only the doctor's id, name and profile image into a new DoctorData and puts that under the
 * "doctor" extra of an explicit intent. The other branch does nothing of its own and delegates
 * entirely to the activity.
 */
package app.consultation.chat;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/**
 * actionId 0 opens the doctor's detail screen, and any other value stops and sends the voice recording.
 */
public final class ConsultationDoctorClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConsultationChatActivity activity;

    public ConsultationDoctorClickListener(ConsultationChatActivity consultationChatActivity, int i) {
        this.actionId = i;
        this.activity = consultationChatActivity;
    }

    @Override
    public final void onClick(View view) {
        ConsultationChatActivity consultationChatActivity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    Intent intent = new Intent(consultationChatActivity, DoctorDetailActivity.class);
                    // consultationDetail is a late-initialised property: reading it before it is
                    // assigned throws UninitializedPropertyAccessException, not a
                    // NullPointerException. It is read and checked three times, once for each
                    // copied value.
                    OpenConsultationResponse.Paging.ConsultationData data = consultationChatActivity.consultationDetail;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                        throw null;
                    }
                    int id = data.getDoctorData().getId();
                    OpenConsultationResponse.Paging.ConsultationData data1 = consultationChatActivity.consultationDetail;
                    if (data1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                        throw null;
                    }
                    String name = data1.getDoctorData().getName();
                    OpenConsultationResponse.Paging.ConsultationData data2 = consultationChatActivity.consultationDetail;
                    if (data2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                        throw null;
                    }
                    String profileImage = data2.getDoctorData().getProfileImage();
                    // A missing profile image becomes an empty string, so the DoctorData never
                    // carries null for its image.
                    String image = profileImage == null ? "" : profileImage;
                    // Only the doctor's id, name and image come from the consultation. The other
                    // constructor arguments keep their defaults.
                    intent.putExtra("doctor",
                            new DoctorsResponse.Paging.DoctorData(0, 0, id, "", "", name, 0, image, "", 0, CollectionsKt.emptyList(), "",
                            ""));
                    // No intent flags are set, so the detail screen opens on top of the chat and
                    // back returns to the chat.
                    consultationChatActivity.startActivity(intent);
                    return;
                }
            default:
                {
                    // Other actionId values all land here, so any id except 0 sends the recording.
                    consultationChatActivity.sendRecording();
                    return;
                }
        }
    }
}
