/*
 * Shows a paged two-column grid of discussion groups with a search box, pull-to-refresh and
 * shortcuts to posting, followed topics and the anonymous profile. Every page request goes through
 * loadGroups, which records the query in searchText, clears isLoading when the result arrives and
 * hands a successful page to a callback that appends it to the adapter. The adapter's items list
 * is the same object as groups. resetList reloads from page 1 only when the wanted query in
 * searchQueries[0] differs from searchText, and it runs after every result, so a query typed
 * during a load is picked up once that load ends. Tapping a group opens its topics for a result,
 * and the counts that come back are patched into the matching grid item.
 */
package com.ixrevio.ui.discussionForum.group

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks2.BaseActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ixrevio.R
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse.Paging.GetAllGroupsData
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import de.hdodenhof.circleimageview.CircleImageView
import app.comment.ui.ImagePickerDialog
import app.faq.binding.GlideRequests
import logging.Logger2
import utils.RecyclerHorizontalPadding
import app.support.formatCompactNumber
import app.support.startTypewriterAnimation
import app.support.stopTypewriterAnimation
import app.ui.binding.AllGroupsBinding
import app.ui.callbacks.ClickDispatcher3
import app.ui.binding.GroupCardBinding
import app.ui.binding.TopicCardBinding
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.showMessage
import app.support.toApiResult
import androidx.core.net.toFile
import com.ixrevio.ui.auth.AnonymousProfileActivity
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity
import app.ui.binding.DependencyBinder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AllGroupsActivity : BaseActivity() {
    lateinit var screen: AllGroupsBinding
    private lateinit var adapter: GroupListAdapter
    /**
     * Backing list for the grid; the adapter receives this same list as items, so rows added
     * through the adapter are the ones onActivityResult searches.
     */
    private val groups = ArrayList<GetAllGroupsResponse.Paging.GetAllGroupsData>()
    /**
     * Last page appended to the grid, reset to 1 whenever the list is reloaded.
     */
    private var currentPage: Int = 0
    /**
     * Total group count from the last successful response; the scroll listener stops requesting
     * pages once the grid holds this many items.
     */
    private var totalItems: Int = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * True from the start of a request until its result arrives; while set, scrolling requests no
     * page and typing or refreshing does not reset the list.
     */
    @JvmField
    var isLoading: Boolean = false
    /**
     * Single element holding the query to search with: the trimmed input when it has at least
     * three characters, otherwise empty.
     */
    @JvmField
    var searchQueries = arrayListOf("")
    /**
     * Query passed to the most recent loadGroups call; resetList compares it with searchQueries[0]
     * to decide whether a reload is needed.
     */
    @JvmField
    var searchText: String = ""
    lateinit var inputMethodManager: InputMethodManager
    /**
     * Set by the picker's camera or gallery choice and consumed once by onImageResult.
     */
    private var imageCallback: ((Uri) -> Unit)? = null
    private var isImagePending = false

    /** Root of the empty state (the binder keeps its LinearLayout in `pool`). */
    private val emptyView: View
        get() = screen.includeEmpty.pool as View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation is skipped when screen has already been assigned.
        if (!this::screen.isInitialized) {
            // Inflates the layout and looks up every required child view
            val view = layoutInflater.inflate(2131558435, null, false)
            // Tracks the id being looked up, so the exception below names the first child that is
            // absent; lookups whose result is not kept still make those views required.
            var missingId = 2131361928
            val inflated = run bind@{
                val headerLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
                missingId = 2131362101
                val createButton = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind null
                missingId = 2131362428
                val searchInput = ViewBindings.findChildViewById(view, missingId) as EditText? ?: return@bind null
                missingId = 2131362529
                val progressContainer = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@bind null
                missingId = 2131362540
                val searchLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
                missingId = 2131362560
                ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@bind null
                missingId = 2131362611
                ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
                missingId = 2131362648
                val includeEmpty = DependencyBinder.bind(ViewBindings.findChildViewById(view, missingId) ?: return@bind null)
                missingId = 2131362679
                val ivBackArrow = ViewBindings.findChildViewById(view, missingId) as AppCompatImageButton? ?: return@bind null
                missingId = 2131362684
                val infoButton = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
                missingId = 2131362771
                val labsButton = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind null
                missingId = 2131363399
                val topicRecycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@bind null
                missingId = 2131363449
                val recycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@bind null
                missingId = 2131363531
                val editButton = ViewBindings.findChildViewById(view, missingId) as AppCompatImageButton? ?: return@bind null
                missingId = 2131363626
                val title = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@bind null
                missingId = 2131363646
                val refresh = ViewBindings.findChildViewById(view, missingId) as SwipeRefreshLayout? ?: return@bind null
                missingId = 2131363758
                val toolbar = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
                missingId = 2131364012
                val subtitle = ViewBindings.findChildViewById(view, missingId) as MaterialTextView? ?: return@bind null
                missingId = 2131364145
                val avatar = ViewBindings.findChildViewById(view, missingId) as CircleImageView? ?: return@bind null
                AllGroupsBinding(
                    view as ConstraintLayout, headerLayout, createButton, searchInput,
                    progressContainer, searchLayout, includeEmpty, ivBackArrow, infoButton,
                    labsButton, topicRecycler, recycler, editButton, title, refresh, toolbar,
                    subtitle, avatar
                )
            }
            screen = inflated ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        setContentView(screen.root)
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        screen.ivBackArrow
            .setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Tapping a group copies its id, counts and name into a topic-list item with type 1 and
        // opens its topics under request code 987, the code onActivityResult handles.
        adapter = GroupListAdapter(glideRequests, groups) { position, item ->
            Logger2.tree.debug("onGroup: position is $position, item is $item")
            val groupItem = GroupTopicListResponse.Paging.GroupTopicListData().apply {
                id = item.id
                membersCount = item.membersCount
                postsCount = item.postsCount
                name = item.name
                type = 1
            }
            val intent = Intent(this, TopicListingActivity::class.java)
            intent.putExtra("GroupItem", groupItem)
            startActivityForResult(intent, 987)
        }
        val layoutManager = GridLayoutManager(this, 2)
        screen.recycler.layoutManager = layoutManager
        screen.recycler.adapter = adapter
        screen.recycler.addItemDecoration(RecyclerHorizontalPadding(this))
        screen.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (!isLoading) {
                        // Loads when the last item is on screen: with 20 items, first visible
                        // position 14 and 6 children attached, 14 + 6 >= 20, so the next page is
                        // requested if the server total is above 20.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            if (adapter.items.size < totalItems) {
                                isLoading = true
                                // currentPage advances only inside this success callback, so a
                                // failed request leaves it unchanged and the next qualifying
                                // scroll asks for the same page again.
                                loadGroups(currentPage + 1, searchQueries[0]) { newList ->
                                    currentPage += 1
                                    val oldPos = adapter.items.size
                                    adapter.items.addAll(newList)
                                    adapter.notifyItemRangeInserted(oldPos, newList.size)
                                }
                            }
                        }
                    }
                }
            }
        })
        // The info button opens the community guidelines.
        screen.infoButton.setOnClickListener {
            startActivity(Intent(this, CommunityGuideActivity::class.java))
        }
        screen.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                text?.let {
                    val query = it.toString().trim()
                    // Short queries search everything: typing "a" then "ab" maps both to empty,
                    // and since searchText is already empty resetList returns without a request;
                    // "abc" differs and starts a reload.
                    searchQueries = if (query.length >= 3) {
                        arrayListOf(query)
                    } else {
                        arrayListOf("")
                    }
                    // While a load runs the reset is skipped, but loadGroups calls resetList when
                    // that result arrives, so the newest query is still loaded then.
                    if (!isLoading) {
                        resetList()
                    }
                }
            }
        })
        // The swipe spinner is hidden at once; resetList shows the progress container instead.
        // A refresh searches with an empty query, and setting searchText to "1" makes resetList
        // reload even when the query has not changed. While a load runs nothing is reset.
        screen.refresh.setOnRefreshListener {
            screen.refresh.isRefreshing = false
            searchQueries = arrayListOf("")
            if (!isLoading) {
                searchText = "1"
                resetList()
            }
        }
        // The first page is requested directly rather than through resetList, whose guard would
        // return at once because searchText and the query both start empty.
        currentPage = 1
        isLoading = true
        loadGroups(1, searchQueries[0]) { newList ->
            screen.progressContainer
                .post { screen.progressContainer.visibility = View.GONE }
            val oldPos = adapter.items.size
            // No earlier rows and an empty page show the empty state, otherwise the grid; the
            // visibility changes are posted, so they run on a later pass of the UI thread, after
            // the rows below are inserted.
            if (newList.size + oldPos == 0) {
                emptyView.post { emptyView.visibility = View.VISIBLE }
            } else {
                screen.recycler.post { screen.recycler.visibility = View.VISIBLE }
            }
            adapter.items.addAll(newList)
            adapter.notifyItemRangeInserted(oldPos, newList.size)
        }
        // A new post starts without a topic; the editor's result comes back under request code
        // 1225.
        screen.createButton.setOnClickListener {
            val intent = Intent(this, WriteANewPostActivity::class.java)
            intent.putExtra("TopicId", -1)
            intent.putExtra("ISFOLLOWING", false)
            startActivityForResult(intent, 1225)
        }
        // Opens the topics the user follows.
        screen.labsButton.setOnClickListener(ClickDispatcher3(this, 9))
        // The image picker is set up only for a non-anonymous identity: the switched header's flag
        // is used when its id is positive, otherwise the profile's, and a value that does not
        // parse as an integer counts as 0.
        if (((if (app.switchedHeader.data.id > 0) app.switchedHeader.data.isAnonymous else app.profile.isAnonymous).toIntOrNull() ?: 0) == 0) {
            // The camera and gallery choices store the callback the dialog hands over before
            // launching the picker, so onImageResult can deliver the chosen image to it.
            ImagePickerDialog(
                this,
                { imageCallback ->
                    this.imageCallback = imageCallback
                    takeImageFromCamera()
                }, { imageCallback ->
                    this.imageCallback = imageCallback
                    takeImageFromGallery()
                }, {
                }, {
                }
            )
        }
        // RESOURCE caching keeps the decoded avatar on disk rather than the original download.
        glideRequests.load(app.anonymousImage)
            .placeholder(R.drawable.banner_thumbnail_default)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(screen.avatar)
        screen.editButton.setOnClickListener {
            val intent = Intent(this, AnonymousProfileActivity::class.java)
            startActivity(intent)
        }
        // A release on the left half of the title stops the typewriter effect and removes this
        // listener, so it acts at most once; returning false leaves the touch unconsumed.
        screen.title.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && motionEvent.x < view.width / 2) {
                screen.title.stopTypewriterAnimation()
                view.setOnTouchListener(null)
            }
            false
        }
        val typingList = arrayListOf(
            getString(R.string.question), getString(R.string.share),
            getString(R.string.ask), getString(R.string.start)
        )
        screen.title.startTypewriterAnimation(typingList)

    }

    /**
     * Only results from the topic screen opened under request code 987 are handled here; other
     * codes, 1225 included, only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 987 && resultCode == RESULT_OK) {
            val item: GroupTopicListResponse.Paging.GroupTopicListData? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra("GroupItem", GroupTopicListResponse.Paging.GroupTopicListData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getParcelableExtra("GroupItem")
                }
            // A missing extra becomes an empty item; if its id matches no group, position is -1
            // and nothing changes.
            val groupItem = item ?: GroupTopicListResponse.Paging.GroupTopicListData()
            val i = groups.find { it.id == groupItem.id }
            val position = groups.indexOf(i)
            if (position > -1) {
                // Only the two counts are copied onto the existing item before its cell is
                // rebound.
                i?.postsCount = groupItem.postsCount
                i?.membersCount = groupItem.membersCount
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Requests one page of groups for search; this method starts a request on every call, so
     * callers guard against overlapping requests with isLoading.
     */
    fun loadGroups(
        page: Int,
        search: String,
        callback: (List<GetAllGroupsData>) -> Unit
    ) {
        // Recorded before the request, so resetList treats this query as already loaded while the
        // result is still pending.
        searchText = search
        // Each call observes a new result with this activity as lifecycle owner. Any result ends
        // the load; only a Success whose body has status 200 reaches `callback`, and it sets the
        // total that paging stops at.
        launchAsLiveData { ApiClient.getApiService().getGroups(page, searchText).toApiResult() }
            .observe(this) { result ->
                screen.refresh.isRefreshing = false
                isLoading = false
                when (result) {
                    is ApiResult.Error -> showMessage(this, result.message, true, true)
                    is ApiResult.Success -> {
                        val response = result.data
                        if (response.status == 200) {
                            // The response total bounds the scroll listener's paging.
                            totalItems = response.data.total
                            callback.invoke(response.data.data)
                        } else {
                            showMessage(this, response.message, true, true)
                        }
                    }

                    else -> Unit
                }
                // Runs after every result, errors included; when the query changed during the load
                // it starts a fresh load from page 1, otherwise it returns at once. Example: while
                // page 1 loads with an empty query the user types "cat", the watcher skips its
                // reset, and this call sees searchText empty against "cat" and reloads.
                resetList()
            }
    }

    /**
     * The uri must use the file scheme, since toFile throws for any other; the callback is cleared
     * after one use, so a later result reaches no earlier picker request.
     */
    override fun onImageResult(uri: Uri) {
        super.onImageResult(uri)
        val file = uri.toFile()
        Logger2.tree.info("onActivityResult: Crop file size is: ${file.length()}, ${file.name}")
        imageCallback?.invoke(uri)
        imageCallback = null
    }

    /**
     * Restarts the list from page 1 with searchQueries[0], unless that query is the one last
     * requested. The rows are cleared before the request, and the progress container stays shown,
     * with the grid and empty state hidden, until the first page arrives.
     */
    fun resetList() {
        if (searchText == searchQueries[0]) {
            return
        }
        currentPage = 1
        isLoading = true
        val s = adapter.items.size
        adapter.items.clear()
        // The size is read before clear so the removal notice covers every old row.
        adapter.notifyItemRangeRemoved(0, s)
        screen.progressContainer
            .post { screen.progressContainer.visibility = View.VISIBLE }
        emptyView.post { emptyView.visibility = View.GONE }
        screen.recycler.post { screen.recycler.visibility = View.GONE }
        loadGroups(currentPage, searchQueries[0]) { newList ->
            screen.progressContainer.post { screen.progressContainer.visibility = View.GONE }
            val oldPos = adapter.items.size
            if (newList.size + oldPos == 0) {
                emptyView.post { emptyView.visibility = View.VISIBLE }
            } else {
                screen.recycler.post { screen.recycler.visibility = View.VISIBLE }
            }
            adapter.items.addAll(newList)
            adapter.notifyItemRangeInserted(oldPos, newList.size)
        }
    }

    /**
     * Runs on each start, so changeStatusBar receives the toolbar and back button again after
     * returning from another screen.
     */
    override fun onStart() {
        super.onStart()
        changeStatusBar(screen.toolbar, screen.ivBackArrow)
    }

    /**
     * Binds groups to cards; items is shared with the activity's groups list, and a tap reports
     * the bound position and item to onGroupClick.
     */
    inner class GroupListAdapter(
        private val glideRequests: GlideRequests,
        val items: ArrayList<GetAllGroupsData>,
        private val onGroupClick: (Int, GetAllGroupsData) -> Unit
    ) : RecyclerView.Adapter<GroupListAdapter.GroupViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            val context = binding.root.context
            glideRequests.load(item.bannerImage)
                .dontAnimate().into(binding.image)
            binding.name.text = item.name
            // The singular label is used only when membersCount is exactly 1.
            binding.membersCount.text = String.format(
                "%s %s",
                item.membersCount.formatCompactNumber(),
                context.getString(if (item.membersCount == 1) R.string.member else R.string.members)
            )
            // postsCount is text; a value that is not an integer is shown as 0 with the plural
            // label.
            binding.postsCount.text = String.format(
                "%s %s",
                (item.postsCount.toIntOrNull() ?: 0).formatCompactNumber(),
                if ((item.postsCount.toIntOrNull() ?: 0) == 1) context.getString(R.string.post) else context.getString(
                    R.string.posts
                )
            )
            // The click captures the position at bind time, which is the position the activity
            // logs.
            holder.itemView.setOnClickListener {
                onGroupClick.invoke(position, item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131558724, parent, false)
            // As in onCreate, missingId names the first absent child; the card view is looked up
            // only to require it.
            var missingId = 2131362706
            val binding = run bind@{
                val image = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind null
                missingId = 2131363071
                ViewBindings.findChildViewById(view, missingId) as MaterialCardView? ?: return@bind null
                missingId = 2131363790
                val name = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@bind null
                missingId = 2131363877
                val membersCount = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@bind null
                missingId = 2131363913
                val postsCount = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@bind null
                GroupCardBinding(view as ConstraintLayout, image, name, membersCount, postsCount)
            }
            return GroupViewHolder(
                binding ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            )
        }

        inner class GroupViewHolder(val binding: GroupCardBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Binds topic cards from recommendations with the activity's glideRequests and reports each
     * tap to onTopicClick with the tapped item.
     */
    inner class TopicListAdapter(
        private val recommendations: ArrayList<GroupTopicListResponse.Paging.GroupTopicListData>,
        val onTopicClick: (GroupTopicListResponse.Paging.GroupTopicListData) -> Unit
    ) : RecyclerView.Adapter<TopicListAdapter.TopicViewHolder>() {
        override fun getItemCount(): Int {
            return recommendations.size
        }

        override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
            val data = recommendations[position]
            val binding = holder.binding
            binding.title.text = data.name
            glideRequests.load(data.bannerImage)
                .dontAnimate()
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.image)
            binding.root.setOnClickListener {
                onTopicClick.invoke(data)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131558986, parent, false)
            // missingId names the first absent child in the exception below.
            var missingId = 2131362630
            val binding = run bind@{
                val image = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
                missingId = 2131363011
                val progressBar = ViewBindings.findChildViewById(view, missingId) as ProgressBar? ?: return@bind null
                missingId = 2131363753
                val title = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind null
                TopicCardBinding(view as LinearLayout, image, progressBar, title)
            }
            return TopicViewHolder(
                binding ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            )
        }

        inner class TopicViewHolder(val binding: TopicCardBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
