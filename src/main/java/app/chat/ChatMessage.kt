package app.chat

import com.ixrevio.firebasedb.models.locale.FirebaseMessageModel

/**
 * One message of a consultation chat as the list shows it: the Firestore document's model plus
 * the state of its row (decrypted text, links, selection, read tick, upload and playback).
 */
class ChatMessage(@JvmField val model: FirebaseMessageModel) {

    /** The Firestore document id. */
    @JvmField
    var id: String = ""

    /** Compared with the App's user id, which is a string. */
    @JvmField
    val senderId: String = model.senderId.toString()

    @JvmField
    val timestamp: Long = model.timestamp

    @JvmField
    val type: Int = model.type

    /**
     * The stored link of an audio message's file: the screen downloads and plays it, and tells
     * two audio messages apart by it.
     */
    @JvmField
    val pairId: String = model.url

    @JvmField
    val labOrderId: String = model.laboratoryId

    @JvmField
    val prescriptionId: String = model.prescriptionId

    @JvmField
    val audioDuration: String = model.audioTime

    /** The body as shown; encrypted until the screen decrypts it. */
    @JvmField
    var text: String = ""

    @JvmField
    var spanned: CharSequence? = null

    @JvmField
    var hasLinks = false

    /** An own message that the other side has read. */
    @JvmField
    var isRead = false

    @JvmField
    var isSelected = false

    @JvmField
    var isUploading = false

    @JvmField
    var isPlaying = false

    /** The name of an attached document, taken from its link. */
    @JvmField
    val fileName: Lazy<String> = lazy { model.documentName }

    val timeText: String by lazy { model.messageTime }

    /** Takes the body from the model, before it is decrypted. */
    fun prepare() {
        text = model.message
    }

    fun url(): String = model.preSignedUrl

    fun getImageUrl(): String = url()
}
