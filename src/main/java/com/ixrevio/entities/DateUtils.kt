package com.ixrevio.entities

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date patterns the entities convert between: the API's UTC timestamp and the app's default pattern. */
object DateUtils {
    const val TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
    const val DEFAULT = "yyyy-MM-dd HH:mm:ss"
}

/** Reads this UTC date text with inputFormat and writes it in the device's zone with outputFormat; null when it does not parse. */
fun String.format(inputFormat: String, outputFormat: String): String? = try {
    val date = SimpleDateFormat(inputFormat, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)
    date?.let { SimpleDateFormat(outputFormat, Locale.getDefault()).format(it) }
} catch (e: Exception) {
    null
}
