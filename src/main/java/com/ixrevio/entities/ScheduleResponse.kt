/*
 * Wraps a serializable schedule reply: a list of day entries with a message and a status code.
 * Each day entry is also Parcelable and can flatten itself into display strings.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleResponse(
    var data: List<ScheduleData> = listOf(),
    var message: String = "",
    var status: Int = 0
) {
    @Parcelize
    @Serializable
    data class ScheduleData(
        var day: String = "",
        var times: List<String> = listOf()
    ) : Parcelable {
        // The day first, then each time slot with upper-case AM/PM and a line break after "to "
        fun dayTimes(): List<String> {
            val list: MutableList<String> = ArrayList()
            list.add(day)
            for (i in times.indices) {
                // Example: "10:00 am to 07:00 pm" becomes "10:00 AM to" and "07:00 PM" on two
                // lines. The replacements are case-sensitive, so "Am" is left unchanged.
                list.add(
                    times[i]
                        .replace("am", "AM")
                        .replace("pm", "PM")
                        .replace("to ", "to\n")
                )
            }
            // The size is times.size + 1, so empty times yield just the day.
            return list
        }
    }
}
