/*
 * Shows a list of posts in a RecyclerView: the fragment asks ProfileViewModel for the posts of
 * appInstance.userId, copies each delivered list into one shared list the adapter reads, and opens
 * PostDetailActivity when a row is tapped. The inner PostAdapter binds every row with the same
 * card layout, filling author details, counts, images, reaction icons and a translation toggle.
 * Partial binds carrying a string payload update only the like count, the reaction icons or the
 * translation label. Click handlers read the holder's position at tap time. Reaction icons are
 * built in a coroutine per holder, and that coroutine is cancelled before each rebind.
 */
package app.listeners2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.BaseFragment
import app.databinding.FragmentDashboardBinding
import app.faq.binding.GlideRequests
import app.reaction.ReactionTypes.REACTIONS
import app.support.AVATAR_COLORS
import app.support.LocaleHelper
import app.support.dpToPx
import app.support.formatCompactNumber
import app.support.getFlagEmoji
import app.support.linkifyText
import app.support.nameInitials
import app.ui.binding.PostCardBinding
import app.text.orDefault
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixrevio.R
import com.ixrevio.entities.postListingResponse.PostListingItem
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reactions.Reaction
import timber.log.Timber

/**
 * Owns the posts list that the adapter renders and replaces its contents whenever the view model
 * emits.
 */
