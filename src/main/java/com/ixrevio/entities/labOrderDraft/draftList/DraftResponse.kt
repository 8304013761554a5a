/*
 * Serializable envelope pairing a PagingData payload with a message and a numeric status.
 */
package com.ixrevio.entities.labOrderDraft.draftList

import kotlinx.serialization.Serializable

@Serializable
data class DraftResponse(
    var data : PagingData = PagingData(),
    var message : String = "",
    var status : Int = 0,
)
