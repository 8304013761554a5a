package com.ixrevio.ui.discussionForum.topic.followingTopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher2
import app.callback.FollowingTopicsHandler
import app.callbacks2.BaseActivity
import app.forum.topics.FollowingTopicClickHandler
import app.forum.topics.FollowingTopicsListHandler
import app.labs.ClickRouter
import app.misc.CallbackDispatcher
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.ItemClickListener
import app.support.formatCompactNumber
import app.support.performNetworkCall
import app.support.showMessage
import app.support.toApiResult
import app.ui.binding.FollowingTopicsBinding
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.ixrevio.R
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse.Paging.FollowingGroupListData

/**
 * The topics the user follows, page by page through get_joined_topics. The unread counts kept
 * under badge_count/<userId>/subforum in the Realtime Database are read first (FollowingTopicsHandler
 * fills [badgeCounts], most unread first), then [setupViews] loads the list; topics with unread
 * posts are asked first (priority_group) and each row shows its count. A tap clears the topic's
 * count and opens its posts (FollowingTopicClickHandler).
 */
@Suppress("UNCHECKED_CAST")
class FollowingTopicsActivity : BaseActivity() {
    lateinit var screen: FollowingTopicsBinding

    lateinit var adapter: TopicsAdapter

    /** Unread posts per followed topic, sorted by count, most first. */
    @JvmField
    val badgeCounts = ArrayList<BadgeCount>()

    @JvmField
    var currentPage = 1

    @JvmField
    var totalPage = 1

    /** True while a page is being loaded, so scrolling asks for no other. */
    @JvmField
    var isLoading = false

    /** One topic's unread count: subForumId is the topic's id. */
    class BadgeCount(@JvmField val subForumId: Int, @JvmField val badgeCount: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = FollowingTopicsBinding.inflate(layoutInflater)
        setContentView(screen.root)
        screen.backButton.setOnClickListener(ClickRouter(this, 11))
        adapter = TopicsAdapter(
            ArrayList(),
            FollowingTopicClickHandler(
                2, this, FollowingTopicsActivity::class.java, "onTopicClick",
                "onTopicClick(Lcom/ixrevio/ui/discussionForum/models/FollowingGroupListResponse\$Paging\$FollowingGroupListData;I)V", 0
            ) as (FollowingGroupListData, Int) -> Unit
        )
        val layoutManager = LinearLayoutManager(this)
        screen.recyclerView.layoutManager = layoutManager
        screen.recyclerView.adapter = adapter
        screen.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The next page is asked for once the last row shows, while pages remain.
                if (dy > 0 && !isLoading && currentPage < totalPage &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                ) {
                    currentPage += 1
                    loadTopics(currentPage) { topics ->
                        val start = adapter.topics.size
                        adapter.topics.addAll(topics)
                        adapter.notifyItemRangeInserted(start, topics.size)
                    }
                }
            }
        })
        screen.loadingContainer.visibility = View.VISIBLE
        // Either outcome sets up the list: a failed read only leaves the counts empty.
        Firebase.database.reference.child("badge_count").child(app.userId).child("subforum").get()
            .addOnSuccessListener(CallbackDispatcher2(FollowingTopicsHandler(this), 23))
            .addOnFailureListener(CallbackDispatcher(this, 17))
    }

    /** Loads the first page of followed topics; LoadFirstPageBadgesTask shows it with its counts. */
    fun setupViews() {
        currentPage = 1
        loadTopics(1, FollowingTopicsListHandler(
            1, this, FollowingTopicsActivity::class.java, "onFirstPage", "onFirstPage(Ljava/util/List;)V", 0
        ) as (List<FollowingGroupListData>) -> Unit)
    }

    /** Loads one page of the followed topics and hands its rows to onLoaded. */
    fun loadTopics(page: Int, onLoaded: (List<FollowingGroupListData>) -> Unit) {
        isLoading = true
        // Topics with unread posts, most unread first, are listed first.
        val priority = badgeCounts.filter { it.badgeCount > 0 }.joinToString(",") { it.subForumId.toString() }
        performNetworkCall {
            ApiClient.getApiService().getJoinedTopics(page, app.getPatientId().toIntOrNull() ?: 0, "", priority).toApiResult()
        }.observe(this) { result ->
            isLoading = false
            when (result) {
                is ApiResult.Success -> if (result.data.status == 200) {
                    totalPage = result.data.paging.totalPage
                    onLoaded(result.data.paging.data)
                } else {
                    screen.loadingContainer.visibility = View.GONE
                    showMessage(this, result.data.message, true, true)
                }
                is ApiResult.Error -> {
                    screen.loadingContainer.visibility = View.GONE
                    showMessage(this, result.message, true, true)
                }
                else -> {}
            }
        }
    }

    /** The followed topics: banner, name, group, member and post counts and the unread badge. */
    inner class TopicsAdapter(
        @JvmField val topics: ArrayList<FollowingGroupListData>,
        @JvmField val onItemClick: (FollowingGroupListData, Int) -> Unit
    ) : RecyclerView.Adapter<TopicsAdapter.TopicViewHolder>() {
        inner class TopicViewHolder(@JvmField val binding: FollowingTopicsBinding.Row) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = topics.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TopicViewHolder(FollowingTopicsBinding.Row.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
            val item = topics[position]
            val row = holder.binding
            glideRequests.load(item.bannerImage).placeholder(R.drawable.banner_thumbnail_default).into(row.banner)
            row.name.text = item.name
            row.groupName.text = item.groupName
            val posts = item.postsCount.toIntOrNull() ?: 0
            row.counts.text = String.format(
                "%s %s · %s %s",
                item.membersCount.formatCompactNumber(),
                getString(if (item.membersCount == 1) R.string.member else R.string.members),
                posts.formatCompactNumber(),
                getString(if (posts == 1) R.string.post else R.string.posts)
            )
            val unread = item.badgeCount.toIntOrNull() ?: 0
            row.badge.visibility = if (unread > 0) View.VISIBLE else View.GONE
            row.badge.text = unread.toString()
            row.root.setOnClickListener(ItemClickListener(8, holder, this))
        }
    }

    companion object {
        @JvmField
        val START_VALUE = 0
    }
}
