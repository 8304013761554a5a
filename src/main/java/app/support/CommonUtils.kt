/*
 * Top-level Android helpers for the app's screens. The first group builds spannable text: comment
 * and title tags, hashtags, @mentions and matched URLs become clickable or coloured spans, and
 * every click is reported through a CommentActionEvent callback. The second group covers toasts,
 * snackbars, alert and confirm dialogs, view animations, and mapping Retrofit responses to toasts
 * or ApiResult. All loading helpers share the private currentDialog slot: showing one first
 * dismisses whatever the slot holds, and dismissing clears the slot. The long tail forwards other
 * names and Java-style argument lists to these helpers, reading a default-argument bit mask.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.support

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.entities.DoctorAboutResponse
import com.ixrevio.entities.articlecomments.CommentHashTag
import com.ixrevio.entities.articlecomments.Tags
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.discussionForum.models.Tag
import app.comments.CommentActionEvent
import app.text.HtmlFormatter
import app.ui.binding.ProfileItemBinding
import app.ui.binding.DialogConfirmBinding
import app.consultation.detail.NoOpClickListener
import app.patient.select.PatientPickerDialog
import app.patientprofile.PatientProfileDialog
import app.insurance2.InsuranceType
import app.ssl.ApiResult
import app.callbacks2.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Returns early when the view is already in the requested state. For hiding, only GONE counts as
 * that state, so an INVISIBLE view asked to hide still calls collapseView, which then does nothing
 * because it acts only on VISIBLE views. Showing uses a 500 ms expand; hiding uses collapseView's
 * own 500 ms.
 */
@Synchronized
fun View.setVisibleAnimated(toVisible: Boolean) {
    val isCurrentlyVisible = visibility == View.VISIBLE

    if ((toVisible && isCurrentlyVisible) || (!toVisible && visibility == View.GONE)) return

    if (toVisible) {
        expandView(500)
    } else {
        collapseView()
    }
}

/**
 * Spans are placed from offsets carried by the tag objects, not by searching the text. Each tag
 * covers startIndex through endIndex inclusive, so the span end is endIndex + 1, clamped to the
 * comment length. For a 10-character comment, a tag 2..5 spans 2 to 6, and a tag 4..12 spans 4 to
 * 10. Doctor tags go first, then hashtags, then URLs.
 */
