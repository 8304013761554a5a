package com.ixrevio.ui.lab.brivaLix.addLabOrder

import app.typeface.ItemPickerDialog
import timber.log.Timber

/**
 * Passes the dialog's toString() to Timber.Forest.e; holds no state.
 */
object ItemPickerLoggerA : (ItemPickerDialog) -> Unit {
    override operator fun invoke(it: ItemPickerDialog) {
        Timber.e(it.toString())
    }
}
