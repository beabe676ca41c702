package com.garrilix.common.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** List adapter over one row layout; the subclass fills each row in [onUpdate]. */
abstract class CommonRecyclerAdapter<T>(context: Context, private val layoutResId: Int) :
    RecyclerView.Adapter<BaseAdapterHelper>() {

    private val inflater = LayoutInflater.from(context)
    private val data = ArrayList<T>()

    abstract fun onUpdate(helper: BaseAdapterHelper, item: T, position: Int)

    fun replaceAll(items: List<T>?) {
        data.clear()
        if (items != null) data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapterHelper =
        BaseAdapterHelper(inflater.inflate(layoutResId, parent, false))

    override fun onBindViewHolder(holder: BaseAdapterHelper, position: Int) {
        onUpdate(holder, data[position], position)
    }
}
