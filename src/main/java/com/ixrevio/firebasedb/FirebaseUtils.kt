/*
 * Turns a message timestamp in epoch milliseconds into a day label for chat lists, and also offers
 * a toast helper. Both checkDateDiffForMessages overloads format the time as text, parse it back,
 * reformat it in the device time zone and test it against today and yesterday. Older times go to
 * getDateTimeFirebase for a short date. One overload reads its labels from string resources
 * through a Context; the other returns fixed English words. No state is shared, since every call
 * builds its own formatters.
 */
package com.ixrevio.firebasedb

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.util.Log
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger2

class FirebaseUtils {

    companion object {

        /**
         * Calendar.getInstance keeps the default time zone, so Android DateFormat renders the
         * timestamp in local time, and the English locale fixes the month names.
         */
        private fun getDateTimeFirebase(timeStamp: Long, dateFormat: String?): String? {
            val c = Calendar.getInstance(Locale.ENGLISH)
            c.timeInMillis = timeStamp
            return DateFormat.format(dateFormat, c).toString()
        }

        fun checkDateDiffForMessages(lastMessageTime: Long?, context: Context): String {

            val englishDate = "dd-MM-yyyy hh:mm:ss"

            val df: SimpleDateFormat =
                SimpleDateFormat(englishDate, Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            // A null timestamp throws here, before the try block, so the exception reaches the
            // caller.
            calendar.timeInMillis = lastMessageTime!!
            val messageTime = df.format(calendar.time)
            var ret: String? = ""

            try {

                // Parses the text that df has just produced; any exception in this block is caught
                // below, which leaves ret as its initial value.
                var curDate: Date? = df.parse(messageTime)

                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getDefault()
                val getCurrentDate = dateFormat.format(curDate ?: Date())

                curDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.ENGLISH).parse(
                    getCurrentDate
                ) ?: Date()
                val gmtToMalawiTimeZone = dateFormat.format(curDate)
                Logger2.tree.debug(gmtToMalawiTimeZone)
                // For example, a time from yesterday at 10:00 plus DAY_IN_MILLIS (86,400,000 ms)
                // falls on today at 10:00, so the second branch picks the yesterday label.
                ret = if (DateUtils.isToday(curDate.time)) {
                    context.getString(com.ixrevio.R.string.today)
                } else if (DateUtils.isToday(curDate.time + DateUtils.DAY_IN_MILLIS)) {
                    context.getString(com.ixrevio.R.string.yesterday)
                } else {
                    // Formats the raw timestamp rather than curDate, giving the day, abbreviated
                    // month and two-digit year.
                    getDateTimeFirebase(lastMessageTime, "dd MMM yy")
                }


            } catch (e: Exception) {
            }

            return ret!!


        }

        fun showToast(context: Context, string: String) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }

        /**
         * Follows the same steps as the Context overload, but returns literal English labels and
         * logs through android.util.Log with the tag OurDate.
         */
        fun checkDateDiffForMessages(lastMessageTime: Long?): String {

            val englishDate = "dd-MM-yyyy hh:mm:ss"

            val df: SimpleDateFormat =
                SimpleDateFormat(englishDate, Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.timeInMillis = lastMessageTime!!
            val messageTime = df.format(calendar.time)
            var ret: String? = ""

            try {

                val curDate: Date? = df.parse(messageTime)

                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getDefault()
                val getCurrentDate = dateFormat.format(curDate)

                val curDate1: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.ENGLISH).parse(
                    getCurrentDate
                ) ?: Date()
                val gmtToMalawiTimeZone = dateFormat.format(curDate1)
                Log.d("OurDate", gmtToMalawiTimeZone)
                ret = if (DateUtils.isToday(curDate1.time)) {
                    "Today"
                } else if (DateUtils.isToday(curDate1.time + DateUtils.DAY_IN_MILLIS)) {
                    "Yesterday"
                } else {
                    getDateTimeFirebase(lastMessageTime, "dd MMM yy")
                }


            } catch (e: Exception) {
            }

            return ret!!


        }


    }

}
