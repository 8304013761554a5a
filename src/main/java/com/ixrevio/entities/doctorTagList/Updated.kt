package com.ixrevio.entities.doctorTagList

import db.b

/**
 * Every field has a default, so no-argument construction works; deletedAt starts as a bare Any(),
 * never null.
 */
data class Updated(
    @b("created_at")
    var createdAt: String = "",
    @b("deleted_at")
    var deletedAt: Any = Any(),
    @b("id")
    var id: Int = 0,
    @b("name")
    var name: String = "",
    @b("profile_image")
    var profileImage: String = "",
    @b("updated_at")
    var updatedAt: String = ""
)
