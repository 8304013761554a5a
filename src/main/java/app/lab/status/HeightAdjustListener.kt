package app.lab.status

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.lab.status.StatusAdapter.StatusViewHolder

/*
	Once laid out, makes the line to the next step (divider) as tall as the step's status layout
	plus 10dp.
*/
class HeightAdjustListener(
	private val outer: StatusViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Unregisters itself first, so it runs once and the resize below does not retrigger it.
	 */
	override fun onGlobalLayout() = with(outer) {
		(binding.statusLayout as LinearLayout).viewTreeObserver.removeOnGlobalLayoutListener(
			this@HeightAdjustListener
		)

		val containerHeight = (binding.statusLayout as LinearLayout).height

		// 10dp in pixels
		val displayMetrics: DisplayMetrics = binding.root.resources.displayMetrics
		// Truncated to whole pixels: at density 2.625, 10dp gives 26px.
		val additionalHeight: Int = TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics
		).toInt()

		val layoutParams = binding.divider.layoutParams as RelativeLayout.LayoutParams
		layoutParams.height = containerHeight + additionalHeight
		binding.divider.layoutParams = layoutParams
	}

}
