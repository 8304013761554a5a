package fab

import androidx.annotation.DrawableRes

/** One entry of the home screen's service menu: its icon, its label and what a tap on it does. */
data class FabMenuItem(
    @DrawableRes val iconRes: Int,
    val label: String,
    val onClick: () -> Unit,
)
