/*
 * Holds the token part of a login reply plus the user's profile. SerialName maps the snake_case
 * JSON keys, and each property's default fills in when its key is missing. The Parcelable code
 * writes accessToken, expiresIn, tokenType and then the profile's own fields, and Creator reads
 * them back in the same sequence.
 */
package com.ixrevio.entities.loginResponse

import android.os.Parcel
import android.os.Parcelable
import com.ixrevio.entities.profileResponse.ProfileResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseData(
    @SerialName("access_token")
    var accessToken: String = "",
    @SerialName("expires_in")
    var expiresIn: Long = 0,
    @SerialName("token_type")
    var tokenType: String = "",
    var user: ProfileResponse.ProfileResponseData = ProfileResponse.ProfileResponseData()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponseData) return false

        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (tokenType != other.tokenType) return false
        if (user != other.user) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponseData> = Creator()
    }

    class Creator : Parcelable.Creator<LoginResponseData>{
        override fun createFromParcel(source: Parcel): LoginResponseData {
            // The profile is read last because it is written last. Its CREATOR must consume
            // exactly the fields that ProfileResponseData.writeToParcel emits, or every later read
            // from the parcel would be misaligned.
            return LoginResponseData(source.readString()!!, source.readLong(), source.readString()!!, ProfileResponse.ProfileResponseData.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<LoginResponseData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Changing this order means changing Creator.createFromParcel to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeLong(expiresIn)
        dest.writeString(tokenType)
        user.writeToParcel(dest, flags)
    }

}
