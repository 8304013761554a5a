/*
 * Listens to a Firestore document that holds the receiver's last read time and updates read marks
 * in the chat list. A listener error opens a dialog whose action is a FinishAction on the
 * activity. A snapshot whose timestamp differs from the activity's lastReadTimestamp stores the
 * new value. It then sets isRead on the matching messages and refreshes each of their rows with a
 * "read" payload.
 */
package app.consultation.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatMessage;
import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity.FinishAction;

import java.util.ArrayList;
import timber.log.Timber;

public final class TimestampSnapshotListener implements EventListener {
    public final ConsultationChatActivity activity;

    public TimestampSnapshotListener(ConsultationChatActivity consultationChatActivity) {
        this.activity = consultationChatActivity;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Firestore delivers either an exception or a snapshot. The exception is checked first,
        // and a null snapshot without an exception does nothing.
        if (firebaseFirestoreException != null) {
            String message = firebaseFirestoreException.getMessage();
            // An exception without a message falls back to a string resource, so the dialog always
            // has text.
            if (message == null) {
                message = this.activity.getString(2131953133);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            String string = this.activity.getString(2131951769);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showConfirmDialog(this.activity, (String) null, message, (String) null, string, null, new FinishAction(this.activity), 21);
        } else if (documentSnapshot != null) {
            Long l = documentSnapshot.getLong("timestamp");
            // A document without a "timestamp" field is ignored.
            if (l != null) {
                ConsultationChatActivity consultationChatActivity = this.activity;
                // Only a changed time triggers any work, so repeated snapshots with the same value
                // leave the rows alone.
                if (consultationChatActivity.lastReadTimestamp != l.longValue()) {
                    Timber.d("Last Read Time: " + l + " | read by receiver");
                    consultationChatActivity.lastReadTimestamp = l;
                    ArrayList<ChatMessage> messages = consultationChatActivity.messages;
                    ArrayList<ChatMessage> unread = new ArrayList<>();
                    // The first pass keeps unread messages from any sender. The lists hold the
                    // same ChatMessage objects as messages, so setting isRead below changes the
                    // entries the adapter shows.
                    for (ChatMessage chatMessage : messages) {
                        if (!chatMessage.isRead) {
                            unread.add(chatMessage);
                        }
                    }
                    // Own messages sent up to the receiver's last read time are now read
                    ArrayList<ChatMessage> readByReceiver = new ArrayList<>();
                    for (ChatMessage chatMessage : unread) {
                        if (Intrinsics.areEqual(chatMessage.senderId, consultationChatActivity.getApp().getUserId())) {
                            long lastRead = l;
                            // For example, with a last read time of 1000, own unread messages at
                            // 900 and 1000 are marked read, and one at 1100 stays unread until a
                            // later snapshot.
                            if (chatMessage.timestamp <= lastRead) {
                                readByReceiver.add(chatMessage);
                            }
                        }
                    }
                    for (ChatMessage chatMessage : readByReceiver) {
                        chatMessage.isRead = true;
                        // indexOf relies on ChatMessage equality. A result of -1 means the message
                        // is no longer in the list, and then no row is notified.
                        int indexOf = messages.indexOf(chatMessage);
                        if (indexOf > -1) {
                            RecyclerView.Adapter chatAdapter = consultationChatActivity.chatAdapter;
                            if (chatAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                                throw null;
                            }
                            // The "read" value reaches the adapter as a bind payload instead of
                            // triggering a plain full rebind.
                            chatAdapter.notifyItemChanged(indexOf, "read");
                        }
                    }
                }
            }
        }
    }
}
