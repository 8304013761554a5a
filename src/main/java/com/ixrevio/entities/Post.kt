/*
 * Post data that Android can pass in Parcels, holding counts and one embedded Comment.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Post() builds an empty instance.
 */
@Parcelize
data class Post(
    var id: String = "",
    var title: String = "",
    var author: String = "",
    var likes: Int = 0,
    var comments: Int = 0,
    var comment: Comment = Comment(),
) :Parcelable
