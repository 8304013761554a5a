/*
 * Holds a name with two Int images, plain and selected.
 */
package com.ixrevio.entities

data class FamilyMember(
    var image: Int = 0,
    var imageSelected: Int = 0,
    var name: String = ""
)
