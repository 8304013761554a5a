/*
 * Shows one article in full with its media, like state, reactions and a paged comment list, and
 * lets the user comment, mention doctors, reply and report. The article comes from the "item"
 * extra. When that extra has no usable id but an "articleId" extra is present, the article's
 * comments are fetched first and the screen is built in onArticleLoaded. initValue creates the
 * comments adapter and wires every view, so it must run before any comment page is appended.
 * Paging works through the shared pageIndex and reload fields: loadComments resets to page 1, and
 * the scroll listener asks for the next page. The mention popup and DoctorAdapter show doctor
 * search results, and onBackPressed returns the article's like and comment state to the caller.
 */
package com.ixrevio.ui.feed

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.ixrevio.R
import com.ixrevio.entities.DoctorsResponse
import com.ixrevio.entities.articlecomments.ArticleComments
import com.ixrevio.entities.articlecomments.ArticleReply
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel
import com.ixrevio.localDb.table.Doctor
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.homeSearch.HomeSearchActivity
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import article.BannerPagerAdapter
import article.CommentsAdapter
import article.FeedViewModel
import app.callbacks2.BaseActivity
import databinding.ActivityDetailScreenBinding
import databinding.ItemDoctorBinding
import databinding.PopupMentionBinding
import androidx.core.net.toFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import reactions.ReactionIcons
import tags.HashtagAdapter
import utils.MentionTextWatcher
import utils.NumberFormatUtils
import java.util.ArrayList

class DetailScreenActivity : BaseActivity() {

    companion object {
        /**
         * Starting value for pageIndex and pageSize; onCreate also compares the article id with
         * it, so an id equal to DEFAULT_INDEX counts as "no article passed".
         */
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityDetailScreenBinding
    private lateinit var item: ArticleModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var adapter: CommentsAdapter
    private var videoPlaying: Boolean = false
    /**
     * Last comment page requested. loadComments and onArticleLoaded reset it to 1, and the scroll
     * listener increments it before each next-page fetch.
     */
    private var pageIndex = DEFAULT_INDEX
    private var pageSize = DEFAULT_INDEX
    /**
     * Gate for paging. It is set true after page 1 loads. The scroll listener clears it before
     * requesting a page, so repeated scroll events can't request the same page twice.
     * onCommentsLoaded sets it again only when the page had rows, which ends paging at the first
     * empty page. postComment also clears it.
     */
    private var reload = false
    private var imageResultCallback: ((Uri) -> Unit)? = null
    /**
     * A tapped hashtag opens HomeSearchActivity with the tapped value under "search".
     */
    private val hashtagAdapter = HashtagAdapter {
        Intent(this, HomeSearchActivity::class.java).run {
            putExtra("search", it)
            startActivity(this)
        }
    }

    /**
     * Receives mention events from the comment field while the user types a mention.
     */
    private val mentionWatcher = MentionTextWatcher(object : MentionTextWatcher.Callback {
        override fun show(start: String, query: String) {
            // The popup and its list are built once, on the first show, and reused afterwards;
            // size comes from the 200sdp by 150sdp dimensions.
            if (mentionPopup == null) {
                popupBinding = PopupMentionBinding.inflate(layoutInflater)
                mentionPopup = PopupWindow(
                    popupBinding?.root,
                    resources.getDimensionPixelSize(R.dimen._200sdp),
                    resources.getDimensionPixelSize(R.dimen._150sdp),
                )
                popupBinding?.recyclerView?.layoutManager = LinearLayoutManager(this@DetailScreenActivity)
                popupBinding?.recyclerView?.adapter = doctorAdapter
            }
            // Each show starts a new search of the local doctor table for the query and pushes the
            // results into the shared doctorAdapter. The popup is anchored below the comment
            // field.
            feedViewModel.searchDoctors(getDoctorDao(), query).observe(this@DetailScreenActivity) {
                doctorAdapter.submitList(it)
            }
            mentionPopup?.showAsDropDown(binding.etComment)
        }

        override fun dismiss() {
            mentionPopup?.dismiss()
        }
    })

    /**
     * Both popup fields are only read inside the watcher callbacks, which run after construction,
     * so it doesn't matter that they are declared below mentionWatcher.
     */
    private var popupBinding: PopupMentionBinding? = null
    private var mentionPopup: PopupWindow? = null
    /**
     * Tapping a row in the mention popup calls onDoctorMentioned.
     */
    private val doctorAdapter = DoctorAdapter(::onDoctorMentioned)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.tree.info("onCreate: ")
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        // Restored after recreation; defaults to false on a fresh start.
        videoPlaying = savedInstanceState?.getBoolean("videoPlaying", false) ?: false
        if (!::binding.isInitialized) {
            binding = ActivityDetailScreenBinding.inflate(layoutInflater)
        }
        setContentView(binding.root)

        // If the "item" extra is missing, an empty TimelineResponseDataModel is used instead, and
        // the id check below decides whether anything is shown from it.
        item = (intent?.getParcelableExtra<TimelineResponseDataModel>("item") ?: TimelineResponseDataModel()).articleModel
        // When true, the first page of comments scrolls the page down to the comment list.
        val scrollToComments =
            intent?.getBooleanExtra("comment", false) ?: false
        val articleId = intent?.getStringExtra("articleId") ?: ""

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The shared text is the "articleId" extra when it is non-empty, otherwise the item
            // id. For example, with articleId "" and item.id 17, "17" is shared.
            shareIntent.putExtra(Intent.EXTRA_TEXT, articleId.ifEmpty { item.id.toString() })
            startActivity(Intent.createChooser(shareIntent, null))
        }
        binding.rvTags.adapter = hashtagAdapter
        binding.rvTags.layoutManager = FlowLayoutManager().apply {
            setAutoMeasureEnabled(true)
            setAlignment(Alignment.LEFT)
        }
        binding.etComment.hint = getString(R.string.commenting_as_name, app.getUserName())

