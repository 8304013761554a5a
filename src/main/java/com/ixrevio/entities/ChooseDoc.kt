/*
 * Holds an integer id with its text; both default.
 */
package com.ixrevio.entities

data class ChooseDoc(
    var id:Int = 0,
    var text: String = ""
)
