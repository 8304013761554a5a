/*
 * Serializable rating record whose rating text is converted to a one-decimal float on demand.
 */
package com.ixrevio.entities

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentRating(
    @SerialName("consultation_id")
    var consultationId: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("rating")
    var ratingNull: String = "",
    @SerialName("review_content")
    var reviewContent: String = "",
    @SerialName("updated_at")
    var updatedAt: String = ""

){
    /**
     * Parses the rating text, falling back to 0.0 for blank or non-numeric input, then rounds to
     * one decimal, e.g. "4.56" becomes 4.6.
     */
    fun rating(): Float {
        // US symbols keep the decimal separator a dot, so toFloat can parse the formatted text.
        val formatter: NumberFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
        return   formatter.format(ratingNull.toDoubleOrNull()?:0.0).toFloat()
    }
}
