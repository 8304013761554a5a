/*
 * Shows one article in full (video or image pager, author, counts, reaction button, translated or
 * original text) with a paged, sortable comment list and a box for writing new comments. onCreate
 * binds an article passed in the intent when it has a nonzero id; otherwise, when an articleId
 * extra is given, it fetches the article first. Either way the first comment page follows through
 * fetchComments, whose pages reach appendComments. The shared state is item, edited in place by
 * likes, comments and translation, together with adapter, commentPage, isLoadingComments and
 * commentSort. Reply screens report back through onActivityResult under request code 1485, and the
 * back button hands the article's like and comment state to the caller.
 */
package com.ixrevio.ui.article.articleDetail

import android.content.Context
import kotlin.jvm.internal.Lambda
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ssl.ApiResult
import app.callbacks2.BaseActivity
import app.callbacks2.ErrorDialogFragment.ErrorDialogHelper as PromptDialog
import app.labs.ClickRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.ixrevio.R
import com.ixrevio.entities.DoctorsResponse
import com.ixrevio.entities.editComment.CommentData
import com.ixrevio.entities.articlecomments.ArticleComment
import com.ixrevio.entities.articlecomments.ArticleCommentAuthor
import com.ixrevio.entities.articlecomments.ArticleReply
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.homeSearch.HomeSearchActivity
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import app.ui.callbacks2.ClickDispatcher as ClickAction
import app.ui.callbacks2.ViewActionRunnable
import app.ui.binding.ProfileFragmentBinding
import app.article.detail.ArticleAdminClickListener
import app.article.detail.articleDetailLikeArticle
import app.article.detail.FeedDetailLoadedHandler as ArticleLoadHandler
import app.article.detail.CommentAdapter
import app.article.detail.DetailClickListener
import app.article.detail.ActionClickListener as DispatchClickListener
import app.article.detail.EditCommentResponseHandler as ErrorCallback
import app.article.detail.ImageListAdapter
import app.article.detail.LikeCommentHandler
import app.article.detail.FeedDetailResponseHandler as LoadCommentsHandler
import app.article.detail.LoadMoreCommentsScrollListener
import app.article.detail.ViewVisibilityRunnable
import app.comments.CommentActionEvent
import app.support.SortClickListener as CommentSortClickListener
import app.support.dismissLoadingDialog
import app.support.dpToPx
import app.support.formatCompactNumber
import app.support.formatDateInZone
import app.support.getCurrentLanguage
import app.support.htmlToLinkifiedText
import app.support.showLoadingDialog
import app.support.showMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.ViewActionClickListener as IconClickListener
import logging.Logger2
import app.comment.doctorTagging.MentionController
import app.comment.doctorTagging.MentionViewModel
import app.patientprofile.ClickDispatcher as NavigationClickListener
import app.mention.MentionInputController as PendingClickHandler
import app.callback.CallbackDispatcher as ReactionChangeHandler
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.DispatchClickListener as ClickDispatcher
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.ClickDispatcher6
import app.ui.callbacks.DispatchRunnable
import app.ui.callbacks.ViewActionRunnable as PostRunnable
import extras.CallbackDispatcher as TabConfigurator
import app.timeline.StringAdapter
import com.ixrevio.util.Utils
import androidx.core.text.HtmlCompat
import app.verification.VerifiedProfileFragment as VerifiedProfileDialog
import app.verification.VerifiedProfileInfo
import app.article.CommentViewModel
import app.article.commentLike
import app.article.getArticleComments
import app.article.getArticleDetail
import app.article.postArticleComment
import app.article.postComment
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * Only item and the view state are kept here; network calls go through commentViewModel, and most
 * click handling is delegated to small listener classes that receive this activity and a number.
 */
