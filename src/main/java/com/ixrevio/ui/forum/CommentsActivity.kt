/*
 * Shows one forum post's banner, reaction icons and a paged list of comments, and lets the user
 * post a comment with doctor mentions. onCreate reads the intent extras, sets up the banner, list
 * and scroll paging, then calls getPostDetail, which keeps the post in postState and loads the
 * first page into the adapter. Pages come from ForumsViewModel through loadComments, and
 * pageNumber and isRefreshing are shared by the scroll listener, submitComment and
 * onActivityResult, which advance or reset them. Text watcher queries open a popup of matching
 * doctors, and a pick is handed to DoctorMentionedHandler. onBackPressed returns postState and the
 * first comment to the opener as result extras.
 */
package com.ixrevio.ui.forum

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.callbacks2.BaseActivity

import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.localDb.table.Doctor

import comment.CommentItem

import common.MentionTextWatcher
import common.SpacingItemDecoration
import app.support.dpToPx
import app.support.formatCount
import common.getMentionText
import app.support.parseDate
import app.support.showLoader

import databinding.ActivityTopicDetailsBinding
import databinding.ItemDoctorMentionListBinding
import databinding.ItemViewTopicDetailCommentBinding
import databinding.MentionPopupBinding

import app.faq.binding.GlideRequests

import java.util.Calendar
import java.util.Random
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.Logger2

import post.PostDetailResponse
import post.ReplyItem
import post.TagsItem

import reactions.ReactionConfig

import viewmodel.ForumsViewModel

class CommentsActivity : BaseActivity() {

    /**
     * Filled from the intent extras in onCreate; each missing string extra becomes an empty string
     * and each missing int extra becomes 0.
     */
    var groupTitle = ""
    var topicTitle = ""
    var postId = ""
    var postImage = ""
    var bannerColor = 0

    lateinit var forumsViewModel: ForumsViewModel
    lateinit var adapter: CommentsAdapter
    val comments = arrayListOf<CommentItem>()
    var pendingCount = 0

    /**
     * 1-based page of comments last requested: the scroll listener increments it, while
     * submitComment and a topic result reset it to 1.
     */
    var pageNumber = 1
    /**
     * True while a scroll-triggered page load is pending, so further scroll events don't request
     * another page until that load's callback clears it.
     */
    var isRefreshing = false
    /**
     * Starts as PostDetailResponse(0) until getPostDetail replaces it; onBackPressed reads it, so
     * backing out before the load returns this initial object's values.
     */
    var postState = PostDetailResponse(0)
    /**
     * Matched in onActivityResult: commentRequestCode patches one comment in place, while
     * topicRequestCode triggers a full reload.
     */
    val commentRequestCode = 1235
    val topicRequestCode = 1225
    var followingStatus = 0

    /**
     * Pending receiver for a captured or picked image, set by OpenCameraCallback or
     * OpenGalleryCallback and cleared by loadFile after one use.
     */
    var imageCallback: ((Uri) -> Unit)? = null

    lateinit var binding: ActivityTopicDetailsBinding

    val mentionWatcher = MentionTextWatcher(object : MentionTextWatcher.Listener {
        override fun onDismiss() {
            mentionPopup?.dismiss()
        }

        override fun onQuery(text: String?, queryText: String) {
            // The popup and its list are built on the first query and reused afterwards; onDismiss
            // only hides the popup and keeps it.
            if (mentionPopup == null) {
                popupBinding = MentionPopupBinding.inflate(layoutInflater)
                mentionPopup = PopupWindow(
                    popupBinding?.root,
                    resources.getDimensionPixelSize(R.dimen._200sdp),
                    resources.getDimensionPixelSize(R.dimen._150sdp)
                )

                popupBinding?.rvMentions?.layoutManager = LinearLayoutManager(this@CommentsActivity)
                popupBinding?.rvMentions?.adapter = doctorAdapter
            }

            // Each query starts its own observation of the doctor search, and every list it emits
            // replaces the popup's rows and shows the popup anchored below edText.
            forumsViewModel.searchDoctors(getDoctorDao(), queryText)
                .observe(this@CommentsActivity) { doctors ->
                    doctorAdapter.submitList(doctors)
                    mentionPopup?.showAsDropDown(binding.edText)
                }
        }
    })

    var popupBinding: MentionPopupBinding? = null
    var mentionPopup: PopupWindow? = null
    /**
     * Selections go to DoctorMentionedHandler, which adds the mention to edText and closes the
     * popup.
     */
    val doctorAdapter = DoctorMentionAdapter(DoctorMentionedHandler(this))
    var searchText = ""
    /**
     * Latest icon-building job, kept so that the next call to setReactedList can cancel it.
     */
    private var reactedListJob: Job? = null

