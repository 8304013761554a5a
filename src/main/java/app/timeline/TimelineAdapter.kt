/*
 * Turns a list of timeline entries into RecyclerView rows of several kinds, picking the row kind
 * from each entry's type string and, for articles, from whether the article has a video.
 * getItemViewType maps the type to a number, onCreateViewHolder builds the matching holder, and
 * the two-argument onBindViewHolder fills it, while the payload overload only refreshes like
 * counts or reaction icons. No user action is handled here: each one becomes a TimelineEvent
 * passed to eventListener. Reaction changes write isLiked, likesCount and reaction straight into
 * the list entry before the event is sent, so the entries are mutable state shared by holders,
 * listeners and the adapter. Article, topic and group rows log an impression to Firebase Analytics
 * when they attach to the window.
 */
package app.timeline

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AdapterBaseBinding
import app.ui.binding.DetailScreenBinding
import app.ui.binding.DualRecyclerHolder
import app.ui.binding.InsuranceDetailBinding
import app.ui.binding.ItemViewTimelineTopicBinding
import app.databinding.PostBinding
import app.ui.binding.ItemViewTimelineArticleBinding
import app.ui.binding.ProgressCardBinding4
import app.ui.binding.RecyclerListBinding
import app.article.detail.ImageListAdapter
import logging.Logger2
import app.reaction.ReactionTypes
import app.support.ColorPalette
import app.support.LocaleHelper
import app.support.countryFlagEmoji
import app.support.dpToPx
import app.support.formatCompactNumber
import app.support.getInitials
import app.support.linkifyText
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixrevio.R
import com.ixrevio.entities.timelineResponse.Announcement
import com.ixrevio.entities.timelineResponse.Doctor
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel
import com.ixrevio.util.ReadMoreTextView
import com.ixrevio.util.reaction.MyReactButton
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * compactMode is a val, so it is the same for every row this adapter binds. eventListener receives
 * every TimelineEvent built below, including follow, open, report and reaction events, and is
 * called on the thread that handles the click.
 */
