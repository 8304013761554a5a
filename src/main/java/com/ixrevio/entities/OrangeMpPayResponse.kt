package com.ixrevio.entities

import db.b_2

/**
 * Every property has a default, so the class can be built with no arguments and any field left
 * unset stays empty rather than null.
 */
data class OrangeMpPayResponse(
    @b_2("data")
    var data: Data = Data(),
    @b_2("message")
    var message: String = ""
) {
    /**
     * Amount and createtime default to 0, so a zero here cannot be told apart from a value never
     * set.
     */
    data class Data(
        @b_2("amount")
        var amount: Int = 0,
        @b_2("channelUserMsisdn")
        var channelUserMsisdn: String = "",
        @b_2("confirmtxnmessage")
        var confirmtxnmessage: String = "",
        @b_2("confirmtxnstatus")
        var confirmtxnstatus: String = "",
        @b_2("createtime")
        var createtime: Int = 0,
        @b_2("inittxnmessage")
        var inittxnmessage: String = "",
        @b_2("inittxnstatus")
        var inittxnstatus: String = "",
        @b_2("notifyUrl")
        var notifyUrl: String = "",
        @b_2("payToken")
        var payToken: String = "",
        @b_2("status")
        var status: String = "",
        @b_2("subscriberMsisdn")
        var subscriberMsisdn: String = "",
        @b_2("txnid")
        var txnid: String = "",
        @b_2("txnmode")
        var txnmode: String = ""
    )
}
