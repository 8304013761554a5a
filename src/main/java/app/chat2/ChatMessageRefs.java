package app.chat2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.ktx.FirestoreKt;

import kotlin.text.StringsKt;

/**
 * Firestore references for consultation chat messages.
 */
public final class ChatMessageRefs {

    public static final CollectionReference messages =
            FirestoreKt.getFirestore(com.google.firebase.ktx.Firebase.INSTANCE).collection("MESSAGE");

    /** Returns the room collection: MESSAGE/{consultationId}/{chatRoomId}. */
    public static CollectionReference conversationMessages(
            String consultationId,
            String receiverId,
            String senderId
    ) {
        return messages.document(consultationId)
                .collection(chatRoomId(receiverId, senderId));
    }

    /**
     * Puts the numerically smaller id first so both participants share one room id;
     * an id that is not a number counts as 0.
     */
    public static String chatRoomId(String receiverId, String senderId) {
        Integer receiver = StringsKt.toIntOrNull(receiverId);
        int receiverNumber = receiver != null ? receiver.intValue() : 0;
        Integer sender = StringsKt.toIntOrNull(senderId);
        return receiverNumber > (sender != null ? sender.intValue() : 0) ?
                (senderId + "_" + receiverId) :
                (receiverId + "_" + senderId);
    }

    /**
     * Loads a page of 10 messages older than the supplied snapshot, newest first.
     */
    public static Task loadOlderMessages(
            String consultationId,
            String receiverId,
            String senderId,
            DocumentSnapshot lastMessage
    ) {
        return conversationMessages(consultationId, receiverId, senderId)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .startAfter(lastMessage)
                .limit(10)
                .get();
    }
}