class TimelineAdapter(
    val compactMode: Boolean,
    @JvmField val eventListener: (TimelineEvent) -> Unit,
) :
    ListAdapter<TimelineResponseDataModel, RecyclerView.ViewHolder>(TimelineResponseDataModel.diffUtil) {

    // Public, as the row click listeners outside this package read the row they act on.
    public override fun getItem(position: Int): TimelineResponseDataModel = super.getItem(position)

    /**
     * An empty payload list runs the full bind. Otherwise only payloads[0] is checked. "liked" or
     * "unLiked" rewrites the like-count text from item.likesCount, and "reaction" rebuilds the
     * reaction icons. Any other payload, and any holder kind not listed, leaves the row as it is.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base RecyclerView.Adapter version forwards to the two-argument onBindViewHolder
        // further down, so this is the full rebind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            Logger2.tree.debug("onBindViewHolder: payloads $payloads")
            val item = getItem(position)
            val context = holder.itemView.context
            when (holder) {
                is VideoArticleViewHolder -> {
                    if (payloads[0] == "liked" || payloads[0] == "unLiked") {

                        // The singular string is used only for exactly 1. For example, 1 picks
                        // R.string.like, while 0 or 2 pick R.string.likes. The formatCompactNumber
                        // text fills the placeholder in either case.
                        val count = if (item.likesCount == 1) context.getString(
                            R.string.like,
                            item.likesCount.formatCompactNumber()
                        ) else context.getString(
                            R.string.likes, item.likesCount.formatCompactNumber()
                        )

                        // detailView is the view the full bind fills with the like count, so this
                        // partial update writes to the same place.
                        holder.binding.detailView.text = count
                    } else if (payloads[0] == "reaction") {
                        // actionLayout is the layout the full bind passes to setUpReactions for
                        // video rows, so the icons are rebuilt where they were first drawn.
                        setUpReactions(
                            context, holder.binding.actionLayout, item.reactions
                        )
                    }
                }
                is ArticleViewHolder -> {
                    if (payloads[0] == "liked" || payloads[0] == "unLiked") {

                        val count = if (item.likesCount == 1) context.getString(
                            R.string.like,
                            item.likesCount.formatCompactNumber()
                        ) else context.getString(
                            R.string.likes, item.likesCount.formatCompactNumber()
                        )

                        // postCountText is the article row's like-count view. It is the same view
                        // updateReactionCount writes to after a reaction change.
                        holder.binding.postCountText.text = count
                    } else if (payloads[0] == "reaction") {
                        setUpReactions(
                            context, holder.binding.tabsContainer, item.reactions
                        )
                    }
                }
                is RemovedItemViewHolder -> {
                    // With fewer than two payloads there is no index to read, so the row goes
                    // through the base payload bind instead.
                    if (payloads.size < 2) {
                        super.onBindViewHolder(holder, position, payloads)
                        return
                    }
                    if (payloads[0] == "quickActionRemoved") {
                        val index = payloads[1]
                        if (index is Int && index >= 0) {
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
    }

    /** Told the announcement whose close button was tapped. */
    fun interface AnnouncementRemoveHandler {
        fun invoke(announcement: Announcement)
    }

    /** Told the topic id to follow and what to run once following succeeds. */
    fun interface FollowTopicFunction {
        fun invoke(topicId: Int, onSuccess: () -> Unit)
    }

    /**
     * The doctor adapter is created once per holder and reused on every bind, which only attaches
     * it and submits the new doctor list.
     */
    inner class DoctorsViewHolder(@JvmField val binding: AdapterBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The first listener gets the opened doctor, the second the doctor id to follow and the
        // work to run once following succeeds.
        val doctorAdapter = DoctorAdapter(
            { doctor -> eventListener(TimelineEvent.DoctorSelected(doctor)) },
            { doctorId, callback ->
                eventListener(
                    TimelineEvent.FollowRequested(
                        doctorId,
                        callback
                    )
                )
            }
        )
    }

    /**
     * Both fields of DualRecyclerHolder are given the same RecyclerView when the holder is
     * created, so the row's itemView is the announcement list itself.
     */
    inner class AnnouncementsViewHolder(@JvmField val binding: DualRecyclerHolder) :
        RecyclerView.ViewHolder(binding.primaryList) {
        /**
         * The remove handler is bound to this holder, so a close tap inside the inner list edits
         * the entry this row currently shows.
         */
        val announcementAdapter = AnnouncementAdapter(AnnouncementRemoveHandler { onItemRemove(it) })

        /**
         * Edits the entry's own announcements list in place rather than submitting a new list. The
         * index is read before remove(), because afterwards it would point at the next
         * announcement. For example, closing the last of one announcement leaves an empty list and
         * hides the row's list.
         */
        private fun onItemRemove(announcement: Announcement) {
            // absoluteAdapterPosition is read when the close button is tapped, so the entry is the
            // one bound now, not the one from an earlier bind.
            val item = getItem(absoluteAdapterPosition)
            val position = item.announcements.indexOf(announcement)
            item.announcements.remove(announcement)
            announcementAdapter.notifyItemRemoved(position)
            binding.primaryList.visibility = if (item.announcements.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class SolbeTiaViewHolder(@JvmField val binding: ProgressCardBinding4) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class GroupViewHolder(@JvmField val binding: InsuranceDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Follow requests from topics inside a group go through followTopic, which asks the
         * listener for confirmation instead of following right away.
         */
        val topicAdapter = TopicAdapter(FollowTopicFunction { topicId, onSuccess -> followTopic(topicId, onSuccess) })

    }

    inner class QuickActionsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class RemovedItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class TopicViewHolder(@JvmField val binding: ItemViewTimelineTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    inner class ArticleViewHolder(@JvmField val binding: ItemViewTimelineArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that the next bind can detach the previous mediator before it attaches a new one
         * to the pager.
         */
        var tabMediator: TabLayoutMediator? = null
        /**
         * Created once per holder. A tapped tag string becomes a TagSelected event.
         */
        val tagAdapter = StringAdapter {
            eventListener(TimelineEvent.TagSelected(it))
        }

        // Remembers the banner image on screen before the article is opened
        fun openArticle(position: Int) {
            val item = getItem(position)
            // Written into the shared entry before the event is sent, so the listener receives an
            // item that already holds the current pager page.
            item.currentImagePosition = binding.pager.currentItem
            eventListener(TimelineEvent.PostClicked(item))
        }

        /**
         * Reads the entry at absoluteAdapterPosition, so it must run while the holder has an
         * adapter position, as it does during onBindViewHolder. The translated title is used only
         * when showingTranslatedContent is set.
         */
        fun bindTitle() {
            val item = getItem(absoluteAdapterPosition)
            binding.headerTitle.text = if (item.articleModel.titleTranslation.showingTranslatedContent) {
                item.articleModel.titleTranslation.translatedContent
            } else {
                item.articleModel.title
            }
        }
    }

    inner class PostViewHolder(@JvmField val binding: PostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the holder passed in, not this, and the like count of the given item. It is called
         * right after applyReaction, so it shows the already changed count.
         */
        fun updateLikesText(item: TimelineResponseDataModel, holder: PostViewHolder) {
            holder.binding.likesText.text = holder.binding.root.context.getString(
                if (item.likesCount == 1) R.string.like else R.string.likes,
                item.likesCount.formatCompactNumber()
            )
        }
    }

    inner class VideoArticleViewHolder(@JvmField val binding: DetailScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tagAdapter = StringAdapter {
            eventListener(TimelineEvent.TagSelected(it))
        }

        /**
         * Unlike the plain article row, there is no pager here, so the item is sent unchanged.
         */
        fun openArticle(position: Int) {
            val item = getItem(position)
            eventListener(TimelineEvent.PostClicked(item))
        }

        /**
         * Same selection as ArticleViewHolder.bindTitle, but it writes into labelView, the title
         * view of the video layout.
         */
        fun bindTitle() {
            val item = getItem(absoluteAdapterPosition)
            binding.labelView.text = if (item.articleModel.titleTranslation.showingTranslatedContent) {
                item.articleModel.titleTranslation.translatedContent
            } else {
                item.articleModel.title
            }
        }
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The product adapter receives eventListener directly, so product rows send their own events.
     */
    inner class InsuranceViewHolder(@JvmField val binding: RecyclerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val productAdapter = InsuranceProductAdapter(eventListener)
    }

    /**
     * Unknown type strings give -1, which onCreateViewHolder turns into an empty View row. For
     * example, "loading" gives 11 (LoadingViewHolder), and an "article" gives 1 if
     * articleModel.hasVideo() is true, otherwise 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            "post" -> 10
            "group" -> 2
            "topic" -> 3
            "doctor" -> 4
            "product" -> 5
            "package" -> 6
            "quick-actions" -> 7
            "loading" -> 11
            "announcements" -> 9
            "article" -> {
                if (getItem(position).articleModel.hasVideo()) 1 else 0
            }
            else -> -1
        }
    }

    /**
     * Logs an impression each time a row is attached. The "id" and "name" bundle keys come from
     * the article, topic or group sub-model, and each kind has its own event name. Other row kinds
     * log nothing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder can be attached while it has no adapter position, and getItem(NO_POSITION)
        // would fail, so such holders are skipped.
        if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
        when (holder) {
            is VideoArticleViewHolder -> {
                val item = getItem(holder.absoluteAdapterPosition).articleModel
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("name", item.title)
                FirebaseAnalytics.getInstance(holder.binding.root.context)
                    .logEvent("article_impression", bundle)
            }
            is ArticleViewHolder -> {
                val item = getItem(holder.absoluteAdapterPosition).articleModel
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("name", item.title)
                FirebaseAnalytics.getInstance(holder.binding.root.context)
                    .logEvent("article_impression", bundle)
            }
            is TopicViewHolder -> {
                val item = getItem(holder.absoluteAdapterPosition).topicModel
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("name", item.name)
                FirebaseAnalytics.getInstance(holder.binding.root.context)
                    .logEvent("topic_impression", bundle)
            }
            is GroupViewHolder -> {
                val item = getItem(holder.absoluteAdapterPosition).groupModel
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                bundle.putString("name", item.name)
                FirebaseAnalytics.getInstance(holder.binding.root.context)
                    .logEvent("group_impression", bundle)
            }
        }
    }

    /**
     * Most kinds are inflated through DataBindingUtil. Kind 10 (post) is bound by hand, 7 and
     * unknown kinds get a bare View, 11 inflates a plain layout, and 9 wraps the inflated
     * RecyclerView. Every layout is inflated unattached to parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val mInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding =
                    DataBindingUtil.inflate<ItemViewTimelineArticleBinding>(
                        mInflater,
                        R.layout.item_view_timeline_article,
                        parent,
                        false
                    )
                ArticleViewHolder(binding)
            }
            1 -> {
                val binding =
                    DataBindingUtil.inflate<DetailScreenBinding>(
                        mInflater,
                        R.layout.item_view_timeline_article_video,
                        parent,
                        false
                    )
                VideoArticleViewHolder(binding)
            }
            2 -> {
                val binding =
                    DataBindingUtil.inflate<InsuranceDetailBinding>(
                        mInflater,
                        R.layout.item_view_timeline_group,
                        parent,
                        false
                    )
                GroupViewHolder(binding)
            }
            3 -> {
                val binding =
                    DataBindingUtil.inflate<ItemViewTimelineTopicBinding>(
                        mInflater,
                        R.layout.item_view_timeline_topic,
                        parent,
                        false
                    )
                TopicViewHolder(binding)
            }

            10 -> {

                val view = mInflater.inflate(R.layout.post, parent, false)

                // Every view of the post layout must be present, as in a generated binding
                fun <T : View> requireView(id: Int): T =
                    ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                    )

                // mediaFrame, optionsIcon, headerLayout, footerLayout, dateText and subtitleText
                // are only checked for presence and not kept. A layout missing any of them fails
                // here with a NullPointerException that names the resource.
                requireView<FrameLayout>(R.id.mediaFrame)
                val cardView = requireView<ConstraintLayout>(R.id.cardView)
                val avatar = requireView<CircleImageView>(R.id.avatar)
                val ivUserVerified = requireView<AppCompatImageView>(R.id.ivUserVerified)
                val coverImage = requireView<AppCompatImageView>(R.id.coverImage)
                requireView<AppCompatImageView>(R.id.optionsIcon)
                requireView<LinearLayoutCompat>(R.id.headerLayout)
                requireView<LinearLayoutCompat>(R.id.footerLayout)
                val progressBar = requireView<ProgressBar>(R.id.progressBar)
                val reactButton = requireView<MyReactButton>(R.id.reactButton)
                requireView<MaterialTextView>(R.id.dateText)
                val authorName = requireView<AppCompatTextView>(R.id.authorName)
                val followButton = requireView<MaterialButton>(R.id.followButton)
                val specialityView = requireView<MaterialTextView>(R.id.specialityView)
                val commentsText = requireView<MaterialButton>(R.id.commentsText)
                val contentView = requireView<ReadMoreTextView>(R.id.contentView)
                val likesText = requireView<MaterialTextView>(R.id.likesText)
                val revealButton = requireView<MaterialTextView>(R.id.revealButton)
                val titleView = requireView<AppCompatTextView>(R.id.titleView)
                val initialsView = requireView<MaterialTextView>(R.id.initialsView)
                requireView<MaterialTextView>(R.id.subtitleText)
                val sensitiveView = requireView<FrameLayout>(R.id.sensitiveView)

                // The root is cast to MaterialCardView, so the post layout's root must be one, or
                // creation fails with a ClassCastException.
                val binding = PostBinding(
                    view as MaterialCardView,
                    cardView,
                    avatar,
                    ivUserVerified,
                    coverImage,
                    progressBar,
                    reactButton,
                    authorName,
                    followButton,
                    specialityView,
                    commentsText,
                    contentView,
                    likesText,
                    revealButton,
                    titleView,
                    initialsView,
                    sensitiveView,
                )

                PostViewHolder(binding)
            }
            4 -> {
                val binding =
                    DataBindingUtil.inflate<AdapterBaseBinding>(
                        mInflater,
                        R.layout.item_view_timeline_doctors,
                        parent,
                        false
                    )
                DoctorsViewHolder(binding)
            }
            6 -> {
                val binding =
                    DataBindingUtil.inflate<ProgressCardBinding4>(
                        mInflater,
                        R.layout.item_view_timeline_family_package,
                        parent,
                        false
                    )
                SolbeTiaViewHolder(binding)
            }
            7 -> {
                // The quick-actions row draws nothing. Its bind only sends an EmptyState event.
                return QuickActionsViewHolder(View(parent.context))
            }
            5 -> {
                val binding =
                    DataBindingUtil.inflate<RecyclerListBinding>(
                        mInflater,
                        R.layout.item_view_timeline_insurance_product_list,
                        parent,
                        false
                    )
                InsuranceViewHolder(binding)
            }
            11 -> {
                return LoadingViewHolder(mInflater.inflate(R.layout.item_multi_type, parent, false))
            }
            9 -> {
                val view = mInflater.inflate(R.layout.dual_recycler_layout, parent, false)
                    ?: throw NullPointerException("rootView")
                // The root of dual_recycler_layout must be a RecyclerView. It is passed as both
                // fields of DualRecyclerHolder.
                val recyclerView = view as RecyclerView
                AnnouncementsViewHolder(DualRecyclerHolder(recyclerView, recyclerView))
            }
            else -> return EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Does not follow anything itself. It sends ConfirmAction with the topic id and the success
     * callback, and leaves confirmation and the request to the listener.
     */
    private fun followTopic(topicId: Int, onSuccess: () -> Unit) {
        eventListener(TimelineEvent.ConfirmAction(topicId, onSuccess))
    }

    /**
     * Called from the full bind of article and video rows. It wires the comment-count button to
     * open the article, draws the reaction icons, and restores the react button. The entry is read
     * at absoluteAdapterPosition, so the holder must already have a position.
     */
    private fun setUpReactionListeners(holder: RecyclerView.ViewHolder) {

        val item = getItem(holder.absoluteAdapterPosition)

        // Looks up the position at tap time, so it opens whichever article the row shows then.
        // Holders of other kinds do nothing.
        val commentsClickListener = View.OnClickListener {
            when (holder) {
                is ArticleViewHolder -> holder.openArticle(holder.absoluteAdapterPosition)
                is VideoArticleViewHolder -> holder.openArticle(holder.absoluteAdapterPosition)
            }
        }

        if (holder is VideoArticleViewHolder) {
            val context = holder.binding.root.context
            // saveButton shows the comment count on video rows, so tapping it opens the article.
            holder.binding.saveButton.setOnClickListener(commentsClickListener)
            setUpReactions(context, holder.binding.actionLayout, item.reactions)
            setUpReactButton(item, holder, holder.binding.reactButton)
        } else if (holder is ArticleViewHolder) {
            val context = holder.binding.root.context
            // On article rows followButton carries the comment count (set in the full bind), so
            // tapping it opens the article.
            holder.binding.followButton.setOnClickListener(commentsClickListener)
            setUpReactions(context, holder.binding.tabsContainer, item.reactions)
            setUpReactButton(item, holder, holder.binding.reactButton)
        }
    }

    // Shows one icon for each known reaction the item has received
    private fun setUpReactions(
        context: Context,
        layout: LinearLayoutCompat,
        reactions: ArrayList<String>
    ) {
        // Clearing and hiding first means a recycled row never shows the previous entry's icons
        // while the new ones are being worked out.
        layout.removeAllViews()
        layout.visibility = View.GONE
        // A fresh object put in the tag marks this call. A later call replaces the tag, and every
        // main-thread step below checks identity. For example, if a row is bound to A and then to
        // B before A's work finishes, A's job finds a different tag and adds nothing.
        val token = Any()
        layout.tag = token
        // Each call starts its own job in a new scope, and nothing cancels it on rebind. The token
        // check is what keeps an older job from changing the layout.
        CoroutineScope(Dispatchers.Default).launch {
            // Matching is done on Default and views are touched only on Main. Icons follow the
            // order of ReactionTypes.REACTIONS, not the item's list. Duplicate names give one icon,
            // and names not in ReactionTypes.REACTIONS are ignored.
            val matched = ReactionTypes.REACTIONS.filter { reactions.contains(it.type) }
            // With no match the layout stays empty and GONE from the reset above.
            if (matched.isEmpty()) return@launch

            withContext(Dispatchers.Main) {
                // Shown before any icon is added, and only if the row has not been rebound
                // meanwhile.
                if (layout.tag === token) layout.visibility = View.VISIBLE
            }

            matched.forEachIndexed { index, reaction ->
                val imageView = AppCompatImageView(context)
                val params = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Icons after the first overlap the previous one
                if (index > 0) {
                    // For example, with three matched reactions the first icon has no start margin
                    // and the second and third each start 8dp to the left of where they would
                    // otherwise sit.
                    params.marginStart = -context.dpToPx(8)
                }
                imageView.layoutParams = params

                withContext(Dispatchers.Main) {
                    // Checked again for each icon, so a rebind partway through the loop stops
                    // further icons from being added to the new row.
                    if (layout.tag !== token) return@withContext
                    layout.addView(imageView)
                    try {
                        // A Glide failure is printed and swallowed. The ImageView is already
                        // added, so it stays in the layout without an image.
                        Glide.with(context).load(reaction.iconRes).into(imageView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Restores the button from the entry, then installs a listener. On change, the listener reads
     * the entry at the tap-time position, applies the new reaction (refreshing the count text only
     * if the count moved), and then sends ImageClicked with the position, the entry, its view
     * type, the new reaction type and a TimelineLikeToggle wrapping this adapter. applyReaction
     * runs first, so the listener sees the updated entry.
     */
    private fun setUpReactButton(
        model: TimelineResponseDataModel,
        holder: RecyclerView.ViewHolder,
        button: MyReactButton
    ) {
        // No listener is wanted while the saved reaction is restored
        button.setOnReactionChangeListener { }
        // Only isLiked == 1 restores the stored reaction. Any other value shows the default
        // reaction.
        if (model.isLiked == 1) {
            button.setCurrentReaction(model.reaction)
        } else {
            button.resetToDefaultReaction()
        }
        button.setOnReactionChangeListener { reaction ->
            val position = holder.absoluteAdapterPosition
            val current = getItem(position)
            applyReaction(current, reaction.type) { updateReactionCount(holder, current) }
            eventListener(
                TimelineEvent.ImageClicked(position, current, getItemViewType(position), reaction.type, TimelineLikeToggle(this))
            )
        }
    }

    /**
     * A reaction on a row that had none (its reaction is one of ReactionTypes.excludedTypes and it
     * is not liked) counts as a like, e.g. 4 likes become 5; taking the reaction away from a liked
     * row takes one away. Any other change leaves the count alone. The new reaction is stored last,
     * because the checks compare against the previous one.
     */
    private fun applyReaction(item: TimelineResponseDataModel, type: String?, onCountChanged: () -> Unit) {
        val unset = ReactionTypes.excludedTypes
        // Switching from one set reaction to another matches neither branch. The count and isLiked
        // stay the same, onCountChanged is not called, and only the stored reaction changes.
        if (unset.contains(item.reaction) && type != null && item.isLiked == 0) {
            item.isLiked = 1
            item.likesCount += 1
            onCountChanged()
        } else if (!unset.contains(item.reaction) && type == null && item.isLiked == 1) {
            item.isLiked = 0
            item.likesCount -= 1
            onCountChanged()
        }
        item.reaction = type
    }

    /** Doctors open their profile, admins the admin profile; other authors have none to open. */
    private fun openAuthor(model: TimelineResponseDataModel) {
        val author = model.articleModel.author
        if (author.isDoctor == 1) {
            // The Doctor sent here carries only the author's id and name.
            eventListener(TimelineEvent.DoctorSelected(Doctor(id = author.id, name = author.name)))
        } else if (author.isAdmin == 1) {
            eventListener(TimelineEvent.ProfileClicked(model))
        }
    }

    /**
     * Public so the reaction callbacks can refresh one row's like text without a rebind. Each
     * holder kind writes to the view its full bind uses for likes. Other holders are ignored.
     */
    fun updateReactionCount(holder: RecyclerView.ViewHolder, model: TimelineResponseDataModel) {
        if (holder is ArticleViewHolder) {
            setReactionCount(model, holder.binding.postCountText, holder.binding.root.context)
        } else if (holder is VideoArticleViewHolder) {
            setReactionCount(model, holder.binding.detailView, holder.binding.root.context)
        }
    }

    /**
     * Same singular rule as elsewhere: exactly 1 uses R.string.like, and every other count uses
     * R.string.likes.
     */
    private fun setReactionCount(model: TimelineResponseDataModel, view: TextView, context: Context) {
        view.text = context.getString(
            if (model.likesCount == 1) R.string.like else R.string.likes,
            model.likesCount.formatCompactNumber()
        )
    }

    /**
     * Dispatches on the holder's class, and each branch reads the matching sub-model of the entry.
     * Listeners that capture position keep the index from this bind. Listeners that read
     * absoluteAdapterPosition look up the index when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is GroupViewHolder) {
            val item = getItem(position).groupModel

            // The topic adapter's callback is replaced on every bind, so topic clicks go to the
            // group bound last.
            val adapter = holder.topicAdapter.apply {
                this.callback = TopicClickFunction(this@TimelineAdapter, item)
            }

            holder.binding.apply {

                // The adapter is handed to the layout binding, which does the attaching, instead
                // of being set on a view here.
                setItem(adapter)

                // Both iconView and actionIcon show the group's banner image, with the same
                // placeholder.
                Glide.with(iconView).load(item.bannerImage).placeholder(R.drawable.database)
                    .into(iconView)

                Glide.with(actionIcon).load(item.bannerImage).placeholder(R.drawable.database)
                    .into(actionIcon)
                descriptionView.text = item.name

                val context = root.context

                // Built as "<members count> <members string>, <posts count> <posts string>",
                // joined with plain spaces and a comma, not through a format string.
                val members =
                    item.membersCount.formatCompactNumber() + " " + context.getString(R.string.members) + ", " + item.postsCount.formatCompactNumber() + " " + context.getString(
                        R.string.posts
                    )

                titleView.text = members

                // Sends ReportRequested with the entry at the position captured in this bind.
                container.setOnClickListener {
                    eventListener(TimelineEvent.ReportRequested(this@TimelineAdapter.getItem(position)))
                }

                // Submitted after the adapter is set on the binding, so the topics go to the
                // adapter the layout uses.
                adapter.submitList(item.topics)
            }
        } else if (holder is DoctorsViewHolder) {
            // The doctor holder's adapter is set on the binding and then given this entry's doctor
            // list.
            val item = getItem(position).doctorModel

            holder.binding.apply {
                setAdapter(holder.doctorAdapter)

                holder.doctorAdapter.submitList(item.doctors)
            }
        } else if (holder is TopicViewHolder) {

            val item = getItem(position).topicModel

            holder.binding.apply {

                val context = root.context

                val description = item.name

                descriptionView.text = description

                val members =
                    item.membersCount.formatCompactNumber() + " " + context.getString(R.string.members) + ", " + item.postsCount.formatCompactNumber() + " " + context.getString(
                        R.string.posts
                    )

                titleView.text = members

                Glide.with(actionIcon).load(item.bannerImage).placeholder(R.drawable.database)
                    .into(actionIcon)

                // The follow icon shows whenever isFollowed is not 1, including values other than
                // 0.
                iconView.visibility = if (item.isFollowed != 1) View.VISIBLE else View.GONE

                root.setOnClickListener {
                    // A tap on the topic row sends LikeToggled with the whole entry at the
                    // bind-time position.
                    eventListener(TimelineEvent.LikeToggled(this@TimelineAdapter.getItem(position)))
                }

                // The listener receives the bind-time position, the topic, the holder and this
                // adapter.
                iconView.setOnClickListener(TopicFollowConfirmListener(position, item, holder, this@TimelineAdapter))
            }
        } else if (holder is ArticleViewHolder) {
            val item = getItem(position).articleModel

            holder.binding.apply {

                // coverImage acts as the verified badge here. It shows only when isIxrevioVerified
                // == 1, and tapping it sends VerifiedUser with the author's name and verified
                // date.
                coverImage.visibility =
                    if (item.author.isIxrevioVerified == 1) View.VISIBLE else View.GONE

                coverImage.setOnClickListener {
                    eventListener(TimelineEvent.VerifiedUser(item.author.name, item.author.verifiedDate))
                }

                headerCard.setOnClickListener {
                    holder.openArticle(holder.absoluteAdapterPosition)
                }

                Glide.with(root).load(item.author.profileImage).placeholder(R.drawable.user)
                    .into(avatar)

                // A new FlowLayoutManager replaces the previous one on every bind.
                val flowLayoutManager = FlowLayoutManager()

                flowLayoutManager.isAutoMeasureEnabled = true
                flowLayoutManager.setAlignment(Alignment.LEFT)

                postList.layoutManager = flowLayoutManager

                val adapter = holder.tagAdapter

                postList.adapter = adapter

                adapter.submitList(item.hashTags.map { it.hashtag })

                // The tag list is filled but then hidden with GONE, so tags do not show on this
                // row.
                postList.visibility = View.GONE

                // messageButton shows the reads count, singular only for exactly 1, and opens the
                // article when tapped.
                messageButton.text = root.context.getString(
                    if (item.readsCount == 1) R.string.read else R.string.reads,
                    item.readsCount.formatCompactNumber()
                )

                // content shows only for entries marked sensitive (isSensitive == 1).
                content.visibility = if (item.isSensitive == 1) View.VISIBLE else View.GONE

                messageButton.setOnClickListener { holder.openArticle(position) }

                // The pager gets a copy of bannerImages, made by the ArrayList constructor, so it
                // does not hold the entry's own list. Any image tap opens the article at the
                // bind-time position.
                val adapter1 = ImageListAdapter(ArrayList(item.bannerImages)) { _, _ ->
                    holder.openArticle(position)
                }

                pager.adapter = adapter1

                Logger2.tree.debug("onBindViewHolder: Setting TabLayoutMediator at position $position")

                // The page indicator shows only with two or more images. For example, 1 image
                // hides it and 3 show it.
                val indicatorVisibility = if (item.bannerImages.size < 2) View.GONE else View.VISIBLE

                tabLayout.visibility = indicatorVisibility


                // The old mediator is detached before the new one is attached. The new one is
                // created after pager.adapter is set, because TabLayoutMediator.attach() throws if
                // the ViewPager2 has no adapter yet.
                holder.tabMediator?.detach()
                holder.tabMediator = TabLayoutMediator(
                    tabLayout,
                    pager
                ) { _, _ -> }.also { it.attach() }


                // emptyText shows the article's createdAt string as given, without formatting.
                emptyText.text = item.createdAt

                val authorName = item.author.name

                bioText.text = authorName

                // For doctor and admin authors, an avatar tap forwards to bioText's click, which
                // reads the entry at tap time. For other authors both views call openAuthor with
                // the bind-time entry, and openAuthor sends no event for such authors.
                if (item.author.isDoctor == 1) {
                    bioText.setOnClickListener {
                        openAuthor(getItem(holder.absoluteAdapterPosition))
                    }
                    avatar.setOnClickListener { holder.binding.bioText.performClick() }
                } else if (item.author.isAdmin == 1) {
                    avatar.setOnClickListener { holder.binding.bioText.performClick() }
                    bioText.setOnClickListener {
                        openAuthor(getItem(holder.absoluteAdapterPosition))
                    }
                } else {
                    bioText.setOnClickListener {
                        openAuthor(getItem(position))
                    }
                    avatar.setOnClickListener {
                        openAuthor(getItem(position))
                    }
                }

                // Reads the entry at absoluteAdapterPosition to choose the original or translated
                // title.
                holder.bindTitle()

                postCountText.text = root.context.getString(
                    if (item.likesCount == 1) R.string.like else R.string.likes,
                    item.likesCount.formatCompactNumber()
                )

                // Because compactMode never changes for this adapter, the views altered in the
                // compact branch below are not restored anywhere in the non-compact path.
                val isCompactMode = compactMode

                // Compact mode hides the header and translation toggle, shows followersText,
                // limits the title to one line and fills the compact comments count.
                if (isCompactMode) {
                    header.visibility = View.INVISIBLE
                    followersText.visibility = View.VISIBLE
                    headerTitle.apply {
                        maxLines = 1
                        isSingleLine = true
                    }
                    statsContainer.visibility = View.GONE
                    nameText.visibility = View.GONE
                    subtitleText.text = root.context.getString(
                        if (item.commentsCount == 1) R.string.comment else R.string.comments,
                        item.commentsCount.formatCompactNumber()
                    )
                }

                // On article rows followButton holds the comment count and, through
                // setUpReactionListeners, opens the article.
                followButton.text = root.context.getString(
                    if (item.commentsCount == 1) R.string.comment else R.string.comments,
                    item.commentsCount.formatCompactNumber()
                )

                // Shadows the item read at the bind position with the one at
                // absoluteAdapterPosition. From here on, the translation toggle uses this one.
                val item = getItem(holder.absoluteAdapterPosition).articleModel

                val context = root.context
                if (item.title.isNotBlank()) {
                    // The toggle appears only for a non-blank title whose author locale differs
                    // from the app language, and never in compact mode. Its label offers the other
                    // version, so a translated title shows see_original. A tap only sends
                    // ToggleTitleTranslation and leaves the switch and rebind to the listener.
                    val appLanguageCode = LocaleHelper.getLanguage(context)
                    val itemLanguage = item.author.locale
                    if (appLanguageCode == itemLanguage) {
                        nameText.visibility = View.GONE
                    } else {
                        nameText.visibility = if (!isCompactMode) View.VISIBLE else View.GONE
                        nameText.text =
                            context.getString(if (item.titleTranslation.showingTranslatedContent) R.string.see_original else R.string.see_translation)
                        nameText.setOnClickListener {
                            eventListener(
                                TimelineEvent.ToggleTitleTranslation(getItem(holder.absoluteAdapterPosition))
                            )
                        }
                    }
                } else {
                    nameText.visibility = View.GONE
                }

                // Runs after the count texts are set. It needs a valid absoluteAdapterPosition
                // because it reads the entry itself.
                setUpReactionListeners(holder)
                shareButton.setOnClickListener {
                    // shareButton sends DeleteRequested with the entry at tap time.
                    eventListener(TimelineEvent.DeleteRequested(getItem(holder.absoluteAdapterPosition)))
                }
                messageButton.setOnClickListener { holder.openArticle(position) }
            }

        } else if (holder is VideoArticleViewHolder) {
            val item = getItem(position).articleModel

            holder.binding.apply {
                // Each bind reloads the WebView with the embedded video page built from the
                // article's videoId.
                webView.settings.javaScriptEnabled = true
                webView.loadUrl("https://www.youtube.com/embed/${item.videoId()}")

                // iconView is the verified badge on video rows, with the same rule and tap event
                // as on article rows.
                iconView.visibility =
                    if (item.author.isIxrevioVerified == 1) View.VISIBLE else View.GONE

                iconView.setOnClickListener {
                    eventListener(TimelineEvent.VerifiedUser(item.author.name, item.author.verifiedDate))
                }
                // A tap on the card opens the article at the tap-time position.
                cardView.setOnClickListener {
                    holder.openArticle(holder.absoluteAdapterPosition)
                }

                Glide.with(root).load(item.author.profileImage).placeholder(R.drawable.user)
                    .into(avatarView)

                val flowLayoutManager = FlowLayoutManager()

                flowLayoutManager.isAutoMeasureEnabled = true
                flowLayoutManager.setAlignment(Alignment.LEFT)

                // As on article rows, the tag list gets a new FlowLayoutManager and tags, and is
                // then hidden with GONE.
                recyclerView.layoutManager = flowLayoutManager

                val adapter = holder.tagAdapter
                recyclerView.adapter = adapter

                adapter.submitList(item.hashTags.map { it.hashtag })

                recyclerView.visibility = View.GONE

                footerView.text = item.createdAt
                val authorName = item.author.name
                // subtitleView shows the author name and uses the same tap rules as bioText on
                // article rows. For doctors and admins, the avatar forwards its tap to it.
                subtitleView.apply {
                    text = authorName
                    if (item.author.isDoctor == 1) {
                        setOnClickListener {
                            openAuthor(getItem(holder.absoluteAdapterPosition))
                        }
                        avatarView.setOnClickListener { holder.binding.subtitleView.performClick() }
                    } else if (item.author.isAdmin == 1) {
                        avatarView.setOnClickListener { holder.binding.subtitleView.performClick() }
                        setOnClickListener {
                            openAuthor(getItem(holder.absoluteAdapterPosition))
                        }
                    } else {
                        setOnClickListener {
                            openAuthor(getItem(position))
                        }
                        avatarView.setOnClickListener {
                            openAuthor(getItem(position))
                        }
                    }
                }
                holder.bindTitle()
                // editButton holds the reads count, detailView the likes and saveButton the
                // comments. Each uses the singular string only for exactly 1.
                editButton.text = root.context.getString(
                    if (item.readsCount == 1) R.string.read else R.string.reads,
                    item.readsCount.formatCompactNumber()
                )
                detailView.text = root.context.getString(
                    if (item.likesCount == 1) R.string.like else R.string.likes,
                    item.likesCount.formatCompactNumber()
                )

                saveButton.text = root.context.getString(
                    if (item.commentsCount == 1) R.string.comment else R.string.comments,
                    item.commentsCount.formatCompactNumber()
                )

                // Shadows the bind-time item with the entry at absoluteAdapterPosition for the
                // translation toggle below.
                val item = getItem(holder.absoluteAdapterPosition).articleModel

                val context = root.context

                if (item.title.isNotBlank()) {
                    val appLanguageCode = LocaleHelper.getLanguage(context)
                    val itemLanguage = item.author.locale
                    if (appLanguageCode == itemLanguage) {
                        titleView.visibility = View.GONE
                    } else {
                        titleView.visibility = if (!compactMode) View.VISIBLE else View.GONE
                        titleView.text =
                            context.getString(if (item.titleTranslation.showingTranslatedContent) R.string.see_original else R.string.see_translation)
                        titleView.setOnClickListener {
                            eventListener(
                                TimelineEvent.ToggleTitleTranslation(getItem(holder.absoluteAdapterPosition))
                            )
                        }
                    }
                } else {
                    titleView.visibility = View.GONE
                }


                // Draws reactions and restores the react button. It also makes saveButton open the
                // article.
                setUpReactionListeners(holder)
                // deleteButton and editButton both open the article at the bind-time position.
                deleteButton.setOnClickListener { holder.openArticle(position) }
                editButton.setOnClickListener { holder.openArticle(position) }

                // This runs last, so in compact mode it overrides the translation toggle visibility set
                // above.
                if (compactMode) {
                    labelView.apply {
                        maxLines = 1
                        isSingleLine = true
                    }
                    rootLayout.visibility = View.GONE
                    titleView.visibility = View.GONE
                }
            }

        } else if (holder is InsuranceViewHolder) {
            // The product list is attached and refilled on every bind from
            // insuranceProduct.insuranceProducts.
            val item = getItem(position).insuranceProduct
            holder.binding.recyclerView.adapter = holder.productAdapter
            holder.productAdapter.submitList(item.insuranceProducts)
        } else if (holder is SolbeTiaViewHolder) {
            val item = getItem(position).solbeTiaModel

            holder.binding.apply {
                // ImageLoadListener receives the holder, so the load result can act on this row.
                Glide.with(root)
                    .load(item.profileImage)
                    .placeholder(R.drawable.database)
                    .listener(
                        ImageLoadListener(holder)
                    ).into(this@apply.iconView)

                this@apply.labelView.text = item.name

                // A tap sends ItemRemoved with the solbeTiaModel id of the entry shown at tap
                // time.
                root.setOnClickListener {
                    eventListener(TimelineEvent.ItemRemoved(getItem(holder.absoluteAdapterPosition).solbeTiaModel.id))
                }
            }

        } else if (holder is RemovedItemViewHolder) {
            throw NullPointerException()
        } else if (holder is PostViewHolder) {

            // Post rows read fields straight from the entry rather than from a sub-model.
            val item = getItem(position)
            Logger2.tree.debug("post found: $item")

            holder.binding.apply {

                // Translated content is shown when available, otherwise the description. Links in
                // either open in the browser. A null description leaves the text null.
                contentView.text =
                    if (item.contentTranslation.showingTranslatedContent) linkifyText(item.contentTranslation.translatedContent) { link ->
                        link.open(holder.binding.root.context)
                    } else item.description?.let { linkifyText(it) { link -> link.open(holder.binding.root.context) } }

                // The react button's popup is turned off for posts, and its listener is installed
                // further down.
                reactButton.reactionPopupEnabled = false

                sensitiveView.visibility = if (item.isSensitive == 1) View.VISIBLE else View.GONE

                // Reveal only hides the overlay on this view. The entry is not changed, so a later
                // bind of a sensitive entry shows the overlay again.
                revealButton.setOnClickListener {
                    holder.binding.sensitiveView.visibility = View.GONE
                }

                val countryCode = item.author.countryCode
                // Doctors with a non-blank country code get the flag emoji after their name,
                // separated by a space. Everyone else gets the plain name.
                authorName.text = if (item.author.isDoctor == 1 && countryCode != null && countryCode.isNotBlank()) {
                    item.author.name + " " + (item.author.countryCode?.let { countryFlagEmoji(it) } ?: "")
                } else {
                    item.author.name
                }

                likesText.text = if (item.likesCount == 1) root.context.getString(
                    R.string.like,
                    item.likesCount.formatCompactNumber()
                ) else root.context.getString(
                    R.string.likes,
                    item.likesCount.formatCompactNumber()
                )

                val title = item.title

                with(titleView) {
                    text = title
                }

                // With no post image, a default background is shown with the title over a coloured
                // card. Otherwise the image is loaded and the title is hidden.
                val shouldLoadDefaultImage = item.profileImage.orEmpty().isEmpty()

                if (shouldLoadDefaultImage) {
                    Glide.with(root)
                        .load(R.drawable.profile_background_feed).placeholder(R.drawable.profile_background_feed)
                        .into(coverImage)

                    titleView.visibility = View.VISIBLE

                    // A color of 0 counts as unset. A random mdcolor_500 entry is then stored on
                    // the entry, so later binds of the same entry keep that color.
                    if (item.color == 0) {
                        val colors = titleView.context.resources.getIntArray(R.array.mdcolor_500)
                        item.color = colors[Random().nextInt(colors.size)]
                        getItem(position).color = item.color
                    }

                    cardView.setBackgroundColor(item.color)
                } else {
                    Glide.with(root).load(item.profileImage).placeholder(R.drawable.database)
                        .into(coverImage)
                    titleView.visibility = View.GONE
                }

                // ivUserVerified is the post row's verified badge, with the same rule and event as
                // the other row kinds.
                ivUserVerified.visibility =
                    if (item.author.isIxrevioVerified == 1) View.VISIBLE else View.GONE

                ivUserVerified.setOnClickListener {
                    eventListener(TimelineEvent.VerifiedUser(item.author.name, item.author.verifiedDate))
                }

                val profileImage = item.author.profileImage

                // Initials are used only when the author image is non-null but blank. A null image
                // goes to the Glide branch. The initials background is drawn at random from
                // ColorPalette on every bind, so it can change when the row is rebound.
                if (profileImage != null && profileImage.isBlank()) {
                    initialsView.text = item.author.name.getInitials()

                    initialsView.backgroundTintList =
                        ContextCompat.getColorStateList(
                            root.context,
                            ColorPalette.colors.random()
                        )

                    initialsView.visibility = View.VISIBLE
                    avatar.visibility = View.GONE
                } else {
                    // The progress bar is shown before the load, and ImageLoadProgressListener
                    // gets the holder so the load result can act on it.
                    progressBar.visibility = View.VISIBLE
                    avatar.visibility = View.VISIBLE
                    initialsView.visibility = View.GONE

                    Glide.with(root).load(item.author.profileImage)
                        .listener(ImageLoadProgressListener(holder))
                        .placeholder(R.drawable.user)
                        .dontAnimate()
                        .circleCrop()
                        .into(avatar)

                }

                // Only doctor authors show specialities (joined with ", ") and a follow button.
                // Other authors have both hidden, since holders are recycled between authors.
                if (item.author.isDoctor == 1) {
                    if (item.author.specialities.isNotEmpty()) {
                        specialityView.visibility = View.VISIBLE
                        specialityView.text = TextUtils.join(", ", item.author.specialities)
                    } else {
                        specialityView.visibility = View.GONE
                    }

                    if (item.author.isFollow == 1) {
                        followButton.visibility = View.GONE
                    } else {
                        // Colour, text, icon and visibility are set again on every bind, because a
                        // recycled holder may have hidden the button after an earlier follow.
                        followButton.apply {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.md_theme_light_primary
                                )
                            )

                            text = root.context.getString(R.string.follow)

                            icon = ContextCompat.getDrawable(context, R.drawable.icon_union)

                            this.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.md_theme_light_onPrimary
                                )
                            )

                            visibility = View.VISIBLE
                            setOnClickListener {
                                eventListener(
                                    TimelineEvent.FollowRequested(item.author.id) {
                                        // Runs only when the listener calls it after a successful
                                        // follow. It hides the button on this holder, whatever
                                        // entry it shows by then.
                                        holder.binding.followButton.visibility = View.GONE
                                    }
                                )
                            }
                        }
                    }
                } else {
                    specialityView.visibility = View.GONE
                    followButton.visibility = View.GONE
                }

                commentsText.text =
                    if (item.commentsCount == 1) root.context.getString(
                        R.string.comment,
                        item.commentsCount.formatCompactNumber()
                    ) else root.context.getString(
                        R.string.comments,
                        item.commentsCount.formatCompactNumber()
                    )

                // A tap on the card sends BookmarkToggled with the entry captured at this bind.
                root.setOnClickListener { eventListener(TimelineEvent.BookmarkToggled(item)) }

                // Same restore-then-listen order as setUpReactButton. Here the count callback
                // refreshes likesText through updateLikesText.
                reactButton.apply {
                    // No listener is wanted while the saved reaction is restored
                    setOnReactionChangeListener { }
                    if (item.isLiked == 1) {
                        setCurrentReaction(item.reaction)
                    } else {
                        resetToDefaultReaction()
                    }

                    setOnReactionChangeListener { reaction ->
                        val currentPosition = holder.absoluteAdapterPosition
                        val current = getItem(currentPosition)
                        applyReaction(current, reaction.type) { holder.updateLikesText(current, holder) }
                        eventListener(
                            TimelineEvent.ImageClicked(currentPosition, current, getItemViewType(currentPosition), reaction.type, TimelineLikeToggle(this@TimelineAdapter))
                        )
                    }
                }
            }
        } else if (holder is AnnouncementsViewHolder) {
            val item = getItem(position)
            holder.binding.apply {
                // The holder's adapter is attached on every bind, then refilled with the entry's
                // announcements. An empty list hides the row's list.
                primaryList.adapter = holder.announcementAdapter

                holder.announcementAdapter.submitList(item.announcements)

                primaryList.visibility = if (item.announcements.isNotEmpty()) View.VISIBLE else View.GONE
            }
        } else if (holder is QuickActionsViewHolder) {
            // Every bind of a quick-actions row sends EmptyState with its entry. The row itself
            // shows nothing.
            eventListener(TimelineEvent.EmptyState(getItem(position)))
        }
    }


}