class ArticleDetailActivity : BaseActivity() {
    /**
     * Set in onCreate; the guard there leaves an already set binding in place.
     */
    lateinit var binding: ProfileFragmentBinding
    /**
     * Replaced once in onCreate from the intent model, then mutated by translation, likes, new
     * comments and the image pager position.
     */
    lateinit var item: ArticleModel
    /**
     * Created in bindArticle, so appendComments, clearComments, submitComment and onActivityResult
     * must not run before the article is bound.
     */
    lateinit var adapter: CommentAdapter
    /**
     * Read back from the saved state bundle in onCreate and written to it in onSaveInstanceState
     * under the key "videoPlaying".
     */
    private var videoPlaying = false
    @JvmField
    var commentPage: Int = 0
    @JvmField
    var commentsTotal: Int = 0
    @JvmField
    var isLoadingComments = false
    @JvmField
    var imageResultCallback: ((uri: Uri) -> Unit)? = null
    @JvmField
    var pendingClickHandler: PendingClickHandler? = null
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    val commentViewModel: CommentViewModel by viewModels()
    private val profileViewModel: MentionViewModel by viewModels()
    @JvmField
    var commentSort = "all"

    companion object {
        /**
         * Pages count from here, and the first fetched page is initialPage.inc(), which is 1.
         */
        const val initialPage = 0

        /** The form the comment callbacks (CommentsLoadedCallback, ...) call it in. */
        @JvmStatic
        fun appendComments(activity: ArticleDetailActivity, comments: ArrayList<ArticleComment>, onOpenComment: Boolean) =
            activity.appendComments(comments, onOpenComment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates only when no binding exists yet, so a binding already assigned is kept.
        if (!::binding.isInitialized) binding = ProfileFragmentBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // A null bundle on a first launch gives false.
        videoPlaying = savedInstanceState?.getBoolean("videoPlaying", false) == true
        val sharedPreferences: SharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        // The saved default sort from AuthPrefs, which SortSelectedHandler writes. A missing or
        // null value falls back to "all".
        commentSort = sharedPreferences.getString("default_comment_sort", "all") ?: "all"
        // Runs before any article data arrives, so the badge shows the saved sort straight away.
        showCommentSort()

        @Suppress("DEPRECATION")
        val model = intent?.let {
            // On API 33 and later the typed overload is used; older versions need the deprecated
            // untyped call, hence the suppression above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("item", TimelineResponseDataModel::class.java)
            } else {
                it.getParcelableExtra<TimelineResponseDataModel>("item")
            }
        } ?: TimelineResponseDataModel()

        item = model.articleModel
        // When true, appendComments posts a runnable on scrollArea after each page is added.
        val onOpenComment = intent?.getBooleanExtra("comment", false) == true
        // Used only when the intent model has no id. An empty value together with a zero id loads
        // nothing.
        val articleId = intent?.getStringExtra("articleId") ?: ""

        binding.actionButton.setOnClickListener(ArticleAdminClickListener(this, 1))

        binding.backButton.setOnClickListener(NavigationClickListener(7, this, articleId))

        binding.listA.adapter = tagClickHandler

        // Tags flow left to right and wrap onto new lines. Auto-measure lets the list size itself
        // to its wrapped height.
        val flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.setAutoMeasureEnabled(true)
        flowLayoutManager.setAlignment(Alignment.LEFT)
        binding.listA.layoutManager = flowLayoutManager

        // The comment box hint includes the current user's name.
        binding.tagEditor.hint = getString(R.string.leave_a_comment, app.getUserName())

        // Full model given: bind at once, then reload detail and comments. Only an id given: show
        // loading, fetch the article, bind it, then fetch page 1.
        if (this.item.id != 0) {
            bindArticle()
            loadComments(onOpenComment)
        } else if (articleId.isNotEmpty()) {
            binding.loadingB.post(ViewVisibilityRunnable(this, 0))
            binding.coordinator.post(PostRunnable(this, 18))
            // Runs once the detail fetched by id has arrived. Setting commentPage to 1 before the
            // fetch makes appendComments treat the page as a fresh load.
            val onNewArticleLoaded: (ArrayList<ArticleComment>) -> Unit = {
                binding.loadingB.post(DispatchRunnable(this, 13))
                binding.coordinator.post(ViewVisibilityRunnable(this, 1))
                bindArticle()
                commentPage = 1
                isLoadingComments = true
                fetchComments(commentPage, CommentsLoadedCallback(this))
            }

            // ArticleLoadHandler receives each result and is handed onNewArticleLoaded to call
            // once the article is ready.
            commentViewModel.getArticleDetail(articleId, app.getPatientId())
                .observe(this) { ArticleLoadHandler(this, onNewArticleLoaded).invoke(it) }
        }

        // A pull hides the spinner at once and reloads the article and its first comment page.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            loadComments(onOpenComment)
        }

