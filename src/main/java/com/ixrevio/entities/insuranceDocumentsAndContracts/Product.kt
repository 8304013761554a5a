/*
 * Serializable product record: every property has a default, so JSON that lacks a key still
 * decodes.
 */
package com.ixrevio.entities.insuranceDocumentsAndContracts

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    var code: String = "",
    var id: Int = 0,
    var images: List<String> = listOf(),
    var name: String = "",
    var price: String = ""
)
