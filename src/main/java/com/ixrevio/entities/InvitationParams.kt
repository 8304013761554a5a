/*
 * Holds a call invitation as twelve string fields that can be encoded to JSON with
 * kotlinx.serialization and passed between Android components as a Parcelable. Most JSON keys come
 * from @SerialName; type, isFollowUpCall and followUpCallType use their property names. Parcel
 * support is positional: writeToParcel writes the fields in constructor order and CREATOR reads
 * them back in that same order.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class InvitationParams(
    var type: String = "0",
    @SerialName("user_image_url")
    var fromUserProfileImage: String = "",
    @SerialName("user_name")
    var fromUserName: String = "",
    @SerialName("doctor_id")
    var fromUserId: String = "",
    @SerialName("session_id")
    var sessionId: String = "",
    @SerialName("consultation_primary_key")
    var consultationPrimaryKey: String = "",
    @SerialName("channel_token")
    var channelToken: String = "",
    @SerialName("call_cons")
    var isOldCall: String = "0",
    @SerialName("cons_id")
    var consId: String = "0",
    @SerialName("to_user_id")
    var toUserId: String = "",
    var isFollowUpCall: String = "",
    var followUpCallType: String = ""
) : Parcelable {
    /**
     * The output depends on the passed Json configuration; for example, fields still at their
     * default values are left out unless encodeDefaults is enabled.
     */
    fun toJson(gson: Json): String = gson.encodeToString(serializer(), this)

    companion object {
        const val audio = "2"
        const val video = "1"


        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationParams> {
            // Each readString()!! throws a NullPointerException if the parcel yields null. The
            // argument order must match writeToParcel exactly, or values land in the wrong fields.
            override fun createFromParcel(parcel: Parcel) = InvitationParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<InvitationParams?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    /**
     * Adding or reordering a field means changing this sequence and createFromParcel at the same
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(fromUserProfileImage)
        out.writeString(fromUserName)
        out.writeString(fromUserId)
        out.writeString(sessionId)
        out.writeString(consultationPrimaryKey)
        out.writeString(channelToken)
        out.writeString(isOldCall)
        out.writeString(consId)
        out.writeString(toUserId)
        out.writeString(isFollowUpCall)
        out.writeString(followUpCallType)
    }
}
