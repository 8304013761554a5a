package com.ixrevio.ui.discussionForum.post.postDetail

import app.discussion.handlers.LikePostResultHandler
import app.network.ApiClient
import app.reaction.ReactionTypes
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.PostDetailResponse
import reactions.Reaction
import reactions.ReactionListener

/**
 * Takes a reaction picked on the post: updates the post's like state and count first, then sends
 * the reaction; LikePostResultHandler applies the answer or reverses the like.
 */
class ReactionChangeHandler(
    private val activity: PostDetailActivity,
    private val result: ApiResult<PostDetailResponse>
) : ReactionListener {

    override fun onReaction(reaction: Reaction) {
        val data = activity.postDetail.data
        val excludedTypes = ReactionTypes.excludedTypes
        // A real reaction on an unliked post whose previous reaction is excluded counts as a like,
        // and removing the reaction of a liked post takes one away; switching between two real
        // reactions leaves the count alone.
        if (excludedTypes.contains(data.reaction) && reaction.type != null && data.isLiked == 0) {
            data.isLiked = 1
            data.likesCount += 1
            PostDetailResponseCollector.setLikesText(activity, result)
        } else if (!excludedTypes.contains(data.reaction) && reaction.type == null && data.isLiked == 1) {
            data.isLiked = 0
            data.likesCount -= 1
            PostDetailResponseCollector.setLikesText(activity, result)
        }
        // Stored after the checks above, which compare against the previous reaction.
        data.reaction = reaction.type
        // A user id that is not a number is sent as 0; a removed reaction is sent as "unlike".
        val userId = activity.app.userId.toIntOrNull() ?: 0
        val resultHandler = LikePostResultHandler(activity)
        launchAsLiveData {
            ApiClient.getApiService().likePost(data.id, userId, reaction.type ?: "unlike").toApiResult()
        }.observe(activity) { resultHandler.invoke(it) }
    }
}
