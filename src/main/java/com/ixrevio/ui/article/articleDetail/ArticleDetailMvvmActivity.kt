/*
 * Shows one article taken from the intent, with its likes, reactions, read-more text and a paged
 * comment list, and sends taps on comments to the reply, options, reaction and profile screens.
 * onCreated reads the stored comment sort and the article. setupView then has initValue bind the
 * article, and setupCommentList builds the adapter and loads the first page through the view
 * model. The scroll listener, onCommentsLoaded, the sort handler and the networkState observer all
 * share the paging state in commentPage, isLoadingComments and hasMoreComments. Likes are toggled
 * locally each time the view model's like LiveData emits.
 */
package com.ixrevio.ui.article.articleDetail

import logging.Logger2
import app.comments.options.CommentOptionsBottomSheet
import app.article.detail.CommentOptionHandler
import app.article.detail.CommentOptionListener
import app.support.LocaleHelper
import app.support.openPatientProfile
import databinding.ActivityArticleDetailBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnPreDraw
import androidx.core.view.postDelayed
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.ixrevio.R
import com.ixrevio.entities.DoctorsResponse
import com.ixrevio.entities.articlecomments.ArticleComment
import com.ixrevio.entities.articlecomments.ArticleReply
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import kotlinx.coroutines.launch

/**
 * Another version of the article screen (view model and paging), written on a generic
 * BaseActivity<VB> that the tree does not hold. ArticleDetailActivity is the version the app opens.
 */
class ArticleDetailMvvmActivity : BaseActivity<ActivityArticleDetailBinding>() {
    private lateinit var articleDetailViewModel: ArticleDetailViewModel
    private lateinit var pagingAdapter: ArticleCommentsAdapter

    /**
     * The page last merged into the list. It starts at 1 and goes back to 1 when the sort changes,
     * so that load replaces the list instead of appending to it.
     */
    private var commentPage = 1
    /**
     * Set while a page request is out. The scroll listener starts no new request while this is
     * true.
     */
    private var isLoadingComments = false
    /**
     * Turned false by an empty page, which stops all further paging until the sort changes.
     */
    private var hasMoreComments = true
    private lateinit var item: ArticleModel
    private lateinit var binding: ActivityArticleDetailBinding
    /**
     * One of "all", "relevant" or "recent". It is sent with every comment request and saved under
     * AuthPrefs "default_comment_sort".
     */
    private var commentSort: String = "relevant"
    private var pendingReplyCommentId: Int? = null

    /**
     * Set to the current time in milliseconds on each share and passed to shareLink as the share's
     * tag.
     */
    private var shareTransactionId: Long = 0L

