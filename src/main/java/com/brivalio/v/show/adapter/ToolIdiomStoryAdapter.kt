/*
 * Fills each row by handing its read item to the row's data binding.
 */
package com.brivalio.v.show.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.ToolReadBean
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.ItemToolIdiomStoryBinding

class ToolIdiomStoryAdapter :
    BaseQuickAdapter<ToolReadBean.ReadItem, BaseDataBindingHolder<ItemToolIdiomStoryBinding>>(R.layout.item_tool_idiom_story) {

    override fun convert(holder: BaseDataBindingHolder<ItemToolIdiomStoryBinding>, item: ToolReadBean.ReadItem) {
        // dataBinding is null when the row view carries no binding, and the row is then left as
        // inflated.
        holder.dataBinding?.let {
            it.setItem(item)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous item.
            it.executePendingBindings()
        }
    }
}
