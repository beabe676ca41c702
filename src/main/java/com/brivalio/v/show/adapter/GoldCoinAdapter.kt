/*
 * Binds each withdraw amount to the shared amount row, showing the money followed by 元 and the
 * item's isSelect flag as the row's selected state; a change to isSelect shows only once the row
 * is bound again.
 */
package com.brivalio.v.show.adapter

import com.brivalio.v.show.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.YbItem

/** Yuanbao withdraw amounts; the selected one is highlighted. */
class GoldCoinAdapter : BaseQuickAdapter<YbItem, BaseViewHolder>(R.layout.item_withdraw_amount) {

    override fun convert(holder: BaseViewHolder, item: YbItem) {
        holder.itemView.isSelected = item.isSelect
        holder.setText(R.id.tv_amount, "${item.money}元")
    }
}
