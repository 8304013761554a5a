/*
 * Deletes every chat message the user has marked pendingDelete. First it writes deleted = 1 to
 * each message's Firestore document. Then it rewrites the matching local entries as a deleted
 * placeholder and refreshes their rows. Last, it shows the chat layout again and resets the header
 * to the doctor's name. It runs as a no-argument Kotlin function returning Unit.
 * consultationDetail, chatAdapter and screen must already be assigned on the activity, or it
 * throws UninitializedPropertyAccessException.
 */
package app.consultation.chat;

import kotlin.Unit;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatScreenBinding;

import chatmodel.ChatMessage;

import app.chat2.ChatMessageRefs;

import com.google.firebase.firestore.CollectionReference;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import crypto.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeletedMessagesAction extends Lambda implements Function0 {
    public final ConsultationChatActivity activity;

    public DeletedMessagesAction(ConsultationChatActivity consultationChatActivity) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.activity = consultationChatActivity;
    }

    @Override
    public final Object invoke() {
        CollectionReference messages = ChatMessageRefs.messages;
        OpenConsultationResponse.Paging.ConsultationData consultationData = this.activity.consultationDetail;
        if (consultationData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
            throw null;
        }
        String consultationId = consultationData.getConsultationId();
        ConsultationChatActivity consultationChatActivity = this.activity;
        String receiverId = consultationChatActivity.receiverId;
        String userId = consultationChatActivity.getApp().getUserId();
        ArrayList<ChatMessage> pendingMessages = new ArrayList<>();
        // The first pass over the marked messages is only used to collect their IDs for the
        // Firestore writes.
        for (ChatMessage message : consultationChatActivity.chatMessages) {
            if (message.pendingDelete) {
                pendingMessages.add(message);
            }
        }
        // The initial capacity is the size of the marked list. For example, 3 marked messages give
        // an ArrayList with capacity 3.
        ArrayList<String> messageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingMessages, 10));
        Iterator<ChatMessage> pendingIterator = pendingMessages.iterator();
        while (pendingIterator.hasNext()) {
            messageIds.add(pendingIterator.next().messageId);
        }
        Intrinsics.checkNotNullParameter(consultationId, "consultationId");
        Intrinsics.checkNotNullParameter(receiverId, "receiverId");
        Intrinsics.checkNotNullParameter(userId, "senderId");
        // Flag every selected message as deleted in Firestore
        Iterator<String> idIterator = messageIds.iterator();
        // Each ID gets its own update call. The returned tasks are not awaited, so the local
        // changes below go ahead before Firestore finishes.
        while (idIterator.hasNext()) {
            ChatMessageRefs.conversationMessages(consultationId, receiverId, userId).document(idIterator.next()).update("deleted", 1);
        }
        ConsultationChatActivity chatActivity = this.activity;
        // A second pass collects the marked messages again, because the writes above do not change
        // the local flags.
        ArrayList<ChatMessage> deletedMessages = new ArrayList<>();
        for (ChatMessage message : chatActivity.chatMessages) {
            if (message.pendingDelete) {
                deletedMessages.add(message);
            }
        }
        synchronized (chatActivity) {
            if (!chatActivity.chatMessages.isEmpty() && !deletedMessages.isEmpty()) {
                Iterator<ChatMessage> deletedIterator = deletedMessages.iterator();
                while (deletedIterator.hasNext()) {
                    // indexOf matches by equals and returns the first equal entry, or -1 if the
                    // message is no longer in the list.
                    int indexOf = chatActivity.chatMessages.indexOf(deletedIterator.next());
                    // A missing message gives -1 and fails the bounds check, so it is skipped
                    // without an exception.
                    if (!chatActivity.chatMessages.isEmpty() && indexOf >= 0 && indexOf < chatActivity.chatMessages.size()) {
                        ChatMessage chatMessage = chatActivity.chatMessages.get(indexOf);
                        chatMessage.deleted = true;
                        chatMessage.pendingDelete = false;
                        OpenConsultationResponse.Paging.ConsultationData detail = chatActivity.consultationDetail;
                        if (detail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                            throw null;
                        }
                        // The body becomes "Deleted" encrypted with the consultation's chat key.
                        // The thumbnail is cleared and the time is set to "00:00". pendingDelete
                        // is cleared, so a later run will not pick up this message again.
                        String encrypt = StringUtils.encrypt("Deleted", detail.getChatKey());
                        Intrinsics.checkNotNullExpressionValue(encrypt, "encrypt(...)");
                        chatMessage.message = encrypt;
                        chatMessage.thumbnail = "";
                        chatMessage.time = "00:00";
                        RecyclerView.Adapter chatAdapter = chatActivity.chatAdapter;
                        if (chatAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                            throw null;
                        }
                        // Only this row is rebound. Entries are edited in place rather than
                        // removed, so positions stay valid for the next index in the loop.
                        chatAdapter.notifyItemChanged(indexOf);
                    }
                }
                if (chatActivity.chatMessages.isEmpty()) {
                    String string = chatActivity.getString(R.string.txt_no_messages_here_yet);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    chatActivity.showEmptyState(string);
                }
            }
        }
        ChatScreenBinding binding = this.activity.screen;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE: the content and footer are shown and the progress
        // bar is hidden. This happens even when no message was marked.
        binding.contentLayout.setVisibility(0);
        ChatScreenBinding footerBinding = this.activity.screen;
        if (footerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        footerBinding.footerLayout.setVisibility(0);
        ChatScreenBinding progressBinding = this.activity.screen;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        progressBinding.progressBar.setVisibility(8);
        ConsultationChatActivity titleActivity = this.activity;
        ChatScreenBinding titleBinding = titleActivity.screen;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        TextView textView = titleBinding.doctorName;
        OpenConsultationResponse.Paging.ConsultationData titleData = titleActivity.consultationDetail;
        if (titleData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
            throw null;
        }
        // The header gets the doctor's name from consultationDetail.
        textView.setText(titleData.getDoctorData().getName());
        return Unit.INSTANCE;
    }
}
