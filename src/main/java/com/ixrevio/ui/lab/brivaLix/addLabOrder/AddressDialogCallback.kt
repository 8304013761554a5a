/*
 * Implements a two-argument function that prepares and opens the address dialog, given an index
 * and an insurance number. The city and zone fields get touch listeners that share the activity.
 * Cancel and submit get click listeners. The index and insurance number are not used here; they go
 * only to the submit listener.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import androidx.appcompat.app.AlertDialog
import app.conversation2.AddressDialogBinding
import app.ui.listeners.AddressSubmitClickListener
import app.ui.listeners.CityDropdownTouchListener2
import app.ui.listeners.DialogDismissClickListener
import app.ui.listeners.ZoneDropdownTouchListener2

class AddressDialogCallback(
    private val binding: AddressDialogBinding,
    private val dialog: AlertDialog,
    private val activity: UploadNewPrescriptionActivity
) : (Int, String) -> Unit {
    override operator fun invoke(index: Int, insuranceNumber: String) {
        binding.cityInput.setOnTouchListener(
            CityDropdownTouchListener2(
                binding,
                activity
            )
        )
        binding.zoneInput.setOnTouchListener(
            ZoneDropdownTouchListener2(
                binding,
                activity
            )
        )
        binding.cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 0))
        binding.submitButton.setOnClickListener(
            AddressSubmitClickListener(
                binding,
                activity,
                dialog,
                index,
                insuranceNumber
            )
        )
        // Shown only after every listener is attached, so the first touch or click already reaches
        // them.
        dialog.show()
    }
}
