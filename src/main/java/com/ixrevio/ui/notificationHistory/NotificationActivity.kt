/*
 * Builds the notification history on a RecyclerView fed one page at a time by loadNotifications,
 * which observes the notifications request as LiveData and hands the rows to an onLoaded function
 * or runs onError after showing the failure. onCreate wires the adapter, scroll listener,
 * swipe-to-delete helper and refresh listener, then starts the first request. A tapped row opens a
 * details sheet through openDetails, and a swiped row reaches deleteNotification, whose answer
 * goes to NotificationDeleteCallback along with the row's position. The activity's state
 * (isLoading, page, pageSize, clickedPosition) is exposed as plain fields, so the listener classes
 * it hands itself to can reach it.
 */
package com.ixrevio.ui.notificationHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.notificationDeleteCoroutine
import app.auth.notificationsList
import app.callbacks2.BaseActivity
import app.consultation.list.ItemClickListener
import app.listeners.DelegatingListener
import app.notification.handlers.ActionClickListener
import app.notification.handlers.ItemActionClickListener
import app.notification.handlers.MultiModeClickListener
import app.notification.handlers.NotificationBottomSheetData
import app.notification.handlers.NotificationBottomSheetFragment
import app.ssl.ApiResult
import app.support.SwipeDeleteCallback
import app.support.launchAsLiveData
import app.support.showMessage
import app.support.toApiResult
import app.ui.binding.NotificationBinding
import app.ui.listeners.ViewActionClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.ixrevio.R
import com.ixrevio.entities.NotificationModel

/**
 * The notification history: a paged list of the patient's notifications, newest first. Pull to
 * refresh reloads page 1, scrolling to the end loads the next page, a swipe deletes a row and a
 * tap marks it read and opens its details sheet.
 */
class NotificationActivity : BaseActivity() {

    /**
     * Both are set in onCreate before anything reads them; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationBinding
    lateinit var adapter: NotificationAdapter

    /**
     * Raised in onCreate before the first request and lowered by loadNotifications as soon as any
     * answer arrives.
     */
    @JvmField
    var isLoading = false

    /**
     * The page number used for the first request; it starts at 1.
     */
    @JvmField
    var page = 1

    /** The server's total count of notifications, so paging stops once all are shown. */
    @JvmField
    var pageSize = 0

    @JvmField
    var visibleItemCount = 0

    @JvmField
    var totalItemCount = 0

    @JvmField
    var controlsVisible = true

    /** The row whose details are open; -1 when none. */
    @JvmField
    var clickedPosition = -1

    /**
     * The adapter starts with an empty list, so the screen shows nothing but the progress frame
     * until the first page arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ViewActionClickListener(this, 5))

        // The click lambda passes both the row's position and its data on to openDetails.
        adapter = NotificationAdapter(this, ArrayList()) { position, notification -> openDetails(position, notification) }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(NotificationScrollListener(this, layoutManager))
        // Swipes are routed through SwipeToDelete to deleteNotification.
        ItemTouchHelper(SwipeToDelete(this)).attachToRecyclerView(binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener(DelegatingListener(this, 3))

        // The loading flag is raised and the progress frame shown before the request starts;
        // loadNotifications clears the flag whatever the outcome.
        isLoading = true
        binding.progressFrame.visibility = View.VISIBLE
        // The first page is fetched with BackPressNavigator as the error step and
        // NotificationListAdapterCallback, holding the adapter, as the receiver of the rows.
        loadNotifications(page, BackPressNavigator(this), NotificationListAdapterCallback(this, adapter))
    }

    /**
     * Fetches one page. The request ends the loading state either way; [onError] runs after the
     * message of a failed request, [onLoaded] gets the page's rows.
     */
    fun loadNotifications(
        page: Int,
        onError: Function0<*>,
        onLoaded: Function1<*, *>
    ) {
        // Observed with this activity as lifecycle owner, so answers arrive only while it is at
        // least started, and the observer is removed on destroy.
        launchAsLiveData { notificationsList(page, app.userId).toApiResult() }.observe(this) { result ->
            isLoading = false
            binding.swipeRefresh.isRefreshing = false
            when (result) {
                is ApiResult.Success -> {
                    val response = result.data
                    // An HTTP success still counts as a failure unless the body's status is 200;
                    // in that case the server's own message is shown.
                    if (response.status == 200) {
                        // Holds the total count of notifications, not the per-page size; for
                        // example, a total of 45 stays 45 on every page.
                        pageSize = response.data.total
                        // The cast is unchecked, so onLoaded must accept an ArrayList of
                        // NotificationData; a mismatched function fails only once it uses the
                        // elements.
                        @Suppress("UNCHECKED_CAST")
                        (onLoaded as Function1<ArrayList<NotificationModel.Paging.NotificationData>, *>)
                            .invoke(ArrayList(response.data.data))
                    } else {
                        binding.progressFrame.visibility = View.GONE
                        showMessage(response.message, true, true)
                        onError()
                    }
                }

                is ApiResult.Error -> {
                    binding.progressFrame.visibility = View.GONE
                    showMessage(result.message, true, true)
                    onError()
                }

                else -> Unit
            }
        }
    }

    /**
     * The position is kept in clickedPosition and is also placed inside the sheet's data.
     */
    private fun openDetails(position: Int, notification: NotificationModel.Paging.NotificationData) {
        clickedPosition = position
        val sheet = NotificationBottomSheetFragment()
        // bundleOf accepts only types a Bundle can hold, so NotificationBottomSheetData must be
        // Parcelable or Serializable, or this call throws.
        sheet.arguments = bundleOf(
            "notification_detail" to NotificationBottomSheetData(
                notification.notificationId,
                notification.title,
                position,
                notification.message,
                notification.link,
                notification.linkAction,
                notification.image
            )
        )
        sheet.show(supportFragmentManager, "notification_detail")
    }

