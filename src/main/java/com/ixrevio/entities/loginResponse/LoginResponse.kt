/*
 * Models a login reply that kotlinx.serialization can decode from JSON and that Android can pass
 * around as a Parcelable. Parceling writes the nested data first, then message, then status.
 * Creator reads them back in exactly that order, so writeToParcel and createFromParcel must change
 * together.
 */
package com.ixrevio.entities.loginResponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    var data: LoginResponseData = LoginResponseData(),
    var message: String = "",
    var status: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false

        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }

    class Creator : Parcelable.Creator<LoginResponse>{
        override fun createFromParcel(source: Parcel): LoginResponse {
            // The constructor arguments follow the write order. readString()!! cannot fail here
            // because writeToParcel always writes the non-null message.
            return LoginResponse(LoginResponseData.CREATOR.createFromParcel(source), source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The nested data is written straight into this same parcel rather than as a separate parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeString(message)
        dest.writeInt(status)
    }

}
