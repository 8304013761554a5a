/*
 * Decodes a payment number from JSON and builds a dialable number from it. A shared DiffUtil
 * callback lets list adapters match rows by id and redraw a row when any constructor field
 * changes, including the local isChecked flag.
 */
package com.ixrevio.entities.getAllPaymentNumbers

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentNumber(
    @SerialName("dial_code")
     var dialCode: String = "",
    @SerialName("id")
     var id: Int = 0,
    @SerialName("image")
     var image: String = "",
    @SerialName("is_primary")
     var isPrimary: Int = 0,
    @SerialName("payment_method_name")
     var paymentMethodName: String = "",
    @SerialName("phone_number")
     var phoneNumber: String = "",
    @SerialName("provider")
     var provider: String = "",
     var isChecked: Boolean = false,
)
{
    /**
     * Strips at most one leading plus, so "++1" becomes "+1".
     */
    private fun removePlusIfExist(string: String)
            = if (string.startsWith("+")){string.removePrefix("+")} else {string}

    /**
     * For example, dialCode "+12" and phoneNumber "345" give "12345".
     */
    fun mtnPhoneNumber(): String
            = "${removePlusIfExist(dialCode)}$phoneNumber"

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<PaymentNumber>()
        {
            override fun areItemsTheSame(
                oldItem: PaymentNumber,
                newItem: PaymentNumber
            ): Boolean {
                // Matching by id alone means an item with the same id but new data counts as one
                // changed row.
                return  newItem.id == oldItem.id
            }

            override fun areContentsTheSame(
                oldItem: PaymentNumber,
                newItem: PaymentNumber,
            ): Boolean {
                // Data-class equality compares every constructor property, so toggling isChecked
                // alone triggers a rebind.
                return newItem == oldItem
            }
        }
    }
}
