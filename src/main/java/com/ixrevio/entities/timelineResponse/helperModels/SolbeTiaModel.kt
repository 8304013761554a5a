/*
 * Carries one record's fields as a Parcelable, and @Parcelize generates the code that writes it to
 * and reads it from a Parcel.
 */
package com.ixrevio.entities.timelineResponse.helperModels

import android.os.Parcelable

import com.ixrevio.entities.solbeTia.allJalmeNo.Content
import kotlinx.parcelize.Parcelize

/**
 * The consultation and lab counts are nullable, and only contents has a default, so every other
 * field must be passed in.
 */
@Parcelize
data class SolbeTiaModel(
    var profileImage: String,
    var currency: String,
    var description: String,
    var generalistConsultations: Int?,
    var id: Int,
    var name: String,
    var noOfLabs: Int?,
    var price: String,
    var validity: String,
    var specialistConsultations: Int?,
    var contents: ArrayList<Content> = arrayListOf()
) : Parcelable
