/*
 * Fills each row of tool_item_dictionary_idiom from an IdiomItem, showing only its name.
 */
package com.garrilix.ttqs.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.IdiomItem
import com.garrilix.ttqs.R

/** The dictionary page's grid of idioms. */
class ToolDictionaryIdiomAdapter : BaseQuickAdapter<IdiomItem, BaseViewHolder>(R.layout.tool_item_dictionary_idiom) {

    /**
     * Runs for each bound row; other views in the row stay untouched.
     */
    override fun convert(holder: BaseViewHolder, item: IdiomItem) {
        holder.setText(R.id.tv_idiom_name, item.name)
    }
}
