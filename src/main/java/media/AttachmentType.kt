package media

/**
 * The kind of file a consultation chat message carries. [code] is the message type stored with
 * the message (2 image, 3 document, 4 audio), the same numbers the chat list reads back.
 */
sealed class AttachmentType(@JvmField val code: Int) {
    object Image : AttachmentType(2)
    object Document : AttachmentType(3)
    object Audio : AttachmentType(4)
}
