package com.ixrevio.ui.lab.brivaLix.addLabOrder

import app.typeface.ItemPickerDialog
import timber.log.Timber

/**
 * Passes the dialog's toString() to Timber.Forest.e; keeps no state of its own.
 */
object ItemPickerLoggerB : (ItemPickerDialog) -> Unit {
    override operator fun invoke(it: ItemPickerDialog) {
        Timber.e(it.toString())
    }
}
