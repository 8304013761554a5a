/*
 * Holds one subscription notification record, with its nested Product, in a form
 * kotlinx.serialization can encode and decode and Android can pass between components as a
 * Parcelable.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Subscription(
    var title : String,
    var notification_type : String,
    var notification_id : Int,
    var subscription_id : Int,
    var transaction_id : Int,
    var is_family : Int,
    var user_id : Int,
    var owner_id: Int,
    var from_user_id: Int,
    var product : Product
):Parcelable
