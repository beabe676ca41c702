/*
 * Binds each habit row in a RecyclerView list. A row shows an icon chosen by the item's type, its
 * title, its streak count and a nested strip of week days. Its clock-in button takes its label,
 * text color, background tint and enabled state from one test: whether the item's date equals
 * today's MM.dd string.
 */
package com.brivalio.v.show.tool.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.brivalio.v.show.R
import unnamed.DateUtil
import unnamed.ToolTaskItem

class ToolTaskItemAdapter : BaseQuickAdapter<ToolTaskItem, BaseViewHolder>(R.layout.tool_task_item_check) {
    /**
     * Read at each bind, so a list left open past midnight compares against the new day; the
     * "MM.dd" key carries no year.
     */
    private val todayDate get() = DateUtil.format(System.currentTimeMillis(), "MM.dd")
    override fun convert(holder: BaseViewHolder, item: ToolTaskItem) {
        // A fresh inner adapter on every bind means a recycled row never keeps the previous item's
        // days.
        val toolTaskItemDayAdapter = ToolTaskItemDayAdapter()
        holder.getView<RecyclerView>(R.id.checkDayRv).adapter = toolTaskItemDayAdapter
        toolTaskItemDayAdapter.setNewInstance(item.days)

        holder.getView<ImageView>(R.id.pic_iv).setImageResource(getIconRes(item.type))
        holder.getView<TextView>(R.id.title_tv).text = item.title
        holder.getView<TextView>(R.id.desc_tv).text = "已坚持"+item.count+"天"
        // The item counts as clocked in when its date is today's date
        val clockTv = holder.getView<ShapeTextView>(R.id.clock_tv)
        clockTv.text = if (item.date == todayDate) "已打卡" else "打卡"
        clockTv.setTextColor(if (item.date == todayDate) Color.parseColor("#FF2768B4") else Color.WHITE)
        val drawableBuilder = clockTv.getShapeDrawableBuilder()
        drawableBuilder.setSolidColor(if (item.date == todayDate) Color.parseColor("#262889FA") else Color.parseColor("#FF0078F0"))
        drawableBuilder.intoBackground()
        // Once the date matches today the button is disabled and stays so until the day changes.
        // For example, item.date "03.14" on 14 March shows the pale tint, the blue text and takes
        // no taps.
        clockTv.setEnabled(item.date != todayDate)
    }

    /**
     * Types 1 and 2 have their own icons. Type 0 and any other value fall to the third icon, which
     * matches the values HabitAddDialog stores.
     */
    private fun getIconRes(type: Int): Int {
        return when (type) {
            1 -> R.mipmap.icon_xgtwo_selected
            2 -> R.mipmap.icon_xgone_selected
            else -> R.mipmap.icon_xgthree_selected
        }
    }
}