        // onOpenComment is passed on so a reload after a sort change keeps the same scroll
        // behaviour.
        binding.buttonRowA.setOnClickListener(CommentSortClickListener(this, onOpenComment))
        binding.iconB.setOnClickListener(IconClickListener(this, 24))
        binding.separator.setOnClickListener(DetailClickListener(this, 0))
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so this adapter
     * already exists when the tag list (listA) uses it even though it is declared below.
     */
    @JvmField
    val tagClickHandler = StringAdapter {
        // Tapping a tag opens the search screen with that tag as the "search" extra.
        val intent = Intent(this, HomeSearchActivity::class.java)
        intent.putExtra("search", it)
        startActivity(intent)
    }

    /**
     * Builds a share text from the article's content converted to plain text, creates a short
     * dynamic link to the article and opens the share sheet. If the short link fails, the long
     * link is shared instead.
     */
    fun shareArticle(id: String) {
        var title: String = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

        // Keeps only the first 100 characters. A 250-character text is cut to characters 0 to 99;
        // text of 100 characters or fewer is left unchanged.
        if (title.length > 100) {
            var actualString = ""
            for (i in title.indices) {
                if (i < 100) {
                    actualString += title[i]
                }
            }
            Logger2.tree.tag("TAG")
            // Logs the full text before truncation; the second log shows the shortened title.
            Logger2.tree.debug("DETAIL____actualString: %s", title)
            title = actualString
            Logger2.tree.tag("TAG")
            Logger2.tree.debug("DETAIL____shareLink: %s", title)
        }

        // An empty id argument falls back to the bound article's id.
        val articleId = if (id.isEmpty()) item.id else id
        // The article id appears twice, once in the path and once as the articleId query
        // parameter.
        val fallbackUrl = "https://www.articles.example/en/articles-details/" +
            articleId + "?articleId=" + articleId
        val fallbackUri = Uri.parse(fallbackUrl)
        // Both the success and the failure listeners dismiss this dialog, so it closes whatever
        // the outcome.
        showLoadingDialog()
        Firebase.dynamicLinks.dynamicLink {
            link = fallbackUri

            domainUriPrefix = "https://articles.example"

            // Runs asynchronously; the share sheet opens only after the link service answers.
            buildShortDynamicLink().addOnSuccessListener {
                dismissLoadingDialog()

                // Short link created
                val shortLink = it.shortLink
                Utils.shareVia(
                    activity = this@ArticleDetailActivity,
                    shareType = Utils.SHARE_TYPE_VIA,
                    shareHeading = "Share Article Link!",
                    shareMessage = title,
                    shareDirectLink = shortLink.toString(),
                )
            }.addOnFailureListener {
                dismissLoadingDialog()
                // Failure still shares, using the long link that was built locally.
                Utils.shareVia(
                    activity = this@ArticleDetailActivity,
                    shareType = Utils.SHARE_TYPE_VIA,
                    shareHeading = "Share Article Link!",
                    shareMessage = title,
                    shareDirectLink = fallbackUri.toString(),
                )
            }
        }
    }

    /**
     * Overwrites item.content with the given text and redraws the description. The text
     * bindDescription shows still depends on descriptionTranslation.showingTranslatedContent.
     */
    fun setTranslatedContent(translatedContent: String) {
        item.content = translatedContent
        bindDescription()

        /** Translate text */
        binding.nameText.isVisible =
            item.content.isNotBlank() && getCurrentLanguage() != item.author.locale
        // The label offers the opposite of what is currently shown.
        binding.nameText.text = if (item.descriptionTranslation.showingTranslatedContent) {
            getString(R.string.show_original)
        } else {
            getString(R.string.translate_)
        }

        binding.nameText.setOnClickListener(DetailClickListener(this, 1))
    }