    /**
     * Rebuilds the row of reaction icons for the keys in reactedList, in
     * ReactionConfig.reactionList order; the filtering runs on a background dispatcher and every
     * view change is switched back to the main thread.
     */
    fun setReactedList(reactedList: ArrayList<String>) {
        // Stop any earlier run so its icons are not added after the clear
        reactedListJob?.cancel()
        binding.llReactions.removeAllViews()

        reactedListJob = CoroutineScope(Dispatchers.Default).launch {
            // Keep only the reactions that were used on the post
            val reactedIcons = ReactionConfig.reactionList.filter { reaction -> reactedList.contains(reaction.key) }

            // With no matching reaction, the row is hidden and no views are added.
            if (reactedIcons.isEmpty()) {
                withContext(Dispatchers.Main) {
                    binding.llReactions.visibility = View.GONE
                }
                return@launch
            }

            withContext(Dispatchers.Main) {
                binding.llReactions.visibility = View.VISIBLE
            }

            reactedIcons.forEachIndexed { index, item ->
                val imageView = AppCompatImageView(this@CommentsActivity)
                // MATCH_PARENT height makes every icon as tall as the reactions row.
                val params: ViewGroup.MarginLayoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Icons after the first overlap the previous one
                if (index > 0) params.marginStart = -dpToPx(this@CommentsActivity, 8)
                imageView.layoutParams = params

                // Views are attached one at a time on the main thread; a cancelled job stops at
                // its next withContext switch.
                withContext(Dispatchers.Main) {
                    binding.llReactions.addView(imageView)
                    Glide.with(this@CommentsActivity).load(item.icon).into(imageView)
                }
            }
        }
    }

    /**
     * Posts the typed text together with the edit text's mentions. On the response, it clears the
     * field and replaces the whole list with page 1.
     */
    fun submitComment(comment: String) {
        showLoader(this)
        // A non-numeric postId or patient id falls back to 0.
        val id = postId.toIntOrNull() ?: 0
        val userId = app.getPatientId().toIntOrNull() ?: 0
        // The anonymous value comes from the login response when that has a positive user id, and
        // from the stored profile otherwise. When the chosen source's anonymous flag isn't 1, the
        // literal string "NULL" is sent.
        val anonymousId = if (app.loginResponse.getData().getId() > 0) {
            if (app.loginResponse.getData().getAnonymous() == 1) {
                app.loginResponse.getData().isAnonymous()
            } else {
                "NULL"
            }
        } else {
            if (app.userProfile.getAnonymous() == 1) {
                app.userProfile.isAnonymous()
            } else {
                "NULL"
            }
        }
        forumsViewModel.addComment(id, userId, comment, anonymousId, binding.edText.doctorMentions)
            .observe(this) {
                // Clear the comment edit text
                binding.edText.setText("")

                pageNumber = 1
                loadComments(pageNumber) { list ->
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                    // The empty-state view shows only when the reloaded list has no comments.
                    binding.inc.root.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.INVISIBLE
                }
            }
    }

    /**
     * Fetches one page for the current post and patient and passes it to callback each time the
     * observed result emits; the callback decides whether to replace or append.
     */
    fun loadComments(page: Int, callback: (List<CommentItem>) -> Unit) {
        val id = postId.toIntOrNull() ?: 0
        forumsViewModel.getComments(id, page, app.getPatientId())
            .observe(this) { list ->
                callback(list)
            }
    }

