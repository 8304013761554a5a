/*
 * Mutable record of a lab; every field defaults to zero or empty.
 */
package com.ixrevio.entities

data class Lab (
     var id: Int = 0,
     var resId: Int = 0,
     var name: String = "",
     var address: String = ""
)
