package app.options

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of options: a click on an option hands the option view's id to [onOptionSelected]
 * (see app.ui.listeners.ViewClickDispatcher kind 9).
 */
open class OptionSelectionSheet : BottomSheetDialogFragment() {
    var onOptionSelected: ((Int) -> Unit)? = null
}
