package com.garrilix.common.widget.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** View holder that finds the row's views by id once and caches them. */
class BaseAdapterHelper(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(viewId: Int): V =
        (views.get(viewId) ?: itemView.findViewById<View>(viewId).also { views.put(viewId, it) }) as V

    fun setText(viewId: Int, text: String?): BaseAdapterHelper {
        getView<TextView>(viewId).text = text
        return this
    }
}