fun applyCommentTags(
    comment: String,
    doctorTags: java.util.ArrayList<Tags>,
    commentDataClick: (event: CommentActionEvent)->Unit,
    commentHashTags: ArrayList<CommentHashTag>

    ): SpannableStringBuilder {
    // Nothing below inserts or removes characters, so every tag offset keeps pointing into the
    // original comment.
    val spannableString=SpannableStringBuilder(comment)

    for (tags in doctorTags) {
        try {
            spannableString.getSpans(
                tags.startIndex,
                if (tags.endIndex + 1 > comment.length - 1) comment.length else tags.endIndex + 1,
                URLSpan::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // One span per tag, capturing that tag. The click decides the event from the tag's type
        // when the user taps, not when the span is built.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("DoctorMentionTagClicked: $tags")
                // A type of "doctor" in any letter case opens the dialog for that doctorId. Every
                // other type sends OpenMention, which carries no data.
                if (tags.type.equals("doctor", ignoreCase = true)) {
                    commentDataClick(CommentActionEvent.OpenDialogClick(tags.doctorId))
                } else {
                    commentDataClick(CommentActionEvent.OpenMention())
                }
            }
        }

        // setSpan throws IndexOutOfBoundsException for a negative start, a start past the end, or
        // a start after the end. The catch prints it, so only that tag stays plain and the loop
        // goes on.
        try {
            spannableString.setSpan(
                clickableSpan,
                tags.startIndex,
                if (tags.endIndex + 1 > comment.length - 1) comment.length else tags.endIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hashtags use the same inclusive-end rule and clamp as doctor tags. Their click sends the
    // tag's hashtag text.
    for (tag in commentHashTags) {

        try {
            spannableString.getSpans(
                tag.startIndex,
                if (tag.endIndex + 1 > comment.length - 1) comment.length else tag.endIndex + 1,
                URLSpan::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        Timber.d("HashTagFound: $tag")

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("HashTagClicked: $tag")
                commentDataClick(CommentActionEvent.OpenHashTag(tag.hashtag ))
            }
        }

        // As above, an out-of-range hashtag is printed and skipped without stopping the rest.
        try {
            spannableString.setSpan(
                clickableSpan,
                tag.startIndex,
                if (tag.endIndex + 1 > comment.length - 1) comment.length else tag.endIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // URLs are matched last, over the same builder. Where a URL overlaps a tag, both spans cover
    // those characters.
    linkifyUrls(spannableString,comment,commentDataClick)

    return spannableString
}

/**
 * Does the doctor-tag part of applyCommentTags for a post title: same inclusive endIndex, same
 * clamp to the title length, same event choice. There is no hashtag pass; URLs are linked at the
 * end.
 */
fun applyMentionTags(
    postTitle: String,
    tags: ArrayList<Tag>,
    commentDataClick: (event: CommentActionEvent)->Unit): SpannableStringBuilder {

    val spannableString=SpannableStringBuilder(postTitle)

    for (tag in tags) {
        try {
            spannableString.getSpans(
                tag.startIndex,
                if (tag.endIndex + 1 > postTitle.length - 1) postTitle.length else tag.endIndex + 1,
                URLSpan::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("DoctorMentionTagClicked: $tag")
                if (tag.type.equals("doctor", ignoreCase = true)) {
                    commentDataClick(CommentActionEvent.OpenDialogClick(tag.doctorId ))
                } else {
                    commentDataClick( CommentActionEvent.OpenMention())
                }
            }
        }

        // An invalid range throws inside setSpan and is printed, leaving only that tag without a
        // span.
        try {
            spannableString.setSpan(
                clickableSpan,
                tag.startIndex,
                if (tag.endIndex + 1 > postTitle.length - 1) postTitle.length else tag.endIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    linkifyUrls(spannableString,postTitle,commentDataClick)

    return spannableString
}

/**
 * Returns the part of [fullUrl] after the '/' that ends its host, cut off at the query or the fragment.
 * Malformed URLs and URLs that end with their host give an empty string.
 */
fun extractUrlPath(fullUrl: String): String {
   // URL throws MalformedURLException for text without a known protocol. That case returns an
   // empty string before any index arithmetic.
   try {
       val uri = URL(fullUrl)
       // A URL that ends right at its host has no path. A trailing '/' after the host does not
       // return here; it leads to an empty substring below.
       if (uri.host.isNotEmpty() && fullUrl.endsWith(uri.host)) return ""
   }catch (e:MalformedURLException){
       return ""
   }

    val pathStart = fullUrl.indexOf('/', fullUrl.indexOf("//") + 2) + 1

    // A missing '?' (index -1) becomes the string length, so the path runs to the end unless a '#'
    // cuts it earlier.
    val queryStart = fullUrl.indexOf('?').let {
        if (it == -1) fullUrl.length else it
    }

    val fragmentStart = fullUrl.indexOf('#').let {
        if (it == -1) fullUrl.length else it
    }

    // Determine the earliest cutoff point between query and fragment
    val pathEnd = minOf(queryStart, fragmentStart)

    return fullUrl.substring(pathStart, pathEnd)
}

/**
 * Patterns.WEB_URL runs over the builder itself. Spans do not change the characters, so the
 * matcher's offsets stay valid while spans are added. Each match gets a SafeUrlSpan that carries
 * the callback, the whole plain text and the matched URL text.
 */
fun linkifyUrls(spannable: SpannableStringBuilder, plainText: String, clickDataEvent: (event: CommentActionEvent.LinkClickEvent) -> Any?) {
    val urlPattern: Pattern = Patterns.WEB_URL
    val matcher: Matcher = urlPattern.matcher(spannable)
    while (matcher.find()) {
        // The matched characters, copied out so the span holds a plain String.
        val urlText = spannable.toString().substring(matcher.start(), matcher.end())
        val safeUrlSpan = SafeUrlSpan(clickDataEvent, plainText, urlText)

        spannable.setSpan(
            safeUrlSpan,
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Turns a two-letter code into a flag made of two shifted code points. Anything else returns the
 * upper-cased code in parentheses: "abc" gives "(ABC)", and "d1" fails the letter check and gives
 * "(D1)".
 */
fun countryFlagEmoji(code: String): String {
    val fallback = "(${code.uppercase(Locale.ROOT)})"
    try {
        // The length check runs first, so codePointAt below always has two characters to read.
        if(code.length!=2) return fallback
        val upper=code.uppercase(Locale.ROOT)
        // Moves 'A'..'Z' onto the regional indicator symbols
        val firstLetter = Character.codePointAt(upper, 0) + 127397
        val secondLetter = Character.codePointAt(upper, 1) + 127397

        // The letter check runs after the shift is computed but before any characters are built,
        // so a digit or symbol never reaches toChars.
        if(!upper[0].isLetter() || !upper[1].isLetter()) return fallback
        val emoji1 = Character.toChars(firstLetter)
        val emoji2 = Character.toChars(secondLetter)
        return charArrayOf(*emoji1).concatToString() + charArrayOf(*emoji2).concatToString()
    }catch (e:Exception){
        logException(e)
    }
    return fallback
}

fun highlightMentions(text: String): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(text)
    val mentions = "@(\\w+)".toRegex().findAll(text)

    // Each removed '@' shifts the following matches one position to the left
    var removedCount = 0
    // Trace for "hi @ann and @bo". The match at 3..6 removes index 3 and colours 3..6, which is
    // "ann". The match at 12..14 shifts to 11, removes it and colours 11..13, which is "bo".
    mentions.forEach { match ->
        val start = match.range.first - removedCount
        spannable.replace(start, start + 1, "")
        removedCount++
        val end = match.range.last + 1 - removedCount
        spannable.setSpan(
            ForegroundColorSpan("#80599ABF".toColorInt()),
            start,
            end,
            0
        )
    }

    return spannable
}

/**
 * Plain text with only URL spans added. The same string is passed as the plain text that each
 * SafeUrlSpan carries.
 */
fun linkifyText(text: String, onLinkClick: (CommentActionEvent.LinkClickEvent) -> Unit): SpannableStringBuilder {
    return SpannableStringBuilder(text).apply {
        linkifyUrls(this, text, onLinkClick)
    }
}

/**
 * HTML is rendered first. On API 24 and up, FROM_HTML_MODE_LEGACY is used; below that, the
 * one-argument form.
 */
@Suppress("DEPRECATION")
fun htmlToLinkifiedText(html: String, onLinkClick: (CommentActionEvent.LinkClickEvent) -> Unit): SpannableStringBuilder {
    val spanned: Spanned =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }

    // Copying into a builder keeps the spans that the HTML produced, such as URLSpans from
    // anchors. URL matching then adds SafeUrlSpans over visible URL text.
    val builder = SpannableStringBuilder(spanned)

    // The rendered text without markup; this, not the HTML source, is what every SafeUrlSpan
    // receives.
    val text=builder.toString()

    linkifyUrls(builder, text, onLinkClick)

    return builder
}


/**
 * Two paths. When the signed-in profile's canCall is not 1, or the id is the user's own, the
 * screen only opens a zoomed view of profileImage. Otherwise a PatientProfileDialog loads the
 * patient by id; once it reports the profile, a non-cancellable PatientPickerDialog opens with an
 * empty list and a CallRequestHandler for that patient.
 */
fun BaseActivity.openPatientProfile(patientId: String,profileImage:String) {
    val alreadySeller = app.profile.canCall == 1
    if(!alreadySeller || app.profile.id==patientId) {
        val intent = Intent(this, ImageZoomActivity::class.java)
        intent.putExtra("url", profileImage)
        startActivity(intent)
        return
    }


    val fragmentManager=supportFragmentManager
    // Runs only when the profile dialog invokes onResult. It builds the picker from the loaded
    // PatientMiniProfile.
    val onProfileLoaded: (PatientMiniProfile) -> Unit = { patientProfile ->
        val patientList: ArrayList<Patient> = arrayListOf()
        val patientOptionSelectListener = CallRequestHandler(
            this, patientId, patientProfile
        )
        val dialog = PatientPickerDialog(this, patientList, patientOptionSelectListener)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // The id travels in the arguments under "patient_id". The callback is a plain property on this
    // instance, set before show.
    val profileFragment = PatientProfileDialog()
    val bundle = Bundle()
    bundle.putString("patient_id", patientId)
    profileFragment.arguments = bundle
    profileFragment.onResult=onProfileLoaded
    // The fragment tag includes the patient id, so dialogs for different patients get different
    // tags.
    profileFragment.show(fragmentManager, "patient_mini_profile_$patientId")
}

/**
 * Takes the first character of each of the first two words, split on runs of whitespace, keeping
 * their case. "ann  lee smith" gives "al"; a blank or empty name gives "".
 */
fun getInitials(fullName: String): String {
    val parts: List<String> = fullName.trim().split("\\s+".toRegex())
    return when {
        parts.size >= 2 -> parts[0].take(1) + parts[1].take(1)
        parts.isNotEmpty() -> parts[0].take(1)
        else -> ""
    }
}

/**
 * Builds a new SimpleDateFormat on each call, using the default locale and the given zone. An
 * invalid pattern throws IllegalArgumentException, which is logged and turned into "".
 */
fun formatDateString(date: Date, dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    return try {
        SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }.format(date) ?: ""
    } catch (e: Exception) {
        logException(e)
        ""
    }
}

/**
 * The receiver is epoch milliseconds. It is formatted with a fixed 24-hour pattern in UTC,
 * whatever the device zone.
 */
fun Long.formatUtcTimestamp(): String {
    return formatDate(Date(this), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))
}

/**
 * Truncates toward zero rather than rounding. At density 2.625, 3 dp is 7.875 px and returns 7.
 */
fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * Colours the whole value green, then appends one space. With SPAN_EXCLUSIVE_EXCLUSIVE the
 * appended space lies outside the span and stays uncoloured.
 */
fun greenForegroundText(value: String): SpannableStringBuilder {
    // Create a SpannableStringBuilder
    val spannedString = SpannableStringBuilder(value)

    val color = Color.parseColor("#2FA829")
    val foregroundSpan = ForegroundColorSpan(color)
    spannedString.setSpan(foregroundSpan, 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    spannedString.append(" ")

    return spannedString
}
/**
 * Only the first occurrence of each word gets the typeface; a word not found is skipped. With "ab
 * ab" and word "ab", only 0..2 is styled.
 */
fun applyTypefaceToWords(typeface: Typeface, fullString: String, vararg words: String): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(fullString)

    for (word in words) {
        val start = fullString.indexOf(word)
        if (start > -1) {
            val end = start + word.length
            // INCLUSIVE_EXCLUSIVE: text inserted at the span's start would take the typeface, text
            // inserted at its end would not.
            spannableString.setSpan(
                CustomTypefaceSpan(typeface),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    return spannableString
}

/**
 * Creates or overwrites the file at path; the parent directory must exist, or FileOutputStream
 * throws FileNotFoundException. use closes the output stream. The input stream is left open for
 * the caller.
 */
fun saveStreamToFile(path: String, inputStream: InputStream): File {
    val file = File(path)

    FileOutputStream(file).use { outputStream ->
        inputStream.copyTo(outputStream)
    }
    return file
}
/**
 * Code 600 gets a fixed sentence. Any other code gives "code: message", a blank line, then the
 * error body, for example "404: Not Found", a blank line and "{}". A null error body appears as
 * the text "null". string() consumes the body, so a later read gets nothing.
 */
fun errorMessage(response: Response<*>):String{
    val errorBody = if (response.code() == 600) "An unexpected error occurred. Please try again later." else
        "${response.code()}: ${response.message()}\n\n${response.errorBody()?.string()}"
    return errorBody
}

/**
 * Same text rules as errorMessage, shown as a failure toast; code 600 uses the unexpected_error
 * resource. The error body is consumed here too.
 */
fun FragmentActivity.showResponseError(response: Response<*>) {
    if (response.code() == 600) {
        showCustomToast(getString(R.string.unexpected_error), true)
    } else {
        showCustomToast("${response.code()}: ${response.message()}\n\n${response.errorBody()?.string()}", true)
    }
}

/**
 * Wraps the string as a request body with the text/plain media type.
 */
fun String.toPlainTextRequestBody(): RequestBody = toRequestBody("text/plain".toMediaType())

/**
 * Returns the body only for a successful response with a non-null body. Each other case shows a
 * toast and returns null: a null response shows unexpected_error, and a null body or a failed
 * response shows the HTTP message.
 */
fun <T> Context.handleResponse(response: Response<T>?): T? {
    if (response == null) {
        showToast(getString(R.string.unexpected_error))
        return null
    }
    if (response.isSuccessful) {
        val body = response.body()
        if (body == null) {
            showToast(response.message())
            return null
        }
        return body
    }
    showToast(response.message())
    return null
}

/**
 * Never returns null. A null response, a success with a null body, and a failure all become Error.
 * A blank HTTP message is replaced by the fallback text, so the Error always has something to
 * show.
 */
fun <T> Response<T>?.toApiResult(): ApiResult<T> {
    val fallbackMessage = "Something went wrong"
    if (this == null) return ApiResult.Error(fallbackMessage)
    if (isSuccessful) {
        val body = body()
        if (body == null) {
            val message = message()
            return ApiResult.Error(if (!message.isBlank()) message else fallbackMessage)
        }
        return ApiResult.Success(body)
    }
    val message = message()
    return ApiResult.Error(if (!message.isBlank()) message else fallbackMessage)
}

/**
 * A non-failure always becomes a plain Toast.LENGTH_LONG, whatever isLongToast says. A failure
 * goes to the custom toast layout.
 */
fun Context.showToast(message: String?,isFailure:Boolean=false,isLongToast:Boolean=false){
    if(!isFailure){
        Toast.makeText(this,message, Toast.LENGTH_LONG).show()
    }else {
        showCustomToast(message,isLongToast)
    }
}

/**
 * A finishing or destroyed activity cannot host a new dialog window, so the error is passed to
 * showMessage as a failure toast instead. showMessage drops blank text.
 */
fun AppCompatActivity.showErrorDialog(error:String="",title:String="") {

    if(isFinishing || isDestroyed) {
        showMessage(error,true,true)
        return
    }

    var errorMessage = error
    var errorTitle=title


    // A blank title is replaced, but the message is replaced only when empty, so a message made of
    // spaces is shown as it is.
    if(errorTitle.isBlank()) errorTitle= getString(R.string.something_went_wrong)
    if(errorMessage.isEmpty()) errorMessage= getString(R.string.something_went_wrong)

    AlertDialog.Builder(this, R.style.TransparentMaterialDialog)
        .setTitle(errorTitle)
        .setMessage(errorMessage)
        .setCancelable(true)
        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_incorrect))
        .setPositiveButton(getString(R.string.label_ok), NoOpClickListener())
        .show()
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.showFragmentMessage(text: String, isFailure: Boolean=false, isLongToast: Boolean=false) {

    if (!isFailure) requireActivity().showMessage(text)
    else {
        requireActivity().showCustomToast(text,isLongToast)
    }

}

/**
 * Blank text, including text made only of spaces, shows nothing. A failure goes to the custom
 * toast layout; other text becomes a plain long toast.
 */
fun FragmentActivity.showMessage(text: String, isFailure: Boolean=false, isLongToast: Boolean=false) {

    if(text.isBlank()) return
    if (isFailure) showCustomToast(text,isLongToast)
    else  Toast.makeText(this,text, Toast.LENGTH_LONG).show()
}

/**
 * The string resource is resolved first; a blank resource shows nothing. Otherwise it follows the
 * same failure and non-failure split as showMessage.
 */
fun FragmentActivity.showStringResMessage(stringRes: Int, isFailure: Boolean=false, isLongToast: Boolean=false) {
    val message=getString(stringRes)
    if(message.isBlank()) return
    if (isFailure){
        showCustomToast(message,isLongToast)
    }else  Toast.makeText(this,message, Toast.LENGTH_LONG).show()
}

/**
 * Cycles the text colour from green to textColor and back to green every 3 seconds, without end.
 * endOnDetach cancels the animator when the TextView leaves its window.
 */
fun IxrevioCallActivity.animateTextColor(textView: TextView) {

    val colorFrom =this.resources.getColor(R.color.green)
    val colorTo =this.resources.getColor(R.color.textColor)
    // Three key colours give two halves of one cycle. Ending on the start colour makes each repeat
    // begin with no jump.
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo, colorFrom)

    colorAnimation.duration = 3000L
    colorAnimation.repeatCount = ValueAnimator.INFINITE

    colorAnimation.addUpdateListener { textView.setTextColor(it.animatedValue as Int) }
    colorAnimation.endOnDetach(textView)

    colorAnimation.start()
}

/**
 * Ends the animator when [view] leaves its window (its dialog dismissed, its screen gone), so a
 * repeating animator holds neither the view nor its activity after that.
 */
private fun ValueAnimator.endOnDetach(view: View) = view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) = cancel()
})

/**
 * Clears the app's invitation state before launching the call screen. The screen receives the
 * follow-up data inside a DoctorAboutData. followUpPeriod must be integer text, because toInt
 * throws NumberFormatException otherwise.
 */
fun BaseActivity.startFollowUpCall(emergencyId: String, isVideoCall: String, followUpPeriod: String,patientMiniProfile: PatientMiniProfile) {
    app.setInvitationState(App.InvitationState.ClearedInvitation)
    val intent = Intent(this, IxrevioCallActivity::class.java)
    intent.putExtra(
        "doctorAbout", DoctorAboutResponse.DoctorAboutData(
            followUpSessionId = emergencyId,
            name = patientMiniProfile.name,
            profileImage = patientMiniProfile.profileImage,
            id = followUpPeriod.toInt()
        )
    )
    // Sent as the string "1", not a boolean; is_video_call below is a boolean.
    intent.putExtra("isFollowUpCall", "1")
    intent.putExtra("followUpCallType", InsuranceType.DEFAULT.text)
    // Only the exact string "1" means a video call; anything else means voice.
    intent.putExtra("is_video_call", (isVideoCall == 1.toString()))
    startActivity(intent)
}

/**
 * On press, scales the view to 90% around its centre over 500 ms; on release, scales back to full
 * size. fillAfter keeps the end scale between the two calls. The corner radius of 30 is read by
 * GradientDrawable as pixels.
 */
fun View.animateCardPress(zoomIn:Boolean) {
    val cornerRadiusInDp = 30f

    val existingDrawable = background
    // An existing GradientDrawable background keeps its colour and stroke. Any other background is
    // replaced by a new, empty GradientDrawable.
    val gradientDrawable =if (existingDrawable is GradientDrawable) {
        existingDrawable // Reuse the existing GradientDrawable
    } else {
        GradientDrawable() // Create a new GradientDrawable
    }
    val scaleFactor: ScaleAnimation

    if(zoomIn){
        scaleFactor=ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        gradientDrawable.cornerRadius = cornerRadiusInDp // Apply the rounding
    }else{
        scaleFactor=ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        gradientDrawable.cornerRadius = 0f
    }

    scaleFactor.duration = 500
    scaleFactor.fillAfter=true

    this.background = gradientDrawable

    this.startAnimation(scaleFactor)
}

/**
 * Grows the view from 90% to full size around its centre over 1 second, then reverses, repeating
 * until the view's animation is cleared or replaced.
 */
fun startPulseAnimation(view: View) {
    val animation = ScaleAnimation(
        0.9f, 1.0f,
        0.9f, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f)
    animation.duration = 1000
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    view.startAnimation(animation)}

/**
 * SRC_IN paints the grey only where the icon has pixels. The icon also stops taking clicks and
 * focus.
 */
fun ImageView.setIconDisabled(context: Context) {
    this.setColorFilter(ContextCompat.getColor(context, R.color.buttonInactive), PorterDuff.Mode.SRC_IN)
    this.isClickable = false
    this.isFocusable=false
}

/**
 * The same tint in green, with clicks and focus turned back on.
 */
fun ImageView.setIconEnabled(context: Context) {
    this.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN)
    this.isClickable = true
    this.isFocusable=true
}

/** Backgrounds behind a name's initials where the profile picture is missing; one is picked at random. */
val avatarColors: List<Int> = listOf(
    R.color.avatar_color_1, R.color.avatar_color_2, R.color.avatar_color_3,
    R.color.avatar_color_4, R.color.avatar_color_5, R.color.avatar_color_6
)

/**
 * Binds one comment row. When showFlagCode is set and a country code is present, the flag is
 * appended to the name. A blank image URL shows initials on a random avatar colour; otherwise
 * Glide loads the image circle-cropped. The row's taps go to the callbacks passed in.
 */
fun bindCommentView(
    binding: ProfileItemBinding,
    commentAuthorName:String,
    commentAuthorProfileImageUrl: String,
    countryCode: String?,
    showFlagCode: Boolean,
    canReply: Boolean,
    showHideLayout: Boolean,
    commentTimeAgo: String,
    commentTitle: SpannableStringBuilder,
    onCommentClick:()->Unit,
    onLongPress:()->Unit,
    moreLess:(show:Boolean)->Unit,
    replyClick:()->Unit,
) {
    val fullName = if (showFlagCode && !countryCode.isNullOrBlank()) "$commentAuthorName ${countryFlagEmoji(countryCode)}" else commentAuthorName
    with(binding){
        countText.text=fullName
        badgeImage.isVisible=canReply
        // The action runs only while the flag is set.
        badgeImage.setOnClickListener { if (canReply) replyClick() }
        statusImage.isVisible = showHideLayout
        separator.isVisible = showHideLayout
        subtitleText.text=commentTimeAgo
        titleText.text=commentTitle
        // Needed for the ClickableSpans and URL spans in commentTitle to react to taps.
        titleText.movementMethod= LinkMovementMethod.getInstance()
        cardView.apply {
            setOnClickListener { onCommentClick() }
            // The long press is handed to LongClickAdapter with onLongPress.
            setOnLongClickListener(
                LongClickAdapter(onLongPress)
            )
        }
        profileImage.isVisible=showFlagCode
        // The root's click goes through BooleanClickAdapter with showFlagCode and the moreLess
        // callback.
        rootLayout.setOnClickListener(BooleanClickAdapter(showFlagCode,moreLess))
        footerText.isVisible= commentAuthorProfileImageUrl.isBlank()
        profileCircle.isVisible=!commentAuthorProfileImageUrl.isBlank()

        if(commentAuthorProfileImageUrl.isBlank()){
            footerText.text=getInitials(commentAuthorName)
            // A colour is drawn at random on each bind, so a recycled row can change colour when
            // it is bound again.
            footerText.backgroundTintList= ContextCompat.getColorStateList(rootLayout.context, avatarColors.random())
        }else{
            Glide.with(rootLayout).load(commentAuthorProfileImageUrl).circleCrop().placeholder(R.drawable.header_place_holder).into(profileCircle)
        }
    }
}

/**
 * Inflates the custom toast layout. Its root must be a CardView that holds image, top_layout and
 * text_view_toast; a missing view throws NullPointerException naming the resource. Failure uses a
 * red card with the error icon, otherwise toastGreen with the success icon. The toast always uses
 * LENGTH_SHORT at the top of the screen.
 */
fun Context.showCustomToast(message: String?,isFailure: Boolean=false) {
    val layout: View = LayoutInflater.from(this).inflate(R.layout.custom_toast_layout, null)

    val image = layout.findViewById<ImageView>(R.id.image)
        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.image))
    // A root that is not a CardView throws ClassCastException here.
    val parent = layout as CardView
    if (layout.findViewById<RelativeLayout>(R.id.top_layout) == null) {
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.top_layout))
    }
    val textViewToast = layout.findViewById<TextView>(R.id.text_view_toast)
        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.text_view_toast))

    val color=if(isFailure) ContextCompat.getColor(
        this,
        android.R.color.holo_red_light
    ) else ContextCompat.getColor(this, R.color.toastGreen)

    parent.setCardBackgroundColor(color)

    image.setImageResource(if (isFailure) R.drawable.ic_toast_error else R.drawable.ic_toast_success)

    textViewToast.text= message

    textViewToast.setTextColor(ContextCompat.getColor(this, android.R.color.white))

    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.TOP, 0, 0)
    @Suppress("DEPRECATION")
    toast.view = parent
    toast.show()
}

