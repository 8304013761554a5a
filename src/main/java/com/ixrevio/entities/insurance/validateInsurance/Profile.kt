/*
 * Profile of three strings that can be serialized and, through Parcelize, passed in Android
 * Bundles or Intents; each field defaults to empty.
 */
package com.ixrevio.entities.insurance.validateInsurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Profile(
    var dob: String = "",
    var name: String = "",
    var picture: String = ""
) : Parcelable
