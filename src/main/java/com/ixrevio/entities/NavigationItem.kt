/*
 * A mutable navigation entry with switch, title-type and badge flags, where idRes defaults to -1.
 */
package com.ixrevio.entities

data class NavigationItem(
    var id: Int = 0,
    var idRes: Int = -1,
    var title: String = "",
    var hasSwitch: Boolean = false,
    var switched: Boolean = false,
    var typeTitle: Boolean = false,
    var hasBadge: Boolean = false
)
