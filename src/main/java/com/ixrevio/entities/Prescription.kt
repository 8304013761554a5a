/*
 * Plain prescription record that keeps its date, time and status as strings.
 */
package com.ixrevio.entities

data class Prescription(
    var id: String = "",
    var date: String = "",
    var time: String = "",
    var status: String = "",
)
