/*
 * Static helpers that read typed Parcelable extras from Intents and Bundles under fixed keys. Each
 * passes the expected class to the class-checked getParcelableExtra, getParcelable or
 * getParcelableArrayList overload, and those overloads exist only from API 33, so callers must
 * check the SDK level first. Results come back as Object or a raw ArrayList, leaving the cast to
 * the caller; a missing key gives null.
 */
package extras;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.ixrevio.entities.InvitationParams;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;

import java.util.ArrayList;

public final class ParcelableExtras {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Wraps the flag value 4096 in PackageInfoFlags, the form the API 33 getPackageInfo
        // overload takes.
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static Object getConsultationExtra(Intent intent) {
        return intent.getParcelableExtra("consultation", OpenConsultationResponse.Paging.ConsultationData.class);
    }

    /**
     * Reads the same consultation key as getConsultationExtra, but accepts any Parcelable type
     * instead of ConsultationData.
     */
    public static Object getConsultationParcelable(Intent intent) {
        return intent.getParcelableExtra("consultation", Parcelable.class);
    }

    public static Object getGroupItem(Intent intent) {
        return intent.getParcelableExtra("GroupItem", GroupTopicListResponse.Paging.GroupTopicListData.class);
    }

    public static Object getFamilyMember(Intent intent) {
        return intent.getParcelableExtra("familyMember", SwitchProfileResponse.HeaderData.class);
    }
    public static Object getInvitationParams(Intent intent){
        return intent.getParcelableExtra("invitationParams", InvitationParams.class);
    }
    public static Object getTimelineItem(Intent intent){
        return intent.getParcelableExtra("item", TimelineResponseDataModel.class);
    }

    /**
     * Reads the key data, with LabData as the expected class.
     */
    public static Object getLabData(Intent intent) {
        return intent.getParcelableExtra("data", LabResponse.Paging.LabData.class);
    }

    public static Object getArgData(Bundle bundle) {
        return bundle.getParcelable("ArgData", OpenConsultationResponse.Paging.ConsultationData.class);
    }

    /**
     * Returns a raw list of OutcomeOption read from the outcome_options key.
     */
    public static ArrayList getOutcomeOptions(Bundle bundle) {
        return bundle.getParcelableArrayList("outcome_options", OutcomeOption.class);
    }

}
