package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A family member's details as ViewFamilyMember reads them from its "data" extra. */
class FamilyMemberDetails {
    @Parcelize
    data class Data(
        val id: Int = 0,
        val name: String = "",
        val imgResId: Int = 0,
        val relation: String = "",
        val birthDay: Int = 0,
        val birthMonth: Int = 0,
        val birthYear: Int = 0,
        val mobileNo: String = "",
    ) : Parcelable
}
