/*
 * Builds the dialog's whole content once, in init: a vertical list wrapped in a ScrollView so that
 * long menus can scroll. Each item gets one text row, with the item's icon as the start drawable.
 * dp converts density-independent sizes to pixels for every size used.
 */
package fab

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet that the home screen's centre button opens: one row per service, icon and label. A tap
 * closes the sheet and runs the row's action.
 */
class FabBottomSheet(context: Context, items: List<FabMenuItem>) : BottomSheetDialog(context) {
    init {
        val padding = dp(16)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The list has half the row padding above and below it, so 16dp gives 8dp.
            setPadding(0, padding / 2, 0, padding / 2)
        }
        for (item in items) {
            list.addView(AppCompatTextView(context).apply {
                text = item.label
                gravity = Gravity.CENTER_VERTICAL
                minHeight = dp(48)
                compoundDrawablePadding = padding
                setPadding(padding, 0, padding, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                setOnClickListener {
                    // The sheet closes before the item's action runs.
                    dismiss()
                    item.onClick()
                }
            })
        }
        setContentView(ScrollView(context).apply { addView(list) })
    }

    /**
     * toInt() truncates, so at a density of 1.33 the 16dp padding becomes 21 pixels, not 21.28.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
