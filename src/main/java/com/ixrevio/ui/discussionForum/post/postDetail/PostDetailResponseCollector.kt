/*
 * Applies the result of a post-detail request to PostDetailActivity's screen. On error it shows a
 * message. On success it stores the response in the activity and fills the banner, author row,
 * time, counts, body and reaction row. It then resets paging and loads the first page of replies.
 * The class is passed around as a plain function of ApiResult and keeps no state of its own:
 * everything it reads or writes lives on the activity and its binding, so it must run where views
 * may be touched. setReactedList builds reaction icons in a coroutine tracked by one job held in
 * the companion object, which every instance shares.
 */
package com.ixrevio.ui.discussionForum.post.postDetail

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.ssl.ApiResult
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.ClickDispatcher3
import app.ui.callbacks.ClickDispatcher5
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.ui.discussionForum.models.PostDetailResponse
import com.ixrevio.util.reaction.MyReactButton
import app.consultation.list.ActionClickListener2
import app.consultation.list.ClickHandler
import app.countries.MultiClickListener
import app.discussion.handlers.PostDetailActionClickListener
import app.discussion.handlers.PostDetailInputClickListener
import app.discussion.handlers.PostDetailInputToggleListener
import app.discussion.handlers.PostDetailMenuClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reaction.ReactionTypes
import app.support.LocaleHelper
import app.support.countryFlagEmoji
import app.support.dismissActivityDialog
import app.support.dpToPx
import app.support.formatCompactNumber
import app.support.formatTimeAgo
import app.support.getInitials
import app.support.avatarColors
import app.support.parseUtcDate
import app.support.showMessage
import java.util.Random

