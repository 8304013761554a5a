package app.home

import app.typeface.ItemPickerDialog
import timber.log.Timber

/*
 * The navigation row's info tooltip takes a show, a click and a dismiss listener. As the lab
 * order screen's tooltip listeners do (ItemPickerLoggerA/B/C), each logs the tooltip through
 * Timber; one shared instance each.
 */

object NavigationTooltipShowCallback : (ItemPickerDialog) -> Unit {
    override fun invoke(tooltip: ItemPickerDialog) {
        Timber.e(tooltip.toString())
    }
}

object NavigationTooltipClickCallback : (ItemPickerDialog) -> Unit {
    override fun invoke(tooltip: ItemPickerDialog) {
        Timber.e(tooltip.toString())
    }
}

object NavigationTooltipDismissCallback : (ItemPickerDialog) -> Unit {
    override fun invoke(tooltip: ItemPickerDialog) {
        Timber.e(tooltip.toString())
    }
}