    /**
     * Adds one fetched page to the list. For page 1 the old rows are removed first, so a reload
     * replaces the list. Example: 20 rows shown and a reload returns 10 comments, so all 20 are
     * removed and 10 inserted at positions 0 to 9; page 2 would then insert after position 9.
     */
    fun appendComments(comments: ArrayList<ArticleComment>, onOpenComment: Boolean) {
        if (commentPage == initialPage.inc()) clearComments()
        // The size before the addition is the start position for the insert notification.
        val currentSize: Int = adapter.comments.size
        this@ArticleDetailActivity.adapter.comments.addAll(comments)
        adapter.notifyItemRangeInserted(currentSize, comments.size)
        // The sort row and badge appear only while at least one comment is listed.
        if (adapter.comments.isEmpty()) {
            binding.buttonRowA.visibility = View.GONE
            binding.badgeText.visibility = View.GONE
        } else {
            binding.buttonRowA.visibility = View.VISIBLE
            binding.badgeText.visibility = View.VISIBLE
        }
        if (onOpenComment) {
            binding.scrollArea.post(ViewActionRunnable(this@ArticleDetailActivity, 23))
        }
    }

    /**
     * Sends a comment built from the trimmed text box, the doctors mentioned in it and the given
     * comment. ErrorCallback handles each result and is handed callback together with this
     * activity.
     */
    fun postComment(
        articleId: String,
        comment: String,
        callback: (CommentData) -> Unit,
    ) {
        val input = binding.tagEditor.text.toString().trim()
        this@ArticleDetailActivity.showLoadingDialog()
        commentViewModel.postComment(articleId, binding.tagEditor.doctorMentions, comment, input)
            .observe(this@ArticleDetailActivity) { ErrorCallback(this@ArticleDetailActivity, callback).invoke(it) }
    }

    /**
     * Opens the doctor screen with a DoctorData that carries only the comment author's id.
     */
    private fun onDoctor(comment: ArticleComment) {
        val intent = Intent(this@ArticleDetailActivity, DoctorDetailActivity::class.java)
        intent.putExtra("doctor", DoctorsResponse.Paging.DoctorData(id = comment.author.id))
        startActivity(intent)
    }

    /**
     * Records the visible banner image so that bindArticle can select the same tab again when it
     * rebinds.
     */
    private fun onImage(position: Int, image: String) {
        item.currentImagePosition = position
    }

    private fun showCommentOptions(position: Int, comment: ArticleComment) {
        openReplyScreen(position, comment, this)
    }

    /**
     * A reply's options open the reply screen of its parent comment at that position. A position
     * outside the list does nothing.
     */
    private fun showCommentReplyOptions(position: Int, reply: ArticleReply) {
        adapter.comments.getOrNull(position)?.let { openReplyScreen(position, it, this) }
    }

    /**
     * Starts the reply screen for one top-level comment under request code 1485, passing the
     * comment, its list position and its article id as text. onActivityResult uses the returned
     * position to update or remove that row. The item parameter shadows the item property.
     */
    fun openReplyScreen(position: Int, item: ArticleComment, activity: ArticleDetailActivity) {
        Logger2.tree.info("onReply: position is $position, item is $item")

        val intent = Intent(activity, ArticleReplyActivity::class.java)
        intent.putExtra("articleComments", item)
        intent.putExtra("position", position)
        intent.putExtra("articleId", item.articleId.toString())
        activity.startActivityForResult(intent, 1485)
    }


