/*
 * Holds one subscription product as a mutable value that kotlinx.serialization can encode and
 * decode and Android can pass as a Parcelable.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both consultation counts are Strings, while validity and price are Ints.
 */
@Serializable
@Parcelize
data class Product(
    var id: Int,
    var type: String,
    var name: String,
    var code: String,
    var validity: Int,
    var commission: Double,
    var no_generalist_consultations: String,
    var no_specialist_consultations: String,
    var content: String,
    var tags: String,
    var price: Int,
    var currency: String
):Parcelable
