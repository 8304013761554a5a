package com.ixrevio.ui.lab.brivaLix.addLabOrder

import app.typeface.ItemPickerDialog
import timber.log.Timber

/**
 * Same as the other pickers: hands the dialog's toString() to Timber.Forest.e.
 */
object ItemPickerLoggerC : (ItemPickerDialog) -> Unit {
    override operator fun invoke(it: ItemPickerDialog) {
        Timber.e(it.toString())
    }
}
