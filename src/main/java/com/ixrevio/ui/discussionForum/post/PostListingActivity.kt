package com.ixrevio.ui.discussionForum.post

import app.eventstore.MultiCallbackAppCases
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.callbacks2.BaseActivity
import app.comment.ui.CommentSubmitKt
import app.postlisting.handlers.AdapterRowClickListener
import app.postlisting.handlers.CommentAuthorClickListener
import app.postlisting.handlers.EmptyStateVisibilityRunnable
import app.postlisting.handlers.ListVisibilityRunnable
import app.postlisting.handlers.PostListingObserver
import app.postlisting.handlers.ProgressVisibilityRunnable
import app.postlisting.handlers.LikePostItemLambda
import app.postlisting.handlers.PostItemPositionLambda
import app.postlisting.handlers.ReportPostDialogLambda
import app.postlisting.handlers.SensitiveContentClickListener
import app.postlisting.handlers.TranslateToggleClickListener
import app.support.LocaleHelper
import app.reaction.ReactionTypes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ApiClient
import androidx.appcompat.app.AlertDialog
import app.postlisting.handlers.JoinTopicResultHandler
import app.support.performNetworkCall
import app.support.showActivityLoading
import app.support.toApiResult
import app.ui.binding.PostCardBinding
import app.ui.binding.PostListingBinding
import com.ixrevio.R
import com.ixrevio.entities.postListingResponse.PostListingItem
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity
import com.ixrevio.entities.DoctorsResponse
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity

/**
 * The posts of one forum topic ("TopicId", with its name, group, banner, description, member and
 * post counts and whether the user follows it), loaded page by page through get_topic_posts.
 * Pull to refresh reloads the first page; the button writes a new post in the topic; a post
 * opens its detail screen.
 */
class PostListingActivity : BaseActivity() {
    lateinit var binding: PostListingBinding

    @JvmField
    var adapter = PostAdapter(ArrayList())

    /** True while a page is being loaded, so scrolling asks for no other. */
    @JvmField
    var firstLoad = false

    /** The number of posts in the topic, as the last page reported it. */
    @JvmField
    var currentPage = 0

    @JvmField
    var loadedPage = 1

    /** Whether the new-post button is shown; scrolling down hides it, scrolling up shows it. */
    @JvmField
    var hasPendingRefresh = true

    @JvmField
    var topicId = 0

    @JvmField
    var topicName = ""

    @JvmField
    var groupTitle = ""

    @JvmField
    var memberCount = 0

    @JvmField
    var bannerImage = ""

    @JvmField
    var description = ""

    @JvmField
    var totalPosts = ""

    @JvmField
    var isFollowing = 0

    /** Set once the user joined the topic here, so the topic lists that started this screen reload. */
    @JvmField
    var hasRefreshed = false

    /** The forum's post view model, as the post detail screen holds it; the like and report handlers start it. */
    @JvmField
    val postViewModel: Lazy<CommentSubmitKt> =
        ViewModelLazy(CommentSubmitKt::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /** Glide bound to this screen (the report dialog's option icon). */
    fun getGlideRequests(): RequestManager = Glide.with(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PostListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topicId = intent.getIntExtra("TopicId", 0)
        topicName = intent.getStringExtra("TopicName").orEmpty()
        groupTitle = intent.getStringExtra("groupTitle").orEmpty()
        memberCount = intent.getIntExtra("MemberCount", 0)
        bannerImage = intent.getStringExtra("bannerImage").orEmpty()
        description = intent.getStringExtra("description").orEmpty()
        totalPosts = intent.getStringExtra("totalPosts").orEmpty()
        isFollowing = intent.getIntExtra("ISFOLLOWING", 0)
        binding.toolbar.title = topicName
        binding.toolbar.subtitle = groupTitle
        val layoutManager = LinearLayoutManager(this)
        binding.rvPosts.layoutManager = layoutManager
        binding.rvPosts.adapter = adapter
        binding.rvPosts.addOnScrollListener(PostListingScrollListener(layoutManager, this))
        binding.swipeRefresh.setOnRefreshListener { reload() }
        binding.fabButton.setOnClickListener {
            startActivityForResult(
                Intent(this, WriteANewPostActivity::class.java).putExtra("TopicId", topicId).putExtra("ISFOLLOWING", isFollowing == 1),
                REQUEST_NEW_POST
            )
        }
        reload()
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NEW_POST && resultCode == RESULT_OK) reload()
    }