        // Three paths. A real item builds the UI now and loads comments. Only an articleId shows
        // the loading view and waits for the fetch to finish. Neither leaves the screen unfilled.
        if(item.id != DEFAULT_INDEX) {
            initValue()
            loadComments(scrollToComments)
        } else if(articleId.isNotEmpty()) {
            // The visibility changes are posted to the views' message queues, so they run after
            // onCreate returns.
            binding.loadingView.post {
                binding.loadingView.isVisible = true
            }
            binding.contentLayout.post {
                binding.contentLayout.isVisible = false
            }
            // onArticleLoaded ignores the fetched list; it only uses the emission as the signal to
            // build the screen and load page 1.
            feedViewModel.fetchArticleComments(articleId, app.getPatientId()).observe(this) { comments ->
                onArticleLoaded(comments)
            }
        }

        // The spinner is hidden at once, and the reload reuses the scroll-to-comments choice from
        // launch.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            loadComments(scrollToComments)
        }
    }

    /**
     * Swaps the loading view for the content, builds the UI, and appends page 1 without scrolling.
     * It runs for every emission of the articleId fetch.
     */
    private val onArticleLoaded = { _: ArrayList<ArticleComments> ->
        binding.loadingView.post {
            binding.loadingView.isVisible = false
        }
        binding.contentLayout.post {
            binding.contentLayout.isVisible = true
        }
        initValue()
        pageIndex = 1
        reload = true
        fetchComments(1) { list -> appendComments(list, false) }
    }

    /**
     * Handles the result of ArticleReplyActivity, which uses the request code that onReply passes.
     * The comment at the returned position is replaced with the updated copy. A missing or wrongly
     * typed extra becomes an empty ArticleComments, which fails the id > 0 check, and the default
     * position -1 is skipped too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1485 && resultCode == Activity.RESULT_OK && data != null) {
            val articleComments = data.getParcelableExtra<Parcelable>("articleComments") as? ArticleComments
                ?: ArticleComments()
            val position = data.getIntExtra("position", -1)
            if(position >= 0 && articleComments.id > 0) {
                adapter.comments[position] = articleComments
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Sends the article's current like flag, counts and reactions back so the caller can update
     * its own row. The id travels as a string.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("id", item.id.toString())
        data.putExtra("isLiked", item.isLiked)
        data.putExtra("likesCount", item.likesCount)
        data.putExtra("commentsCount", item.commentsCount)
        data.putExtra("reaction", item.reaction)
        data.putStringArrayListExtra("reactions", item.reactions)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("videoPlaying", videoPlaying)
    }

    /**
     * Adds rows after the ones already shown. For example, with 10 shown and 5 new, rows 10 to 14
     * are announced as inserted.
     */
    private fun appendComments(list: ArrayList<ArticleComments>, scrollDown: Boolean) {
        val startIndex = adapter.itemCount
        adapter.comments.addAll(list)
        adapter.notifyItemRangeInserted(startIndex, list.size)
        if(scrollDown) {
            // Posted so the scroll happens after the new rows have been laid out.
            binding.nestedScroll.post {
                binding.nestedScroll.smoothScrollTo(0, binding.rvComments.top)
            }
        }
    }

    /**
     * Waits for the article comments fetch, then resets paging and loads page 1. The old rows are
     * cleared only when page 1 arrives, so they stay visible until then. Each emission of the
     * fetch repeats the reset.
     */
    private fun loadComments(scrollDown: Boolean) {
        feedViewModel
            .fetchArticleComments(item.id.toString(), app.getPatientId())
            .observe(this) {
                pageIndex = 1
                reload = true
                fetchComments(1) { list ->
                    adapter.comments.clear()
                    adapter.notifyDataSetChanged()
                    appendComments(list, scrollDown)
                }
            }
    }

    /**
     * Fills every view from item and creates the comments adapter. Anything that touches adapter
     * (appendComments, onActivityResult) needs this to have run first, because adapter is
     * lateinit.
     */
    private fun initValue() {
        // YouTube videos play in a web view, other articles show the image pager
        if(item.hasVideo()) {
            binding.webView.isVisible = true
            binding.webView.settings.javaScriptEnabled = true
            // The embed address is built by appending the item's video id.
            val url = "https://www.youtube.com/embed/".plus(item.videoId())
            binding.webView.loadUrl(url)
        } else {
            binding.ivImage.isVisible = true
        }

        // Page dots appear only with two or more banner images; with 0 or 1 the tab row is gone.
        val hide = item.bannerImages.size < 2
        binding.tabLayout.isGone = hide

        if(!item.hasVideo()) {
            val images = ArrayList(item.bannerImages)
            val bannerAdapter = BannerPagerAdapter(images, ::onImage)
            binding.viewPager.adapter = bannerAdapter
            // The tab config does nothing, so the tabs only mark pages.
            val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
            mediator.attach()
            Logger2.tree.debug("currentTabPosition: ${item.currentImagePosition}")
            // Reopens the image the caller was showing. An index with no matching tab yields null,
            // and nothing is selected.
            binding.tabLayout.getTabAt(item.currentImagePosition)?.select()
        }

        binding.tvViews.text = getString(R.string.views, NumberFormatUtils.format(item.readsCount))
        // The views line is hidden while the read count is 0.
        binding.tvViews.isVisible = item.readsCount > 0

        updateLikesCount()

        // Only isLiked == 1 shows the stored reaction; any other value clears the view.
        if(item.isLiked == 1) {
            binding.reactionView.setCurrentReaction(item.reaction)
        } else {
            binding.reactionView.clear()
        }
        // Any reaction change just toggles the like through onArticleLiked; which reaction was
        // picked is not used.
        binding.reactionView.setOnReactionChangeListener { _ ->
            onArticleLiked(item)
        }

        // The singular string is used only for exactly 1 comment; 0 and 2 or more use the plural.
        binding.tvComments.text = getString(if(item.commentsCount == 1) R.string.feed_comment else R.string.comments, item.commentsCount.toString())
        binding.tvComments.setOnClickListener {
            binding.nestedScroll.smoothScrollTo(0, binding.rvComments.top)
        }

        binding.tvDate.text = item.createdAt

        // updating author data
        binding.tvAuthor.text = item.author.name
        // only doctors open their profile from the name
        if(item.author.isDoctor == 1) {
            binding.tvAuthor.setOnClickListener {
                val intent = Intent(this, DoctorDetailActivity::class.java)
                intent.putExtra(
                    "doctor",
                    DoctorsResponse.Paging.DoctorData(
                        id = item.author.id,
                        name = item.author.name,
                        profileImage = item.author.profileImage
                    )
                )
                startActivity(intent)
            }
        } else {
            binding.tvAuthor.setOnClickListener(null)
        }

        binding.tvTitle.text = item.title
        // Links found in the content are made clickable, and each link handles its own click with
        // this activity.
        binding.tvContent.text = NumberFormatUtils.linkify(
            item.content
        ) { it.onClick(this) }
        // LinkMovementMethod is what lets the link spans in tvContent receive taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // loading the author's picture
        Glide.with(this@DetailScreenActivity)
            .load(item.author.profileImage)
            .placeholder(R.drawable.ic_person_placeholder)
            .into(binding.ivAuthor)

        // removing and adding reactions again
        binding.llReactions.removeAllViews()

        // making list of reactions to check whether to show or not
        CoroutineScope(Dispatchers.Default).launch {
            val list = ReactionIcons.list.filter {
                item.reactions.contains(it.type)
            }
            if (list.isEmpty()) {
                withContext(Dispatchers.Main) {
                    binding.llReactions.isGone = true
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                binding.llReactions.isVisible = true
            }
            // looping through all the reactions and adding on bottom bar
            list.forEachIndexed { index, reaction ->
                // making image view by the code
                val iv = AppCompatImageView(this@DetailScreenActivity)
                val lp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                // From the second icon on, a negative 8dp start margin makes each icon overlap the
                // one before it.
                if(index > 0) { // not first item
                    lp.marginStart = -NumberFormatUtils.dp(this@DetailScreenActivity, 8)
                }
                iv.layoutParams = lp
                // Views are added and images loaded on the main thread, one icon per switch.
                withContext(Dispatchers.Main) {
                    binding.llReactions.addView(iv)
                    // loading reaction in that image view
                    Glide.with(this@DetailScreenActivity)
                        .load(reaction.icon)
                        .into(iv)
                }
            }
        }

        // loading images with Glide Manager
        glideRequests
            .load(app.getProfileImage())
            .centerCrop()
            .placeholder(R.drawable.ic_person_placeholder)
            .into(binding.ivMyAvatar)

        // the comments list scrolls together with the page
        binding.rvComments.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvComments.layoutManager = layoutManager

        // setting click listener on image and name
        if(item.author.isDoctor == 1) {
            // For doctor authors, both the name and the avatar open the doctor's profile with the
            // author's id, name and picture.
            binding.tvAuthor.setOnClickListener {
                val intent = Intent(this, DoctorDetailActivity::class.java)
                intent.putExtra(
                    "doctor",
                    DoctorsResponse.Paging.DoctorData(
                        id = item.author.id,
                        name = item.author.name,
                        profileImage = item.author.profileImage
                    )
                )
                startActivity(intent)
            }
            binding.ivAuthor.setOnClickListener {
                val intent = Intent(this, DoctorDetailActivity::class.java)
                intent.putExtra(
                    "doctor",
                    DoctorsResponse.Paging.DoctorData(
                        id = item.author.id,
                        name = item.author.name,
                        profileImage = item.author.profileImage
                    )
                )
                startActivity(intent)
            }
        }

        // Starts with an empty list. Other methods change adapter.comments directly and then call
        // the matching notify method themselves.
        adapter = CommentsAdapter(app.getPatientId(),
            glideRequests,
            ArrayList(),
            getString(R.string.lorem_ipsum),
            onDoctor = ::onDoctor,
            onLike = { pos, comment, callback ->
                feedViewModel
                    .likeComment(comment.id.toString(), app.getPatientId(), comment.reaction)
                    .observe(this) {
                        callback(pos, comment)
                    }
            },
            onReply = ::onReply,
            onCommentClick = { commentClick ->
                when (commentClick) {
                    is CommentClick.Doctor -> {
                        val intent = Intent(this, DoctorDetailActivity::class.java)
                        intent.putExtra("doctor", DoctorsResponse.Paging.DoctorData(id = commentClick.id))
                        startActivity(intent)
                    }
                    is CommentClick.Search -> {
                        val intent = Intent(this, HomeSearchActivity::class.java)
                        intent.putExtra("search", commentClick.query)
                        startActivity(intent)
                    }
                    is CommentClick.Url -> commentClick.onClick(this)
                }
            },
            onCommentReport = ::showReportDialog,
            onReplyReport = ::showReplyReportDialog
        )
        // RecyclerView only allows changing stable ids before an adapter has observers, so this
        // call has to come before the adapter is attached on the next line.
        adapter.setHasStableIds(true)
        binding.rvComments.adapter = adapter

        binding.etComment.addTextChangedListener(mentionWatcher)

        // Text that is blank after trimming is not sent. The field is cleared as soon as the
        // request is made, without waiting for the reply.
        binding.btnSend.setOnClickListener {
            val comment = binding.etComment.text.toString().trim()
            if (comment.isNotEmpty()) {
                postComment(comment)
                binding.etComment.setText("")
            }
        }

        binding.etComment.setCallback {
        }

        // loads the next page of comments once the end of the page is reached
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val content = binding.nestedScroll.getChildAt(0)
            if (reload && content != null &&
                binding.nestedScroll.scrollY + binding.nestedScroll.height >= content.height
            ) {
                reload = false
                pageIndex++
                fetchComments(pageIndex, onCommentsLoaded)
            }
        }
    }

    /**
     * Toggles only the local like flag and count, then refreshes the counter. The caller learns
     * the new state through onBackPressed.
     */
    private val onArticleLiked = { _: ArticleModel ->
        if(item.isLiked == 0) {
            item.isLiked = 1
            item.likesCount++
        } else {
            item.isLiked = 0
            item.likesCount--
        }
        updateLikesCount()
    }

    /**
     * Shows the like count formatted by NumberFormatUtils.format.
     */
    private fun updateLikesCount() = with(binding) {
        item.apply {
            tvLikes.text = NumberFormatUtils.format(likesCount)
        }
    }

    private fun postComment(comment: String) {
        NumberFormatUtils.hideKeyboard(this)
        val articleId = item.id.toString()
        val patientId = app.getPatientId()
        // Reads the anonymity setting from userResponse when its user id is positive, otherwise
        // from app.user. In both cases anonymous == 1 sends isAnonymous(), and any other value
        // sends the literal string "NULL".
        val anonymous = if(app.userResponse.data.id > 0) {
            if (app.userResponse.data.anonymous == 1) {
                app.userResponse.data.isAnonymous()
            } else {
                "NULL"
            }
        } else {
            if (app.user.anonymous == 1) {
                app.user.isAnonymous()
            } else {
                "NULL"
            }
        }
        val mentions = binding.etComment.doctorMentions
        // The new comment goes to the top, the comment count rises by one, and the label picks
        // singular or plural again. Clearing reload stops paging until loadComments resets it, for
        // example on swipe refresh.
        feedViewModel.postComment(articleId, comment, patientId, anonymous, mentions).observe(this) { newComment ->
            reload = false
            adapter.comments.add(0, newComment)
            adapter.notifyItemInserted(0)
            item.commentsCount++
            binding.tvComments.text = getString(if (item.commentsCount == 1)
                R.string.feed_comment else R.string.comments, item.commentsCount.toString())
        }
    }

    /**
     * Page numbers start at 1 in every caller. Each emission for the page is passed on to
     * onCommentsLoaded.
     */
    private fun fetchComments(index: Int, onCommentsLoaded: (ArrayList<ArticleComments>) -> Unit) {
        feedViewModel
            .fetchComments(index, item.id.toString(), app.getPatientId())
            .observe(this) {
                onCommentsLoaded(it)
            }
    }

    /**
     * Authors who are not doctors are ignored; doctors open their profile with id, name and
     * picture.
     */
    private fun onDoctor(pos: Int, item: ArticleComments) {
        Logger2.tree.info("onDoctor: position is $pos, item is $item")
        if (item.author.isDoctor == 1) {
            val intent = Intent(this, DoctorDetailActivity::class.java)
            intent.putExtra(
                "doctor",
                DoctorsResponse.Paging.DoctorData(
                    id = item.author.id,
                    name = item.author.name,
                    profileImage = item.author.profileImage
                )
            )
            startActivity(intent)
        }
    }

    /**
     * The position travels with the comment so onActivityResult can write the updated comment back
     * into the same row.
     */
    private fun onReply(pos: Int, item: ArticleComments) {
        Logger2.tree.info("onReply: position is $pos, item is $item")
        val intent = Intent(this, ArticleReplyActivity::class.java)
        intent.putExtra("articleComments", item)
        intent.putExtra("position", pos)
        intent.putExtra("articleId", item.articleId.toString())
        startActivityForResult(intent, 1485)
    }

    /**
     * Opens the tapped banner image full screen by its URL.
     */
    private fun onImage(pos: Int, it: String) {
        Logger2.tree.info("onImage: position: $pos, item: $it")
        val intent = Intent(this, ImageZoomActivity::class.java)
        intent.putExtra("url", it)
        startActivity(intent)
    }

    /**
     * Inserts the picked doctor into the comment field, where it is kept in doctorMentions for
     * postComment, and closes the popup.
     */
    private fun onDoctorMentioned(doctor: Doctor) {
        binding.etComment.addMention(doctor)
        mentionPopup?.dismiss()
    }

    /**
     * A reply already reported only shows a toast. Otherwise a report dialog opens that can't be
     * dismissed with back or an outside tap, only with the close icon or with Done after a
     * description is entered.
     */
    private fun showReplyReportDialog(pos: Int, reply: ArticleReply) {
        if(reply.isReported == 1) {
            NumberFormatUtils.toast(
                this@DetailScreenActivity,
                getString(R.string.content_already_reported)
            )
            return
        }
        val dialog = Dialog(this@DetailScreenActivity, R.style.DialogThemeTransparent)
        dialog.setContentView(R.layout.dialog_report)

        val cancel = dialog.findViewById<AppCompatImageView>(R.id.tvClose)
        val done = dialog.findViewById<MaterialButton>(R.id.btDone)
        val description = dialog.findViewById<TextInputEditText>(R.id.etDescription)
        val root = dialog.findViewById<LinearLayout>(R.id.llBlockUser)
        val radio = dialog.findViewById<AppCompatImageView>(R.id.rbBlockUser)

        var reportMe = false
        // Tapping the row flips reportMe and swaps the radio icon between checked and unchecked.
        root.setOnClickListener {
            reportMe = !reportMe
            radio.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (reportMe) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked,
                    theme
                )
            )
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        // An empty description shows a toast and keeps the dialog open.
        done.setOnClickListener {
            if (description.text.isNullOrEmpty()) {
                NumberFormatUtils.toast(
                    this@DetailScreenActivity,
                    getString(R.string.enter_additional_information)
                )
            } else {
                dialog.dismiss()
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Same dialog and rules as showReplyReportDialog, applied to a top-level comment.
     */
    private fun showReportDialog(pos: Int, it: ArticleComments) {
        if(it.isReported == 1) {
            NumberFormatUtils.toast(
                this@DetailScreenActivity,
                getString(R.string.content_already_reported)
            )
            return
        }
        val dialog = Dialog(this@DetailScreenActivity, R.style.DialogThemeTransparent)
        dialog.setContentView(R.layout.dialog_report)

        val cancel = dialog.findViewById<AppCompatImageView>(R.id.tvClose)
        val done = dialog.findViewById<MaterialButton>(R.id.btDone)
        val description = dialog.findViewById<TextInputEditText>(R.id.etDescription)
        val root = dialog.findViewById<LinearLayout>(R.id.llBlockUser)
        val radio = dialog.findViewById<AppCompatImageView>(R.id.rbBlockUser)

        var reportMe = false
        root.setOnClickListener {
            reportMe = !reportMe
            radio.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (reportMe) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked,
                    theme
                )
            )
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        done.setOnClickListener {
            if (description.text.isNullOrEmpty()) {
                NumberFormatUtils.toast(
                    this@DetailScreenActivity,
                    getString(R.string.enter_additional_information)
                )
            } else {
                dialog.dismiss()
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Appends a next page without scrolling; an empty page leaves reload false, which ends paging.
     */
    private val onCommentsLoaded = { commentsList: ArrayList<ArticleComments> ->
        appendComments(commentsList, false)
        reload = commentsList.isNotEmpty()
    }

    /**
     * uri.toFile only accepts file-scheme URIs. The pending callback runs once and is then
     * cleared, so a later result doesn't reach it.
     */
    override fun onImageResult(uri: Uri) {
        super.onImageResult(uri)
        val file = uri.toFile()
        Logger2.tree.info("onActivityResult: Crop file size is: ${file.length()}, ${file.name}")
        imageResultCallback?.invoke(uri)
        imageResultCallback = null
    }

    /**
     * Inner class so it can use the activity's glideRequests; DoctorDiffCallback decides which
     * rows changed on submitList.
     */
    inner class DoctorAdapter(
        private val onDoctorClick: (Doctor) -> Unit
    ): ListAdapter<Doctor, DoctorAdapter.DoctorViewHolder>(DoctorDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DoctorViewHolder {
            val binding = ItemDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DoctorViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
            val item = getItem(position)
            // The click listener captures this row's doctor, so a recycled view always reports the
            // doctor it is currently showing.
            holder.binding.root.setOnClickListener {
                onDoctorClick.invoke(item)
            }
            holder.binding.doctor = item
            glideRequests
                .load(item.profileImage)
                .placeholder(R.drawable.ic_doctor_placeholder)
                .into(holder.binding.ivDoctor)
        }

        inner class DoctorViewHolder(
            val binding: ItemDoctorBinding
        ): RecyclerView.ViewHolder(binding.root)
    }

}
