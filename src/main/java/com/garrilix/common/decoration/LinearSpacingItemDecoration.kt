package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] px between the items of a linear list (along its orientation); with
 * [includeEdge], [edgeSpacing] px also goes before the first and after the last item.
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        val start = if (position == 0) (if (includeEdge) edgeSpacing else 0) else spacing
        val end = if (last && includeEdge) edgeSpacing else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(start, 0, end, 0) else outRect.set(0, start, 0, end)
    }
}
