/*
 * Function object that logs a picker dialog's string form at error level.
 */
package com.ixrevio.ui.discussionForum.group

import app.typeface.ItemPickerDialog
import logging.Logger2

object ErrorLogger : (ItemPickerDialog) -> Unit {
    override fun invoke(it: ItemPickerDialog) {
        Logger2.tree.error(it.toString())
    }
}