/**
 * Shows the shared confirmation layout; it cannot be cancelled, so it closes only through its
 * buttons. Each button dismisses the dialog first, then runs its optional callback. When
 * showPositiveButton is false, only the negative button is left.
 */
fun Activity.showConfirmDialog(
    title: String = this.getString(R.string.label_alert),
    message: String = this.getString(R.string.are_you_sure),
    positiveButtonText: String = this.getString(R.string.label_ok),
    negativeButtonText: String = this.getString(R.string.label_no),
    onPositiveClick: (() -> Unit)?=null,
    onNegativeClick: (() -> Unit)?=null,
    showPositiveButton:Boolean=true
) {
    // Dismiss the currently showing dialog if it exists
    if (currentDialog != null && currentDialog!!.isShowing) {
        // This is the shared loading dialog. It is dismissed, but the slot keeps the reference
        // until a dismiss helper clears it.
        currentDialog?.dismiss()
    }

    // Stays null until create() below. Clicks cannot come earlier, because the dialog is not shown
    // until then.
    var dialogRef: Dialog? = null

    val builder = AlertDialog.Builder(this, R.style.RoundedCardDialog)
    val dialogBinding = DialogConfirmBinding.inflate(layoutInflater)

    // Set the view to the dialog
    builder.setView(dialogBinding.root)

    builder.apply {
        setCancelable(false) // Prevent dialog from closing when touching outside
    }

    // Only a title equal to "success", in any case, hides the icon.
    if(title.equals("success",true)){
        dialogBinding.icon.visibility = View.GONE
    }

    val isPositiveVisible=showPositiveButton
    dialogBinding.positiveButton.visibility= if (isPositiveVisible) View.VISIBLE else View.GONE
    // Set the title, message, and button texts from the dialogBinding
    dialogBinding.titleText.text = title
    dialogBinding.messageText.text = HtmlFormatter.format(message)
    dialogBinding.negativeButton.text = negativeButtonText
    dialogBinding.positiveButton.text = positiveButtonText

    // Set up the button listeners from the dialogBinding
    dialogBinding.negativeButton.setOnClickListener {
        dialogRef?.dismiss()
        onNegativeClick?.invoke()
    }
    dialogBinding.positiveButton.setOnClickListener {
        dialogRef?.dismiss()
        onPositiveClick?.invoke()
    }

    // Create the dialog
    val dialog = builder.create()

    // Lets the button listeners dismiss the dialog
    dialogRef = dialog

    // Show the dialog
    dialog.show()
}

