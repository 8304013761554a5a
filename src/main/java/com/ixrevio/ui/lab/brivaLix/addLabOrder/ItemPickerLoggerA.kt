package com.ixrevio.ui.lab.brivaLix.addLabOrder

import app.typeface.ItemPickerDialog
import vd.a_2

/**
 * Passes the dialog's toString() to a_2.a.e; holds no state.
 */
object ItemPickerLoggerA : (ItemPickerDialog) -> Unit {
    override operator fun invoke(it: ItemPickerDialog) {
        a_2.a.e(it.toString())
    }
}
