package com.ixrevio.ui.lab.brivaLix.addLabOrder

import app.typeface.ItemPickerDialog
import vd.a_2

/**
 * Same as the other pickers: hands the dialog's toString() to a_2.a.e.
 */
object ItemPickerLoggerC : (ItemPickerDialog) -> Unit {
    override operator fun invoke(it: ItemPickerDialog) {
        a_2.a.e(it.toString())
    }
}
