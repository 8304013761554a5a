/*
 * Serializable payload whose objectKey decoding also accepts an "audiofile" JSON key.
 */
package com.ixrevio.firebasedb

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Data(
    @JsonNames("audiofile")
    var objectKey: String=""
)