/**
 * Builds the same layout as showConfirmDialog but leaves the shared loading dialog alone. The
 * positive button is always labelled label_ok and runs contactAction. The dialog cannot be
 * cancelled, so the buttons are the only way out.
 */
fun Fragment.showFragmentContactDialog(
    title: String = this.getString(R.string.label_alert),
    message: String = this.getString(R.string.are_you_sure),
    negativeButtonText: String = this.getString(R.string.label_no),
    contactAction: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)?=null,
    showPositiveButton:Boolean
) {
    val positiveButtonText: String =getString(R.string.label_ok)

    var dialogRef: Dialog? = null

    // requireContext throws IllegalStateException if the fragment is not attached.
    val builder = AlertDialog.Builder(requireContext(), R.style.RoundedCardDialog)
    val dialogBinding = DialogConfirmBinding.inflate(layoutInflater)

    // Set the view to the dialog
    builder.setView(dialogBinding.root)

    builder.apply {
        setCancelable(false) // Prevent dialog from closing when touching outside
    }

    val isPositiveVisible=showPositiveButton
    dialogBinding.positiveButton.visibility= if (isPositiveVisible) View.VISIBLE else View.GONE
    // Set the title, message, and button texts from the dialogBinding
    dialogBinding.titleText.text = title
    dialogBinding.messageText.text = HtmlFormatter.format(message)
    dialogBinding.negativeButton.text = negativeButtonText
    dialogBinding.positiveButton.text = positiveButtonText

    // Set up the button listeners from the dialogBinding
    dialogBinding.negativeButton.setOnClickListener {
        dialogRef?.dismiss()
        onNegativeClick?.invoke()
    }
    dialogBinding.positiveButton.setOnClickListener {
        dialogRef?.dismiss()
        contactAction?.invoke()
    }

    // Create the dialog
    val dialog = builder.create()


    // Lets the button listeners dismiss the dialog
    dialogRef = dialog

    // Show the dialog
    dialog.show()
}

/**
 * A one-button alert with no icon. An empty or null message becomes the something_went_wrong text.
 * The negative button is turned off in the call below.
 */
fun AppCompatActivity.showSimpleAlertDialog(
    title: String? = null,
    message: String?,
    cancelable:Boolean=false,
    positiveButton: String = this.getString(R.string.label_ok),
    positiveListener: DialogInterface.OnClickListener = NoOpClickListener()
) {
    val negativeButtonText=getString(R.string.label_no)

    buildAlertDialog(title,message,cancelable,null,positiveButton,positiveListener,false,negativeButtonText,NoOpClickListener())
}

/**
 * A Material alert that cannot be cancelled, always with both buttons. The icon is cleared
 * explicitly. An empty or null message becomes the something_went_wrong text.
 */
fun Fragment.showFragmentAlertDialog(
    title: String?,
    message: String?,
    positiveButton: String = getString(R.string.label_ok),
    positiveListener: DialogInterface.OnClickListener,
    negativeButton: String = getString(R.string.label_no),
    negativeListener: DialogInterface.OnClickListener = NoOpClickListener()
) {
    val context = requireActivity()
    val builder=MaterialAlertDialogBuilder(context, R.style.TransparentMaterialDialog)
        .setTitle(title)
        .setMessage(if (message.isNullOrEmpty()) context.getString(R.string.something_went_wrong)
        else message)
        .setCancelable(false)
        .setIcon(null as Drawable?)
        .setPositiveButton(positiveButton,positiveListener)
        .setNegativeButton(negativeButton,negativeListener)

    builder.show()
}

/**
 * Returns the dialog already shown, so a caller can dismiss it later. The negative button is added
 * only when showNegativeButton is true. A null or empty message is replaced.
 */
fun AppCompatActivity.buildAlertDialog(
    title: CharSequence? = null,
    message: String?,
    cancelable:Boolean=false,
    icon: Drawable? = null,
    positiveButton: CharSequence = getString(R.string.label_ok),
    positiveListener: DialogInterface.OnClickListener ,
    showNegativeButton:Boolean=false,
    negativeButton: String = getString(R.string.label_no),
    negativeListener: DialogInterface.OnClickListener = NoOpClickListener(),
    dismissListener: DialogInterface.OnClickListener?=null
): AlertDialog {
    val builder=AlertDialog.Builder(this, R.style.TransparentMaterialDialog)
        .setTitle(title)
        .setMessage(if (message.isNullOrEmpty()) getString(R.string.something_went_wrong)
        else message)
        .setCancelable(cancelable)
        .setIcon(icon)
        .setPositiveButton(positiveButton,positiveListener)

    if(showNegativeButton) builder.setNegativeButton(negativeButton,negativeListener)
    return builder.show()
}

/**
 * Dismisses only while the activity is alive, since a dismiss on a dead window can throw; any
 * exception is printed. The slot is cleared in every case, so the next show starts empty.
 */
