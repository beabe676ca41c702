/*
 * Binds withdraw amounts to the same row layout as the gold-coin list and adds a tip line under
 * the amount.
 */
package com.brivalio.v.show.adapter

import com.brivalio.v.show.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.GoldItem

/** Red paper withdraw amounts; a locked amount shows its unlock text. */
class RedPaperAdapter : BaseQuickAdapter<GoldItem, BaseViewHolder>(R.layout.item_withdraw_amount) {

    override fun convert(holder: BaseViewHolder, item: GoldItem) {
        holder.itemView.isSelected = item.isSelect
        holder.setText(R.id.tv_amount, "${item.money}元")
        holder.setText(R.id.tv_amount_tip, if (item.showMoney) "" else item.explText)
        // The tip is hidden when showMoney is true or explText is empty; for example, showMoney
        // false with a non-empty explText shows that text under the amount.
        holder.setGone(R.id.tv_amount_tip, item.showMoney || item.explText.isEmpty())
    }
}
