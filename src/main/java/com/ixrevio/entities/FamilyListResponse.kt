/*
 * Models a paged family-member list response decoded with kotlinx.serialization, where SerialName
 * maps snake_case JSON keys and every field has a default. FamilyListResponse wraps one Paging
 * page, which holds FamilyMember entries, each with a nested MemberUser. FamilyMember and
 * MemberUser also implement Parcelable by hand, so each writeToParcel and its matching Parcel
 * constructor must handle the fields in the same order. The MemberUser is written straight into
 * its owner's parcel.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FamilyListResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * Returns the same Paging instance held in data, not a copy.
     */
    fun getPaging() = data

    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<FamilyMember> = emptyList(),
        @SerialName("first_page_url")
        var firstPageUrl: String = "",
        var from: Int = 0,
        @SerialName("last_page")
        var lastPage: Int = 0,
        @SerialName("last_page_url")
        var lastPageUrl: String = "",
        @SerialName("next_page_url")
        var nextPageUrl: String = "",
        var path: String = "",
        @SerialName("per_page")
        var perPage: Int = 0,
        @SerialName("prev_page_url")
        var prevPageUrl: String = "",
        var to: Int = 0,
        var total: Int = 0
    ) {
        @Serializable
        data class FamilyMember(
            @SerialName("created_at")
            var createdAt: String = "",
            var id: Int = 0,
            @SerialName("member")
            var member: MemberUser = MemberUser(),
            @SerialName("relationship_id")
            var relationshipId: Int = 0,
            @SerialName("updated_at")
            var updatedAt: String = "",
            @SerialName("user_id")
            var userId: Int = 0
        ): Parcelable {

            /**
             * This property is declared outside the primary constructor, so data class equals,
             * hashCode and copy ignore it. It is not parcelled either, so a FamilyMember rebuilt
             * from a parcel always starts with it set to true.
             */
            var hasData : Boolean = true

            /**
             * Fields are read in the order writeToParcel writes them. The MemberUser fields are
             * read in place through its creator. A null createdAt or updatedAt makes the `!!`
             * throw.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt(),
                MemberUser.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(createdAt)
                parcel.writeInt(id)
                // The member is written inline, with no class name or null marker, so the reader
                // must call MemberUser.CREATOR at exactly this position.
                member.writeToParcel(parcel, flags)
                parcel.writeInt(relationshipId)
                parcel.writeString(updatedAt)
                parcel.writeInt(userId)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<FamilyMember> {
                override fun createFromParcel(parcel: Parcel): FamilyMember {
                    return FamilyMember(parcel)
                }

                override fun newArray(size: Int): Array<FamilyMember?> {
                    return arrayOfNulls(size)
                }
            }

            @Serializable
            data class MemberUser(
                var id: Int = 0,
                var name: String = "",
                @SerialName("profile_image")
                var profileImage: String = "",
                @SerialName("patient_id")
                var patientId: String = "",
                @SerialName("phone_number")
                var phoneNumber: String? = "",
                @SerialName("verified_at")
                var verifiedAt: String? = ""
            ) : Parcelable {

                /**
                 * Takes the first letter of each space-separated word, uppercased. Empty pieces
                 * from repeated spaces are dropped, so "ada  lovelace" gives "AL" and an empty
                 * name gives "".
                 */
                val initials: String
                    get() = name.split(" ")
                        .filter { it.isNotEmpty() }
                        .mapNotNull { it.getOrNull(0)?.uppercaseChar() }
                        .joinToString("")

                /**
                 * The first three strings must be non-null or `!!` throws. phoneNumber and
                 * verifiedAt may come back null, matching their nullable types.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                )

                /**
                 * Keep this order in sync with the Parcel constructor above.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(name)
                    parcel.writeString(profileImage)
                    parcel.writeString(patientId)
                    parcel.writeString(phoneNumber)
                    parcel.writeString(verifiedAt)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<MemberUser> {
                    override fun createFromParcel(parcel: Parcel): MemberUser {
                        return MemberUser(parcel)
                    }

                    override fun newArray(size: Int): Array<MemberUser?> {
                        return arrayOfNulls(size)
                    }
                }

            }

        }

    }
}
