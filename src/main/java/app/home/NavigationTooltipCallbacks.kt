package app.home

import app.typeface.ItemPickerDialog

/*
 * The navigation row's info tooltip takes a show, a click and a dismiss listener; the row needs no
 * reaction to any of them (the tooltip shows and closes itself), so each is a lambda that does
 * nothing, one shared instance each.
 */

object NavigationTooltipShowCallback : (ItemPickerDialog) -> Unit {
    override fun invoke(tooltip: ItemPickerDialog) = Unit
}

object NavigationTooltipClickCallback : (ItemPickerDialog) -> Unit {
    override fun invoke(tooltip: ItemPickerDialog) = Unit
}

object NavigationTooltipDismissCallback : (ItemPickerDialog) -> Unit {
    override fun invoke(tooltip: ItemPickerDialog) = Unit
}
