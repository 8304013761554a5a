/*
 * Reads typed Parcelable extras by fixed keys: three single values from an Intent and one list
 * from a Bundle. Each call uses the overload that takes the expected class, which exists from
 * Android API 33, and each returns null when its key is absent. The results are returned as Object
 * or a raw ArrayList, so callers must cast them.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Bundle;

import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.subscriptions.Subscription;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;

import java.util.ArrayList;

public final class IntentExtras {

    public static Object getAdmin(Intent intent) {
        return intent.getParcelableExtra("admin", TimelineResponseDataModel.class);
    }

    public static ArrayList getGroupItems(Bundle bundle) {
        return bundle.getParcelableArrayList("GroupItem", GroupTopicListResponse.Paging.GroupTopicListData.class);
    }

    public static Object getCategory(Intent intent) {
        return intent.getParcelableExtra("category", SpecialityMainResponse.Paging.SpecialityMainCategory.class);
    }

    public static Object getSubscription(Intent intent) {
        return intent.getParcelableExtra("subscription", Subscription.class);
    }
}
