/*
 * Loads an earlier page of chat messages when the user scrolls upward and the first list item is
 * fully in view. It reads shared state on the activity: isLoadingMore, oldestSnapshot,
 * consultationDetail and receiverId. It sets isLoadingMore under the activity's lock, queries
 * messages older than oldestSnapshot, and passes the finished task to the activity's
 * onMessagesLoaded.
 */
package app.consultation.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.chat2.ChatMessageRefs;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ConsultationChatActivity activity;

    public ChatScrollListener(ConsultationChatActivity consultationChatActivity) {
        this.activity = consultationChatActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager can report the first completely visible position, so any
        // other layout manager makes scrolling do nothing here.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Load older messages only when scrolling up to the very first item
            if (dy >= 0 || this.activity.isLoadingMore || this.activity.oldestSnapshot == null || linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                // The handler stops on any of these: dy of zero or more, a load already running,
                // no anchor snapshot, or the first item not fully at the top.
                return;
            }
            ConsultationChatActivity consultationChatActivity = this.activity;
            // The snapshot is read again under the activity's monitor, so the check and the
            // setting of isLoadingMore line up with other code that locks the same activity. The
            // check above is only a quick filter without the lock.
            synchronized (consultationChatActivity) {
                DocumentSnapshot oldestSnapshot = consultationChatActivity.oldestSnapshot;
                if (oldestSnapshot != null) {
                    // The flag is set before the query starts, so scroll events during the load
                    // return at the early check. This listener never clears the flag.
                    consultationChatActivity.isLoadingMore = true;
                    CollectionReference messages = ChatMessageRefs.messages;
                    OpenConsultationResponse.Paging.ConsultationData consultationData = consultationChatActivity.consultationDetail;
                    // Throws UninitializedPropertyAccessException if consultationDetail has not
                    // been assigned yet.
                    if (consultationData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                        throw null;
                    }
                    // The query is keyed by consultation, receiver and current user and anchored
                    // at the oldest snapshot. onMessagesLoaded gets the task whether it succeeded
                    // or failed.
                    ChatMessageRefs.loadOlderMessages(consultationData.getConsultationId(), consultationChatActivity.receiverId, consultationChatActivity.getApp().getUserId(), oldestSnapshot).addOnCompleteListener(task -> consultationChatActivity.onMessagesLoaded(task));
                }
            }
        }
    }
}