    /**
     * Fills every article view from item and builds a new, empty CommentAdapter, so it must run
     * after item is set and before any comment page arrives.
     */
    private fun bindArticle() {
        // A video article plays in the WebView's embed page, which needs JavaScript. Any other
        // article shows contentFrame and the image pager.
        if (item.hasVideo()) {
            binding.webView.visibility = View.VISIBLE
            binding.webView.settings.javaScriptEnabled = true
            val url = "https://www.youtube.com/embed/${item.videoId()}"
            binding.webView.loadUrl(url)
        } else {
            binding.contentFrame.visibility = View.VISIBLE
        }

        // Page tabs only show with two or more images; a single image has nothing to switch
        // between.
        binding.tabs.visibility = if (item.bannerImages.size < 2) View.GONE else View.VISIBLE

        if (!item.hasVideo()) {
            val adapter = ImageListAdapter(ArrayList(item.bannerImages), ::onImage)
            binding.pager.adapter = adapter

            // Links each pager page to one tab, with TabConfigurator setting up the tabs.
            TabLayoutMediator(binding.tabs, binding.pager, TabConfigurator(this, 15)).attach()
            Logger2.tree.debug("currentTabPosition: ${item.currentImagePosition}")

            // getTabAt returns null for a position out of range, and then no tab is selected.
            binding.tabs.getTabAt(item.currentImagePosition)?.select()
        }

        binding.valueText.text = getString(R.string.number_of_views, item.readsCount.formatCompactNumber())
        // A zero read count hides the views label.
        binding.valueText.visibility = if (item.readsCount > 0) View.VISIBLE else View.GONE

        bindLikesCount()

        // Set initial reaction state
        if (item.isLiked == 1) {
            binding.reactButton.setCurrentReaction(item.reaction)
        } else {
            binding.reactButton.resetToDefaultReaction()
        }

        // Attached after the initial reaction is shown, so setting up that state does not pass
        // through the listener.
        binding.reactButton.setOnReactionChangeListener(ReactionChangeHandler(this, 18))

        // The singular string is used only when the count is exactly 1.
        binding.commentsCountText.text = getString(
            if (item.commentsCount == 1) R.string.comment_s else R.string.comments_s,
            item.commentsCount.toString(),
        )

        binding.commentsCountText.setOnClickListener(ClickDispatcher(this, 24))

        binding.footerText.text = item.createdAt
        binding.bioText.text = item.author.name
        // The verified badge shows only when isIxrevioVerified is 1.
        binding.avatarA.visibility =
            if (item.author.isIxrevioVerified == 1) View.VISIBLE else View.GONE
        binding.avatarA.setOnClickListener(ClickDispatcher2(this, 21))
        // A first listener is set only for doctors. The assignments further down replace it:
        // doctors get ClickRouter, and admins get ClickDispatcher6, which wins because it comes
        // last.
        binding.bioText.setOnClickListener(
            if (item.author.isDoctor == 1) {
                DispatchClickListener(this, 0)
            } else {
                null
            },
        )
        binding.labelText.text = item.title
        Glide.with(this).load(item.author.profileImage).placeholder(R.drawable.user_avatar).into(binding.avatarB)
        // Cleared before the background job adds icons again, so binding twice does not duplicate
        // them.
        binding.buttonRowB.removeAllViews()

        // Filtering runs off the main thread. Visibility changes and addView go through
        // Dispatchers.Main, and icons keep the order of ReactionTypes.REACTIONS.
        CoroutineScope(Dispatchers.Default).launch { articleDetailLikeArticle(this@ArticleDetailActivity) }

        val glide = glideRequests.load(app.getUserImage())
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.user_avatar)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.loadingA.visibility = View.GONE
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.loadingA.visibility = View.GONE
                    binding.avatarC.setImageDrawable(resource)
                    return true
                }
            })

        glide.into(binding.avatarC)

        // The comment list scrolls inside scrollArea rather than by itself, so loading more is
        // driven by scrollArea's scroll listener added at the end of this method.
        binding.listB.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listB.layoutManager = layoutManager

        if (item.author.isDoctor == 1) {
            binding.bioText.setOnClickListener(ClickRouter(this, 21))
            binding.avatarB.setOnClickListener(ActionClickListener(this, 29))
        }

        if (item.author.isAdmin == 1) {
            binding.avatarB.setOnClickListener(ArticleAdminClickListener(this, 0))
            binding.bioText.setOnClickListener(ClickDispatcher6(this, 20))
        }

        // The adapter starts empty; rows arrive only through appendComments and submitComment.
        val emptyList = ArrayList<ArticleComment>()
        // The arguments are comments, onDoctor, onReaction, onReply, onButton, showCommentOptions,
        // showCommentReplyOptions and onVerifiedClick, in that order.
        val commentAdapter = CommentAdapter(
            emptyList,
            ::onDoctor,
            { position, comment, callback ->
                // using live data to update article comment
                commentViewModel.commentLike(
                    commentId = comment.id.toString(),
                    patientId = app.getPatientId(),
                    reaction = comment.reaction,
                ).observe(this) { LikeCommentHandler(callback, position, comment, this).invoke(it) }
            },
            ::onReply,
            {
                // Routes taps inside comment text: doctor mentions open the doctor screen,
                // hashtags open search, links open through the event itself, and OpenMention is
                // ignored.
                when (it) {
                    is CommentActionEvent.OpenDialogClick -> {
                        val intent = Intent(this@ArticleDetailActivity, DoctorDetailActivity::class.java)
                        intent.putExtra("doctor", DoctorsResponse.Paging.DoctorData(id = it.doctorId))
                        startActivity(intent)
                    }
                    is CommentActionEvent.OpenHashTag -> {
                        val intent = Intent(this@ArticleDetailActivity, HomeSearchActivity::class.java)
                        intent.putExtra("search", it.hashtag)
                        startActivity(intent)
                    }
                    is CommentActionEvent.LinkClickEvent -> {
                        it.open(this@ArticleDetailActivity)
                    }
                    is CommentActionEvent.OpenMention -> { }
                }
            },
            ::showCommentOptions,
            ::showCommentReplyOptions,
            { name, verifiedAt ->
                val fragmentManager = supportFragmentManager
                val info = VerifiedProfileInfo(name, verifiedAt)
                val dialog = VerifiedProfileDialog()
                val bundle = Bundle()
                bundle.putParcelable("verified_profile_info", info)
                dialog.arguments = bundle
                // The dialog tag includes the name, so each verified profile is shown under its
                // own tag.
                dialog.show(fragmentManager, name + "_verified_profile_info")
            },
        )
        // Stable ids let the RecyclerView keep track of rows across the insert, change and remove
        // notifications used here.
        commentAdapter.setHasStableIds(true)
        adapter = commentAdapter

        binding.listB.adapter = adapter

        // Connects mention lookup to the comment box. postComment and submitComment read the
        // mentions collected here back from tagEditor.doctorMentions.
        MentionController(this, this, profileViewModel, layoutInflater, binding.tagEditor)

        binding.shareButton.setOnClickListener(ClickAction(this, 20))

        // Adds a scroll listener to scrollArea on each call, bound to this activity.
        binding.scrollArea.viewTreeObserver.addOnScrollChangedListener(LoadMoreCommentsScrollListener(this))

    }

    /**
     * Requests one page of comments for the bound article in the current sort order. Every result
     * clears isLoadingComments and dismisses the loading dialog. Only a success with status 200
     * updates commentsTotal and calls callback with the page; other statuses and errors show the
     * message.
     */
    fun fetchComments(page: Int, callback: (ArrayList<ArticleComment>) -> Unit) {
        commentViewModel.getArticleComments(
            page,
            item.id.toString(),
            app.getPatientId(),
            commentSort,
        ).observe(this) { result ->
            isLoadingComments = false
            dismissLoadingDialog()
            // Results other than Error and Success change nothing except the flag and the dialog
            // above.
            when (result) {
                is ApiResult.Error -> showMessage(result.message)
                is ApiResult.Success -> {
                    if (result.data.status == 200) {
                        commentsTotal = result.data.data.total
                        callback(result.data.data.data)
                    } else showMessage(result.data.message)
                }
                else -> {}
            }
        }
    }

    fun clearComments() {
        this@ArticleDetailActivity.adapter.comments.run {
            // The size is read before clear() so the removal notification covers every old row; an
            // empty list notifies a range of 0.
            val currentSize = this@ArticleDetailActivity.adapter.comments.size
            clear()
            adapter.notifyItemRangeRemoved(0, currentSize)
        }
    }

    private fun showCommentSort() {
        binding.badgeText.text = when (commentSort) {
            "all" -> getString(R.string.all_comments_)
            "relevant" -> getString(R.string.most_relevant)
            "recent" -> getString(R.string.most_recent)
            else -> ""
        }
    }

    /**
     * The sort picked in the sort dialog: saved as the default comment sort in AuthPrefs, shown on
     * the badge, and the comments reloaded in that order.
     */
    class SortSelectedHandler(private val activity: ArticleDetailActivity, private val onOpenComment: Boolean) :
        Lambda<Unit>(1), (String) -> Unit {
        /**
         * commentSort is set before loadComments, so the reload already asks for the new order.
         */
        override fun invoke(sort: String) = with(activity) {
            commentSort = sort
            getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit().putString("default_comment_sort", sort).apply()
            showCommentSort()
            loadComments(onOpenComment)
        }
    }

    /**
     * After a failed like request (LikeArticleHandler): the like count and the reaction button show
     * the article's state again. The button's listener is detached meanwhile, so showing the
     * reaction sends no new request.
     */
    class LikeToggleHandler(private val activity: ArticleDetailActivity) :
        Lambda<Unit>(1), (ArticleModel) -> Unit {
        override fun invoke(article: ArticleModel) = with(activity) {
            // The count comes from item, while the reaction shown comes from the article argument.
            bindLikesCount()
            binding.reactButton.setOnReactionChangeListener(null)
            if (article.isLiked == 1) {
                binding.reactButton.setCurrentReaction(article.reaction)
            } else {
                binding.reactButton.resetToDefaultReaction()
            }
            binding.reactButton.setOnReactionChangeListener(ReactionChangeHandler(this, 18))
        }
    }

    /**
     * Fetches the article detail again and then page 1 of the comments. Setting commentPage to 1
     * makes appendComments replace the old rows instead of adding to them. This is the path for a
     * pull-to-refresh and a sort change.
     */
    private fun loadComments(onOpenComment: Boolean) {
        val onLoadedPage: (ArrayList<ArticleComment>) -> Unit = {
            commentPage = initialPage.inc()
            isLoadingComments = true
            fetchComments(commentPage, CommentsUpdateCallback(this, onOpenComment))
        }
        commentViewModel.getArticleDetail(item.id.toString(), app.getPatientId())
            .observe(this) { LoadCommentsHandler(this, onLoadedPage).invoke(it) }
    }

    /**
     * Shows the translated text while showingTranslatedContent is true and item.content otherwise.
     * Links inside the HTML open through this activity.
     */
    fun bindDescription() {
        val html: String = if (item.descriptionTranslation.showingTranslatedContent) {
            item.descriptionTranslation.translatedContent
        } else {
            item.content
        }
        binding.titleText.run {
            text = html.htmlToLinkifiedText { it.open(this@ArticleDetailActivity) }
            // Without LinkMovementMethod, the link spans in the TextView would not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun bindLikesCount() {
        // The compact form comes from formatCompactNumber.
        val text = this.item.likesCount.formatCompactNumber()
        binding.subtitleText.text = text
    }

    /**
     * Posts resourceId as the text of a new comment on the bound article, with the mentioned
     * doctors and an anonymity value. On status 200 it adds the comment to the top of the list
     * without a reload and raises the comment count.
     */
    fun submitComment(resourceId: String) {
        showLoadingDialog()
        val id = item.id.toString()
        val type = app.getPatientId()
        // A switched profile (id above 0) decides anonymity ahead of the user's own profile. When
        // the chosen profile is not anonymous, the literal text "NULL" is sent.
        val cat = if (app.switchedHeader.data.id > 0) {
            if (app.switchedHeader.data.anonymous == 1) {
                app.switchedHeader.data.isAnonymous
            } else {
                "NULL"
            }
        } else {
            if (app.profile.anonymous == 1) {
                app.profile.isAnonymous
            } else {
                "NULL"
            }
        }
        val mentions = binding.tagEditor.doctorMentions

        commentViewModel.postArticleComment(id, type, resourceId, cat, mentions).observe(this) { result ->
            dismissLoadingDialog()
            when (result) {
                is ApiResult.Error -> {
                    showMessage(result.message)
                }
                is ApiResult.Success -> {
                    when (result.data.status) {
                        200 -> {
                            val response = result.data.data
                            // The text box is cleared only after the server accepts the comment,
                            // so a failure keeps the typed text.
                            binding.tagEditor.text?.clear()

                            val currentSize = this@ArticleDetailActivity.adapter.comments.size

                            // The server returns ids as text; values that are not numbers become
                            // 0.
                            val newComment = ArticleComment(
                                id = response.id.toIntOrNull() ?: 0,
                                articleId = response.articleId.toIntOrNull() ?: 0,
                                comment = resourceId,
                                // The author is the active profile: a switched family member's
                                // name and image, else the user's own.
                                author = ArticleCommentAuthor(
                                    id = app.getPatientId().toIntOrNull() ?: 0,
                                    name = app.name2,
                                    profileImage = app.getProfileImage2(),
                                ),
                                createdAt = formatDateInZone(
                                    Date(),
                                    "yyyy-MM-dd'T'HH:mm:ss'.000000Z'",
                                    TimeZone.getTimeZone("UTC"),
                                ),
                                tags = response.tags,
                                hashTags = response.hashTags,
                            )

                            this@ArticleDetailActivity.adapter.comments.add(
                                0,
                                newComment,
                            )
                            // The new row goes in at position 0, and every old row shifts down
                            // one, which the range-changed call reflects.
                            this@ArticleDetailActivity.adapter.notifyItemInserted(0)
                            this@ArticleDetailActivity.adapter.notifyItemRangeChanged(
                                1,
                                currentSize,
                            )

                            // The count is raised only locally; onBackPressed passes it back to
                            // the caller.
                            this@ArticleDetailActivity.item.commentsCount += 1

                            binding.commentsCountText.text = getString(
                                if (item.commentsCount == 1) {
                                    R.string.comment_s
                                } else {
                                    R.string.comments_s
                                },
                                this@ArticleDetailActivity.item.commentsCount.toString(),
                            )

                            if (result.data.data.showPopup) {
                                // The first flag that is set chooses the popup button, checked in
                                // the order lab, consult, contact. With none set, the dialog has
                                // no action.
                                val action = if (result.data.data.labBtn) {
                                    getString(R.string.book_or_home_sample_collection) to
                                        UploadPrescriptionAction(this@ArticleDetailActivity)
                                } else if (result.data.data.consultBtn) {
                                    getString(R.string.start_appointment) to
                                        ChooseDocAction(this@ArticleDetailActivity)
                                } else if (result.data.data.contactBtn) {
                                    getString(R.string.contact_us_) to
                                        ArticleAnalyticsAction(this@ArticleDetailActivity)
                                } else null
                                val message = result.data.data.message
                                PromptDialog.show(
                                    supportFragmentManager,
                                    result.data.data.id,
                                    getString(R.string.you_are_missing_out),
                                    if (message.isBlank()) result.data.message else message,
                                    action,
                                )
                            }
                        }
                        else -> {
                            showMessage(result.data.message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Reply taps from the adapter open the reply screen for that comment.
     */
    private fun onReply(position: Int, foo: ArticleComment) {
        openReplyScreen(position, foo, this@ArticleDetailActivity)
    }

    /**
     * Returns the article's id, like state, counts and reactions as RESULT_OK so the caller can
     * update its own copy, then finishes directly.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("id", item.id.toString())
        intent.putExtra("isLiked", item.isLiked)
        intent.putExtra("likesCount", item.likesCount)
        intent.putExtra("commentsCount", item.commentsCount)
        intent.putExtra("reaction", item.reaction)
        intent.putStringArrayListExtra("reactions", item.reactions)
        // Set result of operation
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onImageResult(uri: Uri) {
        super.onImageResult(uri)
        // toFile() requires a file-scheme Uri and throws for any other scheme.
        val file = uri.toFile()
        Logger2.tree.verbose("onActivityResult: Crop file size is: " + file.length() + ", " + file.name)
        imageResultCallback?.invoke(uri)
        imageResultCallback = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("videoPlaying", videoPlaying)
    }

    /**
     * Handles results from the reply screen (request 1485). A deleted comment is removed at its
     * returned position; otherwise the row is replaced only when the position is valid and the
     * returned comment has a positive id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1485 && resultCode == Activity.RESULT_OK && intent != null) {
            // Get the updated comment data from the result
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("articleComments", ArticleComment::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("articleComments")
            }
            // A missing or mistyped extra falls back to a default ArticleComment, and that is
            // applied only if its id is above 0.
            val updatedComment = (parcelable as? ArticleComment) ?: ArticleComment() // Default if null
            val position = intent.getIntExtra("position", -1)
            val isDeleted = intent.getBooleanExtra("isCommentDeleted", false)

            if (isDeleted) {
                // Handle deleted comment
                adapter.comments.removeAt(position)
                adapter.notifyItemRemoved(position)
                return
            }
            if (position >= 0 && updatedComment.id > 0) {
                // Update the specific comment at that position
                adapter.comments[position] = updatedComment
                adapter.notifyItemChanged(position)
            }
        }
    }
}
