package com.ixrevio.entities.checkOrangeUserResponse

import db.b_2

/**
 * Both names default to empty strings, and their types are non-nullable.
 */
data class CheckOrangeUserResponseData(
    @b_2("firstname")
    var firstname: String = "",
    @b_2("lastname")
    var lastname: String = "",
)
