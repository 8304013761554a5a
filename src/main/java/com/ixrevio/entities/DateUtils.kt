package com.ixrevio.entities

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date patterns of the API's records: TIMESTAMP is how the API writes times (UTC), DEFAULT how a date is shown. */
object DateUtils {
    const val TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
    const val DEFAULT = "dd-MM-yyyy"
}

/** This UTC time written in [inputFormat], shown in the device's zone in [outputFormat]; null if it does not parse. */
fun String.format(inputFormat: String, outputFormat: String): String? = try {
    SimpleDateFormat(inputFormat, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)
        ?.let { SimpleDateFormat(outputFormat, Locale.getDefault()).format(it) }
} catch (e: java.text.ParseException) {
    null
}
