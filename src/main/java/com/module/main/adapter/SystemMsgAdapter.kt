package com.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the system message list; the item string is not read.
 */
class SystemMsgAdapter(data: MutableList<String>, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Nothing is bound, so each row shows its layout exactly as inflated.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