fun dismissActivityDialog(activity: Activity) {
    if (currentDialog != null) {
        if(!activity.isFinishing && !activity.isDestroyed) {
            try {
                currentDialog?.dismiss()
                // Runs after dismiss and drops the dim from the dialog's window.
                currentDialog?.window?.setDimAmount(0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        currentDialog = null
    }
}

/**
 * Also requires the fragment to be added. As in the activity form, the slot is cleared even when
 * the dismiss is skipped.
 */
fun Fragment.dismissFragmentDialog() {
    if (currentDialog != null) {
        val targetActivity=activity
        if(targetActivity != null && !targetActivity.isFinishing && !targetActivity.isDestroyed && isAdded) currentDialog?.dismiss()
        currentDialog = null
    }
}


/**
 * The previous dialog is dismissed before the alive check, so a dead activity still clears the
 * slot and shows nothing new. An empty message shows the label_loading text.
 */
fun FragmentActivity.showActivityLoading(message: String = "",dimAmount:Float=0.6f) {
    dismissActivityDialog(this)
    if(isFinishing || isDestroyed)return
    currentDialog= createLoadingDialog(this,message,dimAmount)
}

/**
 * requireActivity throws if the fragment is not attached. The loading text is always the default
 * and the dim is 0.6.
 */
fun Fragment.showFragmentLoading() {
    dismissFragmentDialog()
    val targetActivity=requireActivity()
    if(targetActivity.isFinishing || targetActivity.isDestroyed || !isAdded)return
    currentDialog= createLoadingDialog(requireContext(),"",0.6f)
}

/**
 * One slot for the whole process. It holds whichever loading dialog was shown last, from any
 * activity or fragment, and any dismiss helper clears it.
 */
private var currentDialog: Dialog? = null

/**
 * Creates and shows the dialog, then returns it; callers store it in currentDialog. The layout
 * root must be a MaterialCardView with lottieAnimationView and tvTitle, or the call throws. The
 * dialog cannot be cancelled, so back presses leave it up until a dismiss helper runs.
 */
fun createLoadingDialog(context: Context,message:String,dimAmount:Float):Dialog{
    // Initialize the dialog with the custom theme
    val dialog = Dialog(context, R.style.FullScreenDialogTheme)

    // Inflate the layout
    val inflater = LayoutInflater.from(context)
    // Inflated with no parent, so the root's layout params from XML are not applied until
    // setContentView.
    val view = inflater.inflate(R.layout.dialog_loading_animation, null, false)

    // Both the animation and the title are required by the layout
    if (view.findViewById<LottieAnimationView>(R.id.lottieAnimationView) == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lottieAnimationView))
    }
    val tvTitle = view.findViewById<MaterialTextView>(R.id.tvTitle)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
    val cardView = view as MaterialCardView

    // Set up the color animator for the TextView text color
    val colorFrom = context.resources.getColor(R.color.green)
    val colorOne = context.resources.getColor(android.R.color.holo_orange_light)
    val colorTo = context.resources.getColor(R.color.textColor)
    val colorEnd = context.resources.getColor(R.color.colorAccent)

    // The text colour cycles green to text colour to accent over 3 s, then restarts from green.
    // The animator runs until the dialog's views leave their window.
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo, colorEnd)

    colorAnimation.duration = 3000L // 3 seconds
    colorAnimation.repeatCount = ValueAnimator.INFINITE

    colorAnimation.addUpdateListener { animator ->
        val newValue = animator.animatedValue as Int
        tvTitle.setTextColor(newValue)
    }
    colorAnimation.endOnDetach(tvTitle)

    colorAnimation.start()

    // Set the progress text

    tvTitle.text = message.ifEmpty { context.getString(R.string.label_loading) }

    // Set the content view
    dialog.setContentView(cardView)

    // Configure dialog properties
    dialog.setCancelable(false)

    // show can throw when the window can no longer be added. The error is printed and the dialog
    // is still returned, so it lands in the slot and a later dismiss clears it.
    try {
        dialog.show()
        // Dim is applied after show, on the window that show created. It runs from 0 (none) to 1
        // (opaque).
        dialog.window?.setDimAmount(dimAmount) // max 1.0f , lowest 0f
    }catch (e:Exception){
        e.printStackTrace()
    }

    return dialog
}

/**
 * Runs the request on the IO dispatcher and maps its response to an [ApiResult];
 * any failure becomes an [ApiResult.Error].
 */
suspend fun fetchResult(request: suspend () -> Response<*>): ApiResult<*> =
    try {
        // The request block runs on the IO dispatcher; mapping to ApiResult happens on Default.
        val response = withContext(Dispatchers.IO) { request() }
        withContext(Dispatchers.Default) { response.toApiResult() }
    } catch (throwable: Exception) {
        Timber.e(throwable)
        // An exception with no message gets the fallback text; the throwable travels with the
        // Error.
        ApiResult.Error(throwable.message ?: "Something went wrong", throwable)
    }

/**
 * The block starts when the LiveData gets an active observer and emits its single result. If every
 * observer stays inactive for 5000 ms before the block finishes, the block is cancelled, and it
 * restarts on the next activation. Once it has finished, it does not run again.
 */
fun <T> performNetworkCall(networkCall: suspend () -> T): LiveData<T> =
    liveData(Dispatchers.IO, 5000L) {
        emit(networkCall())
    }

fun Context.copyToClipboard(text: String) {
    // Assigned as nullable, so a missing service leads to the failure toast below.
    val clipboard: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("label", text)

    // On success, shows label_copied as a plain long toast.
    if (clipboard != null && clip != null) {
        clipboard.setPrimaryClip(clip)
        showToast(getString(R.string.label_copied))
    } else {
        showToast("Couldn't copy text.")
    }
}

/**
 * Compares fully qualified class names. getRunningServices is deprecated, and on newer Android
 * versions it reports only the caller's own services.
 */
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @Suppress("DEPRECATION")
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        // Logs every running service it sees, including the one it is looking for.
        Log.d("ServiceInfo", "Service:" + service.service.className)
        if (service.service.className == serviceClass.name) return true
    }
    return false
}

/**
 * Collects every Patterns.EMAIL_ADDRESS match in order, keeping duplicates. The list is empty when
 * none are found.
 */
fun String.extractEmails(): ArrayList<String> {
    val emails = ArrayList<String>()

    val pattern = Patterns.EMAIL_ADDRESS
    val matcher = pattern.matcher(this)

    while (matcher.find()) {
        val matchedEmail = matcher.group().trim()
        if (matchedEmail.isNotEmpty()) {
            emails.add(matchedEmail)
        }
    }
    return emails
}

/**
 * Fractions are dropped first by toLong. Values from 1,000 up get one decimal and a suffix from
 * the exponent: 1500 gives "1.5k", 2000 gives "2k", and 1250 gives "1.2k" because DecimalFormat
 * rounds half to even. Smaller values use grouping: 999 stays "999". Zero makes log10 negative
 * infinity and prints "0". A negative value makes log10 NaN, so it gets the grouped form, such as
 * "-1,500".
 */
fun formatCount(number: Number?): String {
    if (number == null) return ""
    val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val value = number.toLong()
    val exponent = floor(log10(value.toDouble())).toInt()
    val base = exponent / 3
    // base is exponent / 3, so 12345 (exponent 4) uses 'k' and shows "12.3k". For Long values the
    // largest base is 6, which is 'E'.
    return if (exponent >= 3 && base < suffixes.size) {
        val formatted = DecimalFormat("#0.0").format(value / 10.0.pow(base * 3))
        (if (formatted.contains(".0")) formatted.replace(".0", "") else formatted) + suffixes[base]
    } else {
        DecimalFormat("#,##0").format(value)
    }
}

/**
 * Does nothing unless VISIBLE. Shrinks layoutParams.height from the last measured height to 0 over
 * 500 ms, and on the final frame sets GONE instead of height 0. The shrunk height stays in
 * layoutParams afterwards.
 */
fun View.collapseView() {
    if (visibility == View.VISIBLE) {
        val initialHeight = measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    visibility = View.GONE
                } else {
                    layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }

            // Needed so the parent lays out again on each frame while the height changes.
            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = 500L
        startAnimation(animation)
    }
}

/**
 * Does nothing when already VISIBLE, so INVISIBLE and GONE views both expand. The view is measured
 * explicitly at the parent's width with unbounded height. That gives its natural height whatever
 * layoutParams.height a previous collapse left behind.
 */
fun View.expandView(duration: Long) {
    if (visibility == View.VISIBLE) return
    // The parent must be a View, or this cast throws ClassCastException.
    val parentView = parent as View
    measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    // Starts at 1 px, not 0, and becomes visible at that height before growing.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // With a 300 px target, interpolatedTime 0.5 gives 150. The final frame sets
            // WRAP_CONTENT so later content changes still resize the view.
            layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }
    animation.duration = duration
    startAnimation(animation)
}

/**
 * Focus has to come before showSoftInput, which works on the focused view. The caret then moves to
 * the end of the text.
 */
fun EditText.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    setSelection(text.toString().length)
}

/**
 * Ignores order and counts only membership and size. So [a, a, b] and [a, b, b] count as the same,
 * while [a, b] and [b, a, c] count as different.
 */
fun <T> ArrayList<T>.isDifferentFrom(list2: ArrayList<T>): Boolean =
    !(size == list2.size && containsAll(list2) && list2.containsAll(this))

/**
 * Types each text one character per 100 ms on the main thread, then moves to the next and wraps
 * around forever. "Hi" shows "", "H" and "Hi", then holds "Hi" for one extra tick while the
 * indexes reset. The list is read on every tick; an empty list ends the loop at its next tick.
 */
fun startTypingAnimation(editText: MaterialTextView, texts: ArrayList<String>) {
    val handler = Handler(Looper.getMainLooper())
    val charDelay = 100L
    var textIndex = 0
    var charIndex = 0
    // Types each text out one character at a time, then moves on to the next one
    val typing = object : Runnable {
        override fun run() {
            if (texts.isEmpty()) return
            val text = texts[textIndex]
            // charIndex runs from 0 to the full length inclusive, so the whole text is shown
            // before the switch.
            if (charIndex <= text.length) {
                editText.text = text.substring(0, charIndex)
                charIndex++
            } else {
                charIndex = 0
                // Wraps back to the first text after the last one.
                textIndex = (textIndex + 1) % texts.size
            }
            handler.postDelayed(this, charDelay)
        }
    }
    // Kept on the view so that stopTypewriterAnimation can end it; a second start replaces it.
    editText.stopTypewriterAnimation()
    // The tag holds the handler and runnable as a pair, which is what stopTypewriterAnimation
    // looks up.
    editText.setTag(R.id.typewriter_animation, handler to typing)
    handler.postDelayed(typing, 200L)
}

