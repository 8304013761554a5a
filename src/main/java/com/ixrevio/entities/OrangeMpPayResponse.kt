/*
 * Holds a payment response that Gson parses from JSON. The outer object carries a message and a
 * nested Data block, which holds the amount, the transaction ids and tokens, and the statuses of
 * the init and confirm steps.
 */
package com.ixrevio.entities



import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, and any
 * key absent from the JSON keeps its default value.
 */
data class OrangeMpPayResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = ""
) {
    /**
     * amount and createtime are Int, so a fractional or out-of-range number under those keys makes
     * parsing fail.
     */
    data class Data(
        @SerializedName("amount")
        var amount: Int = 0,
        @SerializedName("channelUserMsisdn")
        var channelUserMsisdn: String = "",
        @SerializedName("confirmtxnmessage")
        var confirmtxnmessage: String = "",
        @SerializedName("confirmtxnstatus")
        var confirmtxnstatus: String = "",
        @SerializedName("createtime")
        var createtime: Int = 0,
        @SerializedName("inittxnmessage")
        var inittxnmessage: String = "",
        @SerializedName("inittxnstatus")
        var inittxnstatus: String = "",
        @SerializedName("notifyUrl")
        var notifyUrl: String = "",
        @SerializedName("payToken")
        var payToken: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("subscriberMsisdn")
        var subscriberMsisdn: String = "",
        @SerializedName("txnid")
        var txnid: String = "",
        @SerializedName("txnmode")
        var txnmode: String = ""
    )
}
