package com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse

import android.content.Context
import android.os.Parcelable
import com.ixrevio.entities.promoCode.ValidationData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The insurance product purchase that add-question-answers created: the transaction the payment
 * screens pay and the product it is for (the payment screen's calculationModel).
 */
@Serializable
@Parcelize
data class ResponseData(
    @SerialName("amount") var amount: Int = 0,
    @SerialName("currency") var currency: String = "",
    @SerialName("id") var id: Int = 0,
    @SerialName("insurance_product_id") var insuranceProductId: Int = 0,
    @SerialName("insurance_product_name") var insuranceProductName: String = "",
    @SerialName("transaction_id") var transactionId: String = "",
    @SerialName("user_id") var userId: Int = 0
) : Parcelable {
    // Set by the promo code step; not part of equals/hashCode/copy and not written to the parcel
    @IgnoredOnParcel
    @Volatile
    var promoData: ValidationData? = null

    /** What is to pay: the promo code's payable price once one applies, else the amount. */
    fun getPayable(): String = (promoData?.payablePrice ?: amount).toString()

    /** The payment's description for the gateway (as the family package's): amount, product, transaction. */
    @Suppress("UNUSED_PARAMETER")
    fun getPaymentDescription(context: Context): String = "$amount $currency $insuranceProductName $transactionId"
}