/** Ends the view's typewriter animation, leaving the text it had reached. */
fun MaterialTextView.stopTypewriterAnimation() {
    (getTag(R.id.typewriter_animation) as? Pair<*, *>)?.let { (handler, typing) ->
        (handler as Handler).removeCallbacks(typing as Runnable)
    }
    // Clearing the tag makes a second stop do nothing.
    setTag(R.id.typewriter_animation, null)
}

/**
 * Without a separate JVM name, this extension and startTypewriterAnimation(textView, texts) below
 * would compile to the same static signature.
 */
@JvmName("startTypewriterAnimationOf")
fun MaterialTextView.startTypewriterAnimation(texts: ArrayList<String>) = startTypingAnimation(this, texts)

// The helpers below are the names and forms that other files call the helpers above by. A Java
// caller that leaves arguments to their defaults passes a bit mask last, as Kotlin's own
// default-argument calls do (bit n set: value argument n takes its default); a null object
// argument takes its default too.

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/**
 * Treats a null message as empty, which gives the loading label. Bit 1 of the mask replaces the
 * opacity with 0.6, so defaults = 2 ignores the passed opacity. Bit numbers count the extension's
 * own parameters, message first.
 */
fun showActivityLoading(activity: FragmentActivity, message: String? = null, opacity: Float = 0.6f, defaults: Int = 0) =
    activity.showActivityLoading(message.orEmpty(), if (defaults.isDefault(1)) 0.6f else opacity)

/**
 * Each of the names from here to showLoading(message, ...) forwards all four values unchanged to
 * the function above.
 */
fun showLoader(activity: FragmentActivity, message: String?, dimAmount: Float, defaults: Int) =
    showActivityLoading(activity, message, dimAmount, defaults)

fun showProgress(activity: FragmentActivity, message: String?, dimAmount: Float, defaults: Int) =
    showActivityLoading(activity, message, dimAmount, defaults)

fun showActivityLoader(activity: FragmentActivity, message: String?, dimAmount: Float, defaults: Int) =
    showActivityLoading(activity, message, dimAmount, defaults)

fun FragmentActivity.showLoadingDialog(message: String? = null, dimAmount: Float = 0.6f, defaults: Int = 0) =
    showActivityLoading(this, message, dimAmount, defaults)

/**
 * Dismisses the shared loading dialog and clears the slot, like the other activity hide names
 * below.
 */
fun FragmentActivity.dismissLoadingDialog() = dismissActivityDialog(this)

fun showActivityDialog(activity: FragmentActivity, message: String?, dimAmount: Float, defaults: Int) =
    showActivityLoading(activity, message, dimAmount, defaults)

fun FragmentActivity.showLoading(message: String? = null, dimAmount: Float = 0.6f, defaults: Int = 0) =
    showActivityLoading(this, message, dimAmount, defaults)

/**
 * Fragment forms show the default loading dialog; a detached fragment throws inside
 * showFragmentLoading.
 */
fun showLoader(fragment: Fragment) = fragment.showFragmentLoading()

fun showLoading(fragment: Fragment) = fragment.showFragmentLoading()

fun showActivityDialog(fragment: Fragment) = fragment.showFragmentLoading()

fun showFragmentLoader(fragment: Fragment) = fragment.showFragmentLoading()

/**
 * The activity and fragment forms share this name; each clears the shared slot.
 */
fun FragmentActivity.hideLoading() = dismissActivityDialog(this)

fun Fragment.hideLoading() = dismissFragmentDialog()

/**
 * Every hide name from here to hideFragmentProgress reaches one of the two dismiss functions,
 * depending on whether it gets an activity or a fragment.
 */
fun hideLoader(activity: FragmentActivity) = dismissActivityDialog(activity)

fun hideLoader(fragment: Fragment) = fragment.dismissFragmentDialog()

fun hideProgress(activity: FragmentActivity) = dismissActivityDialog(activity)

fun hideProgress(fragment: Fragment) = fragment.dismissFragmentDialog()

fun hideActivityLoading(activity: FragmentActivity) = dismissActivityDialog(activity)

fun dismissActivityLoading(activity: FragmentActivity) = dismissActivityDialog(activity)

fun hideProgressDialog(activity: FragmentActivity) = dismissActivityDialog(activity)

fun hideFragmentLoading(fragment: Fragment) = fragment.dismissFragmentDialog()

fun dismissFragmentLoading(fragment: Fragment) = fragment.dismissFragmentDialog()

fun hideFragmentProgress(fragment: Fragment) = fragment.dismissFragmentDialog()

/**
 * Forwards to dismissActivityDialog(activity), the same as the hide names above.
 */
@JvmName("dismissActivityDialogOf")
fun FragmentActivity.dismissActivityDialog() = dismissActivityDialog(this)

// Messages: text with the failure and long-toast flags, or text alone with the default flags.

fun showMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

/**
 * Needs its own JVM name because it has the same static signature as the
 * FragmentActivity.showMessage extension.
 */
