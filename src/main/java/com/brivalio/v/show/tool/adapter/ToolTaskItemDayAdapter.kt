/*
 * Binds one cell of a habit's week strip, showing the day's text and a tick icon when checked,
 * otherwise a gray oval; ToolTaskItemAdapter creates one instance per row and feeds it that item's
 * days.
 */
package com.brivalio.v.show.tool.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivalio.v.show.R
import unnamed.ToolTaskItem

class ToolTaskItemDayAdapter : BaseQuickAdapter<ToolTaskItem.WeekDay, BaseViewHolder>(R.layout.tool_task_item_check_day) {
    override fun convert(holder: BaseViewHolder, item:  ToolTaskItem.WeekDay) {
        holder.getView<TextView>(R.id.textTv).text = item.text
        holder.getView<ImageView>(R.id.icon).setImageResource(if(item.checked) R.mipmap.icon_dagou  else R.drawable.tool_icon_oval_gray)
    }
}