    /**
     * Loads the post and keeps it in postState for onBackPressed, then shows its reaction icons.
     * It then appends page pageNumber to whatever the adapter already holds, so a caller that
     * wants a fresh list must clear items first, as the topic result branch does.
     */
    fun getPostDetail() {
        showLoader(this)
        val id = postId.toIntOrNull() ?: 0
        val userId = app.getPatientId().toIntOrNull() ?: 0
        forumsViewModel.getPostDetail(id, userId).observe(this) { detail ->
            postState = detail
            setReactedList(detail.data.reactedList)
            loadComments(pageNumber) { list ->
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                binding.inc.root.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == topicRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The count is taken before clearing so that the removal notice covers every row
                // that was shown.
                val l = adapter.itemCount
                adapter.items.clear()
                adapter.notifyItemRangeRemoved(0, l)
                pageNumber = 1
                getPostDetail()
            }
        }
        else if (requestCode == commentRequestCode && resultCode == Activity.RESULT_OK) {
            // A null result intent gives 0 for every int and an empty string for every text value.
            val id = data?.getIntExtra("id", 0) ?: 0
            val isLiked = data?.getIntExtra("isLiked", 0) ?: 0
            val isReported = data?.getIntExtra("isReported", 0) ?: 0
            val likesCount = data?.getIntExtra("likesCount", 0) ?: 0
            val commentsCount = data?.getIntExtra("commentsCount", 0) ?: 0
            val isReplyAdded = data?.getIntExtra("isReplyAdded", 0) ?: 0

            val replyUsername = data?.getStringExtra("replyUserName") ?: ""
            val replyUserImage = data?.getStringExtra("replyUserImage") ?: ""
            val replyComment = data?.getStringExtra("replyUserComment") ?: ""
            val replyCreatedAt = data?.getStringExtra("createdAt") ?: ""
            val reaction = data?.getStringExtra("reaction") ?: ""

            val replyIsDoctor = data?.getIntExtra("replyUserIsDoctor", 0) ?: 0
            val replyUserId = data?.getIntExtra("replyUserId", 0) ?: 0
            val replyIsReported = data?.getIntExtra("replyIsReported", 0) ?: 0

            val tags = data?.getParcelableArrayListExtra<TagsItem>("tags") ?: arrayListOf()

            // Only the first comment with the returned id is patched, and only that row is
            // rebound.
            for (i in 0 until adapter.items.size) {
                val commentItem = adapter.items[i]
                if (commentItem.id == id) {
                    commentItem.isLiked = isLiked
                    commentItem.isReported = isReported
                    commentItem.likesCount = likesCount
                    commentItem.commentsCount = commentsCount
                    commentItem.reaction = reaction

                    if (isReplyAdded == 1) {
                        val replyItem = ReplyItem()
                        replyItem.comment = replyComment
                        replyItem.user.name = replyUsername
                        replyItem.user.isDoctor = replyIsDoctor
                        replyItem.user.id = replyUserId
                        replyItem.tags.addAll(tags)
                        replyItem.user.image = replyUserImage
                        replyItem.createdAt = replyCreatedAt
                        replyItem.isReported = replyIsReported
                        // The reply goes to index 0 because each row shows replies[0] as its
                        // visible reply.
                        commentItem.replies.add(0, replyItem)
                    }

                    adapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * Hands the post's current like, comment-count and reaction state back to the opener. When the
     * list isn't empty, it also returns the author and text of the first comment.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("id", postId)
            putExtra("isLiked", postState.data.isLiked)
            putExtra("likesCount", postState.data.likesCount)
            putExtra("commentsCount", postState.data.commentsCount)
            putExtra("topicName", postState.data.topicName)
            putExtra("reaction", postState.data.reaction)

            if (adapter.items.size != 0) {
                val c = adapter.items[0]
                putExtra("replyUsername", c.user.name)
                putExtra("replyUserImage", c.user.image)
                putExtra("replyUserComment", c.comment)
                putExtra("replyUserIsDoctor", c.user.isDoctor)
                putExtra("replyUserId", c.user.id)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inc.tvMessage.text = getString(R.string.msg_no_comment_added)
        // Hidden until the first load shows whether there are any comments.
        binding.inc.root.visibility = View.INVISIBLE

        forumsViewModel = ViewModelProvider(this)[ForumsViewModel::class.java]
        groupTitle = intent?.getStringExtra("groupTitle") ?: ""
        topicTitle = intent?.getStringExtra("TopicTitle") ?: ""
        postId = intent?.getStringExtra("PostId") ?: ""
        postImage = intent?.getStringExtra("PostImage") ?: ""
        followingStatus = intent?.getIntExtra("ISFOLLOWING", 0) ?: 0
        bannerColor = intent?.getIntExtra("banner_color", 0) ?: 0

        // Without a post image, the banner shows the default drawable with text over it, coloured
        // with bannerColor or, when that is 0, a random colour from the dfbg array.
        if (postImage.isEmpty()) {
            val img = R.drawable.df_backgorund
            glideRequests.load(img)
                .t(img)
                .into(binding.ivBanner)
            binding.tvTextOnImage.visibility = View.VISIBLE
            binding.tvPostTitle.visibility = View.GONE
            val colorList = resources.getIntArray(R.array.dfbg)
            // A random colour is picked even when bannerColor is set, but it is applied only when
            // bannerColor is 0.
            val randomColor = colorList[Random().nextInt(colorList.size)]
            if (bannerColor == 0) binding.frameLayout.setBackgroundColor(randomColor) else binding.frameLayout.setBackgroundColor(bannerColor)
        }
        else {
            binding.tvPostTitle.text = groupTitle
            binding.tvTextOnImage.visibility = View.GONE
            glideRequests.load(postImage)
                .placeholder(R.drawable.df_backgorund)
                .into(binding.ivBanner)
        }

        // When the fromFcm extra is true, the user is treated as following.
        if (intent?.getBooleanExtra("fromFcm", false) == true) {
            followingStatus = 1
        }
        if (followingStatus == 1) {
            // This marks the initial postState, and getPostDetail later replaces postState with
            // the loaded detail.
            postState.data.isFollowing = 1
        }

        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.tvTopicName.text = "$groupTitle / $topicTitle"
        // The top bar shows only when followingStatus is 1.
        if (followingStatus == 1) binding.rlTop.visibility =
            View.VISIBLE else binding.rlTop.visibility =
            View.GONE

        binding.tvPostComments.setOnClickListener {
            binding.edText.requestFocus()
        }
        binding.ivSend.setOnClickListener {
            submitComment(binding.edText.text.toString())
        }

        // items is the activity's comments list itself, so changes made through adapter.items also
        // change comments.
        adapter = CommentsAdapter(
            glideRequests = glideRequests,
            items = comments,
            onUserClick = { _, _ -> },
            onReplyUserClick = { _, _ -> },
            onReplyClick = { _, _ -> },
            onReactionSelected = { _, _, _ -> },
            onTagClick = { },
            onReportClick = { _, _ -> },
            onReplyReport = { _, _ -> }
        )

        val llm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCommentList.layoutManager = llm
        binding.rvCommentList.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(
            R.dimen._12sdp)))
        binding.rvCommentList.adapter = adapter

        // Load the next page of comments when the scroll view reaches its bottom
        binding.nsv.viewTreeObserver.addOnScrollChangedListener {
            val child = binding.nsv.getChildAt(0)
            // The check fires when the content's bottom edge is at or above the visible bottom.
            // For example, content 2000px tall in an 800px view fires at scrollY 1200.
            if (!isRefreshing && child != null &&
                child.bottom <= binding.nsv.height + binding.nsv.scrollY) {
                isRefreshing = true
                // The page counter advances before the request. New rows are announced after the
                // old end, so 20 items plus 10 loaded gives notifyItemRangeInserted(20, 10).
                pageNumber++
                loadComments(pageNumber) { list ->
                    isRefreshing = false
                    val start = adapter.items.size
                    adapter.items.addAll(list)
                    adapter.notifyItemRangeInserted(start, list.size)
                }
            }
        }

        binding.edText.addTextChangedListener(mentionWatcher)
        binding.edText.setCallback { }

        // The first load uses pageNumber, which is 1 at this point.
        getPostDetail()
    }

    /**
     * Receives a captured or picked image through the base activity, logs the file's size and
     * name, and then delivers the uri once to the pending imageCallback.
     */
    override fun loadFile(uri: Uri) {
        super.loadFile(uri)
        // androidx toFile accepts only file-scheme uris and throws IllegalArgumentException for
        // any other scheme.
        val file = uri.toFile()
        Logger2.tree.info("onActivityResult: Crop file size is: ${file.length()}, ${file.name}")
        imageCallback?.invoke(uri)
        // Cleared so that a later image isn't sent to an earlier receiver.
        imageCallback = null
    }

    /**
     * ListAdapter of doctor suggestions, diffed by DoctorDiffCallback; tapping a row passes its
     * doctor to onDoctorSelected.
     */
    inner class DoctorMentionAdapter(val onDoctorSelected: (Doctor) -> Unit) :
        ListAdapter<Doctor, RecyclerView.ViewHolder>(DoctorDiffCallback()) {

        inner class DoctorViewHolder(
            val binding: ItemDoctorMentionListBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            DoctorViewHolder(
                ItemDoctorMentionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as DoctorViewHolder
            val item = getItem(position)
            with(holder.binding) {
                // The listener captures the item at bind time, and rebinding after a list change
                // refreshes it.
                root.setOnClickListener { onDoctorSelected(item) }
                doctor = item

                glideRequests.load(item.image).circleCrop().placeholder(R.drawable.doc_generalist).into(ivUserImage)
            }
        }
    }

    //region comment adapter
    inner class CommentsAdapter(
        val glideRequests: GlideRequests,
        val items: ArrayList<CommentItem>,
        val onUserClick: (Int, CommentItem) -> Unit,
        val onReplyUserClick: (Int, CommentItem) -> Unit,
        val onReplyClick: (Int, CommentItem) -> Unit,
        val onReactionSelected: (Int, CommentItem, (Int, CommentItem) -> Unit) -> Unit,
        val onTagClick: (Int) -> Unit,
        val onReportClick: (Int, CommentItem) -> Unit,
        val onReplyReport: (Int, ReplyItem) -> Unit
    ) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

        /**
         * The row count reads items directly, so every change to items (or to comments, which is
         * the same list) needs a matching notify call.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            val binding = ItemViewTopicDetailCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CommentViewHolder(binding)
        }

        /**
         * Fully binds one comment: report icon, like count, avatar and doctor badge, the reply at
         * index 0, relative time, mention-linked text, reaction state and click handlers.
         */
        override fun onBindViewHolder(holder: CommentViewHolder, i: Int) {
            val binding = holder.binding
            val item = items[i]
            binding.vDividerComment.visibility

            // Report button of the comment
            val ivReport = binding.ivReport
            glideRequests.load(if (item.isReported == 1) R.drawable.ic_report_fill else R.drawable.ic_report_outline)
                .into(ivReport)
            ivReport.setOnClickListener { onReportClick(i, item) }

            // Hide the report button on the user's own comment
            ivReport.visibility = if (app.getPatientId() == item.user.id.toString()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Like button handling
            val rb = binding.rb
            rb.isReactionEnabled = false
            rb.text = formatCount(item.likesCount)

            // User image
            glideRequests.load(item.user.image)
                .circleCrop()
                .placeholder(R.drawable.ic_person_placeholder)
                .into(binding.ivUserComment)

            val commentsButton = binding.tvPostCommentsComment
            commentsButton.text = formatCount(item.commentsCount)

            // Badge visibility
            if (item.user.isDoctor == 1) {
                binding.ivUserBadgeComment.visibility = View.VISIBLE
                glideRequests.load(R.drawable.ic_group_601)
                    .dontAnimate()
                    .into(binding.ivUserBadgeComment)
            } else {
                binding.ivUserBadgeComment.visibility = View.GONE
            }

            // Handle replies
            if (item.replies.isNotEmpty()) {
                // replies[0] is treated as the newest reply, and onActivityResult inserts new
                // replies there.
                val lastReply = item.replies[0]

                // The reply's report icon and its listener are set only when someone other than
                // the current patient wrote the reply.
                binding.ivReportReply.visibility = if (lastReply.user.id.toString() == app.getPatientId()) {
                    View.GONE
                } else {
                    glideRequests.load(
                        if (lastReply.isReported == 1) R.drawable.ic_report_fill else R.drawable.ic_report_outline
                    ).into(binding.ivReportReply)

                    binding.ivReportReply.setOnClickListener {
                        onReplyReport(i, lastReply)
                    }
                    View.VISIBLE
                }

                binding.llReply.visibility = View.VISIBLE
                binding.tvReplyUserName.text = lastReply.user.name
                binding.tvUserWhenR.text = lastReply.getTimeAgo(resources.getStringArray(R.array.comment_ago))

                // When tags exist, getMentionText turns the reply into mention-linked text using
                // onTagClick; untagged replies show plain text.
                binding.tvCommentContentReply.text = if (lastReply.tags.size > 0) {
                    Logger2.tree.debug("Comment Tags: $i, Comment Reply Tags found: ${lastReply.tags}")
                    getMentionText(lastReply.comment, lastReply.tags, onTagClick)
                } else {
                    lastReply.comment
                }

                // Reply user badge
                if (lastReply.user.isDoctor == 1) {
                    binding.ivUserBadgeReply.visibility = View.VISIBLE
                    glideRequests.load(R.drawable.ic_group_601)
                        .dontAnimate()
                        .into(binding.ivUserBadgeReply)
                } else {
                    binding.ivUserBadgeReply.visibility = View.GONE
                }

                // Reply user image
                glideRequests.load(lastReply.user.image)
                    .circleCrop()
                    .placeholder(R.drawable.ic_person_placeholder)
                    .into(binding.ivUserReply)

            } else {
                binding.llReply.visibility = View.GONE
            }

            // Comment user info
            binding.tvCommentUserName.text = item.user.name

            // Format time ago
            val agoArray = resources.getStringArray(R.array.comment_ago)
            val timeAgoString = if (agoArray.isEmpty()) {
                ""
            } else {
                // The elapsed time is read through a UTC calendar counting from the epoch
                val date = parseDate(item.createdAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
                // Future timestamps clamp to 0, which falls through to agoArray[0].
                val elapsed = maxOf(0L, System.currentTimeMillis() - date.time)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = elapsed
                // Setting the zone after timeInMillis makes the calendar fields read in UTC, so
                // the elapsed span maps to a date counted from 1 January 1970. For example, 3 days
                // and 5 hours elapsed reads as 4 January 05:00, which gives days = 3.
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                val year = calendar.get(Calendar.YEAR)
                if (year > 1970) {
                    val years = year - 1970
                    "$years ${if (years > 1) agoArray[10] else agoArray[9]}"
                } else {
                    // MONTH is zero-based, so 45 days elapsed falls on 15 February and gives
                    // months = 1.
                    val months = calendar.get(Calendar.MONTH)
                    if (months > 0) {
                        "$months ${if (months > 1) agoArray[8] else agoArray[7]}"
                    } else {
                        // DAY_OF_MONTH starts at 1, so one less than it is the number of whole
                        // days elapsed.
                        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                        if (dayOfMonth > 1) {
                            val days = dayOfMonth - 1
                            "$days ${if (days > 1) agoArray[6] else agoArray[5]}"
                        } else {
                            val hours = calendar.get(Calendar.HOUR_OF_DAY)
                            // Below one hour, the minutes decide, and under one minute shows
                            // agoArray[0]. For example, 90 minutes gives hours = 1 and uses
                            // agoArray[3].
                            if (hours <= 0) {
                                val minutes = calendar.get(Calendar.MINUTE)
                                if (minutes > 0) "$minutes ${if (minutes > 1) agoArray[2] else agoArray[1]}"
                                else agoArray[0]
                            } else {
                                "$hours ${if (hours > 1) agoArray[4] else agoArray[3]}"
                            }
                        }
                    }
                }
            }
            binding.tvUserWhen.text = timeAgoString

            // Comment text with mention linking
            binding.tvCommentContentComment.text = if (item.tags.size > 0) {
                Logger2.tree.debug("Comment Tags: $i, Comment Tags found: ${item.tags}")
                getMentionText(item.comment, item.tags, onTagClick)
            } else {
                item.comment
            }

            // Setup reaction button without notifying the previous listener
            rb.setOnReactionChangeListener { }
            // The saved reaction is restored only for liked comments and is cleared otherwise,
            // while the empty listener is installed.
            if (item.isLiked == 1) {
                rb.setCurrentReaction(item.reaction)
            } else {
                rb.resetReaction()
            }

            rb.setOnReactionChangeListener {
                // adapterPosition is read at event time instead of i, because later inserts or
                // removals shift the row. The result lambda rebinds the changed row with the
                // "like" payload, so only its count is redrawn.
                val position = holder.adapterPosition
                onReactionSelected(position, items[position]) { changed, _ ->
                    notifyItemChanged(changed, "like")
                }
            }

            // Register click listeners
            val commentUserClick = View.OnClickListener {
                onUserClick(holder.adapterPosition, items[holder.adapterPosition])
            }
            binding.flUserComment.setOnClickListener(commentUserClick)
            binding.tvCommentUserName.setOnClickListener(commentUserClick)

            val replyUserClick = View.OnClickListener {
                onReplyUserClick(holder.adapterPosition, items[holder.adapterPosition])
            }
            binding.flUserReply.setOnClickListener(replyUserClick)
            binding.tvReplyUserName.setOnClickListener(replyUserClick)

            binding.root.setOnClickListener {
                onReplyClick(holder.adapterPosition, items[holder.adapterPosition])
            }
            // Tapping the count acts as a tap on the whole row, which runs onReplyClick.
            commentsButton.setOnClickListener { holder.itemView.performClick() }
        }

        /**
         * An empty payload list falls back to the full bind. Otherwise, only the first payload is
         * checked, and only "like" or "unlike" refreshes the count; any other payload leaves the
         * row unchanged.
         */
        override fun onBindViewHolder(holder: CommentViewHolder, i: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, i, payloads)
            } else {
                val item = items[i]
                val payload = payloads[0]
                if (payload == "like" || payload == "unlike") {
                    holder.binding.rb.text = formatCount(item.likesCount)
                }
            }
        }

        inner class CommentViewHolder(val binding: ItemViewTopicDetailCommentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    //endregion

}
