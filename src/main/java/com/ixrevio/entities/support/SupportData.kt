/*
 * Holds one support record decoded with kotlinx.serialization, with snake_case JSON keys mapped to
 * camelCase properties and every field an empty-default String.
 */
package com.ixrevio.entities.support

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class SupportData(
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("deleted_at")
    var deletedAt: String = "",
    var description: String = "",
    @SerialName("dial_code")
    var dialCode: String = "",
    var id: String = "",
    @SerialName("is_active")
    var isActive: String = "",
    var language: String = "",
    var name: String = "",
    var slug: String = "",
    var title: String = "",
    var type: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    var wasRecentlyCreated: String = ""
){
    /**
     * Joins dialCode and description with one space, so "+1" and "555 0100" give "+1 555 0100".
     */
    fun supportNumber():String{
        return "$dialCode $description"
    }
}
