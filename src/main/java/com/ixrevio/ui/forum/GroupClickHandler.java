/*
 * Opens the group screen for a tapped group: invoke receives the position and the group, copies
 * its id, member count, post count and name into a new topic-list item of type 1, and starts
 * GroupActivity for result with request code 987, which AllGroupsActivity.onActivityResult
 * handles.
 */
package com.ixrevio.ui.forum;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse;
import com.ixrevio.ui.forum.models.GroupTopicListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class GroupClickHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        int position = ((Number)o).intValue();
        final GetAllGroupsResponse.Paging.GetAllGroupsData item = (GetAllGroupsResponse.Paging.GetAllGroupsData)o1;
        Intrinsics.checkNotNullParameter(item, "p1");
        // The bound receiver must be an AllGroupsActivity, or this cast throws.
        ComponentActivity activity = (AllGroupsActivity) getBoundReceiver();

        Timber.d("onGroup: position is " + position + ", item is " + item);

        final GroupTopicListResponse.Paging.GroupTopicListData groupItem =
                new GroupTopicListResponse.Paging.GroupTopicListData();
        groupItem.setId(item.getId());
        groupItem.setMembersCount(item.getMembersCount());
        groupItem.setPostsCount(item.getPostsCount());
        groupItem.setName(item.getName());
        groupItem.setType(1);
        Intent intent = new Intent(activity, GroupActivity.class);
        intent.putExtra("GroupItem", groupItem);
        activity.startActivityForResult(intent, 987);
        return Unit.INSTANCE;
    }

    /**
     * Describes a two-argument reference to onGroup on the given receiver, which invoke later uses
     * as the launching activity.
     */
    public GroupClickHandler(Object receiver) {
        super(2, receiver, AllGroupsActivity.class, "onGroup", "onGroup(ILcom/ixrevio/ui/forum/models/GetAllGroupsResponse$Paging$GetAllGroupsData;)V", 0);
    }
}
