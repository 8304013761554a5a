/*
 * Plain pharmacy record whose defaults allow building it with no arguments.
 */
package com.ixrevio.entities

data class Pharmacy(
    var id: Int = 0,
    var resId: Int = 0,
    var name: String = "",
    var address: String = ""
)
