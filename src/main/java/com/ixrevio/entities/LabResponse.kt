/*
 * Models a serializable, paged response of labs: a message-and-status envelope wraps a Paging
 * object whose list holds LabData entries, which are also Parcelable for passing between Android
 * components. LabData keeps coordinates and location as nullable raw strings. Its helpers trim,
 * parse and default these, so callers always get non-null values such as zero coordinates, an
 * empty location or a caller-supplied time.
 */
package com.ixrevio.entities

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0,
) {
    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<LabData> = emptyList(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0,
    ) {
        @Serializable
        @Parcelize
        data class LabData(
            @SerialName("banner_images")
            var bannerImages: List<String> = emptyList(),
            var city: String = "",
            var id: Int = 0,
            var lat: String? = "",
            var lng: String? = "",
            @SerialName("location")
            var locationNull: String? = "",
            var name: String = "",
            var times: String = "",
        ) : Parcelable {
            /**
             * Reads the JSON "location" field as a non-null string, trimmed, with null becoming
             * "".
             */
            val location: String
                get() = locationNull?.trim() ?: ""

            /**
             * Parses the raw lat/lng strings, so null or non-numeric coordinates yield LatLng(0.0,
             * 0.0) rather than throwing.
             */
            fun getLatLng(): LatLng {
                val lat = this.lat?.trim()?.toDoubleOrNull() ?: 0.0
                val lng = this.lng?.trim()?.toDoubleOrNull() ?: 0.0
                return LatLng(lat, lng)
            }

            // Location followed by the trimmed city, separated by ", " when both are present.
            fun address(): String {
                val loc = location
                val cityTrimmed = city.trim()
                // E.g. location "Main St" and city " Cairo " give "Main St, Cairo"; an empty
                // location gives just "Cairo".
                val addr = if (loc.isNotEmpty() && cityTrimmed.isNotEmpty()) ", $cityTrimmed" else cityTrimmed
                return loc + addr
            }

            /**
             * Falls back only when times is exactly empty; a string of spaces is returned as is.
             */
            fun defaultTime(defaultVal: String) = times.ifEmpty { defaultVal }

            fun latSafe(): String {
                // Null or unparsable lat formats as zero; "30.5" becomes "30.500000".
                val decimalFormat = DecimalFormat("0.000000#")
                return decimalFormat.format(lat?.toDoubleOrNull() ?: 0.0)
            }

            fun lngSafe(): String {
                val decimalFormat = DecimalFormat("0.000000#")
                return decimalFormat.format(lng?.toDoubleOrNull() ?: 0.0)
            }
        }
    }

    /**
     * Alias returning the same Paging held in data.
     */
    val paging: Paging
        get() = data
}
