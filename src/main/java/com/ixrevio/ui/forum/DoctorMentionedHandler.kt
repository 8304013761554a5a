/*
 * Handles a tapped doctor suggestion by adding it as a mention in the comment field, then closing
 * the popup.
 */
package com.ixrevio.ui.forum

import com.ixrevio.localDb.table.Doctor

class DoctorMentionedHandler(private val activity: CommentsActivity) : (Doctor) -> Unit {

    override fun invoke(doctor: Doctor) {
        with(activity) {
            binding.edText.addMention(doctor)
            mentionPopup?.dismiss()
        }
    }
}