    private fun deleteNotification(position: Int) {
        // The row is read before the request starts, so the id that is sent belongs to the row
        // that was swiped; the position is handed to NotificationDeleteCallback together with the
        // answer.
        val notification = adapter.items[position]
        launchAsLiveData { notificationDeleteCoroutine(notification.notificationId, app.userId).toApiResult() }
            .observe(this, ObserverWrapper(NotificationDeleteCallback(this, position)))
    }

    /** Swiping a row to the left deletes its notification. */
    class SwipeToDelete(private val activity: NotificationActivity) : SwipeDeleteCallback(activity) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // absoluteAdapterPosition is the holder's position within this adapter's own list.
            activity.deleteNotification(viewHolder.absoluteAdapterPosition)
        }
    }

    /** Hands each value of a LiveData to a function. */
    class ObserverWrapper(private val function: Function1<*, *>) : Observer<Any?> {
        /**
         * The function is cast to take Any?, so whatever the LiveData emits is passed to it
         * unchanged.
         */
        override fun onChanged(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            (function as Function1<Any?, *>).invoke(value)
        }
    }

    class NotificationAdapter(
        private val activity: NotificationActivity,
        @JvmField val items: ArrayList<NotificationModel.Paging.NotificationData>,
        @JvmField val onItemClick: (Int, NotificationModel.Paging.NotificationData) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * The header check comes first, so a header row is a header whatever its isRead value.
         * After that, -1 means the loading placeholder and 0 means unread; any other value, for
         * example 1, means read.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return when {
                item.isHeader -> TYPE_HEADER
                item.isRead == LOADING -> TYPE_LOADING
                item.isRead == 0 -> TYPE_UNREAD
                else -> TYPE_READ
            }
        }

        /**
         * Unread and read rows inflate the same layout; only the holder class differs, and the
         * class alone decides how onBindViewHolder binds the row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.row_notification_header, parent, false))
                TYPE_LOADING -> LoadingViewHolder(inflater.inflate(R.layout.row_notification_loading, parent, false))
                TYPE_UNREAD -> UnreadItemViewHolder(inflater.inflate(R.layout.row_notification_history, parent, false))
                else -> ReadItemViewHolder(inflater.inflate(R.layout.row_notification_history, parent, false))
            }
        }

        /**
         * A header's itemView is cast to MaterialTextView, so the root of row_notification_header
         * must be one. Loading placeholders receive no binding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (holder) {
                is HeaderViewHolder -> (holder.itemView as MaterialTextView).text = item.title
                is UnreadItemViewHolder -> {
                    bindRow(holder.itemView, item, true)
                    // Listeners are set again on every bind because recycled holders move to other
                    // positions; each listener receives the holder rather than a fixed position.
                    holder.itemView.setOnClickListener(MultiModeClickListener(holder, this, activity, 0))
                    holder.itemView.findViewById<View>(R.id.notification_row_link)
                        ?.setOnClickListener(ActionClickListener(this, holder, activity, 0))
                }

                is ReadItemViewHolder -> {
                    bindRow(holder.itemView, item, false)
                    holder.itemView.setOnClickListener(ItemClickListener(1, holder, this))
                    holder.itemView.findViewById<View>(R.id.notification_row_link)
                        ?.setOnClickListener(ItemActionClickListener(this, holder, activity, 0))
                }
            }
        }

        /**
         * Each view is looked up with a safe call, so a layout missing one of these ids simply
         * skips that field.
         */
        private fun bindRow(view: View, item: NotificationModel.Paging.NotificationData, unread: Boolean) {
            view.findViewById<AppCompatImageView>(R.id.notification_row_icon)?.setImageResource(item.resId())
            view.findViewById<MaterialTextView>(R.id.notification_row_title)?.text = item.title
            view.findViewById<MaterialTextView>(R.id.notification_row_message)?.text = item.message
            view.findViewById<MaterialTextView>(R.id.notification_row_time)?.text = item.formattedTime()
            view.findViewById<MaterialButton>(R.id.notification_row_link)?.apply {
                // The link button is hidden when the link is empty or only whitespace; its text is
                // set either way.
                visibility = if (item.link.isBlank()) View.GONE else View.VISIBLE
                text = item.linkAction
            }
            // Read rows are drawn at 70% opacity and unread rows fully opaque.
            view.alpha = if (unread) 1f else 0.7f
        }

        class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

        class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

        class UnreadItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

        class ReadItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /** Runs once the server took a notification as read: one unread fewer in the badge. */
        class UnreadCountDecrementer(private val activity: NotificationActivity) : () -> Unit {
            override fun invoke() {
                val count = activity.app.profile.unReadNotificationCount
                // The count is lowered only while it is above zero, so it never goes negative; for
                // example, a count of 1 becomes 0, and a count of 0 stays 0.
                if (count > 0) activity.app.profile.unReadNotificationCount = count - 1
            }
        }

        companion object {
            /** isRead of the placeholder row shown while the next page loads. */
            const val LOADING = -1
            /**
             * These are the values getItemViewType returns and onCreateViewHolder switches on.
             */
            const val TYPE_HEADER = 0
            const val TYPE_LOADING = 1
            const val TYPE_UNREAD = 2
            const val TYPE_READ = 3
        }
    }

    companion object {
        const val DEFAULT_VALUE = 8
    }
}
