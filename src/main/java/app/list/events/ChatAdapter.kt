package app.list.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat.ChatMessage
import app.chat.base.AudioPlaybackView
import app.chat.base.BaseMessageViewHolder
import app.chat.base.BaseOthersViewHolder
import app.chat.holder.AudioMessageViewHolder
import app.chat.holder.DocsViewHolder
import app.chat.holder.ImageViewHolder
import app.chat.holder.OthersMessageViewHolder
import app.chat.holder.TextViewHolder
import app.discussion.handlers.AuthorClickHandler
import app.discussion.handlers.ReplyAuthorClickHandler
import app.discussion.handlers.CommentRepliesAuthorClickHandler
import app.list.holders2.DocsMessageViewHolder
import app.list.holders2.ImageMessageViewHolder
import app.list.holders2.LidMessageViewHolder
import app.list.holders2.PidMessageViewHolder
import app.ui.callbacks3.LabSelectionHandler
import base.MessageBinder
import com.ixrevio.R
import app.list.holders2.AudioMessageViewHolder as OthersAudioViewHolder

/**
 * The consultation chat's message list, over the first commit's rows: the user's own messages
 * ([userId] is the sender) in the `include_chat_*_mine` rows with their read tick and selection
 * mark, the doctor's in the `include_chat_others*` rows (text, image, document, audio, lab order,
 * prescription); a message of another type gets an empty [ItemViewHolder]. Each row reads the
 * messages around it through a reference to [getItem] and reports taps to [onAction]: a tap on the
 * message opens it ([ViewState.IndexFlagItem] with enabled false), a tap beside an own message only
 * toggles a running selection (enabled true), a long press starts a selection
 * ([ViewState.IndexItem]), and a tap on an audio message's button plays it ([ViewState.ModelItem]).
 * The screen's payloads rebind only the selection mark ("select"), the read tick ("read") or the
 * play button ("audio_playing", "audio_stopped").
 */
class ChatAdapter(
    private val userId: String,
    private val onAction: (ViewState) -> Unit,
) : ListAdapter<ChatMessage, BaseOthersViewHolder>(MessageDiff) {

    public override fun getItem(position: Int): ChatMessage = super.getItem(position)

    /** Shows or hides the row's progress (an upload or a download of its file). */
    fun setItemLoading(position: Int, loading: Boolean) {
        if (position < 0 || position >= itemCount) return
        getItem(position).isUploading = loading
        notifyItemChanged(position, "loading")
    }

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        val mine = message.senderId == userId
        return when (message.type) {
            TYPE_TEXT -> if (mine) MINE_TEXT else OTHERS_TEXT
            TYPE_IMAGE -> if (mine) MINE_IMAGE else OTHERS_IMAGE
            TYPE_DOCUMENT -> if (mine) MINE_DOCUMENT else OTHERS_DOCUMENT
            TYPE_AUDIO -> if (mine) MINE_AUDIO else OTHERS_AUDIO
            TYPE_PRESCRIPTION -> OTHERS_PRESCRIPTION
            TYPE_LAB_ORDER -> OTHERS_LAB_ORDER
            else -> OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOthersViewHolder {
        val owner = ChatAdapter::class.java
        val name = "getItem"
        val signature = "getItem(I)Ljava/lang/Object;"
        return when (viewType) {
            MINE_TEXT -> TextViewHolder(row(parent, R.layout.include_chat_mine), onAction,
                MineTextItemLookup(1, this, owner, name, signature, 0))
            MINE_IMAGE -> ImageViewHolder(row(parent, R.layout.include_chat_mine_image), onAction,
                CommentRepliesAuthorClickHandler(1, this, owner, name, signature, 0, 1))
            MINE_DOCUMENT -> DocsViewHolder(row(parent, R.layout.include_chat_mine_document), onAction,
                ReplyAuthorClickHandler(1, this, owner, name, signature, 0, 1))
            MINE_AUDIO -> AudioMessageViewHolder(row(parent, R.layout.include_chat_audio_mine), onAction,
                MentionSpanFunction(1, this, owner, name, signature, 0, 0))
            OTHERS_TEXT -> OthersMessageViewHolder(row(parent, R.layout.include_chat_others),
                OthersTextItemLookup(1, this, owner, name, signature, 0))
            OTHERS_IMAGE -> ImageMessageViewHolder(row(parent, R.layout.include_chat_others_image), onAction,
                AuthorClickHandler(1, this, owner, name, signature, 0, 1))
            OTHERS_DOCUMENT -> DocsMessageViewHolder(row(parent, R.layout.include_chat_others_document), onAction,
                OthersDocumentItemLookup(1, this, owner, name, signature, 0))
            OTHERS_AUDIO -> OthersAudioViewHolder(row(parent, R.layout.include_chat_audio_others), onAction,
                OthersAudioItemLookup(1, this, owner, name, signature, 0))
            OTHERS_PRESCRIPTION -> PidMessageViewHolder(row(parent, R.layout.include_chat_others_presctiption), onAction,
                LabSelectionHandler(1, this, owner, name, signature, 0, 1))
            OTHERS_LAB_ORDER -> LidMessageViewHolder(row(parent, R.layout.include_chat_others_lab_order), onAction,
                LabOrderItemLookup(1, this, owner, name, signature, 0))
            else -> ItemViewHolder(this, View(parent.context))
        }
    }

    private fun <T : ViewDataBinding> row(parent: ViewGroup, layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)

    override fun onBindViewHolder(holder: BaseOthersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: BaseOthersViewHolder, position: Int, payloads: MutableList<Any>) {
        val message = getItem(position)
        when (payloads.singleOrNull()) {
            "select" -> (holder as? BaseMessageViewHolder)?.bindBadge(message)
            "read" -> (holder as? BaseMessageViewHolder)?.bindStatusIcon(message)
            "audio_playing" -> {
                (holder as? AudioPlaybackView)?.showPauseIcon()
                (holder as? MessageBinder)?.showPauseButton()
            }
            "audio_stopped" -> {
                (holder as? AudioPlaybackView)?.showPlayIcon()
                (holder as? MessageBinder)?.showPlayButton()
            }
            else -> holder.bind(message)
        }
    }

    private object MessageDiff : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem === newItem
    }

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_DOCUMENT = 3
        const val TYPE_AUDIO = 4
        const val TYPE_PRESCRIPTION = 5
        const val TYPE_LAB_ORDER = 6

        private const val OTHER = 0
        private const val MINE_TEXT = 1
        private const val MINE_IMAGE = 2
        private const val MINE_DOCUMENT = 3
        private const val MINE_AUDIO = 4
        private const val OTHERS_TEXT = 5
        private const val OTHERS_IMAGE = 6
        private const val OTHERS_DOCUMENT = 7
        private const val OTHERS_AUDIO = 8
        private const val OTHERS_PRESCRIPTION = 9
        private const val OTHERS_LAB_ORDER = 10
    }
}
