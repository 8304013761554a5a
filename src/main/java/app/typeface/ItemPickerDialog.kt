package app.typeface

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A help bubble: a short text shown in a popup beside an anchor view (the info buttons of the
 * prescription upload and group screens). It closes on a touch as its ClosePolicy says, or when the
 * anchor leaves the window; the show, click and dismiss listeners are told of each step.
 */
class ItemPickerDialog private constructor(
    private val context: Context,
    private val text: CharSequence,
    private val width: Int,
    private val closePolicy: ClosePolicy,
) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    @JvmField
    var showListener: ((ItemPickerDialog) -> Unit)? = null

    @JvmField
    var clickListener: ((ItemPickerDialog) -> Unit)? = null

    @JvmField
    var dismissListener: ((ItemPickerDialog) -> Unit)? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Places the shown bubble again beside its anchor (posted when the anchor is attached anew). */
    @JvmField
    val updateRunnable = Runnable { place(update = true) }

    /** True while the bubble is on screen. */
    @JvmField
    var searching = false

    private var popup: PopupWindow? = null
    private var anchor: View? = null
    private var gravity = Gravity.BOTTOM

    private val anchorListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            handler.removeCallbacks(updateRunnable)
            handler.postDelayed(updateRunnable, 0L)
        }

        override fun onViewDetachedFromWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            refreshList()
        }
    }

    /** Shows the bubble on the [gravity] side of [anchor]; a bubble already shown stays as it is. */
    fun showAt(anchor: View, gravity: Gravity) {
        if (popup != null) return
        this.anchor = anchor
        this.gravity = gravity
        val dp = context.resources.displayMetrics.density
        val label = TextView(context).apply {
            text = this@ItemPickerDialog.text
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val pad = (12 * dp).toInt()
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#E0263238"))
            setOnClickListener {
                clickListener?.invoke(this@ItemPickerDialog)
                refreshList()
            }
        }
        val window = PopupWindow(label, if (width > 0) width else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = closePolicy.policy and 4 == 4
        window.setOnDismissListener {
            searching = false
            loadItems()
            dismissListener?.invoke(this)
        }
        popup = window
        anchor.addOnAttachStateChangeListener(anchorListener)
        place(update = false)
        searching = true
        showListener?.invoke(this)
    }

    /** Closes the bubble; the dismiss listener runs once it is gone. */
    fun refreshList() {
        popup?.dismiss()
    }

    /** Lets go of the anchor and the pending placement once the bubble is gone. */
    fun loadItems() {
        handler.removeCallbacks(updateRunnable)
        anchor?.removeOnAttachStateChangeListener(anchorListener)
        popup = null
    }

    private fun place(update: Boolean) {
        val window = popup ?: return
        val anchor = anchor ?: return
        val content = window.contentView
        content.measure(
            if (width > 0) View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) else View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        val w = content.measuredWidth
        val h = content.measuredHeight
        // Offsets from the anchor's bottom-left corner, where showAsDropDown puts the popup.
        val (x, y) = when (gravity) {
            Gravity.BOTTOM -> (anchor.width - w) / 2 to 0
            Gravity.TOP -> (anchor.width - w) / 2 to -(anchor.height + h)
            Gravity.LEFT -> -w to -(anchor.height + h) / 2
            Gravity.RIGHT -> anchor.width to -(anchor.height + h) / 2
            Gravity.CENTER -> (anchor.width - w) / 2 to -(anchor.height + h) / 2
        }
        if (update) window.update(anchor, x, y, -1, -1) else window.showAsDropDown(anchor, x, y)
    }

    class Builder(private val context: Context) {
        @JvmField
        var text: CharSequence = ""

        /** Width in pixels; 0 or less lets setDefaults choose. */
        @JvmField
        var width = 0

        @JvmField
        var closePolicy: ClosePolicy = ClosePolicy.INSIDE

        @JvmField
        var anchor: View? = null

        /** Fills what was not given: half the screen's width, and closing on a touch anywhere. */
        fun setDefaults() {
            if (width <= 0) width = context.resources.displayMetrics.widthPixels / 2
            if (closePolicy == ClosePolicy.INSIDE) closePolicy = ClosePolicy.ANYWHERE
        }

        fun build(): ItemPickerDialog = ItemPickerDialog(context, text, width, closePolicy)

        companion object {
            @JvmStatic
            fun setAnchor(builder: Builder, view: View) {
                builder.anchor = view
            }
        }
    }
}
