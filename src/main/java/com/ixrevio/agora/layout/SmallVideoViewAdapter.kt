package com.ixrevio.agora.layout

import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of small video views of a call with several people: one tile per remote uid, each
 * holding that user's SurfaceView. [uids] gives the order; [views] the surfaces.
 */
class SmallVideoViewAdapter(private val views: Map<Int, SurfaceView>) :
    RecyclerView.Adapter<SmallVideoViewAdapter.Tile>() {

    private val uids = ArrayList<Int>()

    class Tile(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    /** Shows the surfaces of [shown], in that order. */
    fun update(shown: List<Int>) {
        uids.clear()
        uids.addAll(shown.filter { views.containsKey(it) })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = uids.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Tile {
        val size = (parent.resources.displayMetrics.density * 96).toInt()
        return Tile(FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: Tile, position: Int) {
        val surface = views[uids[position]] ?: return
        (surface.parent as? ViewGroup)?.removeView(surface)
        holder.frame.removeAllViews()
        holder.frame.addView(surface, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