    override fun getViewBinding(): ActivityArticleDetailBinding {
        binding = ActivityArticleDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreated(bundle: Bundle?) {
        // Both a missing key and a null stored value fall back to "relevant".
        commentSort = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            .getString("default_comment_sort", "relevant") ?: "relevant"
        articleDetailViewModel = getViewModel()
        binding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        intent.apply {
            // setupView runs only when the KEY_DATA extra is present; it is cast to ArticleModel.
            @Suppress("DEPRECATION") getSerializableExtra(KEY_DATA)?.let {
                setupView(it as ArticleModel)
            }
        }
        // Every emission flips the like locally. For example, isLiked 0 with likesCount 4 becomes
        // 1 and 5; a second emission returns it to 0 and 4.
        articleDetailViewModel.likeArticleLiveData.observe(this) {
            if (item.isLiked == 0) {
                item.isLiked = 1
                item.likesCount += 1
            } else {
                item.isLiked = 0
                item.likesCount -= 1
            }
            bindLikesCount()
        }
        // The debounced listener keeps quick repeated taps from opening several share flows.
        binding.titleBar.shareBtn.setOnDebounceClickListener {
            shareData(item)
        }
    }

    private fun setupCommentList() {
        // Each adapter callback is a method of this activity, so author, reply, option and
        // reaction taps all land here.
        pagingAdapter = ArticleCommentsAdapter(
            this,
            isArticleDetail = true,
            authorClicked = this::handleCommentAuthorClick,
            itemClicked = this::openReplyScreen,
            optionClicked = this::handleOptionsClicked,
            reactionClicked = this::addOrUpdateReaction,
        )
        pagingAdapter.replyOptionsClicked = this::handleReplyOptionsClicked
        binding.commentsList.layoutManager = layoutManager
        binding.commentsList.adapter = pagingAdapter

        // The comment list is shown only when a user id is present.
        binding.commentsList.setVisibilityOf(!app.getUserId().isNullOrEmpty())

        binding.commentsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging waits until scrolling settles to idle and stops while a request is out or
                // after an empty page.
                if (!hasMoreComments || isLoadingComments || newState != RecyclerView.SCROLL_STATE_IDLE) return

                // Paging fires when the second-to-last row or any later row is visible; with 20
                // loaded comments that is position 18 or beyond.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // With fewer than two rows the end check fails, so a one-comment list never pages.
                val isEndReached = manager.itemCount >= 2 &&
                    manager.findLastVisibleItemPosition() >= manager.itemCount - 2
                if (isEndReached) {
                    binding.progressBar.setVisibilityOf(true)
                    isLoadingComments = true
                    // The page number is raised once the page has arrived, so onCommentsLoaded sees
                    // a value above 1 and appends instead of replacing.
                    val nextPage = commentPage + 1
                    fetchComments(nextPage, { articleComments ->
                        commentPage = nextPage
                        onCommentsLoaded(articleComments, false)
                    })
                }
            }
        })

        binding.commentInput.setOnClickListener {
            replyToArticle()
        }

        // Only when a pending reply comment id is set: after the list lays out, scroll to the top
        // and watch AppState events. An UPDATE_COMMENT_COUNT event navigates up, and the reply
        // screen opens for pendingComment.
        pendingReplyCommentId?.let {
            binding.commentsList.post {
                binding.commentsList.smoothScrollToPosition(0)
                AppState.instance.eventLiveData.observe(this@ArticleDetailMvvmActivity) {
                    if (it.first == AppEvents.UPDATE_COMMENT_COUNT) {
                        onSupportNavigateUp()
                    }
                }
                openReplyScreen(-1, pendingComment)
            }
        }

        // Captured once here, so every later sort change passes the same scroll flag to its
        // reload.
        val scrollToPendingReply = pendingReplyCommentId != null

        // Saves the chosen sort, updates its label and reloads the comments from the first page
        pagingAdapter.sortSelected = { selectedSort: String ->
            commentSort = selectedSort
            getSharedPreferences("AuthPrefs", MODE_PRIVATE).edit()
                .putString("default_comment_sort", selectedSort).apply()
            binding.commentSortTxt.visibility = when (selectedSort) {
                "all" -> {
                    // Each of the three known sorts sets its own label and shows it; any other
                    // value hides the label.
                    binding.commentSortTxt.text = getString(2131951720)
                    View.VISIBLE
                }

                "relevant" -> {
                    binding.commentSortTxt.text = getString(2131952476)
                    View.VISIBLE
                }

                "recent" -> {
                    binding.commentSortTxt.text = getString(2131952718)
                    View.VISIBLE
                }

                else -> View.GONE
            }
            hasMoreComments = true
            commentPage = 1
            fetchComments(1, CommentsUpdateCallback(this, scrollToPendingReply))
        }

        // The first load uses page 1 through CommentsUpdateCallback. The pending-reply flag is
        // passed as its second argument.
        fetchComments(commentPage, CommentsUpdateCallback(this, pendingReplyCommentId != null))
    }

    private lateinit var pendingComment: ArticleComment
    private var pendingReplyCommentIdHandled = false

    private fun handleOptionsClicked(
        position: Int,
        comment: ArticleComment,
    ) {
        // The sheet's arguments decide which options show. "Own comment" compares the signed-in
        // user id with the author id as text, and translation is offered only when the author's
        // locale differs from the current one.
        CommentOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("show_reply", true)
                putBoolean("is_own_comment", app.getUserId() == comment.author.id.toString())
                putInt("share_title", R.string.article_share_title)
                putBoolean("showing_translated_comment", comment.commentTranslation.isTranslated)
                putBoolean(
                    "show_translation_option",
                    comment.author.locale != LocaleHelper.currentLocale(this@ArticleDetailMvvmActivity)
                )
            }
            // The sheet is tagged with the comment id, so sheets for different comments carry
            // different tags.
            onOptionClick = CommentOptionHandler(position, comment, this@ArticleDetailMvvmActivity)
        }.show(supportFragmentManager, "comment_option_${comment.id}")
    }

    private fun handleReplyOptionsClicked(
        position: Int,
        reply: ArticleReply,
    ) {
        // Same sheet as for comments, but with reply hidden. Option taps go to
        // CommentOptionListener with the reply, its position and 0.
        CommentOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("show_reply", false)
                putBoolean("is_own_comment", app.getUserId() == reply.author.id.toString())
                putInt("share_title", R.string.article_share_title)
                putBoolean("showing_translated_comment", reply.commentTranslation.isTranslated)
                putBoolean(
                    "show_translation_option",
                    reply.author.locale != LocaleHelper.currentLocale(this@ArticleDetailMvvmActivity)
                )
            }
            onOptionClick = CommentOptionListener(reply, position, 0, this@ArticleDetailMvvmActivity)
        }.show(supportFragmentManager, "comment_option_${reply.id}")
    }

    private fun replyToArticle() {
        // -1 and a null comment open the reply screen for the article itself instead of for a
        // comment.
        openReplyScreen(-1, null)
    }

    private fun fetchComments(page: Int, callback: ((ArrayList<ArticleComment>) -> Unit)?) {
        // With no callback the page goes to onCommentsLoaded without scrolling.
        articleDetailViewModel.getCommentsOnArticle(
            item.id, page, commentSort,
            callback ?: { articleComments -> onCommentsLoaded(articleComments, false) },
        )
    }

    private fun onCommentsLoaded(articleComments: ArrayList<ArticleComment>, scrollToComments: Boolean) {
        isLoadingComments = false
        // An empty page ends paging, so the end-of-list check no longer fires.
        hasMoreComments = articleComments.isNotEmpty()
        binding.progressBar.setVisibilityOf(false)
        // Page 1 replaces the adapter's comments; any later page is appended after them.
        if (commentPage == 1) {
            pagingAdapter.submitComments(articleComments)
        } else {
            pagingAdapter.addComments(articleComments)
        }
        if (scrollToComments) {
            binding.commentsList.smoothScrollToPosition(0)
        }
    }

    override fun setupObservers() {
        // Error or a null state clears the loading flag and leaves the progress bar up only while
        // more pages are expected. Loading marks a request as out only while more pages are
        // expected. Success hides the bar.
        articleDetailViewModel.networkState.observe(this) {
            when (it) {
                Resource.Error, null -> {
                    isLoadingComments = false
                    binding.progressBar.setVisibilityOf(hasMoreComments)
                }

                Resource.Loading -> if (hasMoreComments) isLoadingComments = true
                Resource.Success -> {
                    isLoadingComments = false
                    binding.progressBar.setVisibilityOf(false)
                }
            }
        }
    }

    override fun onEvents(eventType: AppEvents, model: EventsObject<*>) {
        when (eventType) {
            // A changed article is bound again through initValue.
            AppEvents.UPDATE_ARTICLES -> {
                initValue(model.data as ArticleModel)
            }

            AppEvents.UPDATE_COMMENT_COUNT -> {
                // Stores the new count on the article, then posts UPDATE_ARTICLES with the updated
                // item through AppState's event LiveData.
                item.commentCount = model.data as Int
                AppState.instance.eventLiveData.value = Pair(AppEvents.UPDATE_ARTICLES, item)
            }

            else -> Unit
        }
    }

    private fun setupView(item: ArticleModel) {
        initValue(item)
        setupCommentList()
    }

    /**
     * Re-binds every view from the given article and finishes by building the comment list. It
     * runs from setupView and again on each UPDATE_ARTICLES event.
     */
    private fun initValue(item: ArticleModel) {
        this.item = item
        binding.apply {
            itemImageSrc.setOnClickListener {
                item.image?.let { showImage(1, it) }
            }
            // Status 2 hides the reaction row and the comment input and shows the result card
            // instead; any other status hides the card.
            if (item.status == 2) {
                binding.buttonRow.visibility = View.GONE
                binding.commentInput.gone()
                resultCard.visible()
            } else {
                resultCard.gone()
            }
            articleDetailViewModel.handleStatusWithResultCard(
                item.status, binding, this@ArticleDetailMvvmActivity
            )

            doctorNameTxt.text = item.user?.name
            itemDetail.text = item.content
            // Read-more needs the text to be laid out, so it is checked just before the view first
            // draws.
            itemDetail.doOnPreDraw {
                bindReadMore()
            }
            bindLikesCount()
            titleTxt.text = item.title
            itemImageSrc.loadImageRounded(item.image)
            category.text = item.categoryName
            commentCount.text = numberFormatter(this@ArticleDetailMvvmActivity).getNumberString(item.commentCount)
            dateView.text = item.getFormattedDate(this@ArticleDetailMvvmActivity)

            if (item.profile_image.isNullOrBlank()) {
                profileImage.loadImageRounded(R.drawable.ic_doctor)
            } else {
                profileImage.loadImageRounded(item.profile_image)
            }
            // Sends the reaction to the view model. If buttonRowB already holds a view with the
            // reaction's id, the row is hidden. Otherwise the row is shown and a 30 dp icon with
            // that id is added after the next pre-draw, so the same reaction finds that view on
            // its next tap.
            buttonRow.buttonClickListener = { reaction ->
                articleDetailViewModel.reactToArticle(reaction, item.id)

                if (binding.buttonRowB.findViewById<View>(reaction.id) != null) {
                    lifecycleScope.launch {
                        binding.buttonRowB.visibility = View.GONE
                    }
                } else {
                    lifecycleScope.launch {
                        binding.buttonRowB.visibility = View.VISIBLE
                    }
                    val iv = AppCompatImageView(this@ArticleDetailMvvmActivity)
                    iv.id = reaction.id
                    iv.layoutParams = LinearLayout.LayoutParams(30f.dpToPx, 30f.dpToPx, 1f)
                    binding.buttonRowB.doOnPreDraw {
                        lifecycleScope.launch {
                            binding.buttonRowB.addView(iv)
                            Glide.with(this@ArticleDetailMvvmActivity).load(reaction.iconRes).into(iv)
                        }
                    }
                }
            }
            // A stored reaction rebuilds the buttons from its value; without one the row is reset.
            if (item.reaction != null) {
                buttonRow.buildButtons(item.reaction.value)
            } else buttonRow.buttonReset()

            contentLoader.root.gone()
            itemFullContainer.visible()
            commentCard.visible()

            // The list's visibility follows the view model's comments for this article: it is
            // shown only when that list is non-empty.
            articleDetailViewModel.getComments(item.id).observe(this@ArticleDetailMvvmActivity) {
                binding.commentsList.setVisibility(it.isNotEmpty())
            }
            binding.savedButton.setOnDebounceClickListener {
                articleDetailViewModel.likeArticle(item.id)
            }
            // The delayed reply tap happens at most once; the flag stops later initValue runs from
            // repeating it.
            pendingReplyCommentId?.takeIf { !pendingReplyCommentIdHandled }?.let {
                binding.scrollView.postDelayed(300) {
                    binding.btnReply.callOnClick()
                    pendingReplyCommentIdHandled = true
                }
            }
        }

        setupCommentList()
    }

    /**
     * Shows the formatted like count and tints the icon with the accent colour while liked, the
     * primary colour otherwise.
     */
    private fun bindLikesCount() {
        binding.savyTxt.text = numberFormatter(this).getNumberString(item.likesCount)
        if (item.isLiked == 1) {
            binding.savedIcon.srcTintColor(R.color.colorAccent)
        } else {
            binding.savedIcon.srcTintColor(R.color.colorPrimary)
        }
    }

    fun bindReadMore() {
        // An expanded article shows all its lines and hides the link; this is where a read-more
        // tap ends up.
        if (item.isExpanded == true) {
            binding.itemDetail.ellipsize = null
            binding.itemDetail.maxLines = Int.MAX_VALUE
            binding.readMoreOther.gone()
            item.isExpanded = true
            return
        }
        // Text over 100 characters is cut to 5 ellipsized lines with a read-more link. For
        // example, 150 characters get the link, while 80 characters show in full with the link
        // hidden.
        if (binding.itemDetail.text.toString().length > 100) {
            binding.itemDetail.maxLines = 5
            binding.itemDetail.ellipsize = TextUtils.TruncateAt.END
            binding.readMoreOther.visible()
            binding.readMoreOther.setOnClickListener {
                item.isExpanded = true
                bindReadMore()
            }
        } else {
            binding.readMoreOther.gone()
        }
    }

    @Suppress("unused")
    private fun shareLink(item: ArticleModel) {
        // The URL is the live base URL followed by "articles/", the id and "/". For example, id 42
        // ends in "articles/42/".
        val articleShareUrl = getString(R.string.live_base_url) + "articles/" + item.id + "/"
        val message = "${getString(R.string.article_share_title)}\n$articleShareUrl"
        shareUrl(message)
    }

    @Suppress("unused")
    private fun shareDynamicLink(item: ArticleModel) {
        val lnk = Uri.parse(getString(R.string.live_base_url) + "articles/" + item.id + "/")
        var linkText: String = lnk.toString()
        // Builds a short dynamic link whose description is the long article URL. Only a successful
        // task shares the short link; a failed one shares nothing.
        Firebase.dynamicLinks.dynamicLink {
            link = lnk
            domainUriPrefix = getString(R.string.deep_link_host)
            androidParameters { }
            iosParameters("com.example.app") { }
            socialMetaTagParameters {
                title = getString(R.string.article_share_title)
                description = linkText
            }
            buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    shareUrl(task.result.shortLink.toString())
                }
            }
        }
    }

    private fun shareData(item: ArticleModel) {
        val articleShareUrl = getString(R.string.live_base_url) + "articles/" + item.id + "/"
        shareTransactionId = System.currentTimeMillis()

        // Hands the article URL, title and image to shareLink, tagged with the fresh millisecond
        // id.
        shareLink(
            url = articleShareUrl,
            description = "",
            tagEntityType = shareTransactionId,
            title = getString(R.string.article_share_title),
            thumbUrl = item.image,
            context = this,
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // When AppState reports changed data, HomeActivity is started with CLEAR_TOP instead of
        // just finishing, so home is shown again rather than a stale screen underneath.
        if (!AppState.isDataChanged) {
            finish()
        } else {
            startActivity<HomeActivity> {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
        return true
    }

    private fun openReplyScreen(
        @Suppress("UNUSED_PARAMETER") i: Int, data: ArticleComment?,
    ) {
        // Guests get the guest sheet and no reply screen.
        if (app.isGuest()) {
            UserGuestBottomSheet().show(supportFragmentManager, BASE_BOTTOM_SHEET)
            return
        }
        // The reply screen always gets the article and, when one was tapped, the comment under
        // KEY_DATA_2.
        startActivity<ArticleCommentDetailActivity> {
            putExtra(KEY_DATA, item)
            data?.let { comment ->
                putExtra(KEY_DATA_2, comment)
            }
        }
    }

    private fun showImage(position: Int, url: String) {
        Logger2.tree.info("onImage: position: $position, item: $url")
        val intent = Intent(this, ImageZoomActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun handleCommentAuthorClick(comment: ArticleComment) {
        // Authors with isDoctor 1 open the doctor screen with a DoctorData built from the author's
        // id, name and image. All other authors open the patient profile.
        if (comment.author.isDoctor == 1) {
            val intent = Intent(this, DoctorDetailActivity::class.java)
            intent.putExtra(
                "doctor", DoctorsResponse.Paging.DoctorData(
                    id = comment.author.id, name = comment.author.name, profile_image = comment.author.profileImage
                )
            )
            startActivity(intent)
        } else {
            openPatientProfile(this, comment.author.id.toString(), comment.author.profileImage)
        }
    }

    private fun addOrUpdateReaction(position: Int, comment: ArticleComment) {
        // A comment the user already reacted to loses that reaction; otherwise the emoji picker
        // opens, anchored on ivBack.
        if (comment.userReaction != null) {
            articleDetailViewModel.removeReaction(position, comment)
        } else {
            EmojiReactionView(this).apply {
                openEmojiView(binding.ivBack, position, comment)
            }
        }
    }

    fun getViewModel(): ArticleDetailViewModel {
        // ViewModelProvider keeps the instance in this activity's ViewModelStore, so repeated
        // calls return the same view model.
        return ViewModelProvider(this, ViewModelFactory()).get(ArticleDetailViewModel::class.java)
    }
}
