/*
 * Follows the send state of one chat row, identified by the adapter position captured at
 * construction, through the three ErrorListener callbacks. onConfirm turns the row's loading
 * indicator on, and the other two callbacks turn it off. Each callback needs the activity's
 * chatAdapter to be initialised and throws UninitializedPropertyAccessException otherwise.
 */
package app.consultation.chat;

import app.chat.ChatMessage;
import app.support.CommonUtilsKt;

import app.audio.player.ErrorListener;
import app.list.events.ChatAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

public final class MessageSendCallback implements ErrorListener {
    public final ConsultationChatActivity activity;
    public final ChatMessage message;
    /**
     * The position is fixed when the callback is built and is not checked against the adapter
     * again later.
     */
    public final int position;

    public MessageSendCallback(ConsultationChatActivity consultationChatActivity, int i, ChatMessage chatMessage) {
        this.activity = consultationChatActivity;
        this.position = i;
        this.message = chatMessage;
    }

    @Override
    public final void onConfirm() {
        ConsultationChatActivity consultationChatActivity = this.activity;
        ChatAdapter chatAdapter = consultationChatActivity.chatAdapter;
        if (chatAdapter != null) {
            // The same stored position is switched on here and switched off again in onCancel or
            // onError.
            chatAdapter.setItemLoading(this.position, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
    }

    @Override
    public final void onCancel() {
        ConsultationChatActivity consultationChatActivity = this.activity;
        ChatAdapter chatAdapter = consultationChatActivity.chatAdapter;
        if (chatAdapter != null) {
            chatAdapter.setItemLoading(this.position, false);
            // A cancel clears the row's loading state and records this message as currentMessage.
            consultationChatActivity.currentMessage = this.message;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        throw null;
    }

    @Override
    public final void onError(String str) {
        // An error shows its text and clears the loading state, but currentMessage is left unchanged.
        Intrinsics.checkNotNullParameter(str, "message");
        ConsultationChatActivity consultationChatActivity = this.activity;
        // The error text is shown before the loading state is cleared.
        CommonUtilsKt.showMessage(consultationChatActivity, str, true, true);
        ChatAdapter chatAdapter = consultationChatActivity.chatAdapter;
        if (chatAdapter != null) {
            chatAdapter.setItemLoading(this.position, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
    }
}
