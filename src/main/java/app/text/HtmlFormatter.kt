package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Renders the HTML that dialog messages may carry (bold words, line breaks) as styled text. */
object HtmlFormatter {
    @JvmStatic
    fun format(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
