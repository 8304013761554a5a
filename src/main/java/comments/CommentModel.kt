package comments

/**
 * A comment or reply of a post or an article, as the comment list and its edit and copy actions
 * handle it; the copied text is "@author: comment".
 */
abstract class CommentModel {
    abstract fun getCommentToCopyToClipboard(): String
}
