/*
 * Opens the screen for a tapped call log entry when invoked as a one-argument Kotlin function with
 * a CallLogItem. Entries with status 2 or 4 start IxrevioCallActivity with a doctor record built
 * from the item and a video flag. Every other status starts ConsultationDetailActivity with the
 * consultation id. Both launches go through the fragment given at construction, which must be
 * attached, since requireContext throws otherwise.
 */
package app.calllog;

import android.content.Intent;

import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.PendingStatus;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import com.ixrevio.entities.callLog.CallLogItem;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallLogItemClickHandler extends Lambda implements Function1 {
    public final CallLogsFragment fragment;

    public CallLogItemClickHandler(CallLogsFragment callLogsFragment) {
        super(1);
        this.fragment = callLogsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CallLogItem callLogItem = (CallLogItem) obj;
        // Example: status 4 takes the call branch and status 3 the detail branch. The adapter
        // colors statuses 2 and 3 alike, so the two splits differ.
        if (callLogItem.getStatus() == 2 || callLogItem.getStatus() == 4) {
            CallLogsFragment callLogsFragment = this.fragment;
            Intent intent = new Intent(callLogsFragment.requireContext(), IxrevioCallActivity.class);
            // Only the doctor's id, name and profile image and the session id come from the item.
            // The other arguments keep their defaults.
            intent.putExtra("doctorAbout", new DoctorAboutResponse.DoctorAboutData("", "", "", "", "", "", "", "", 0, 0, callLogItem.getDoctor().getId(), "", "", callLogItem.getDoctor().getName(), "", callLogItem.getDoctor().getProfileImage(), "", "", 0, CollectionsKt.emptyList(), 0, "", 0, "", "0", "", "", "0", new PendingStatus(), new PendingStatus(), CollectionsKt.emptyList(), "0", new ArrayList<>(), "", false, new ArrayList<>(), new ArrayList<>(), false, 0.0, "0", false, 0, 0.0f, 0.0f, "", "", "", callLogItem.getConsultation().getSessionId(), null));
            // True only for request type 1, the same test the adapter uses to choose the request
            // type icon.
            intent.putExtra("is_video_call", callLogItem.getRequestType() == 1);
            callLogsFragment.startActivity(intent);
        } else {
            CallLogsFragment callLogsFragment = this.fragment;
            // String.valueOf passes the consultation id as text under "consultationId".
            callLogsFragment.startActivity(new Intent(callLogsFragment.requireContext(), (Class<?>) ConsultationDetailActivity.class).putExtra("consultationId", String.valueOf(callLogItem.getConsultation().getId())));
        }
        return Unit.INSTANCE;
    }
}
