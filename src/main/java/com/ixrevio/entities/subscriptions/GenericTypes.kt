/*
 * Wraps an optional invoice so it can be serialized or passed between Android components as a
 * Parcelable.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GenericTypes(
    var invoice: Invoice?=null
) : Parcelable
