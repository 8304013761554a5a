/*
 * Turns a row click into a launch for the clicked topic. invoke unboxes the position, requires a
 * non-null item and logs both. It copies the topic's id, name, member count, banner, description,
 * post count and isJoin flag into the intent, plus the enclosing group's name as groupTitle. The
 * launch uses GroupActivity.requestCode, so a reply carrying isRefresh 1 makes GroupActivity
 * reload its topics.
 */
package com.ixrevio.ui.forum;

import android.content.Intent;

import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.forum.models.GroupTopicListResponse;
import logging.Logger2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to onGroupSubItem(int, GroupTopicListData), given to the adapter as its
 * row-click callback: opens the topic's posts (PostListingActivity).
 */
public final class GroupSubItemClickHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * The receiver given here is cast to GroupActivity inside invoke, so any other receiver makes
     * invoke throw ClassCastException.
     */
    public GroupSubItemClickHandler(Object obj) {
        super(2, obj, GroupActivity.class, "onGroupSubItem", "onGroupSubItem(ILcom/ixrevio/ui/forum/models/GroupTopicListResponse$Paging$GroupTopicListData;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int intValue = ((Number) p0).intValue();
        GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData = (GroupTopicListResponse.Paging.GroupTopicListData) p1;
        Intrinsics.checkNotNullParameter(groupTopicListData, "p1");
        GroupActivity groupActivity = (GroupActivity) this.receiver;
        int defaultValue = GroupActivity.DEFAULT_VALUE;
        groupActivity.getClass();
        Logger2.tree.info("position: " + intValue + ", item: " + groupTopicListData);
        Intent intent = new Intent(groupActivity, PostListingActivity.class);
        intent.putExtra("TopicId", groupTopicListData.getId());
        // The title sent is the enclosing group's name from the activity, not the clicked topic's
        // name, which goes under TopicName.
        intent.putExtra("groupTitle", groupActivity.group.getName());
        intent.putExtra("TopicName", groupTopicListData.getName());
        intent.putExtra("MemberCount", groupTopicListData.getMembersCount());
        intent.putExtra("bannerImage", groupTopicListData.getBannerImage());
        intent.putExtra("description", groupTopicListData.getDescription());
        intent.putExtra("totalPosts", groupTopicListData.getPostsCount());
        intent.putExtra("ISFOLLOWING", groupTopicListData.isJoin());

        // Waits for a result under the activity's request code so onActivityResult can decide
        // whether to reload.
        groupActivity.startActivityForResult(intent, groupActivity.requestCode);
        return Unit.INSTANCE;
    }
}
