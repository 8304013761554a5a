/*
 * Feeds a RecyclerView of conversation entries, drawing conversation items as cells and the
 * load-more entry as a LoadMoreView. A ConversationsListScreenState ordinal serves as each view
 * type, and onCreateViewHolder maps it back. Clicks and load-more requests go to callbacks the
 * owner sets later; while those are null, the events are dropped.
 */
package app.messaging.conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.messaging.conversations.buildConversationEntry
import app.messaging.loadmore.LoadMoreListener
import app.ui.conversation.ConversationCellView
import zendesk.messaging.android.internal.model.ConversationEntry
import zendesk.ui.android.common.loadmore.LoadMoreView

class ConversationAdapter(
    diffCallback: DiffUtil.ItemCallback<ConversationEntry>
) : ListAdapter<ConversationEntry, ConversationListViewHolder>(diffCallback) {

    /**
     * Read when the event fires, not when the view is built, so it can be set after views exist.
     */
    var onCellClick: ((ConversationEntry.ConversationItem) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Returns NO_POSITION as the type instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        return when (getItem(position)) {
            is ConversationEntry.ConversationItem ->
                ConversationsListScreenState.CONVERSATION.ordinal

            is ConversationEntry.LoadMore ->
                ConversationsListScreenState.LOAD_MORE.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationListViewHolder {

        // Reverses getItemViewType; a type outside the enum's ordinals throws here.
        return when (ConversationsListScreenState.values()[viewType]) {

            ConversationsListScreenState.CONVERSATION -> {
                // Starts from a state built with no item; onBindViewHolder replaces it with the
                // real entry.
                val cellView = ConversationCellView(parent.context).apply {
                    bind(buildConversationEntry(null, parent) { onCellClick?.invoke(it) })
                }
                ConversationViewHolder(cellView)
            }

            else -> {
                // Every type except CONVERSATION gets this full-width, content-height view.
                val loadMoreView = LoadMoreView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                LoadMoreViewHolder(loadMoreView) { onLoadMore?.invoke() }
            }
        }
    }

    override fun onBindViewHolder(holder: ConversationListViewHolder, position: Int) {
        when (holder) {
            is ConversationViewHolder -> {
                // Safe cast: getItemViewType gives the CONVERSATION type only to conversation
                // items.
                val item = getItem(position) as ConversationEntry.ConversationItem
                val cellState = buildConversationEntry(item, holder.itemView) { onCellClick?.invoke(it) }
                holder.cellView.bind(cellState)
            }
            is LoadMoreViewHolder -> {
                val item = getItem(position) as ConversationEntry.LoadMore
                // A new listener on each bind ties the view to the current holder and entry.
                holder.loadMoreView.setLoadMoreListener(
                    LoadMoreListener(holder, item)
                )
            }
        }
    }
}
