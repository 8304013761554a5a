package com.ixrevio.util

import android.app.Activity
import android.content.Intent

/** Sharing a message and its link with another app. */
object Utils {

    /** Lets the user pick the app to share through. */
    const val SHARE_TYPE_VIA = 1

    /**
     * Sends shareMessage followed by shareDirectLink as plain text, with shareHeading as the
     * subject and as the chooser's title.
     */
    fun shareVia(
        activity: Activity,
        shareType: Int,
        shareHeading: String,
        shareMessage: String,
        shareDirectLink: String,
    ) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareHeading)
            putExtra(Intent.EXTRA_TEXT, shareMessage + "\n" + shareDirectLink)
        }
        activity.startActivity(if (shareType == SHARE_TYPE_VIA) Intent.createChooser(intent, shareHeading) else intent)
    }
}
