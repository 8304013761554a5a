/*
 * Models a paged doctor-list response read with kotlinx.serialization: the envelope holds one
 * Paging page, and the page holds DoctorData records. DoctorData also implements Parcelable by
 * hand, so a record can be passed between Android components. createFromParcel reads the fields in
 * exactly the order writeToParcel writes them. Raw nullable JSON fields (lat, lng, specialities,
 * ratings text) are read through getters that supply defaults and give locale-independent number
 * strings.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoctorsResponse(
    var data: Paging = Paging(),
    var message: String? = null,
    var status: Int = 0
) {
    /**
     * Alias for data; it returns the same Paging instance, so changes made through either name are
     * shared.
     */
    val paging: Paging
        get() = data
    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<DoctorData> = listOf(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0
    ) {
        @Serializable
        data class DoctorData(
            @SerialName("consultated_count")
            var consultedCount: Int = 0,
            var experience: Int = 0,
            var id: Int = 0,
            @SerialName("lat")
            var latNull: String? = "",
            @SerialName("lng")
            var lngNull: String? = "",
            var name: String = "",
            @SerialName("online_status")
            var onlineStatus: Int = 0,        // 0 = offline, 1 = busy, 2 = available
            @SerialName("profile_image")
            var profileImage: String = "",
            var ratings: String = "",
            var reviews: Int = 0,
            @SerialName("specialities")
            var specialitiesNull: List<String>? = listOf(),
            @SerialName("license_number")
            var licenceNumber: String? = "",
            @SerialName("status_color")
            var statusColor: String = ""
        ): Parcelable {

            companion object {

                const val StatusOffline = 0
                const val StatusBusy = 1
                const val StatusAvailable = 2

                // companion object for parcelable
                @JvmField
                val CREATOR = object : Parcelable.Creator<DoctorData> {
                    override fun createFromParcel(parcel: Parcel): DoctorData {
                        // The arguments are positional and must follow both the constructor order
                        // and writeToParcel's write order. A mismatch silently swaps fields of the
                        // same type. readString()!! throws on null, but writeToParcel never writes
                        // null for these four non-null fields.
                        return DoctorData(
                            parcel.readInt(),                   // consultated_count
                            parcel.readInt(),                   // experience
                            parcel.readInt(),                   // id
                            parcel.readString(),                // lat
                            parcel.readString(),                // lng
                            parcel.readString()!!,              // name
                            parcel.readInt(),                   // online_status
                            parcel.readString()!!,              // profile_image
                            parcel.readString()!!,              // ratings
                            parcel.readInt(),                   // reviews
                            parcel.createStringArrayList(),     // specialities
                            parcel.readString(),                // license_number
                            parcel.readString()!!,              // status_color
                        )
                    }

                    override fun newArray(size: Int): Array<DoctorData?> {
                        return arrayOfNulls(size)
                    }

                }

            }

            /**
             * A JSON null for specialities becomes an empty list here, while specialitiesNull
             * keeps the null for parceling.
             */
            val specialities get(): List<String> = specialitiesNull ?: listOf()

            /** joins the specialities with " | ", putting the generalist first when present */
            fun categories(generalist: String): String {
                // With no specialities the result is empty, even if a generalist name is passed.
                if (specialities.isEmpty()) {
                    return ""
                }

                // The list is copied so that removing the generalist below leaves the record's own
                // list unchanged.
                val specialityArray = ArrayList(specialities)
                val sb = StringBuilder()
                // indexOf finds only the first match, so a repeated generalist entry stays in the
                // list and is printed again later.
                val index = specialityArray.indexOf(generalist)

                // insert generalist always at first
                if (index > -1) {
                    specialityArray.removeAt(index)
                    sb.append(generalist)

                    if (specialityArray.isNotEmpty()) {
                        sb.append(" | ")
                    }
                }

                // listCount counts the items still to print, so a separator follows every item
                // except the last. For example, [A, G, B] with generalist G gives "G | A | B".
                var listCount = specialityArray.size
                for (spec in specialityArray) {
                    sb.append(spec)
                    if (listCount > 1) {
                        sb.append(" | ")
                    }
                    listCount--
                }

                return sb.toString()
            }

            // implement parcelable write data
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(consultedCount)
                out.writeInt(experience)
                out.writeInt(id)
                out.writeString(latNull)
                out.writeString(lngNull)
                out.writeString(name)
                out.writeInt(onlineStatus)
                out.writeString(profileImage)
                out.writeString(ratings)
                out.writeInt(reviews)
                // A null list is written as a null marker, so createStringArrayList returns null
                // and specialitiesNull keeps its nullness across the parcel.
                out.writeStringList(specialitiesNull)
                out.writeString(licenceNumber)
                out.writeString(statusColor)
            }

            // implement parcelable describe contents
            override fun describeContents(): Int {
                // 0 means the parcel carries no file descriptors.
                return 0
            }

            // lat formatted with 6 to 7 places after decimal
            val latSafe: String get() {
                // The pattern gives six to seven decimals: "12.5" becomes "12.500000", and null or
                // non-numeric text becomes "0.000000". DecimalFormat uses the default locale, so
                // the separator may be a comma.
                val latNew = DecimalFormat("0.000000#")
                val initialLat = latNull?.toDoubleOrNull()
                return latNew.format(initialLat ?: 0.0)
            }

            // lng formatted with 6 to 7 places after decimal
            val lngSafe: String get() {
                // Same formatting and fallback as latSafe, applied to lngNull.
                val lngNew = DecimalFormat("0.000000#")
                val initialLng = lngNull?.toDoubleOrNull()
                return lngNew.format(initialLng ?: 0.0)
            }

            /**
             * The coordinates come from the formatted strings, not the raw ones, so they are
             * rounded to at most seven decimals.
             */
            val latLng: LatLng get() {
                // the locale may format the decimal separator as a comma
                val latDouble = latSafe.replace(",", ".").toDoubleOrNull()
                // After the comma is swapped for a dot the text always parses, so the 0.0 fallback
                // only matters for an unexpected format.
                val lngDouble = lngSafe.replace(",", ".").toDoubleOrNull()
                return LatLng(
                    latDouble ?: 0.0,
                    lngDouble ?: 0.0
                )
            }

            /** ratings formatted with one decimal place and a dot as separator */
            fun ratingsStr(): String {
                // Unparseable or empty ratings text becomes "0.0", and "4.26" becomes "4.3". The
                // default locale may produce a comma, which the next step replaces.
                var rate = (DecimalFormat("0.0")).format(ratings.toDoubleOrNull() ?: 0.0)
                if (rate.contains(",", false)) {
                    rate = rate.replace(",", ".")
                }
                return rate
            }

        }
    }

}
