package com.ixrevio.entities.checkOrangeUserResponse

import db.b_2

/**
 * Message starts empty; defaults on every field also give a no-argument constructor.
 */
data class CheckOrangeUserResponse(
    @b_2("message")
    var message: String = ""
)
