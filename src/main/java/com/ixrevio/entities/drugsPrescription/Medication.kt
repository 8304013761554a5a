package com.ixrevio.entities.drugsPrescription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The medication an order item is served with; the summary shows its price. */
@Serializable
@Parcelize
data class Medication(
    var id: Int = 0,
    var name: String = "",
    var price: String = ""
) : Parcelable
