/*
 * Holds one lab entry that the app decodes from JSON, passes between Android components as a
 * Parcelable and shows in RecyclerView lists through a DiffUtil callback. Construction, JSON
 * decoding and parcel reading all build the same fields. The insurance methods then mutate the
 * insurance fields in place from the parsed price. Hand-written equals and hashCode cover every
 * field, so list diffing and collections see any change, including one to the insurance fields.
 * The order of writes in writeToParcel and reads in createFromParcel forms a shared contract.
 */
package com.ixrevio.entities.pinLabs

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import kotlin.math.ceil

/**
 * Every property has a default, so JSON may omit any key. For name, decoding accepts either
 * "translatable_name" or "name", while encoding always writes "translatable_name". The insurance
 * fields stay at zero or empty until fullInsuranceCover or insuranceAvailable sets them.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class PinLab(
    var code: String = "",
    var id: Int = 0,
    @SerialName("is_mobile_lab")
    var isMobileLab: Int = 0,
    var image: String = "",
    @SerialName("is_active")
    var isActive: Int = 0,
    @JsonNames("name")
    @SerialName("translatable_name")
    var name: String = "",
    var price: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    @SerialName("is_free_lab")
    var isFreeLab: Boolean = false,
    @SerialName("transaction_id")
    var transactionId: String? = "",
    var currency: String? = "",
    var isOther: Boolean = false,
    var isInsured: Int = 0,
    var coverageAmount: Float = 0f,
    var coveragePercent: Float = 0f,
    var insuranceNo: String = "",
    var insurancePartnerId: String = ""
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PinLab> {
            override fun createFromParcel(parcel: Parcel): PinLab {
                // Reads must follow writeToParcel field by field in the same order. The non-null
                // strings are asserted with !!, so a parcel holding null in one of those slots
                // throws. The two booleans come back from 1/0 ints.
                return PinLab(
                    code = parcel.readString()!!,
                    id = parcel.readInt(),
                    isMobileLab = parcel.readInt(),
                    image = parcel.readString()!!,
                    isActive = parcel.readInt(),
                    name = parcel.readString()!!,
                    price = parcel.readString()!!,
                    profileImage = parcel.readString()!!,
                    isFreeLab = parcel.readInt() != 0,
                    transactionId = parcel.readString(),
                    currency = parcel.readString(),
                    isOther = parcel.readInt() != 0,
                    isInsured = parcel.readInt(),
                    coverageAmount = parcel.readFloat(),
                    coveragePercent = parcel.readFloat(),
                    insuranceNo = parcel.readString()!!,
                    insurancePartnerId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PinLab?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Item identity is decided by id alone, while content sameness uses the full equals. An
         * item whose insurance fields change keeps its position but is rebound.
         */
        val diffUtil: DiffUtil.ItemCallback<PinLab> = object : DiffUtil.ItemCallback<PinLab>() {
            override fun areItemsTheSame(oldItem: PinLab, newItem: PinLab): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PinLab,
                newItem: PinLab
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Price rounded up to a whole amount; 0 when the price cannot be parsed
    private fun priceInt(): Int { return Math.ceil((price.toDoubleOrNull() ?: 0.0)).toInt() }

    /**
     * Grants 100% cover, with the covered amount equal to the rounded-up price. For example, price
     * "12.3" gives coverageAmount 13.0, and an unparsable price gives 0.0.
     */
    fun fullInsuranceCover(insuranceNo: String, insurancePartnerId: String) {
        isInsured = 1
        coverageAmount = priceInt().toFloat()
        coveragePercent = 100f
        this.insuranceNo = insuranceNo
        this.insurancePartnerId = insurancePartnerId
    }

    /**
     * Applies partial cover and returns the share still to be paid, rounded up. For example, price
     * "99.5" rounds to 100 and 33% gives coverageAmount 33.0, so the method returns 67.0. The
     * percentage is divided as a Float, so results can carry float rounding before the final ceil.
     */
    fun insuranceAvailable(coveragePercent: Float, insuranceNo: String, insurancePartnerId: String): Float {
        isInsured = 1
        coverageAmount = priceInt() * (coveragePercent / 100)
        this.coveragePercent = coveragePercent
        this.insuranceNo = insuranceNo
        this.insurancePartnerId = insurancePartnerId
        // Calls priceInt again rather than reusing a stored value; price is not modified in
        // between, so both calls agree.
        return ceil(priceInt() - coverageAmount)
    }

    override fun toString(): String {
        return "PinLab(code=$code, id=$id, isMobileLab=$isMobileLab, image=$image, isActive=$isActive, name=$name, price=$price, profileImage=$profileImage, isFreeLab=$isFreeLab, transactionId=$transactionId, currency=$currency, isOther=$isOther, isInsured=$isInsured, coverageAmount=$coverageAmount, coveragePercent=$coveragePercent, insuranceNo=$insuranceNo, insurancePartnerId=$insurancePartnerId)"
    }

    /**
     * Every property takes part, so two labs differing only in coverage are unequal. The floats go
     * through compareTo, which makes NaN equal to NaN but treats 0.0 and -0.0 as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinLab) return false

        if (code != other.code) return false
        if (id != other.id) return false
        if (isMobileLab != other.isMobileLab) return false
        if (image != other.image) return false
        if (isActive != other.isActive) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (profileImage != other.profileImage) return false
        if (isFreeLab != other.isFreeLab) return false
        if (transactionId != other.transactionId) return false
        if (currency != other.currency) return false
        if (isOther != other.isOther) return false
        if (isInsured != other.isInsured) return false
        if (coverageAmount.compareTo(other.coverageAmount) != 0) return false
        if (coveragePercent.compareTo(other.coveragePercent) != 0) return false
        if (insuranceNo != other.insuranceNo) return false
        if (insurancePartnerId != other.insurancePartnerId) return false

        return true
    }

    /**
     * Mixes exactly the fields that equals compares, with null strings contributing 0. This keeps
     * equal objects hashing alike, so the two methods have to be edited together.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + id
        result = 31 * result + isMobileLab
        result = 31 * result + image.hashCode()
        result = 31 * result + isActive
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + profileImage.hashCode()
        result = 31 * result + isFreeLab.hashCode()
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + isOther.hashCode()
        result = 31 * result + isInsured
        result = 31 * result + coverageAmount.hashCode()
        result = 31 * result + coveragePercent.hashCode()
        result = 31 * result + insuranceNo.hashCode()
        result = 31 * result + insurancePartnerId.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the exact order createFromParcel reads. The booleans go out as 1 or 0, and the
     * nullable transactionId and currency are written as they are.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeInt(id)
            writeInt(isMobileLab)
            writeString(image)
            writeInt(isActive)
            writeString(name)
            writeString(price)
            writeString(profileImage)
            writeInt(if (isFreeLab) 1 else 0)
            writeString(transactionId)
            writeString(currency)
            writeInt(if (isOther) 1 else 0)
            writeInt(isInsured)
            writeFloat(coverageAmount)
            writeFloat(coveragePercent)
            writeString(insuranceNo)
            writeString(insurancePartnerId)
        }
    }
}
