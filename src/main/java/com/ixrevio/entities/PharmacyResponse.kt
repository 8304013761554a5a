/*
 * Models a paged pharmacy API response for kotlinx.serialization: an envelope with message and
 * status wraps a Paging block, whose list holds PharmacyData entries. Each entry is Parcelable, so
 * it can pass between Android components, and it derives display values: a trimmed address, an
 * opening-times fallback, a map LatLng and formatted coordinate strings. Unparseable or null
 * lat/lng values become 0.0 in every derived coordinate.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PharmacyResponse(

	@Serializable
	var data: Paging = Paging(),

	@Serializable
	var message: String = "",

	@Serializable
	var status: Int = 0,

) {
	@Serializable
	data class Paging(

		@SerialName("current_page")
		@Serializable
		var currentPage: Int = 0,

		@Serializable
		var data: List<PharmacyData> = listOf(),

		@SerialName("per_page")
		@Serializable
		var perPage: Int = 0,

		@Serializable
		var total: Int = 0,

		) {
		@Serializable
		data class PharmacyData(

			@SerialName("banner_images")
			@Serializable
			var bannerImages: List<String> = listOf(),

			@Serializable
			var city: String = "",

			@Serializable
			var id: Int = 0,

			@Serializable
			var lat: String? = "",

			@Serializable
			var lng: String? = "",

			@SerialName("location")
			@Serializable
			var locationNull: String? = "",

			@Serializable
			var name: String = "",

			@Serializable
			var times: String = "",

			) : Parcelable {

			/**
			 * This function returns null safely string
			 */
			val location: String
				get() {
					// Null becomes an empty string, so address() needs no null check.
					return locationNull?.trim() ?: ""
				}

			fun address(): String {
				return buildString {
					append(location)

					// Here length is the builder's, holding the trimmed location; for example
					// "Main St" with city " Rome " gives "Main St, Rome", while an empty location
					// gives just "Rome".
					if (length > 0 && city.trim().isNotEmpty()) {
						append(", ");
					}

					append(city.trim());
				}
			}

			/**
			 * Reads fields in the exact order writeToParcel writes them, so both must change
			 * together; the non-null assertions hold because those properties are non-null when
			 * written.
			 */
			constructor(parcel: Parcel) : this(
				parcel.createStringArrayList()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!
			)

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeStringList(bannerImages)
				parcel.writeString(city)
				parcel.writeInt(id)
				parcel.writeString(lat)
				parcel.writeString(lng)
				parcel.writeString(locationNull)
				parcel.writeString(name)
				parcel.writeString(times)
			}

			override fun describeContents(): Int {
				return 0
			}

			fun defaultTime(defaultName: String): String {
				return times.ifEmpty { defaultName }
			}

			// Parsed from the raw values, since the formatted ones may use a locale decimal comma
			val latLng: LatLng
				get() = LatLng(
					lat?.toDoubleOrNull() ?: 0.0,
					lng?.toDoubleOrNull() ?: 0.0,
				)

			fun latSafe(): String {
				// At least six and at most seven fraction digits, e.g. 41.9 gives "41.900000"; the
				// decimal separator follows the default locale.
				val format: NumberFormat = DecimalFormat("0.000000#")
				return format.format(lat?.toDoubleOrNull() ?: 0.0)
			}

			fun lngSafe(): String {
				val format: NumberFormat = DecimalFormat("0.000000#")
				return format.format(lng?.toDoubleOrNull() ?: 0.0)
			}

			companion object CREATOR : Parcelable.Creator<PharmacyData> {
				override fun createFromParcel(parcel: Parcel): PharmacyData {
					return PharmacyData(parcel)
				}

				override fun newArray(size: Int): Array<PharmacyData?> {
					return arrayOfNulls(size)
				}
			}
		}
	}


	fun getPaging(): Paging {
		return data
	}
}
