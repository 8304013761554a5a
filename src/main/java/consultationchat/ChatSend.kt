package consultationchat

import app.chat2.ChatMessageRefs
import com.ixrevio.R
import com.ixrevio.firebasedb.models.remote.FirebaseMessageModel
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity
import app.support.showMessage

/**
 * Adds a message to the consultation's chat room in Firestore
 * (MESSAGE/<consultationId>/<room of sender and receiver>). The room's snapshot listener then
 * shows it in the list. A failed write is shown to the user.
 */
suspend fun sendMessage(activity: ConsultationChatActivity, model: FirebaseMessageModel) {
    ChatMessageRefs.conversationMessages(
        model.consultationId,
        model.receiverId.toString(),
        model.senderId.toString()
    ).add(model).addOnFailureListener { error ->
        activity.showMessage(
            error.message ?: activity.getString(R.string.msg_something_went_wrong_with_res),
            true,
            true
        )
    }
}
