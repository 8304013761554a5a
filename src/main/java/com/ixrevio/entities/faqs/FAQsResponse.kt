package com.ixrevio.entities.faqs

import db.b

/**
 * Defaults leave faqs an empty list, message empty and status 0 until set.
 */
data class FAQsResponse(
    @b("data")
    var faqs: ArrayList<FAQItem> = arrayListOf(),
    @b("message")
    var message: String = "",
    @b("status")
    var status: Int = 0
)
