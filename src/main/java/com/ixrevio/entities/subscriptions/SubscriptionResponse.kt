/*
 * Holds a subscription reply (nested SubscriptionData plus an integer status and a message) that
 * kotlinx.serialization can decode and Android can pass as a Parcelable. Writing and reading must
 * follow the same order: data, status, message.
 */
package com.ixrevio.entities.subscriptions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionResponse(
    var data: SubscriptionData,
    var status: Int,
    var message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written inline with no type tag, so createFromParcel must read it through
        // SubscriptionData's creator at this same position.
        data.writeToParcel(dest, flags);
        dest!!.writeInt(status);
        dest!!.writeString(message);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriptionResponse> {

        override fun createFromParcel(source: Parcel): SubscriptionResponse {
            return SubscriptionResponse(
                parcelableCreator<SubscriptionData>().createFromParcel(source),
                source!!.readInt(),
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SubscriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
