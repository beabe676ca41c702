package com.garrilix.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.userbean.MeFragmentResult

/** The "me" page's list of server rows: one line per item, showing its text; a tap reports the item. */
class UserSettingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(item: MeFragmentResult.InfoItemList)
    }

    private val items = ArrayList<MeFragmentResult.InfoItemList>()
    private var listener: OnItemClickListener? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = RowAdapter()
    }

    fun setOnClickItemListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setItems(list: ArrayList<MeFragmentResult.InfoItemList>) {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    private inner class RowAdapter : Adapter<ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val padding = (16 * resources.displayMetrics.density).toInt()
            val row = TextView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setTextColor(Color.parseColor("#FF333333"))
            }
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.text
            holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        }
    }
}
