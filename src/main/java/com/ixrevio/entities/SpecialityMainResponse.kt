/*
 * Holds a paged list of speciality categories decoded from JSON with kotlinx.serialization, where
 * each key maps to the property given by its @SerialName or, without one, to the property's own
 * name. The outer response wraps one Paging page, which carries page counters, display flags and
 * the category list. Each SpecialityMainCategory is Parcelable so it can be passed between Android
 * components, and writeToParcel and the Parcel constructor must handle fields in the same order
 * and types. Categories also turn their id, filter string and price into forms ready for display
 * or querying.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.util.LinkedHashMap
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SpecialityMainResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0
) {

    fun getPaging() = data

    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: ArrayList<SpecialityMainCategory> = arrayListOf(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0,
        @SerialName("has_family_doctors")
        var hasFamilyDoctors: Boolean = false,
        @SerialName("show_intl_doctors_ctgy")
        var showIntlDoctors: Boolean = false,
        @SerialName("show_company_doctors_ctgy")
        var showWorkDoctors: Boolean = false,
        @SerialName("open_consultations_count")
        var openConsultationsCount: Int = 0,
        var layout: String = "linear"
    ) {

        @Serializable
        data class SpecialityMainCategory(
            @SerialName("is_specialist")
            var id: Int = 0,
            var name: String = "",
            var price: String = "",
            var icon: String? = null,
            @SerialName("has_category")
            var hasCategory: Boolean = false,
            @SerialName("is_new")
            var isNew: Boolean = false,
            var filters: String = "",
            var type: String? = null,
            @SerialName("is_family_doctor")
            var isFamilyDoctor: Boolean = false,
            @SerialName("is_intl_doctors")
            var isIntlDoctor: Boolean = false,
            @SerialName("is_work_doctors")
            var isWorkDoctor: Boolean = false
        ) : Parcelable {

            companion object {
                const val Both = "0"
                const val SpecialistId = "1"
                const val GeneralistId = "2"
                const val IntlDoctors = "3"
                const val WorkDoctors = "4"
                const val FamilyDoctorId = "0"

                @JvmField
                val CREATOR = object : Parcelable.Creator<SpecialityMainCategory> {
                    override fun createFromParcel(parcel: Parcel): SpecialityMainCategory {
                        return SpecialityMainCategory(parcel)
                    }

                    override fun newArray(size: Int): Array<SpecialityMainCategory?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * An id of 0 yields Both ("0"), and any other id yields its digits, so 7 becomes "7".
             */
            fun getIdStr() = id.takeIf { it != 0 }?.toString() ?: Both

            // Parses "key=value&key=value" pairs, skipping malformed entries
            fun mappedFilters(): Map<String, String> = filters.split("&").mapNotNull {
                val split = it.split("=")
                // A piece needs exactly one '=', so "a=1&b&c=2=3&d=4" gives {a=1, d=4}, and an
                // empty filters string yields an empty map.
                if (split.size == 2) {
                    split[0] to split[1]
                } else {
                    null
                }
            }.toMap(LinkedHashMap())

            /**
             * Unparsable prices fall back to 0.0, so "12.50" gives "12.5", "10.00" gives "10" and
             * "abc" gives "0", with the default locale's decimal separator.
             */
            fun priceDecimal(): String =
                DecimalFormat("0.##").format(price.toDoubleOrNull() ?: 0.0)

            /**
             * Reads values in exactly the order writeToParcel writes them, taking any non-zero int
             * as true. The !! reads rely on name, price and filters never being written as null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Booleans are stored as 1 or 0, while icon and type may be written as null to match
             * the nullable reads in the Parcel constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(price)
                parcel.writeString(icon)
                parcel.writeInt(if (hasCategory) 1 else 0)
                parcel.writeInt(if (isNew) 1 else 0)
                parcel.writeString(filters)
                parcel.writeString(type)
                parcel.writeInt(if (isFamilyDoctor) 1 else 0)
                parcel.writeInt(if (isIntlDoctor) 1 else 0)
                parcel.writeInt(if (isWorkDoctor) 1 else 0)
            }
        }
    }
}