    /**
     * Hands the join back to the topic list that started this screen ("isRefresh" 1 with
     * RESULT_OK), so it reloads the topic's follow state.
     */
    override fun finish() {
        if (hasRefreshed) setResult(RESULT_OK, Intent().putExtra("isRefresh", 1))
        super.finish()
    }

    /**
     * Joins the topic for the user (join_topic with the patient id; a non-numeric id is sent as 0).
     * JoinTopicResultHandler stores the new follow state and member count, then runs onJoined;
     * a failure is shown as a message and onJoined does not run.
     */
    fun validateTopicInfo(onJoined: () -> Unit) {
        showActivityLoading(this)
        val userId = app.userId.toIntOrNull() ?: 0
        val handler = JoinTopicResultHandler(this, onJoined)
        performNetworkCall { ApiClient.getApiService().joinTopic(topicId, userId).toApiResult() }.observe(this) { handler.invoke(it) }
    }

    /** Shows the topic's details that the screen was started with: its description, members and posts. */
    class OpenTopicInfoAction(private val activity: PostListingActivity) : () -> Unit {
        override fun invoke() {
            val message = listOf(
                activity.description,
                activity.getString(R.string.members) + ": " + activity.memberCount,
                activity.getString(R.string.posts) + ": " + activity.totalPosts
            ).filter { it.isNotBlank() }.joinToString("\n")
            AlertDialog.Builder(activity)
                .setTitle(activity.topicName)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * Follows the post's author (a doctor); FollowResponseLambda marks every loaded post of that
     * author as followed, FollowAuthorLambda this row first.
     */
    fun followAuthor(item: PostListingItem, holder: PostAdapter.PostViewHolder) {
        showActivityLoading(this)
        val authorId = item.author.id
        val handler = FollowResponseLambda(this, FollowAuthorLambda(item, holder), authorId)
        performNetworkCall { ApiClient.getApiService().followDoctor(authorId.toString(), 1).toApiResult() }.observe(this) { handler.invoke(it) }
    }

    /** Drops the loaded posts and loads the first page again. */
    private fun reload() {
        val count = adapter.items.size
        adapter.items.clear()
        adapter.notifyItemRangeRemoved(0, count)
        loadedPage = 1
        firstLoad = true
        binding.progressBar.post(ProgressVisibilityRunnable(this, 0))
        binding.layoutEmpty.post(EmptyStateVisibilityRunnable(this, 0))
        binding.rvPosts.post(ListVisibilityRunnable(this, 0))
        @Suppress("UNCHECKED_CAST")
        loadPostList(1, PostsRefreshLambda(this) as (List<PostListingItem>) -> Unit)
    }

    /**
     * Loads one page of the topic's posts; PostListingObserver stores the total and hands the
     * posts to onLoaded (PostsRefreshLambda for the first page, PostPageLoadLambda for the next).
     */
    fun loadPostList(page: Int, onLoaded: (List<PostListingItem>) -> Unit) {
        val observer = PostListingObserver(this, onLoaded)
        performNetworkCall { ApiClient.getApiService().getTopicPosts(page, topicId).toApiResult() }.observe(this) { result ->
            binding.progressBar.visibility = View.GONE
            observer.onChanged(result)
            updateListVisibility()
        }
    }

    /** Shows the empty state instead of the list when no post is loaded. */
    fun updateListVisibility() {
        val empty = adapter.items.isEmpty()
        binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvPosts.visibility = if (empty) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The topic's posts: title, text, author, likes and comments, the reactions given and a
     * reaction button; a tap opens the post, a sensitive post stays covered until its cover is
     * tapped, the more button reports the post, a post in another language switches to its
     * translation, and the latest commenter's picture opens their profile.
     */
    inner class PostAdapter(@JvmField val items: ArrayList<PostListingItem>) : RecyclerView.Adapter<PostAdapter.PostViewHolder>() {
        inner class PostViewHolder(@JvmField val binding: PostCardBinding) : RecyclerView.ViewHolder(binding.rootCard) {
            /** Shows the post's text, or its translation while the translation is shown. */
            fun bindDescription() {
                val item = items[absoluteAdapterPosition]
                val translation = item.contentTranslation
                binding.bodyText.text = if (translation.showingTranslatedContent) translation.translatedContent else item.description
            }
        }

        /** Opens the post (onPostItemClicked). */
        @JvmField
        val onSubItemClick: (Int, PostListingItem) -> Unit = PostItemPositionLambda(
            2, this@PostListingActivity, PostListingActivity::class.java, "onPostItemClicked",
            "onPostItemClicked(ILcom/ixrevio/entities/postListingResponse/PostListingItem;)V", 0
        ) as (Int, PostListingItem) -> Unit

        /** Opens the report dialog for the post (ReportPostDialogLambda). */
        @JvmField
        val onReportClick: (Int, PostListingItem) -> Unit = ReportPostDialogLambda(
            2, this@PostListingActivity, PostListingActivity::class.java, "showReportDialog",
            "showReportDialog(ILcom/ixrevio/entities/postListingResponse/PostListingItem;)V", 0
        ) as (Int, PostListingItem) -> Unit

        /** Sends the post's reaction; the third argument undoes the local change when the server refuses it. */
        @JvmField
        val onLikeClick: (Int, PostListingItem, (Int, PostListingItem) -> Unit) -> Unit = LikePostItemLambda(
            3, this@PostListingActivity, PostListingActivity::class.java, "likePost",
            "likePost(ILcom/ixrevio/entities/postListingResponse/PostListingItem;Lkotlin/jvm/functions/Function2;)V", 0
        ) as (Int, PostListingItem, (Int, PostListingItem) -> Unit) -> Unit

        /** LikePostResultLambda and LikeFailedRevertLambda rebind a row with a payload: only its counts and reactions. */
        override fun onBindViewHolder(holder: PostViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) return onBindViewHolder(holder, position)
            bindReactions(holder, items[position])
        }

        private fun bindReactions(holder: PostViewHolder, item: PostListingItem) {
            val row = holder.binding
            row.likeCount.text = getString(if (item.likesCount == 1) R.string.like_count else R.string.likes_count, item.likesCount.toString())
            row.reactButton.setOnReactionChangeListener(MultiCallbackAppCases(0))
            if (item.isLiked == 1) row.reactButton.setCurrentReaction(item.reaction) else row.reactButton.resetToDefaultReaction()
            row.reactButton.setOnReactionChangeListener { reaction ->
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION) react(at, items[at], reaction?.type)
            }
            row.footerContainer.removeAllViews()
            lifecycleScope.launch(Dispatchers.Default) { PostReactionIconsLoader(item, holder, this@PostListingActivity).load() }
        }

        /**
         * A reaction on a post the user had not reacted to counts as a like, and taking it away
         * takes the like back (the timeline's rule); the count shows at once and LikeFailedRevertLambda
         * undoes it when the server refuses.
         */
        private fun react(position: Int, item: PostListingItem, type: String?) {
            val unset = ReactionTypes.excludedTypes
            if (unset.contains(item.reaction) && type != null && item.isLiked == 0) {
                item.isLiked = 1
                item.likesCount += 1
            } else if (!unset.contains(item.reaction) && type == null && item.isLiked == 1) {
                item.isLiked = 0
                item.likesCount -= 1
            }
            item.reaction = type
            notifyItemChanged(position, "like")
            onLikeClick(position, item, LikeFailedRevertLambda(this@PostListingActivity) as (Int, PostListingItem) -> Unit)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PostViewHolder(PostCardBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
            val item = items[position]
            val row = holder.binding
            row.postTitle.text = item.title
            holder.bindDescription()
            row.tagLabel.text = item.author.name
            // The translate toggle shows for a post written in another language than the app's;
            // TranslateToggleClickListener asks for the translation once and then switches.
            if (item.description.isNotBlank() && item.author.locale != LocaleHelper.getLanguage(this@PostListingActivity)) {
                row.authorName.visibility = View.VISIBLE
                row.authorName.text = getString(if (item.contentTranslation.showingTranslatedContent) R.string.tv_translate_text_2 else R.string.tv_translate_text_3)
                row.authorName.setOnClickListener(TranslateToggleClickListener(this, holder, row.rootCard.context, this@PostListingActivity))
            } else {
                row.authorName.visibility = View.GONE
            }
            row.likeCount.text = getString(if (item.likesCount == 1) R.string.like_count else R.string.likes_count, item.likesCount.toString())
            row.commentCount.text = getString(if (item.commentsCount == 1) R.string.comment_count else R.string.comments_count, item.commentsCount.toString())
            bindReactions(holder, item)
            row.rootCard.setOnClickListener(SensitiveContentClickListener(holder, this))
            row.bottomSheet.visibility = if (item.isSensitive == 1) View.VISIBLE else View.GONE
            row.bottomSheet.setOnClickListener(SensitiveContentClickListener(this, holder))
            row.moreButton.setOnClickListener(AdapterRowClickListener(this, position, item, 0))
            // The latest comment's author (a doctor with the badge); a tap opens their profile.
            val commenter = item.latestComment.author
            if (item.latestComment.id != 0) {
                row.likeIcon.visibility = View.VISIBLE
                Glide.with(this@PostListingActivity).load(commenter.profileImage).placeholder(R.drawable.ic_user_placeholder).into(row.likeIcon)
                row.likeIcon.setOnClickListener(CommentAuthorClickListener(this, holder, this@PostListingActivity, 0))
            } else {
                row.likeIcon.visibility = View.GONE
            }
            row.commentIcon.visibility = if (item.latestComment.id != 0 && commenter.isDoctor == 1) View.VISIBLE else View.GONE
            // Doctors are the authors the app can follow (follow_doctor); a followed one shows no button.
            row.followButton.visibility = if (item.author.isDoctor == 1 && item.author.isFollow != 1) View.VISIBLE else View.GONE
            row.followButton.setOnClickListener { followAuthor(item, holder) }
        }
    }

    companion object {
        @JvmField
        val ZERO_VALUE = 0

        private const val REQUEST_NEW_POST = 1225

        /** Opens the profile of the doctor with the id (a post's latest commenter). */
        @JvmStatic
        fun openDoctorDetail(activity: PostListingActivity, doctorId: Int) {
            val doctor = DoctorsResponse.Paging.DoctorData()
            doctor.id = doctorId
            activity.startActivity(Intent(activity, DoctorDetailActivity::class.java).putExtra("doctor", doctor))
        }

        /** Opens the post's detail screen within this topic. */
        @JvmStatic
        fun onPostItemClicked(position: Int, item: PostListingItem, activity: PostListingActivity) {
            activity.startActivity(
                Intent(activity, PostDetailActivity::class.java)
                    .putExtra("PostId", item.id.toString())
                    .putExtra("TopicId", activity.topicId)
                    .putExtra("TopicTitle", activity.topicName)
                    .putExtra("groupTitle", activity.groupTitle)
                    .putExtra("ISFOLLOWING", activity.isFollowing)
            )
        }
    }
}
