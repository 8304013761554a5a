package utils

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.comments.CommentActionEvent
import app.support.dpToPx
import app.support.formatCount
import app.support.formatTimeAgo
import app.support.getFileNameFromUrl
import app.support.linkifyText
import app.support.parseUtcDate
import app.support.showToast
import java.util.Date

/**
 * The number, date and small view helpers that screens and entities call as one class. Each member
 * hands on to the CommonUtils function that does the work.
 */
object NumberFormatUtils {

    /** Compact count: 1500 gives "1.5k", 999 gives "999". */
    @JvmStatic
    fun format(number: Number?): String = formatCount(number)

    @JvmStatic
    fun formatDate(date: Date, format: String): String = app.support.formatDate(date, format)

    /** Reads an API timestamp as UTC. */
    @JvmStatic
    fun parseDate(dateString: String, format: String): Date = parseUtcDate(dateString, format)

    @JvmStatic
    fun timeAgo(date: Date, context: Context): String = formatTimeAgo(date, context)

    /** The text with each web address made a link that reports its click. */
    @JvmStatic
    fun linkify(text: String, onLinkClick: (CommentActionEvent.LinkClickEvent) -> Unit): SpannableStringBuilder =
        linkifyText(text, onLinkClick)

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    /** The last path segment of a file link, without its query or fragment. */
    @JvmStatic
    fun getFileName(url: String): String = getFileNameFromUrl(url)

    /** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun toast(context: Context, message: String?) = context.showToast(message)
}
