package comments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.ixrevio.R

/**
 * A comment or reply of a post or an article, as the comment list and its edit and copy actions
 * handle it; the copied text is "@author: comment".
 */
abstract class CommentModel {
    abstract fun getCommentToCopyToClipboard(): String

    /** The comment menu's copy action: puts the copied text on the clipboard and says so. */
    fun copyCommentToClipboard(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("label", getCommentToCopyToClipboard()))
            Toast.makeText(context, context.getString(R.string.label_copied), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Couldn't copy text.", Toast.LENGTH_SHORT).show()
        }
    }
}
