/*
 * Holds one walkthrough page's title, description and image URL, each empty by default.
 */
package com.ixrevio.entities

data class WalkThroughItem(
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
)
