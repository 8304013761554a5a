package app.list.events

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatMessage
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.ixrevio.R

/**
 * The consultation chat's message list. The user's own messages ([userId] is the sender) sit on
 * the right with a read tick, the doctor's on the left. Rows report taps to [onAction]: a tap on
 * the message opens it ([ViewState.IndexFlagItem] with enabled false), a tap beside it only
 * toggles a running selection (enabled true), a long press starts a selection
 * ([ViewState.IndexItem]), and a tap on an audio message plays it ([ViewState.ModelItem]).
 */
class ChatAdapter(
    private val userId: String,
    private val onAction: (ViewState) -> Unit,
) : ListAdapter<ChatMessage, ChatAdapter.MessageHolder>(MessageDiff) {

    public override fun getItem(position: Int): ChatMessage = super.getItem(position)

    /** Shows or hides the row's progress (an upload or a download of its file). */
    fun setItemLoading(position: Int, loading: Boolean) {
        if (position < 0 || position >= itemCount) return
        getItem(position).isUploading = loading
        notifyItemChanged(position, "loading")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder =
        MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val card: MaterialCardView = view.child(R.id.message_card)
        private val image: ImageView = view.child(R.id.message_image)
        private val text: TextView = view.child(R.id.message_text)
        private val progress: ProgressBar = view.child(R.id.message_progress)
        private val time: TextView = view.child(R.id.message_time)
        private val status: ImageView = view.child(R.id.message_status)

        fun bind(message: ChatMessage) {
            val mine = message.senderId == userId
            (card.layoutParams as FrameLayout.LayoutParams).gravity = if (mine) Gravity.END else Gravity.START
            card.setCardBackgroundColor(ContextCompat.getColor(card.context, if (mine) R.color.join_card_color else R.color.white))
            itemView.setBackgroundColor(if (message.isSelected) SELECTED_TINT else 0)

            image.visibility = View.GONE
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            text.movementMethod = null
            when (message.type) {
                TYPE_IMAGE -> {
                    image.visibility = View.VISIBLE
                    Glide.with(image).load(message.getImageUrl()).placeholder(R.drawable.ic_image_request).into(image)
                    text.text = ""
                }
                TYPE_DOCUMENT -> text.text = message.fileName.value
                TYPE_AUDIO -> {
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (message.isPlaying) R.drawable.ic_audio_message_view_holder else R.drawable.ic_audio_message_view_holder_2,
                        0, 0, 0
                    )
                    text.text = message.audioDuration
                }
                else -> {
                    text.text = message.spanned ?: message.text
                    if (message.hasLinks) text.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            time.text = message.timeText
            progress.visibility = if (message.isUploading) View.VISIBLE else View.GONE
            if (mine) {
                status.visibility = View.VISIBLE
                status.setImageResource(if (message.isRead) R.drawable.ic_app_compat_image_view_icon else R.drawable.ic_app_compat_image_view_icon_2)
            } else {
                status.visibility = View.GONE
            }

            card.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (message.type == TYPE_AUDIO) onAction(ViewState.ModelItem(message, position))
                else onAction(ViewState.IndexFlagItem(position, false))
            }
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onAction(ViewState.IndexFlagItem(position, true))
            }
            val longPress = View.OnLongClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onAction(ViewState.IndexItem(position))
                true
            }
            card.setOnLongClickListener(longPress)
            itemView.setOnLongClickListener(longPress)
        }
    }

    private fun <T : View> View.child(id: Int): T = requireNotNull(findViewById(id))

    private object MessageDiff : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem === newItem
    }

    companion object {
        const val TYPE_IMAGE = 2
        const val TYPE_DOCUMENT = 3
        const val TYPE_AUDIO = 4
        private const val SELECTED_TINT = 0x332196F3
    }
}