@JvmName("showMessageOf")
fun showMessage(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

/**
 * The mask is not read; the message always becomes a plain long toast.
 */
fun showToast(context: Context, message: String?, defaults: Int) = context.showToast(message)

fun showActivityMessage(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

/**
 * The mask is not read, so these names always show the text as a non-failure message, never in
 * failure style.
 */
fun showActivityMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showActivityToast(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun displayMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showErrorMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showErrorToast(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showStatusMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showToastMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showInfoMessage(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

/**
 * Shows a toast through showMessage, not a snackbar; showSnackBar further down is the one that
 * uses Snackbar.
 */
fun showSnackbar(activity: FragmentActivity, text: String?, defaults: Int) = activity.showMessage(text.orEmpty())

fun showSnackbar(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

/**
 * Shows the text as a message through showMessage; no dialog is involved.
 */
fun showSwitchDialog(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

/**
 * Same as showToast with its defaults: a plain long toast.
 */
fun Context.toast(message: String?) = showToast(message)

fun showAlert(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

fun showNotice(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

fun alert(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

fun showAlertDialog(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

/**
 * Resolves the resource first; a blank resource shows nothing.
 */
fun showMessageRes(activity: FragmentActivity, stringRes: Int, isFailure: Boolean, isLongToast: Boolean) =
    activity.showStringResMessage(stringRes, isFailure, isLongToast)

fun showActivityMessageRes(activity: FragmentActivity, stringRes: Int, isFailure: Boolean, isLongToast: Boolean) =
    activity.showStringResMessage(stringRes, isFailure, isLongToast)

/**
 * A short snackbar on the screen's content view; a failure stays until the next one and is shown
 * longer when isLongToast is set. Blank text shows nothing.
 */
fun FragmentActivity.showSnackBar(text: String?, isFailure: Boolean = false, isLongToast: Boolean = false) {
    if (text.isNullOrBlank()) return
    // When the content view cannot be found, the text falls back to showMessage with the same
    // flags.
    val root = findViewById<View>(android.R.id.content) ?: return showMessage(text, isFailure, isLongToast)
    // The length comes only from isLongToast, for failures and non-failures alike.
    val duration = if (isLongToast) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
    val snackbar = Snackbar.make(root, text, duration)
    // Failures get a red background; other snackbars keep the theme's colour.
    if (isFailure) snackbar.setBackgroundTint(ContextCompat.getColor(this, android.R.color.holo_red_light))
    snackbar.show()
}

/**
 * Shows the same response text as showResponseError; the error body is consumed by the read.
 */
fun FragmentActivity.showApiError(response: Response<*>) = showResponseError(response)

fun getErrorMessage(response: Response<*>): String = errorMessage(response)

/**
 * Both names return the body or null and show the same toasts as handleResponse.
 */
fun <T> getResponseBody(context: Context, response: Response<T>?): T? = context.handleResponse(response)

fun <T> handleApiResponse(context: Context, response: Response<T>?): T? = context.handleResponse(response)

// Dialogs. The seven-argument form is showSimpleAlertDialog's; the eight-argument forms are
// showConfirmDialog's (on an activity) and a one-button dialog with an optional second button (on
// a fragment); the twelve-argument form is buildAlertDialog's.

fun showSimpleAlertDialog(
    activity: AppCompatActivity, title: String?, message: String?, cancelable: Boolean,
    positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, defaults: Int
) = activity.showSimpleAlertDialog(
    title, message, !defaults.isDefault(2) && cancelable,
    positiveButton ?: activity.getString(R.string.label_ok), positiveListener ?: NoOpClickListener()
)

/**
 * These seven-argument names forward unchanged to the one above. Bit 2 of the mask forces
 * cancelable to false; null texts and listeners take their defaults.
 */
fun showAlertDialog(
    activity: AppCompatActivity, title: String?, message: String?, cancelable: Boolean,
    positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, defaults: Int
) = showSimpleAlertDialog(activity, title, message, cancelable, positiveButton, positiveListener, defaults)

fun showMessageDialog(
    activity: AppCompatActivity, title: String?, message: String?, cancelable: Boolean,
    positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, defaults: Int
) = showSimpleAlertDialog(activity, title, message, cancelable, positiveButton, positiveListener, defaults)

fun showAlert(
    activity: AppCompatActivity, title: String?, message: String?, cancelable: Boolean,
    positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, defaults: Int
) = showSimpleAlertDialog(activity, title, message, cancelable, positiveButton, positiveListener, defaults)

fun showSuccessDialog(
    activity: AppCompatActivity, title: String?, message: String?, cancelable: Boolean,
    positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, defaults: Int
) = showSimpleAlertDialog(activity, title, message, cancelable, positiveButton, positiveListener, defaults)

fun showDialog(
    activity: AppCompatActivity, title: String?, message: String?, cancelable: Boolean,
    positiveButton: String?, positiveListener: DialogInterface.OnClickListener?, defaults: Int
) = showSimpleAlertDialog(activity, title, message, cancelable, positiveButton, positiveListener, defaults)

/**
 * Can be cancelled, which is the builder's default. It is not stored, and its only button just
 * closes it.
 */
fun Activity.showMessageDialog(title: String?, message: String?, positiveButtonText: String? = null) {
    AlertDialog.Builder(this, R.style.TransparentMaterialDialog)
        .setTitle(title)
        .setMessage(if (message.isNullOrEmpty()) getString(R.string.something_went_wrong) else message)
        .setPositiveButton(positiveButtonText ?: getString(R.string.label_ok), NoOpClickListener())
        .show()
}

/**
 * Explains why a permission is needed; the positive button runs positiveButtonClick (which asks
 * for the permission), the negative one only closes the dialog.
 */
fun Activity.showPermissionDialog(
    title: String?,
    message: String?,
    positiveButtonClick: (DialogInterface, Int) -> Unit,
    isCancelable: Boolean = false
) {
    MaterialAlertDialogBuilder(this, R.style.TransparentMaterialDialog)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable)
        .setPositiveButton(getString(R.string.label_ok), positiveButtonClick)
        .setNegativeButton(getString(R.string.label_no), NoOpClickListener())
        .show()
}

/**
 * The mask is not read here. Null texts take their resource defaults, and callbacks that return
 * any value are wrapped to return Unit. The positive button is always shown, and the shared
 * loading dialog is dismissed first, as in showConfirmDialog.
 */
fun showConfirmDialog(
    activity: Activity, title: String?, message: String?, positiveButtonText: String?,
    negativeButtonText: String?, onPositiveClick: (() -> Any?)?, onNegativeClick: (() -> Any?)?, defaults: Int
) = activity.showConfirmDialog(
    title ?: activity.getString(R.string.label_alert),
    message ?: activity.getString(R.string.are_you_sure),
    positiveButtonText ?: activity.getString(R.string.label_ok),
    negativeButtonText ?: activity.getString(R.string.label_no),
    onPositiveClick?.let { click -> { click(); Unit } }, onNegativeClick?.let { click -> { click(); Unit } }
)

fun showDialog(
    activity: Activity, title: String?, message: String?, positiveButtonText: String?,
    negativeButtonText: String?, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, defaults: Int
) = showConfirmDialog(activity, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, defaults)

/**
 * Despite its name, this opens the two-button confirmation dialog, not the one-button error alert.
 */
fun showErrorDialog(
    activity: Activity, title: String?, message: String?, positiveButtonText: String?,
    negativeButtonText: String?, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, defaults: Int
) = showConfirmDialog(activity, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, defaults)

/**
 * Opens the one-button error alert; on a finishing activity it shows a failure toast instead.
 */
fun showActivityDialog(activity: AppCompatActivity, error: String, title: String) = activity.showErrorDialog(error, title)

/** The alert with named buttons that Kotlin screens open; the negative button shows when it has a text. */
fun showAlertDialog(
    activity: AppCompatActivity,
    title: String? = null,
    message: String?,
    cancelable: Boolean = false,
    positiveText: String? = null,
    positiveListener: ((DialogInterface, Int) -> Unit)? = null,
    negativeText: String? = null
): AlertDialog = activity.buildAlertDialog(
    title, message, cancelable, null, positiveText ?: activity.getString(R.string.label_ok),
    positiveListener?.let { DialogInterface.OnClickListener(it) } ?: NoOpClickListener(),
    negativeText != null, negativeText ?: activity.getString(R.string.label_no), NoOpClickListener()
)

/**
 * The fragment's dialog: the button text labels the closing button (onNegativeClick); the OK
 * button (onPositiveClick) is shown only when showPositiveButton is set.
 */
fun showAlertDialog(
    fragment: Fragment, title: String?, message: String?, buttonText: String?,
    onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, showPositiveButton: Boolean, defaults: Int
) = fragment.requireActivity().showConfirmDialog(
    title ?: fragment.getString(R.string.label_alert),
    message ?: fragment.getString(R.string.are_you_sure),
    fragment.getString(R.string.label_ok),
    buttonText ?: fragment.getString(R.string.label_no),
    onPositiveClick, onNegativeClick, !defaults.isDefault(5) && showPositiveButton
)

/**
 * These names forward to the fragment form above. It goes through the activity's
 * showConfirmDialog, so a showing loading dialog is dismissed first.
 */
fun showMessageDialog(
    fragment: Fragment, title: String?, message: String?, buttonText: String?,
    onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, showPositiveButton: Boolean, defaults: Int
) = showAlertDialog(fragment, title, message, buttonText, onPositiveClick, onNegativeClick, showPositiveButton, defaults)

fun showActionDialog(
    fragment: Fragment, title: String?, message: String?, buttonText: String?,
    onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, showPositiveButton: Boolean, defaults: Int
) = showAlertDialog(fragment, title, message, buttonText, onPositiveClick, onNegativeClick, showPositiveButton, defaults)

fun showFragmentAlert(
    fragment: Fragment, title: String?, message: String?, buttonText: String?,
    onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, showPositiveButton: Boolean, defaults: Int
) = showAlertDialog(fragment, title, message, buttonText, onPositiveClick, onNegativeClick, showPositiveButton, defaults)

fun showFragmentDialog(
    fragment: Fragment, title: String?, message: String?, buttonText: String?,
    onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, showPositiveButton: Boolean, defaults: Int
) = showAlertDialog(fragment, title, message, buttonText, onPositiveClick, onNegativeClick, showPositiveButton, defaults)

/**
 * Uses bit 2 (cancelable) and bit 6 (showNegativeButton): a set bit forces the value to false.
 * Other nulls take their defaults, and dismissListener is passed along unchanged.
 */
fun buildAlertDialog(
    activity: AppCompatActivity, title: CharSequence?, message: String?, cancelable: Boolean, icon: Drawable?,
    positiveButton: CharSequence?, positiveListener: DialogInterface.OnClickListener?, showNegativeButton: Boolean,
    negativeButton: String?, negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnClickListener?,
    defaults: Int
): AlertDialog = activity.buildAlertDialog(
    title, message, !defaults.isDefault(2) && cancelable, icon,
    positiveButton ?: activity.getString(R.string.label_ok), positiveListener ?: NoOpClickListener(),
    !defaults.isDefault(6) && showNegativeButton, negativeButton ?: activity.getString(R.string.label_no),
    negativeListener ?: NoOpClickListener(), dismissListener
)

/**
 * These two names return the same shown dialog as the twelve-argument buildAlertDialog.
 */
fun showAlertDialog(
    activity: AppCompatActivity, title: CharSequence?, message: String?, cancelable: Boolean, icon: Drawable?,
    positiveButton: CharSequence?, positiveListener: DialogInterface.OnClickListener?, showNegativeButton: Boolean,
    negativeButton: String?, negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnClickListener?,
    defaults: Int
): AlertDialog = buildAlertDialog(activity, title, message, cancelable, icon, positiveButton, positiveListener,
    showNegativeButton, negativeButton, negativeListener, dismissListener, defaults)

fun showConfirmDialog(
    activity: AppCompatActivity, title: CharSequence?, message: String?, cancelable: Boolean, icon: Drawable?,
    positiveButton: CharSequence?, positiveListener: DialogInterface.OnClickListener?, showNegativeButton: Boolean,
    negativeButton: String?, negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnClickListener?,
    defaults: Int
): AlertDialog = buildAlertDialog(activity, title, message, cancelable, icon, positiveButton, positiveListener,
    showNegativeButton, negativeButton, negativeListener, dismissListener, defaults)

fun showChoiceDialog(
    activity: AppCompatActivity, title: CharSequence?, message: String?, cancelable: Boolean, icon: Drawable?,
    positiveButton: CharSequence?, positiveListener: DialogInterface.OnClickListener?, showNegativeButton: Boolean,
    negativeButton: String?, negativeListener: DialogInterface.OnClickListener?, dismissListener: DialogInterface.OnClickListener?,
    defaults: Int
): AlertDialog = buildAlertDialog(activity, title, message, cancelable, icon, positiveButton, positiveListener,
    showNegativeButton, negativeButton, negativeListener, dismissListener, defaults)

// Requests as LiveData: each runs its suspend block as performNetworkCall does.

fun <T> launchAsLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

/**
 * Each name below returns a new LiveData whose block runs once an observer becomes active.
 */
fun <T> liveDataOf(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> buildLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> toLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> resultLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> liveDataFrom(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

/**
 * Takes only the block. Calls that pass a context and a timeout, like performNetworkCall's, still
 * resolve to the androidx builder.
 */
fun <T> liveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> launchLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> asLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> requestLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> liveDataRequest(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

fun <T> apiLiveData(request: suspend () -> T): LiveData<T> = performNetworkCall(request)

// Formatting and text.

fun formatCompactNumber(number: Number?): String = formatCount(number)

/**
 * Same output as formatCount, for example "1.5k" for 1500 and "" for null.
 */
fun formatNumber(number: Number?): String = formatCount(number)

/**
 * Its own JVM name keeps it apart from formatCompactNumber(number), which has the same static
 * signature.
 */
@JvmName("formatCompactNumberOf")
fun Number?.formatCompactNumber(): String = formatCount(this)

/**
 * Passes the arguments unchanged to formatDate. The zone defaults to the device zone.
 */
fun formatDateInZone(date: Date, format: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    formatDate(date, format, timeZone)

/**
 * The Date receiver would otherwise compile to the same static signature as the function above.
 */
@JvmName("formatDateInZoneOf")
fun Date.formatDateInZone(format: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    formatDate(this, format, timeZone)

/**
 * The extensions from here to logExceptionOf get JVM names because each matches a top-level
 * function's static signature.
 */
@JvmName("getInitialsOf")
fun String.getInitials(): String = getInitials(this)

@JvmName("extractUrlPathOf")
fun String.extractUrlPath(): String = extractUrlPath(this)

@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

@JvmName("logExceptionOf")
fun Exception.logException() = logException(this)

fun String.toPlainTextBody(): RequestBody = toPlainTextRequestBody()

fun getCountryFlag(code: String): String = countryFlagEmoji(code)

/**
 * Cuts at '?' and then '#', keeping what follows the last '/'. "a/b/c.pdf?x=1#y" gives "c.pdf",
 * text without '/' comes back whole, and a trailing '/' gives "".
 */
fun getFileNameFromUrl(url: String): String = url.substringBefore('?').substringBefore('#').substringAfterLast('/')

/**
 * Uses isDifferentFrom's rule: order and repeat counts are not compared.
 */
fun <T> listsDiffer(list1: ArrayList<T>, list2: ArrayList<T>): Boolean = list1.isDifferentFrom(list2)

fun focusAndShowKeyboard(editText: EditText) = editText.showKeyboard()

/**
 * Hiding uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun startTypewriterAnimation(textView: MaterialTextView, texts: ArrayList<String>) = startTypingAnimation(textView, texts)

fun toLinkSpannable(text: String, onLinkClick: (CommentActionEvent.LinkClickEvent) -> Unit): SpannableStringBuilder =
    linkifyText(text, onLinkClick)

fun buildLinkSpannable(html: String, onLinkClick: (CommentActionEvent.LinkClickEvent) -> Unit): SpannableStringBuilder =
    htmlToLinkifiedText(html, onLinkClick)

fun buildMentionText(text: String, tags: ArrayList<Tag>, onTagClick: (CommentActionEvent) -> Unit): SpannableStringBuilder =
    applyMentionTags(text, tags, onTagClick)

fun buildCommentSpannable(
    comment: String, doctorTags: ArrayList<Tags>, onTagClick: (CommentActionEvent) -> Unit, hashTags: ArrayList<CommentHashTag>
): SpannableStringBuilder = applyCommentTags(comment, doctorTags, onTagClick, hashTags)

fun openPatientDetail(activity: BaseActivity, patientId: String, profileImage: String) =
    activity.openPatientProfile(patientId, profileImage)

fun Context.getCurrentLanguage(): String = LocaleHelper.getLanguage(this)

/** Whether Android would explain the notification permission before asking again (API 33+). */
fun shouldShowNotificationRationale(activity: Activity): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

/** Asks for [permissions] with request code 1002, the code the home screen's result handler reads. */
fun requestPermissionsCompat(activity: Activity, permissions: Array<String>) =
    ActivityCompat.requestPermissions(activity, permissions, 1002)

/** Kotlin callers' names for BiometricHelper's checks: which biometric or credential lock the device offers. */
fun checkBiometricStatus(context: Context, onStatus: (BiometricStatus) -> Unit) =
    BiometricHelper.checkBiometricStatus(context as ContextWrapper, onStatus)

/**
 * Function types erase to the same runtime type, so the cast succeeds. Whatever the callback
 * returns is then ignored.
 */
@Suppress("UNCHECKED_CAST")
fun authenticate(activity: FragmentActivity, title: String, subtitle: String, onStatusReceived: (BiometricAuthResult) -> Any?) =
    BiometricHelper.authenticate(activity, title, subtitle, onStatusReceived as (BiometricAuthResult) -> Unit)

/** Removes the app's notifications from the status bar. */
fun hideNotification(context: Context) = NotificationManagerCompat.from(context).cancelAll()

/** The chat's documents chip shows its section name as a plain message. */
fun openSection(activity: FragmentActivity, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    activity.showMessage(text.orEmpty(), isFailure, isLongToast)

/**
 * Shows the text as a non-failure message; null becomes empty, which shows nothing.
 */
fun showMessage(activity: FragmentActivity, text: String?) = activity.showMessage(text.orEmpty())

/**
 * Shows the loading dialog with the default text and 0.6 dim.
 */
fun showLoader(activity: FragmentActivity) = activity.showActivityLoading()

/**
 * The title comes before the message here, and the call swaps them into the extension's
 * message-then-title order.
 */
@JvmName("showErrorDialogOf")
fun showErrorDialog(activity: AppCompatActivity, title: String, message: String) = activity.showErrorDialog(message, title)

/**
 * Every other setting takes its default, so both buttons show and neither runs a callback.
 */
fun showConfirmDialog(activity: Activity, message: String?) =
    activity.showConfirmDialog(message = message ?: activity.getString(R.string.are_you_sure))

/**
 * Needs its own JVM name because it matches the BaseActivity.openPatientProfile extension's static
 * signature.
 */
@JvmName("openPatientProfileOf")
fun openPatientProfile(activity: BaseActivity, patientId: String, profileImage: String) =
    activity.openPatientProfile(patientId, profileImage)

/**
 * Its own JVM name keeps it apart from the View.collapseView extension, which has the same static
 * signature.
 */
@JvmName("collapseViewOf")
fun collapseView(view: View) = view.collapseView()

/**
 * The duration comes first here, the reverse of the extension's static form, so no separate JVM
 * name is needed.
 */
fun expandView(duration: Long, view: View) = view.expandView(duration)

@JvmName("htmlToLinkifiedTextOf")
fun String.htmlToLinkifiedText(onLinkClick: (CommentActionEvent.LinkClickEvent) -> Unit): SpannableStringBuilder =
    htmlToLinkifiedText(this, onLinkClick)

@JvmName("ordinalSuffixOf")
fun String.ordinalSuffix(): String = ordinalSuffix(this)

fun nameInitials(fullName: String): String = getInitials(fullName)

fun getFlagEmoji(code: String): String = countryFlagEmoji(code)

/**
 * Returns the same avatarColors list on every read.
 */
val AVATAR_COLORS: List<Int> get() = avatarColors

object ColorPalette {
    val colors: List<Int> get() = avatarColors
}

/**
 * Copies the list, so later changes to the caller's list do not reach the running animation.
 */
fun MaterialTextView.typeWriterText(texts: List<String>) = startTypingAnimation(this, ArrayList(texts))

/** The activity a view's or dialog's context stands for, through any wrappers, or null. */
private fun Context.findFragmentActivity(): FragmentActivity? {
    var context: Context? = this
    // Walks the baseContext chain and stops at the first FragmentActivity. A chain that ends
    // without one, as from an application context, returns null.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

/** The loading dialog for callers that hold only a context; without an activity behind it nothing is shown. */
fun showActivityLoading(context: Context, message: String?, opacity: Float, defaults: Int) {
    // Without an activity nothing happens, and the shared slot keeps whatever it held.
    context.findFragmentActivity()?.let { showActivityLoading(it, message, opacity, defaults) }
}

/** A message for callers that hold only a context; without an activity behind it the message is a toast. */
fun showMessage(context: Context, text: String?, isFailure: Boolean, isLongToast: Boolean) {
    val activity = context.findFragmentActivity()
    // With an activity, blank text shows nothing. Without one, non-blank text goes to showToast
    // with the same flags.
    if (activity != null) activity.showMessage(text.orEmpty(), isFailure, isLongToast)
    else if (!text.isNullOrBlank()) context.showToast(text, isFailure, isLongToast)
}

/** The fragment's alert with its own button listeners; null texts and a null negative listener take their defaults. */
fun showAlertDialog(
    fragment: Fragment, title: String?, message: String?, positiveButton: String?, positiveListener: DialogInterface.OnClickListener,
    negativeButton: String?, negativeListener: DialogInterface.OnClickListener?, defaults: Int
) = fragment.showFragmentAlertDialog(
    title, message, positiveButton ?: fragment.getString(R.string.label_ok), positiveListener,
    negativeButton ?: fragment.getString(R.string.label_no), negativeListener ?: NoOpClickListener()
)

/**
 * requireActivity inside showFragmentMessage throws when the fragment is detached.
 */
fun showMessage(fragment: Fragment, text: String?, isFailure: Boolean, isLongToast: Boolean) =
    fragment.showFragmentMessage(text.orEmpty(), isFailure, isLongToast)

/** The activity's confirmation dialog in the form without the positive-button switch: both buttons show. */
fun showAlertDialog(
    activity: Activity, title: String?, message: String?, positiveButtonText: String?,
    negativeButtonText: String?, onPositiveClick: (() -> Any?)?, onNegativeClick: (() -> Any?)?, defaults: Int
) = showConfirmDialog(activity, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, defaults)

/**
 * requireContext throws when the fragment is detached; otherwise the split is the same as
 * Context.showToast.
 */
fun showToast(fragment: Fragment, message: String?, isFailure: Boolean, isLongToast: Boolean) =
    fragment.requireContext().showToast(message, isFailure, isLongToast)
