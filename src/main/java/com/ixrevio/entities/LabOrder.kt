/*
 * Plain holder for one lab order's id, date, time and status, all defaulting to empty strings.
 */
package com.ixrevio.entities

data class LabOrder(
    var id: String = "",
    var date: String = "",
    var time: String = "",
    var status:String = ""
)
