/*
 * Formats and parses dates with SimpleDateFormat and builds relative "time ago" labels from string
 * resources. Formatting and parsing failures go to logException and come back as a fallback value
 * instead of a thrown exception. The remaining functions are thin wrappers and extensions that
 * delegate to formatDate, parseUtcDate, parseDate and formatTimeAgo.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.support

import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixrevio.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor

fun formatDate(date: Date, targetFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    return try {
        SimpleDateFormat(targetFormat, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }.format(date) ?: ""
    } catch (e: Exception) {
        logException(e)
        ""
    }
}

/**
 * The text is read as UTC. A null parse result gives the epoch (Date(0)), but a thrown parse error
 * gives the current time.
 */
fun parseUtcDate(dateString: String, dateFormat: String = "yyyy-MM-dd HH:mm:ss"): Date {
    val utcTimeZone = TimeZone.getTimeZone("UTC")
    return try {
        SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            this.timeZone = utcTimeZone
        }.parse(dateString) ?: Date(0L)
    } catch (e: Exception) {
        logException(e)
        Date()
    }
}

/**
 * Locale.ENGLISH lets English month and day names parse whatever the device language is. On
 * failure, the result is the current time.
 */
fun parseDate(dateString:String,format: String):Date{
    try {
        return SimpleDateFormat(format,Locale.ENGLISH).parse(dateString)?: Date(0L)
    }catch (e:Exception){
        logException(e)
    }
    return Date()
}

fun formatTimeAgo(date: Date,context: Context): String {

    // Clamped at zero, so a date in the future reads as "just now".
    val difference = (Date().time - date.time).coerceAtLeast(0L)

    // The elapsed milliseconds are read as a UTC date counted from the epoch. Years are counted
    // past 1970, and months are zero-based, so they give the full units elapsed.
    val diff = Calendar.getInstance()
    diff.timeInMillis = difference
    diff.timeZone = TimeZone.getTimeZone("UTC")
    val years = diff[Calendar.YEAR] - 1970
    if (years > 0) {
        return "$years " + if (years == 1) context.getString(R.string.year) else context.getString(R.string.years)
    }

    val month = diff[Calendar.MONTH]
    if (month > 0) {
        return "$month " + context.getString(R.string.month_ago)
    }

    // DAY_OF_MONTH starts at 1, so day - 1 is the number of whole days. For example, 9 days
    // elapsed gives day 10, which is more than 6, so the label is floor(9 / 7) = 1 week.
    val day = diff[Calendar.DAY_OF_MONTH]
    if (day > 1) {
        return if (day - 1 > 6) {
            "${floor((day - 1) / 7.0).toInt()} " + context.getString(R.string.weeks)
        } else "${day - 1} " +context.getString(R.string.days)
    }
    val hour = diff[Calendar.HOUR_OF_DAY]
    if (hour > 0) {
        return "$hour " + context.getString(R.string.hour)
    }

    val min = diff[Calendar.MINUTE]
    if (min > 0) {
        return "$min " + context.getString(R.string.minutes)
    }

    val sec = diff[Calendar.SECOND]
    if (sec > 0) {
        return "$sec " + context.getString(R.string.seconds)
    }

    return context.getString(R.string.label_just_now)
}

fun logException(e: Exception) {
    e.printStackTrace()
    Firebase.crashlytics.recordException(e)
}

/**
 * Only the trailing digits are checked: "21" gives "st", "11" and "111" give "th", and "112" gives
 * "th".
 */
fun ordinalSuffix(number: String): String = when {
    number.endsWith("1") && !number.endsWith("11") -> "st"
    number.endsWith("2") && !number.endsWith("12") -> "nd"
    number.endsWith("3") && !number.endsWith("13") -> "rd"
    else -> "th"
}

/**
 * This wrapper and the ones below all format in the device's default time zone.
 */
fun formatDateInLocalZone(format: String, date: Date): String = formatDate(date, format)

fun Date.formatDateInLocalZone(format: String): String = formatDate(this, format)

fun formatDateInDefaultZone(format: String, date: Date): String = formatDate(date, format)

fun formatDate(format: String, date: Date): String = formatDate(date, format)

@JvmName("parseUtcDateOf")
fun String.parseUtcDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss"): Date = parseUtcDate(this, dateFormat)

/** A null format is the API's timestamp format. */
fun parseUtcDate(defaults: Int = 0, source: String, dateFormat: String? = null): Date =
    parseUtcDate(source, dateFormat ?: "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")

@JvmName("parseDateOf")
fun String.parseDate(format: String, defaults: Int = 0): Date = parseDate(this, format)

@JvmName("formatTimeAgoOf")
fun Date.formatTimeAgo(context: Context): String = formatTimeAgo(this, context)
