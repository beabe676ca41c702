/*
 * Fills each clock-in cell of a RecyclerView: the item's type picks the cell layout registered
 * below, and the cell shows the day, the gold as "+N" and a status label, while the current day is
 * drawn in the view's selected state and gets its own day label.
 */
package com.brivalio.v.show.adapter

import com.brivalio.v.show.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.videoshow.ClockInModel

/** The clock-in calendar: a cell per day (type 0) and a wide last cell (type 1). */
class ClockInAdapter : BaseMultiItemQuickAdapter<ClockInModel.DakaItem, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_clock_in_day)
        addItemType(1, R.layout.item_clock_in_last)
    }

    override fun convert(holder: BaseViewHolder, item: ClockInModel.DakaItem) {
        holder.itemView.isSelected = item.isNow
        holder.setText(R.id.tv_day, if (item.isNow) "今天" else item.day)
        holder.setText(R.id.tv_gold, "+${item.gold}")
        // Statuses 1, 2 and 3 each have a fixed label; any other status gets one label on the
        // current day and a different one on every other day.
        holder.setText(R.id.tv_status, when (item.status) {
            1 -> "可领取"
            2 -> "已领取"
            3 -> "已过期"
            else -> if (item.isNow) "待打卡" else "未解锁"
        })
    }
}