class UserPostsFragment : BaseFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes while the fragment lives.
     */
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Nullable so that fetchingPosts can use a safe call; it stays null until onViewCreated builds
     * the adapter.
     */
    private var adapter: PostAdapter? = null
    /**
     * The same list instance is handed to the adapter as items, so changes made here in place are
     * what the adapter reads.
     */
    private val posts = ArrayList<PostListingItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDashboardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes posts by reference and onPostSubItem as the row-click callback, so adapter clicks
        // come back to this fragment.
        adapter = PostAdapter(imageLoader, posts, ::onPostSubItem)
        binding.queue.adapter = adapter

        // Observation is bound to viewLifecycleOwner, so updates stop when the view is destroyed,
        // and every emission goes through fetchingPosts.
        viewModel.launchAll(appInstance.userId).observe(viewLifecycleOwner, ::fetchingPosts)
    }

    /**
     * Builds the detail screen's intent from one post; the id is converted to a String, and the
     * other extras keep their own types.
     */
    private fun onPostSubItem(pos: Int, item: PostListingItem) {
        Timber.d("position: $pos, item: $item")

        val intent = Intent(requireActivity(), PostDetailActivity::class.java)
        intent.putExtra("TopicTitle", item.topicName)
        intent.putExtra("groupTitle", item.groupName)
        intent.putExtra("PostId", item.id.toString())
        intent.putExtra("PostImage", item.profileImage)
        intent.putExtra("ISFOLLOWING", item.isJoin)
        intent.putExtra("TopicId", item.subForumId)
        intent.putExtra("banner_color", item.color)
        // Started with request code 1228, so any result returns to this fragment under that code.
        startActivityForResult(intent, 1228)
    }

    // Shows the loaded posts, or the empty state when there are none.
    private fun fetchingPosts(result: List<PostListingItem>) {
        // The spinner is hidden on every emission, including an empty one.
        binding.progressBar.visibility = View.GONE
        // Clearing and refilling keeps the list instance the adapter holds; assigning a new list
        // would leave the adapter showing the old one.
        posts.clear()
        posts.addAll(result)
        // Refreshes every row because the whole list may have changed; no diff is computed.
        adapter?.notifyDataSetChanged()
        // For example, an emission of zero posts leaves the list empty and shows noDataContainer.
        binding.noDataContainer.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Declared inner so that it can call the fragment's getString, requireActivity, startActivity
     * and viewLifecycleOwner.
     */
    inner class PostAdapter(
        private val requestManager: GlideRequests,
        @JvmField val items: ArrayList<PostListingItem>,
        @JvmField val onItemClick: (position: Int, item: PostListingItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View-type codes returned by getItemViewType; onCreateViewHolder inflates the same card
         * layout for all three.
         */
        private val typePost = 1
        private val typeDefault = 2
        private val typePackage = 3

        /**
         * Maps each row to its post id, converted to a Long.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id.toLong()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // For example, type "post" gives 1 and "package" gives 3; any other value gives 2.
            return when (items[position].type) {
                "post" -> typePost
                "package" -> typePackage
                else -> typeDefault
            }
        }

        /**
         * Handles partial updates. Empty payloads fall through to super, which runs the full bind
         * below. Otherwise only payloads[0] is read, so when several notifications are merged,
         * only the first one is applied.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                val item = items[position]
                when (holder) {
                    is PostViewHolder -> {
                        if (payloads[0] == "like") {
                            // Rebuilds the text from item.likesCount, so the count must already be
                            // updated in items before notifying; a count of exactly 1 uses the
                            // singular string, and 0 or more than 1 uses the plural.
                            holder.binding.likeCount.text = if (item.likesCount == 1) getString(
                                R.string.like_count,
                                formatCompactNumber(item.likesCount)
                            ) else getString(R.string.likes_count, formatCompactNumber(item.likesCount))
                        } else if (payloads[0] == "unlike") {
                            holder.binding.likeCount.text = if (item.likesCount == 1) getString(
                                R.string.like_count,
                                formatCompactNumber(item.likesCount)
                            ) else getString(R.string.likes_count, formatCompactNumber(item.likesCount))
                        } else if (payloads[0] == "reaction") {
                            // Cancelling the earlier job stops two coroutines from adding icons to
                            // the same container at once.
                            holder.reactionJob?.cancel()
                            (holder as PostAdapter.PostViewHolder).binding.footerContainer.removeAllViews()
                            // Runs in the view lifecycle scope, so the job is cancelled when the
                            // fragment's view is destroyed.
                            holder.reactionJob = viewLifecycleOwner.lifecycleScope.launch {
                                val reactionTypes = withContext(Dispatchers.Default) {
                                    // The filter keeps the order of REACTIONS, not the order of
                                    // item.reactions, and it runs off the main thread.
                                    REACTIONS.filter { r: Reaction -> item.reactions.contains(r.type) }
                                }
                                // A post without any matching reaction hides the footer and adds
                                // no icons.
                                if (reactionTypes.isEmpty()) {
                                    withContext(Dispatchers.Main) {
                                        (holder as PostAdapter.PostViewHolder).binding.footerContainer.visibility = View.GONE
                                    }
                                    return@launch
                                }
                                withContext(Dispatchers.Main) {
                                    (holder as PostAdapter.PostViewHolder).binding.footerContainer.visibility = View.VISIBLE
                                }
                                reactionTypes.forEachIndexed { i, it ->

                                    val imageView: AppCompatImageView =
                                        AppCompatImageView(requireActivity())

                                    val params: LinearLayoutCompat.LayoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                        )
                                    // From the second icon onward, an 8dp negative start margin
                                    // makes each icon overlap the one before it.
                                    if (i > 0) {
                                        params.marginStart = -requireActivity().dpToPx(8)
                                    }
                                    imageView.layoutParams = params
                                    // Views are added on the main thread. requireActivity throws
                                    // if the fragment has been detached by then.
                                    withContext(Dispatchers.Main) {
                                        (holder as PostAdapter.PostViewHolder).binding.footerContainer.addView(imageView)
                                        Glide.with(requireActivity())
                                            .load(it.iconRes)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(imageView)
                                    }
                                }
                            }
                        } else if (payloads[0] == "untranslated") {
                            // The label names the action that is available, so showing the
                            // original text offers "show translation".
                            holder.binding.authorName.text = getString(R.string.show_translation)
                        } else if (payloads[0] == "translated") {
                            holder.binding.authorName.text = getString(R.string.show_original)
                        }
                    }
                }
            }
        }

        /**
         * Every view type produces a PostViewHolder built from the same PostCardBinding layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                typePost -> PostViewHolder(PostCardBinding.inflate(inflater, parent))

                typeDefault -> PostViewHolder(PostCardBinding.inflate(inflater, parent))
                else -> PostViewHolder(PostCardBinding.inflate(inflater, parent))
            }
        }

        /**
         * Full bind. It resets every view the card uses, because recycled holders keep the state
         * left by their previous post.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PostViewHolder) {
                val item = items[position]
                val binding = holder.binding
                // The sensitive-content overlay is shown only when isSensitive equals 1.
                binding.frameTop.visibility = if (item.isSensitive == 1) View.VISIBLE else View.GONE
                binding.shareIcon.setOnClickListener {
                    // The position is read at click time, not captured at bind, so clicks still
                    // open the right post after rows move; a row without a position ignores them.
                    holder.openCurrent()
                }

                val countryCode = item.author.countryCode
                // A doctor with a non-blank country code gets the flag from getFlagEmoji appended
                // after the name; everyone else shows the name alone.
                val displayName = if (item.author.isDoctor == 1 && countryCode != null && !countryCode.isBlank()) {
                    "${item.author.name} ${item.author.countryCode?.let { getFlagEmoji(it) } ?: ""}"
                } else {
                    item.author.name
                }
                binding.tagLabel.text = displayName

                // Same rule as the payload path: a count of 1 is singular, and every other count
                // is plural.
                binding.likeCount.text = if (item.likesCount == 1) getString(
                    R.string.like_count,
                    formatCompactNumber(item.likesCount)
                ) else getString(R.string.likes_count, formatCompactNumber(item.likesCount))
                // Fills the body text from the holder's own position rather than from the position
                // parameter.
                holder.bindDescription()
                binding.statusLabel.visibility = View.GONE

                // The comment count is shown on moreButton, with the same rule of singular for
                // exactly 1.
                binding.moreButton.text = if (item.commentsCount == 1) getString(
                    R.string.comment_count,
                    formatCompactNumber(item.commentsCount)
                ) else getString(R.string.comments_count, formatCompactNumber(item.commentsCount))

                // The author of the latest comment supplies the smaller avatar and badge below.
                val author = item.latestComment.author
                binding.frameBottom.visibility = View.GONE
                binding.postTitle.text = item.title

                // A null or empty cover image falls back to the app logo and shows the title over
                // a banner color.
                if (item.profileImage.orDefault("").length == 0) {
                    requestManager.load(R.drawable.ic_app_logo).placeholder(R.drawable.ic_app_logo)
                        .into(binding.coverImage)
                    binding.postTitle.visibility = View.VISIBLE
                    // A color of 0 counts as unassigned. A random entry from banner_colors is
                    // stored on the item, so later binds reuse it and the detail screen receives
                    // it as banner_color.
                    if (item.color == 0) {
                        val intArray = binding.postTitle.context.resources.getIntArray(R.array.banner_colors)
                        item.color = intArray[Random().nextInt(intArray.size)]
                        items[position].color = item.color
                    }
                    binding.bottomSheet.setBackgroundColor(item.color)
                } else {
                    requestManager.load(item.profileImage).placeholder(R.drawable.bg_place_holder_full)
                        .into(binding.coverImage)
                    binding.postTitle.visibility = View.GONE
                }

                // A blank avatar shows initials on a tint picked at random on each bind, so the
                // tint can change when the row is rebound.
                if (author.profileImage.isBlank()) {
                    binding.commentCount.text = nameInitials(author.name)
                    binding.commentCount.backgroundTintList =
                        ContextCompat.getColorStateList(binding.rootCard.context, AVATAR_COLORS.random())
                    binding.commentCount.visibility = View.VISIBLE
                    binding.likeIcon.visibility = View.GONE
                } else {
                    binding.likeIcon.visibility = View.VISIBLE
                    binding.commentCount.visibility = View.GONE
                    requestManager.load(author.profileImage).centerCrop()
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The position is read when the load fails, because the holder may
                                // have been recycled or moved since the request began.
                                val pos = holder.absoluteAdapterPosition
                                if (pos == RecyclerView.NO_POSITION) return false
                                holder.binding.commentCount.text =
                                    nameInitials(items[pos].latestComment.author.name)
                                holder.binding.commentCount.visibility = View.VISIBLE
                                holder.binding.likeIcon.visibility = View.GONE
                                // Returning false lets Glide continue its own failure handling for
                                // the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide set the drawable on the view as
                                // usual.
                                return false
                            }
                        })
                        .placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(binding.likeIcon)
                }

                // The doctor badge follows the latest comment's author, not the post's author.
                if (author.isDoctor == 1) {
                    binding.commentIcon.visibility = View.VISIBLE
                    requestManager.load(R.drawable.ic_doctor_badge).dontAnimate().into(binding.commentIcon)
                } else {
                    binding.commentIcon.visibility = View.GONE
                }

                // The verified mark is shown only when isIxrevioVerified equals 1.
                binding.avatarImage.visibility =
                    if (item.author.isIxrevioVerified == 1) View.VISIBLE else View.GONE

                // Same avatar logic as above, for the post's author: initials on a random tint
                // when the image is blank, and a Glide load otherwise.
                if (item.author.profileImage.isBlank()) {
                    binding.viewCount.text = nameInitials(item.author.name)
                    binding.viewCount.backgroundTintList =
                        ContextCompat.getColorStateList(binding.rootCard.context, AVATAR_COLORS.random())
                    binding.viewCount.visibility = View.VISIBLE
                    binding.userAvatar.visibility = View.GONE
                } else {
                    // constraintContainer is made visible only in this branch.
                    binding.constraintContainer.visibility = View.VISIBLE
                    binding.userAvatar.visibility = View.VISIBLE
                    binding.viewCount.visibility = View.GONE
                    requestManager.load(item.author.profileImage)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On a failed load, the avatar falls back to initials of the
                                // author found at the holder's current position.
                                holder.binding.viewCount.text =
                                    nameInitials(items[holder.absoluteAdapterPosition].author.name)
                                holder.binding.viewCount.visibility = View.VISIBLE
                                holder.binding.userAvatar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .placeholder(R.drawable.ic_user_placeholder).dontAnimate().centerCrop()
                        .into(binding.userAvatar)
                }

                val followButton = binding.followButton
                val specialities = binding.locationLabel
                // Specialities and the follow button apply only to doctors. A doctor already
                // followed (isFollow equals 1) has the button hidden.
                if (item.author.isDoctor == 1) {
                    if (item.author.specialities.isNotEmpty()) {
                        specialities.visibility = View.VISIBLE
                        // For example, specialities ["A", "B"] are shown as "A, B".
                        specialities.text = TextUtils.join(", ", item.author.specialities)
                    } else {
                        specialities.visibility = View.GONE
                    }
                    if (item.author.isFollow == 1) {
                        followButton.visibility = View.GONE
                    } else {
                        followButton.setBackgroundColor(ContextCompat.getColor(followButton.context, R.color.follow_button_bg))
                        followButton.text = getString(R.string.follow)
                        followButton.icon = ContextCompat.getDrawable(followButton.context, R.drawable.ic_follow)
                        followButton.setTextColor(ContextCompat.getColor(followButton.context, R.color.follow_button_text))
                        followButton.visibility = View.VISIBLE
                    }
                } else {
                    specialities.visibility = View.GONE
                    followButton.visibility = View.GONE
                }

                // The card, the comment count, the author name and the specialities all open the
                // same detail screen.
                binding.rootCard.setOnClickListener {
                    holder.openCurrent()
                }
                binding.moreButton.setOnClickListener {
                    holder.openCurrent()
                }
                binding.tagLabel.setOnClickListener {
                    holder.openCurrent()
                }
                specialities.setOnClickListener {
                    holder.openCurrent()
                }

                // The relative time is worked out by the item itself from the card's context.
                binding.timeLabel.text = item.ago(binding.rootCard.context)
                // INVISIBLE keeps the icon's space in the layout while its reported or report icon
                // is still loaded.
                binding.saveIcon.visibility = View.INVISIBLE
                requestManager.load(if (item.isReported == 1) R.drawable.ic_reported else R.drawable.ic_report)
                    .into(binding.saveIcon)

                // Same reaction rebuild as the payload path; cancelling first stops icons from a
                // recycled row's old post from arriving here.
                holder.reactionJob?.cancel()
                binding.footerContainer.removeAllViews()
                holder.reactionJob = viewLifecycleOwner.lifecycleScope.launch {
                    val reactionTypes = withContext(Dispatchers.Default) {
                        REACTIONS.filter { r: Reaction -> item.reactions.contains(r.type) }
                    }
                    if (reactionTypes.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            holder.binding.footerContainer.visibility = View.GONE
                        }
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        holder.binding.footerContainer.visibility = View.VISIBLE
                    }
                    reactionTypes.forEachIndexed { i, it ->

                        val imageView: AppCompatImageView =
                            AppCompatImageView(requireActivity())

                        val params: LinearLayoutCompat.LayoutParams =
                            LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT
                            )
                        if (i > 0) {
                            params.marginStart = -requireActivity().dpToPx(8)
                        }
                        imageView.layoutParams = params
                        withContext(Dispatchers.Main) {
                            holder.binding.footerContainer.addView(imageView)
                            Glide.with(requireActivity())
                                .load(it.iconRes)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView)
                        }
                    }
                }

                // Looks the post up again by the holder's position for the translation toggle.
                val postItem = items[holder.absoluteAdapterPosition]
                val context = binding.rootCard.context
                // The toggle appears only for a non-blank description written in a language other
                // than the app's current language.
                if (!postItem.description.orDefault("").isBlank()) {
                    val language = LocaleHelper.getLanguage(requireActivity())
                    if (postItem.author.locale == language) {
                        binding.authorName.visibility = View.GONE
                    } else {
                        binding.authorName.visibility = View.VISIBLE
                        // The label names the opposite of what is currently shown: translated text
                        // offers "show original".
                        binding.authorName.text = context.getString(
                            if (postItem.contentTranslation.showingTranslatedContent) R.string.show_original else R.string.show_translation
                        )
                        // Switches the post body between the original and the translated text.
                        binding.authorName.setOnClickListener {
                            // The position is read at click time. A row without a position ignores
                            // the tap.
                            val pos = holder.absoluteAdapterPosition
                            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                            val translation = items[pos].contentTranslation
                            // Flips the flag on the model, redraws the body at once, and then
                            // sends a payload so that only the label is updated through the
                            // partial-bind path.
                            translation.showingTranslatedContent = !translation.showingTranslatedContent
                            holder.bindDescription()
                            notifyItemChanged(
                                pos,
                                if (translation.showingTranslatedContent) "translated" else "untranslated"
                            )
                        }
                    }
                } else {
                    binding.authorName.visibility = View.GONE
                }
            }
        }

        /**
         * Holds the card binding and the coroutine that fills its reaction icons.
         */
        inner class PostViewHolder(val binding: PostCardBinding) :
            RecyclerView.ViewHolder(binding.rootCard) {

            /**
             * Kept so that each new bind can cancel the job from the previous bind before starting
             * another.
             */
            var reactionJob: Job? = null

            /** Opens the item at the holder's position; a row without a position ignores the tap. */
            fun openCurrent() {
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(it, items[it]) }
            }

            /**
             * Sets the body to the translated content when showingTranslatedContent is true, and
             * to the original description otherwise.
             */
            fun bindDescription() {

                val postItem = items[absoluteAdapterPosition]
                val contentTranslation = postItem.contentTranslation

                binding.bodyText.text = if (contentTranslation.showingTranslatedContent) {
                    // Tapped links open through an ACTION_VIEW intent started by the fragment.
                    linkifyText(contentTranslation.translatedContent) { url ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.url)))
                    }
                } else {
                    linkifyText(postItem.description) { url ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.url)))
                    }
                }
            }
        }
    }
}
