package utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrevio.R

/**
 * Gives every item of a list or grid the same horizontal gap on both sides, half of _12sdp each,
 * so neighbouring cards stand a whole _12sdp apart.
 */
class RecyclerHorizontalPadding(context: Context) : RecyclerView.ItemDecoration() {
    private val halfGap = context.resources.getDimensionPixelSize(R.dimen._12sdp) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = halfGap
        outRect.right = halfGap
    }
}
