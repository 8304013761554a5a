/*
 * Plain holder pairing a numeric id with a title string.
 */
package com.ixrevio.entities

data class Specialist(var id: Int = 0, var title: String = "")
