/*
 * Data holder pairing an image resource id with a title, both defaulted.
 */
package com.ixrevio.entities

data class HomeTopBarItem (
    var imgIdRes : Int = -1,
    var title : String = "",
)
