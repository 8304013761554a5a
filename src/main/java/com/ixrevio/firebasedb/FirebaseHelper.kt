package com.ixrevio.firebasedb

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats of chat message times. */
object FirebaseHelper {

    /** The clock time of a message in the device's zone, for example "02:30 PM". */
    @JvmStatic
    fun messageTime(timeStamp: Long): String = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(timeStamp))
}
