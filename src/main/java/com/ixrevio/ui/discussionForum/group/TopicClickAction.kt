/*
 * Opens the post listing for a tapped topic, passing its id, its name under both groupTitle and
 * TopicName, its member and post counts, banner, description and join state as extras. The screen
 * is started for a result under request code 1225, the same code the create-post button uses.
 */
package com.ixrevio.ui.discussionForum.group

import android.content.Intent
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import com.ixrevio.ui.discussionForum.post.PostListingActivity

class TopicClickAction(private val activity: AllGroupsActivity) : (GroupTopicListResponse.Paging.GroupTopicListData) -> Unit {
    override fun invoke(item: GroupTopicListResponse.Paging.GroupTopicListData) {
        val intent = Intent(activity, PostListingActivity::class.java)
        intent.putExtra("TopicId", item.id)
        intent.putExtra("groupTitle", item.name)
        intent.putExtra("TopicName", item.name)
        intent.putExtra("MemberCount", item.membersCount)
        intent.putExtra("bannerImage", item.bannerImage)
        intent.putExtra("description", item.description)
        intent.putExtra("totalPosts", item.postsCount)
        intent.putExtra("ISFOLLOWING", item.isJoin)
        activity.startActivityForResult(intent, 1225)
    }
}
