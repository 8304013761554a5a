/*
 * Plain holder for a slot's label and its start and end times as strings.
 */
package com.ixrevio.entities

data class ScheduleTime(
    var time: String = "---",
    var startTime: String = "10:00 AM",
    var endTime: String = "07:00 PM"
)
