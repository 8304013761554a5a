/*
 * Shows the paged home timeline in a RecyclerView backed by timelineViewModel.timelineItems, an
 * activity-scoped list that this fragment changes in place and then reports to the adapter with
 * notify calls. Page 1 is requested from onResume or refresh through loadTimeline, and later pages
 * from the scroll listener when the last row comes into view. currentPage, lastPage and loading
 * are shared by these paths, so only one page request runs at a time. Results from screens started
 * for a result are written back into the matching loaded items. Creating the view may launch party
 * mode, and each resume refreshes the profile completion card.
 */
package app.timeline

import app.callbacks2.BaseFragment
import app.callbacks2.BaseActivity
import app.consultation3.ConsultationViewModel
import app.article.CommentViewModel
import app.comment.ui.CommentSubmitKt
import app.audio.player.VisibilityListener
import app.ssl.ApiResult
import app.support.showConfirmDialog
import app.support.showFragmentMessage
import app.support.typeWriterText
import app.ui.binding.SearchResultsBinding
import app.ui.handlers.NewPostTouchListener
import app.ui.screens.ScreenClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.ixrevio.R
import com.ixrevio.ui.auth.ProfileActivity
import com.ixrevio.ui.settings.ContactUsActivity
import com.ixrevio.entities.timelineResponse.TimelineResponse
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimelineFragment : BaseFragment {
    // Request codes of the screens started for a result: a group's topic listing, a post listing
    // and an article. ClickEventHandler starts the group and article screens with them.
    @JvmField val groupRequestCode = 1001
    /**
     * Private, but openPostListing reaches it through the fragment instance it is given; results
     * returning with this code change nothing.
     */
    private val POST_REQUEST_CODE = 1002
    @JvmField val articleRequestCode = 1003

    /**
     * Last page requested. 0 means nothing has been requested yet, which onResume takes as the
     * signal to load page 1. The scroll path raises it before a request and lowers it again when
     * that request fails.
     */
    @JvmField
    var currentPage = 0
    /**
     * Page count from the latest successful response; scroll paging stops once currentPage reaches
     * it, and it stays 0 until the first page arrives.
     */
    @JvmField
    var lastPage = 0
    /**
     * True while a page request is outstanding. The scroll listener and refresh both back off
     * while it is set, and every result handler clears it.
     */
    @JvmField
    var loading = false


    lateinit var binding: SearchResultsBinding
    // The row events ClickEventHandler turns into requests go through these: joining a topic,
    // following a doctor and liking an article.
    val profileViewModel: CommentSubmitKt by viewModels()
    val feedViewModel: ConsultationViewModel by viewModels()
    val patientViewModel: CommentViewModel by viewModels()
    // Shared with HomeActivity, whose follow receivers update the loaded cards.
    val timelineViewModel: TimelineViewModel by activityViewModels()

    /**
     * Set once the quick actions badge has been revealed, so later counts only update its text.
     */
    @JvmField var refreshPending = false


    /**
     * Called each time the scroll listener toggles the FAB; null when the fragment was built with
     * the no-argument constructor.
     */
    @JvmField
    var listener: VisibilityListener? = null


    constructor(listener: VisibilityListener) : super() {
        this.listener = listener
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * exist; listener stays null in that case.
     */
    constructor() : super() {

    }

    /**
     * Tracks the FAB state so the listener and the FAB are switched once per change of scroll
     * direction, not on every scroll event.
     */
    @JvmField
    var fabVisible = true
    override fun onAttach(context: Context) {

        super.onAttach(context)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)


        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January and 12 for December.
        val month = calendar.get(Calendar.MONTH) + 1 // January=0

        // In January the first visit clears "new_year_pop" and shows party mode. Later January
        // visits show it only on the birthday.
        if (month == 1) {
            val wishedPopSharedPreferences = requireContext().getSharedPreferences(
                "AuthPrefs", Context.MODE_PRIVATE
            )
            val isFirstTime = wishedPopSharedPreferences.getBoolean(
                "new_year_pop", true
            )
            if (isFirstTime) {
                requireContext().getSharedPreferences(
                    "AuthPrefs", Context.MODE_PRIVATE
                ).edit()
                    .putBoolean("new_year_pop", false)
                    .apply()
                launchPartyMode()
            } else {
                // Check if today is the user's birthday
                if (isBirthday()) {
                    launchPartyMode()
                }
            }
        } else {
            // Outside January the flag is set back to true, so the first visit of the next January
            // shows party mode again.
            val wishedPopSharedPreferences = requireContext().getSharedPreferences(
                "AuthPrefs", Context.MODE_PRIVATE
            )
            val isFirstTime = wishedPopSharedPreferences.getBoolean(
                "new_year_pop", true
            )
            if (!isFirstTime) {
                requireContext().getSharedPreferences(
                    "AuthPrefs", Context.MODE_PRIVATE
                ).edit()
                    .putBoolean("new_year_pop", true)
                    .apply()
            }

            if (isBirthday()) {
                launchPartyMode()
            }
        }
        return binding.root

    }


    /** True when the profile's birth date (yyyy-MM-dd) falls on today's month and day. */
    private fun isBirthday(): Boolean {
        // Example: "1990-03-07" splits into ["1990", "03", "07"], which matches on 7 March.
        // take(2) keeps only the day digits when a time follows the date. A value with fewer than
        // three parts never matches.
        val parts = getApp2().birthDate2.split("-")
        if (parts.size < 3) return false
        val today = Calendar.getInstance()
        return parts[1].toIntOrNull() == today.get(Calendar.MONTH) + 1 &&
            parts[2].take(2).toIntOrNull() == today.get(Calendar.DAY_OF_MONTH)
    }

    /** Signed out: no access token is stored. */
    private fun isGuest(): Boolean = getApp2().getAuthToken().isBlank()

    private fun launchPartyMode() {
        // Runs on the main thread inside lifecycleScope, so the coroutine is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            PartyModeCoroutine(this@TimelineFragment)
        }
    }

    //adapter
    public val adapter: TimelineAdapter by lazy {
        // Built lazily on first use and kept as a fragment property, so it outlives view
        // recreation. Each row event is passed to a ClickEventHandler bound to this fragment.
        val clickEventHandler = ClickEventHandler(this@TimelineFragment)
        TimelineAdapter(
            false,
            eventListener = { clickEventHandler.invoke(it) }
        )
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val recyclerView1 = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = recyclerView1.findFirstVisibleItemPosition()


            // Small scrolls of 20 pixels or less leave the FAB as it is, so slight finger movement
            // does not make it flicker.
            val threshold = 20 // Minimum scroll distance
            val scrollDistance = Math.abs(dy)
            if (scrollDistance > threshold) {
                if (dy > 0 && fabVisible) {
                    // Scrolling down
                    fabVisible = false
                    listener?.onShow()
                    binding.fab.hide()
                } else if (dy < 0 && !fabVisible) {
                    // Scrolling up
                    fabVisible = true
                    listener?.onHide()
                    binding.fab.show()
                }

            }



            // The next page is requested only while scrolling down, with no request in flight,
            // once the last row is on screen, and while pages remain. Example: first visible 12
            // plus 8 children is 20, which is at least 20 items, so page currentPage + 1 is
            // fetched.
            if (dy > 0) { //check for scroll down
                val visibleItemCount = recyclerView1.childCount
                val totalItemCount = recyclerView1.itemCount
                if (!loading) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        if (currentPage < lastPage) {
                            currentPage += 1
                            loading = true
                            // A "loading" placeholder row is appended at the end, and the result
                            // handler removes it again by taking the last item.
                            timelineViewModel.timelineItems.add(TimelineResponseDataModel(type = "loading"))
                            adapter.notifyItemInserted(timelineViewModel.timelineItems.size - 1)

                            // Each request returns its own LiveData, observed with the view's
                            // lifecycle so the observer stops when the view is destroyed.
                            timelineViewModel.list(

                                page = currentPage,
                                patientId = getApp2().patientId2
                            ).observe(viewLifecycleOwner) { resultOfHomeScreen ->


                                timelineViewModel.timelineItems.removeAt(timelineViewModel.timelineItems.size - 1)

                                // After removal the size equals the index the placeholder had.
                                // Example: 10 items plus placeholder at index 10, then removal
                                // leaves size 10, so index 10 is reported removed.
                                val scrollPosition = timelineViewModel.timelineItems.size

                                adapter.notifyItemRemoved(scrollPosition)

                                binding.confettiView.visibility = View.GONE

                                loading = false


                                when (resultOfHomeScreen) {
                                    !is ApiResult.Success -> {
                                        // Stepping back lets the next scroll to the bottom retry
                                        // the same page.
                                        currentPage -= 1
                                    }

                                    is ApiResult.Success -> {
                                        val pages = (resultOfHomeScreen.data as TimelineResponse)

                                        if (pages.status == 200) {


                                            // Taken from every successful page, so a changed total
                                            // on the server moves the paging limit.
                                            lastPage = pages.timelineResponseData.lastPage


                                            val currentSize = timelineViewModel.timelineItems.size

                                            val nextLimit =
                                                pages.timelineResponseData.timelineResponseDataModels.size

                                            // The error layout is shown only when both the loaded
                                            // list and the new page are empty.
                                            if (currentSize + nextLimit == 0) {
                                                binding.errorLayout.post {
                                                    binding.errorLayout.visibility = View.VISIBLE
                                                }
                                            } else {
                                                binding.recyclerView.post {
                                                    binding.errorLayout.visibility = View.GONE

                                                }
                                            }

                                            timelineViewModel.timelineItems.addAll(
                                                pages.timelineResponseData.timelineResponseDataModels
                                            )


                                            // Example: 10 existing items and 10 new ones are
                                            // reported as 10 rows inserted from index 10.
                                            adapter.notifyItemRangeInserted(currentSize, nextLimit)

                                        } else {
                                            // A non-200 status also steps back, so the page is
                                            // retried, and the server message is shown with its
                                            // code.
                                            currentPage -= 1

                                            val message =
                                                "${pages.message}, code: ${pages.status}"
                                            showFragmentMessage(
                                                message,
                                                true,
                                                true
                                            )
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener is a fragment field, so it is detached from the old view here and
        // added to the new one in onViewCreated.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // A fresh fragment, or one refreshed while paused, starts at page 0, so page 1 is loaded.
        // Otherwise, items changed elsewhere are rebound.
        if (currentPage == 0) {
            currentPage += 1
            loading = true
            loadTimeline(currentPage)
        } else if (timelineViewModel.hasChanges) {
            // hasChanges is consumed once, so a later resume does not rebind again.
            timelineViewModel.hasChanges = false
            adapter.notifyDataSetChanged()
        } else if(currentPage == 1 && timelineViewModel.timelineItems.size == 0){
            // Page 1 was requested but nothing is loaded, so the same page is requested again
            // without advancing currentPage.
            loading = true
            loadTimeline(currentPage)
        }
        // Runs on every resume, so a card dismissed a day ago or a profile just edited is
        // reflected on return.
        updateProfileProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set layout managers
        val recyclerView = this.binding.recyclerView
        val layoutManager1 =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager1


        //set the adapters
        binding.setAdapter(adapter)
        // The adapter is given the view model's own list. Later changes to that list are reported
        // with the notify calls made after each change.
        adapter.submitList(timelineViewModel.timelineItems)

        binding.fab.setOnClickListener { onAddFAQClick() }

        binding.recyclerView.addOnScrollListener(scrollListener)
        // The spinner is stopped at once; refresh shows its own progress. refresh does nothing
        // while a page is still loading.
        binding.swipeRefresh.setOnRefreshListener  {
            refresh()
            binding.swipeRefresh.isRefreshing = false
        }
        binding.addButton.setOnClickListener{
            startActivity(Intent(requireContext(), AllGroupsActivity::class.java))
        }

        // The toolbar's hint types out sample questions; touching the toolbar opens a new post.
        (binding.toolbar.visiting as MaterialTextView).typeWriterText(
            listOf(
                getString(R.string.create_new_topic_to_start),
                getString(R.string.anything_about_pregnancy),
                getString(R.string.first_aid_for_burn),
                getString(R.string.did_anyone_experience_saya)
            )
        )
        (binding.toolbar.pool as View).setOnTouchListener(NewPostTouchListener(this, 1))
        // The profile card's close icon hides the card for a day.
        binding.avatarImage.setOnClickListener(ScreenClickListener(this, 9))
    }

    fun updateProfileProgress(){
        val pref = requireContext()
            .getSharedPreferences("AuthPrefs",
                Context.MODE_PRIVATE)
        // With no stored time the default 0 makes the difference far larger than a day, so the
        // card can show.
        val oldValidationTime = pref
            .getLong("topic_info_validation_time",
                0)
        // A card dismissed within the last 24 hours stays hidden and its animation is stopped.
        if ((Date().time - oldValidationTime) <= 86400000) { // one day in milliseconds
            binding.progressBar.clearAnimation()
            binding.cardView.visibility = View.GONE

        } else {
            if (!isGuest()) {
                binding.cardView.visibility = View.VISIBLE
                binding.subtitleText.text = getString(R.string.complete_your_profile)
                // Each filled field adds 25. Example: birth date and gender set gives 50, and all
                // four give 100.
                var progress = 0

                if(!getApp2().birthDate2.isBlank()){
                    progress += 25
                }

                if(!getApp2().gender2.isBlank()){
                    progress += 25
                }

                if(!getApp2().profile.city.isBlank()){
                    progress += 25
                }

                if(!getApp2().profile.street.isBlank()){
                    progress += 25
                }

                // With nothing filled, 20 is shown instead of 0, so the bar is never empty.
                if(progress == 0){
                    progress = 20
                }

                binding.linearProgress.setProgress(progress)

                binding.contentLayout.setOnClickListener {
                    val intent = Intent(requireContext(), ProfileActivity::class.java)
                    intent.putExtra("AUTO_OPEN_DIALOG", true)
                    startActivity(intent)
                }
                val animation = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.linear_blink_transparent
                )
                binding.progressBar.startAnimation(animation)

            } else {
                binding.progressBar.clearAnimation()
                binding.cardView.visibility = View.GONE

            }
        }
    }

    // Signed-out users are asked to sign in again; others open a new post.
    private fun onAddFAQClick() {
        if (isGuest()) {
            getApp2().clearSessionAndRestart()
        } else {
            startActivity(
                Intent(requireContext(), WriteANewPostActivity::class.java)
                    .putExtra("TopicId", -1)
                    .putExtra("ISFOLLOWING", false)
            )
        }
    }


    fun loadTimeline(currentPage: Int) {
        if (currentPage == 1) {

            // Only page 1 shows confettiView while loading and hides the list until a result with
            // items arrives.
            binding.confettiView.post{
                binding.confettiView.visibility = View.VISIBLE
            }

            binding.recyclerView.post {
                binding.recyclerView.visibility = View.GONE
            }
            (requireActivity() as? BaseActivity)?.me(true) {
            }
        }

        timelineViewModel.list(

            page = currentPage,
            patientId = getApp2().patientId2


        ).observe(viewLifecycleOwner) { resultOfHomeScreen ->

            binding.confettiView.visibility = View.GONE


            // Cleared for every result, so paging and refresh are unblocked whether or not the
            // request succeeded.
            loading = false

            when (resultOfHomeScreen) {

                !is ApiResult.Success -> {

                }

                is ApiResult.Success -> {



                    val pages = (resultOfHomeScreen.data as TimelineResponse)
                    if (pages.status == 200) {
                        lastPage = pages.timelineResponseData.lastPage

                        val currentSize = timelineViewModel.timelineItems.size

                        val nextLimit = pages.timelineResponseData.timelineResponseDataModels.size

                        if (currentSize + nextLimit == 0) {
                            binding.errorLayout.post {
                                binding.errorLayout.visibility = View.VISIBLE
                            }
                        } else {
                            binding.recyclerView.post {
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.errorLayout.visibility = View.GONE

                            }
                        }

                        timelineViewModel.timelineItems.addAll(
                            pages.timelineResponseData.timelineResponseDataModels
                        )


                        // Rows are reported from the old end of the list. Example: an empty list
                        // and 15 new items gives an insert of 15 rows from index 0.
                        adapter.notifyItemRangeInserted(currentSize, nextLimit)
                        val pref = requireActivity().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                        // The quick actions count from the response is kept in "AuthPrefs" under
                        // "quick_actions_count".
                        pref.edit().putInt("quick_actions_count", pages.timelineResponseData.quickActionsCount).apply()
                    } else {
                        // A non-200 first page offers two choices: report an issue through Contact
                        // Us, or reload, which runs refresh.
                        requireActivity().showConfirmDialog(
                            title = getString(R.string.opps),
                            positiveButtonText = getString(R.string.report_an_issue),
                            negativeButtonText = getString(R.string.reload),
                            onPositiveClick = { openContactUsAction() },
                            onNegativeClick = { reloadAction() }
                        )
                    }
                }
            }

        }
    }

    private fun openContactUsAction() {
        startActivity(Intent(requireContext(), ContactUsActivity::class.java))
    }

    private fun reloadAction() {

        refresh()
    }

    /**
     * Returns early while a request is in flight, because that request's result handler would
     * otherwise change the list after it is cleared. Otherwise it resets paging, clears the items
     * and hides every view.
     */
    fun refresh() {
        //  reset the page and limit (beginning values)
        if (loading) return
        this.currentPage = 0
        this.lastPage = 0
        timelineViewModel.timelineItems.clear()
        adapter.notifyDataSetChanged()
        binding.confettiView.post{
            binding.confettiView.visibility = View.GONE
        }
        binding.errorLayout.post {
            binding.errorLayout.visibility = View.GONE
        }
        binding.recyclerView.post {
            binding.recyclerView.visibility = View.GONE
        }
        // make netwrk call to  get data
        if (isResumed) {
            // Only a resumed fragment loads now. Otherwise currentPage stays 0, and onResume loads
            // page 1 later.
            currentPage += 1
            loading = true
            loadTimeline(currentPage)
            updateProfileProgress()
        }
    }
    /** Hands each value a LiveData delivers to a function; ClickEventHandler observes requests with it. */
    class ObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }

    companion object {
        @JvmStatic
        fun openPostListing(
            g: TimelineFragment,
            topicId: Int,
            groupTitle: String,
            topicName: String,
            memberCount: Int,
            bannerImage: String,
            description: String,
            totalPosts: String,
            isFollowing: Int
        ) {
            // Launch PostListingActivity
            val intent = Intent(g.requireContext(), PostListingActivity::class.java).apply {
                putExtra("TopicId", topicId)
                putExtra("groupTitle", groupTitle)
                putExtra("TopicName", topicName)
                putExtra("MemberCount", memberCount)
                putExtra("bannerImage", bannerImage)
                putExtra("description", description)
                putExtra("totalPosts", totalPosts)
                putExtra("ISFOLLOWING", isFollowing)
            }
            // Its result arrives in onActivityResult under POST_REQUEST_CODE.
            g.startActivityForResult(intent, g.POST_REQUEST_CODE)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes route the result: group results update topic follow states, and article
        // results update one article's counts and reactions.
        if (requestCode == groupRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.let { extras ->
                    // Update specific item from the returned data
                    val updatedItem = if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above the typed getParcelable overload is used; older
                        // versions only have the untyped one.
                        extras.getParcelable("GroupItem", GroupTopicListResponse.Paging.GroupTopicListData::class.java)
                    } else {
                        extras.getParcelable<GroupTopicListResponse.Paging.GroupTopicListData>("GroupItem")
                    }
                    updatedItem?.let { updatedItem ->
                        val groupItems = data.extras?.let { itemExtras ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                itemExtras.getParcelableArrayList("GroupItem", GroupTopicListResponse.Paging.GroupTopicListData::class.java)
                            } else {
                                itemExtras.getParcelableArrayList<GroupTopicListResponse.Paging.GroupTopicListData>("GroupItem")
                            }
                        }
                        // Each returned topic is matched by name within the "group" row whose id
                        // equals the updated group's id, and gets its isFollowed value from
                        // isJoin.
                        groupItems?.forEach { item ->
                            val timelineItems = adapter.currentList

                            // Find the group holder
                            val groupHolder = timelineItems.firstOrNull {
                                it.type == "group" && it.id == updatedItem.id
                            }

                            // Find the specific topic
                            val topic = groupHolder?.topics?.firstOrNull { it.name == item.name }
                            topic?.isFollowed = item.isJoin
                            adapter.notifyDataSetChanged()  // This will rebind the updated items
                        }
                    }
                }
            }
        } else if (requestCode == POST_REQUEST_CODE) {
        } else if (requestCode == articleRequestCode) {
            // Handle article like/reaction updates
            if (resultCode == Activity.RESULT_OK && data != null) {
                val articleId = data.getStringExtra("id") ?: ""
                val isLiked = data.getIntExtra("isLiked", 0)
                val likesCount = data.getIntExtra("likesCount", 0)
                val commentsCount = data.getIntExtra("commentsCount", 0)
                val reaction = data.getStringExtra("reaction") ?: ""
                val reactions = data.getStringArrayListExtra("reactions") ?: arrayListOf()

                // Find and update the article in the timeline
                val timelineItems = timelineViewModel.timelineItems
                // Articles are matched by comparing the item id as a string with the returned "id"
                // extra, and only rows of type "article" are checked.
                for (i in 0 until timelineItems.size) {
                    val item = timelineItems[i]
                    if (item.type == "article" && item.id.toString() == articleId) {
                        item.isLiked = isLiked
                        item.likesCount = likesCount
                        item.commentsCount = commentsCount
                        item.reaction = reaction
                        item.reactions = reactions
                        adapter.notifyItemChanged(i)
                        // Only the first matching article is updated, and only its row is rebound.
                        break
                    }
                }
            }
        }
    }


}