class PostDetailResponseCollector(
    private val activity: PostDetailActivity
) : Function1<ApiResult<PostDetailResponse>, Unit> {

    override fun invoke(result: ApiResult<PostDetailResponse>) {
        // The progress dialog is dismissed before the branch, so it closes for every kind of
        // result, including the ones that change nothing else.
        dismissActivityDialog(activity)

        when (result) {
            is ApiResult.Error -> {
                showMessage(activity, result.message, true, true)
            }

            is ApiResult.Success -> {
                val responseData = result.data

                // Stored before any other step, because later lines and the helpers that receive
                // the activity read activity.postDetail rather than responseData.
                activity.postDetail = responseData

                // A follow state already known to the activity overrides the response: isFollowing
                // 1 forces isJoin to 1 whatever the server sent, while any other value leaves
                // isJoin as received.
                if (activity.isFollowing == 1) {
                    activity.postDetail.data.isJoin = 1
                }

                val reportIcon = if (activity.postDetail.data.isReported == 1) {
                    R.drawable.ic_report_red
                } else {
                    R.drawable.ic_report_black
                }

                activity.binding.imageLeft.setImageResource(reportIcon)
                activity.binding.imageLeft.setOnClickListener(PostDetailMenuClickListener(activity, 1))


                // The banner has two layouts. With a profile image, the title goes to
                // descriptionText over the loaded image. Without one, the title goes to
                // likeCountText over a solid colour.
                if (!responseData.data.profileImage.isNullOrEmpty()) {
                    activity.binding.descriptionText.text = responseData.data.title
                    activity.binding.descriptionText.visibility = View.VISIBLE
                    activity.binding.likeCountText.visibility = View.GONE

                    activity.glideRequests
                        .load(responseData.data.profileImage)
                        .placeholder(R.drawable.ic_banner)
                        .into(activity.binding.iconImage)
                } else {

                    activity.binding.iconImage.setImageResource(R.drawable.ic_banner)
                    activity.binding.likeCountText.visibility = View.VISIBLE
                    activity.binding.descriptionText.visibility = View.GONE
                    activity.binding.likeCountText.text = responseData.data.title

                    val colors = activity.resources.getIntArray(R.array.random_colors)
                    // A random colour is drawn on every call even when bannerColor wins, so the
                    // banner colour can change between loads only while bannerColor is 0.
                    val randomColor = colors[Random().nextInt(colors.size)]

                    // 0 is treated as "no colour chosen", so a stored colour whose int value is 0
                    // can never be applied here.
                    if(activity.bannerColor != 0) {
                        activity.binding.secondFrame.setBackgroundColor(activity.bannerColor)
                    }else {
                        activity.binding.secondFrame.setBackgroundColor(randomColor)
                    }
                }

                activity.binding.firstFrame.setOnClickListener(
                    MultiClickListener(
                        2,
                        result,
                        activity
                    )
                )

                activity.binding.timeText.setOnClickListener(PostDetailInputClickListener(activity, 1))
                activity.binding.countText.setOnClickListener(PostDetailInputToggleListener(activity, 1))
                
                // The specialities line and the follow button only apply to doctors. For anyone
                // else both are hidden whatever the response holds. For example, specialities
                // ["A", "B"] become the text "A, B".
                if(responseData.data.author.isDoctor == 1){
                    if(responseData.data.author.specialities.isNotEmpty()){
                        activity.binding.countText.visibility = View.VISIBLE
                        activity.binding.countText.text = TextUtils.join(", ", responseData.data.author.specialities)
                    }else{
                        activity.binding.countText.visibility = View.GONE
                    }

                    if(responseData.data.author.isFollow == 1){
                        activity.binding.bodyText.visibility = View.GONE
                    }else{
                        activity.binding.bodyText.visibility = View.VISIBLE

                        // The listener is attached only when the follow button is shown, and it
                        // gets the whole result so it acts on this response.
                        activity.binding.bodyText.setOnClickListener(
                            ActionClickListener2(
                                5,
                                activity,
                                result
                            )
                        )
                    }

                }else{
                    activity.binding.countText.visibility = View.GONE
                    activity.binding.bodyText.visibility = View.GONE
                }

                val authorInfo = responseData.data.author
                // The flag is added only for doctors with a non-blank country code. If
                // countryFlagEmoji returns null, orEmpty leaves the name followed by a single
                // trailing space.
                val name = if (authorInfo.isDoctor == 1 && !authorInfo.countryCode.isNullOrBlank()) {
                    val flag = countryFlagEmoji(authorInfo.countryCode.orEmpty()).orEmpty()
                    "${authorInfo.name} $flag"
                } else {
                    authorInfo.name
                }

                activity.binding.timeText.text = name

                if (authorInfo.isIxrevioVerified == 1) {
                    activity.binding.thumbnailImage.visibility = View.VISIBLE
                } else {
                    activity.binding.thumbnailImage.visibility = View.GONE
                }

                activity.binding.thumbnailImage.setOnClickListener(ClickHandler(5, authorInfo, activity))


                activity.postImage = responseData.data.author.image
                val localImage = responseData.data.author.image
                val authorName = responseData.data.author.name
                // With no author image, a coloured initials badge stands in for the photo. Its
                // tint is picked at random from avatarColors on each bind.
                if (localImage.isBlank()) {
                    activity.binding.dateText.text = getInitials(authorName)

                    val colors1 = avatarColors
                    val randomColorRes1 = colors1.random()

                    activity.binding.rootView.context.let { context ->
                        activity.binding.dateText.backgroundTintList =
                            ContextCompat.getColorStateList(context, randomColorRes1)
                    }
                    activity.binding.dateText.visibility = View.VISIBLE
                    activity.binding.photoImage.visibility = View.GONE
                } else {
                    activity.binding.photoImage.visibility = View.VISIBLE
                    activity.binding.dateText.visibility = View.GONE
                    val photoRequest = activity.glideRequests
                        .load(localImage)
                        .placeholder(R.drawable.ic_person)
                        .dontAnimate()
                        .centerCrop()
                    photoRequest.into(activity.binding.photoImage)
                }

                // A null createdAt is turned into "" so that null and blank both leave the time
                // label empty instead of reaching the date parser.
                val createdAt = responseData.data.createdAt ?: ""
                activity.binding.extraText.text = if (!createdAt.isBlank()) {
                    // The pattern expects a literal ".000000Z" suffix, so timestamps with any
                    // other fraction or zone text will not match it.
                    val localDateTime = parseUtcDate(2, createdAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
                    formatTimeAgo(localDateTime, activity)
                } else ""


                activity.binding.iconImage.setOnClickListener(
                    ClickDispatcher5(
                        9,
                        result,
                        activity
                    )
                )

                // The singular string is used only for exactly 1. For example, 0 gives the "likes"
                // string with 0, 1 gives "like", and 2 gives "likes".
                activity.binding.headerTitleText.text = if (responseData.data.likesCount != 1) {
                    activity.getString(R.string.likes, formatCompactNumber(responseData.data.likesCount))
                } else {
                    activity.getString(R.string.like, formatCompactNumber(responseData.data.likesCount))
                }

                activity.binding.showMoreButton.text = if (activity.postDetail.data.commentsCount != 1) {
                    activity.getString(R.string.comments, formatCompactNumber(activity.postDetail.data.commentsCount))
                } else {
                    activity.getString(R.string.comment, formatCompactNumber(activity.postDetail.data.commentsCount))
                }

                // postBody and postedOn must be set before bindPostBody, which reads them from the
                // activity.
                activity.postBody = responseData.data.description
                activity.postedOn = responseData.data.author.locale
                // Bind the description
                activity.bindPostBody()

                // The translate control is shown only when the post's author locale differs from
                // the device's default locale. The same listener is attached in either case.
                if (activity.postedOn != LocaleHelper.defaultLocale(activity)) {
                    activity.binding.moreButton.visibility = View.VISIBLE
                } else {
                    activity.binding.moreButton.visibility = View.GONE
                }

                activity.binding.moreButton.setOnClickListener(PostDetailActionClickListener(activity, 0))

                activity.binding.reactButton.let { reactionButton: MyReactButton ->
                    // Set up reaction change listener
                    reactionButton.setOnReactionChangeListener { }
                    
                    // The stored reaction is shown only when isLiked is 1. Any other value clears
                    // the button even if a reaction field is present.
                    if(responseData.data.isLiked == 1) {
                        reactionButton.setCurrentReaction(responseData.data.reaction)
                    } else {
                        reactionButton.clearReaction()
                    }
                    // Set up reaction change listener
                    reactionButton.setOnReactionChangeListener(
                        ReactionChangeHandler(
                            activity,
                            result,
                        )
                    )
                }

                setReactedList(activity, responseData.data.reactions)

                val postAuthorId = activity.postDetail.data.author.id
                // A user id that is not a number becomes 0, so it matches only a post whose author
                // id is 0.
                val currentUserId = activity.app.userId.toIntOrNull() ?: 0


                // Both owner buttons are made visible and wired only for the author. When the ids
                // differ, their visibility and listeners are left as they were.
                if (postAuthorId == currentUserId) {
                    // The current user is the author of the post
                    activity.binding.shareButton.visibility = View.VISIBLE
                    activity.binding.likeButton.visibility = View.VISIBLE

                    activity.binding.shareButton.setOnClickListener(
                        ClickDispatcher2(
                            activity,
                            8
                        )
                    )
                    activity.binding.likeButton.setOnClickListener(
                        ClickDispatcher3(
                            activity,
                            15
                        )
                    )
                }



                // Paging is reset and marked busy before the first page is requested.
                // ReplaceCommentsCallback then receives that page's comments.
                activity.page = 1
                activity.isLoading = true


                val replaceComments = ReplaceCommentsCallback(activity)
                activity.loadReplies(1) { comments -> replaceComments.invoke(comments) }
            }

            // Loading, Failure and Retry change nothing on the screen.
            else -> {}
        }
    }

    companion object {
        /**
         * Held in the companion object, so one job is shared by every collector instance and
         * activity. Starting a new icon build cancels whichever build ran last.
         */
        private var reactedListJob: Job? = null

        /**
         * Precondition: the caller must pass an ApiResult.Success, because the cast fails for any
         * other result. It applies the same singular/plural rule as the success branch, using the
         * likes count inside that result.
         */
        fun setLikesText(activity: PostDetailActivity, result: ApiResult<PostDetailResponse>) {
            val success = result as ApiResult.Success<PostDetailResponse>
            // Update likes count text
            activity.binding.headerTitleText.text = if (success.data.data.likesCount != 1) {
                activity.getString(R.string.likes, formatCompactNumber(success.data.data.likesCount))
            } else {
                activity.getString(R.string.like, formatCompactNumber(success.data.data.likesCount))
            }
        }

        /**
         * Replaces the icons in replyLayout with one icon for each known reaction type that
         * appears in reactedTypes. It hides the layout when none match.
         */
        fun setReactedList(activity: PostDetailActivity,reactedTypes: ArrayList<String>) {
            // Stop any earlier run so its icons are not added after the clear
            reactedListJob?.cancel()

            // Clear existing views in reply layout
            activity.binding.replyLayout.removeAllViews()

            // Perform background task in a coroutine
            reactedListJob = (CoroutineScope(Dispatchers.Default)).launch {
                // Filtering REACTIONS instead of mapping reactedTypes means icons follow REACTIONS
                // order. Unknown type strings are dropped, and a type repeated in reactedTypes
                // still yields one icon. For example, ["b", "a", "a"] with REACTIONS ordered a, b,
                // c draws a then b.
                val draw = ReactionTypes.REACTIONS.filter {
                    reactedTypes.contains(it.type)
                }

                // Early return if no reactions matched
                if (draw.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        activity.binding.replyLayout.visibility = View.GONE
                    }
                    // Nothing is added in this case, and the layout was already emptied before
                    // launch.
                    return@launch
                }

                // Switch to the main thread to update the UI
                withContext(Dispatchers.Main) {
                    activity.binding.replyLayout.visibility = View.VISIBLE
                }

                // Add reaction drawables to the reply layout
                draw.forEachIndexed { index, reaction ->
                    val imageView: AppCompatImageView = AppCompatImageView(activity)
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    )

                    // Every icon after the first is pulled 8dp back over its neighbour, so the
                    // icons overlap. With three reactions the margins are 0, -8dp and -8dp.
                    if(index > 0){
                        params.marginStart = -activity.dpToPx(8)
                    }

                    imageView.layoutParams = params

                    // Each icon is added and loaded in its own hop to the main thread. A cancelled
                    // job stops at the next hop, so later icons are not appended after a newer
                    // clear.
                    withContext(Dispatchers.Main) {
                        activity.binding.replyLayout.addView(imageView)
                        Glide.with(activity).load(reaction.iconRes).into(imageView)
                    }
                }
            }
        }
    }
}
