package com.ixrevio.entities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date patterns of the API's consultation fields. */
object DateUtils {
    /** The API's UTC timestamp, as parseUtcDate reads it when no pattern is given. */
    const val TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"

    /** Day, short month and year, for example "05 Mar 2024". */
    const val DEFAULT = "dd MMM yyyy"
}

/** Reads this UTC date with inputFormat and writes it with outputFormat in the device's zone; null when it does not parse. */
fun String.format(inputFormat: String, outputFormat: String): String? = try {
    val parser = SimpleDateFormat(inputFormat, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    parser.parse(this)?.let { SimpleDateFormat(outputFormat, Locale.getDefault()).format(it) }
} catch (e: ParseException) {
    null
}
