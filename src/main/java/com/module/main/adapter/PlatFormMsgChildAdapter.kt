package com.module.main.adapter

import android.view.ViewTreeObserver
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.main.R

/**
 * Clicks on tv_edit reach setOnItemChildClickListener only because its id is registered in init.
 */
class PlatFormMsgChildAdapter(data: MutableList<String>, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvMsg = holder.getView<TextView>(R.id.tv_msg)
        val ob = tvMsg.viewTreeObserver
        // Line count is known only after layout, so the check waits for it; the listener removes
        // itself after its first run.
        ob.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
            tvMsg.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lineCount = tvMsg.lineCount
            // More than two lines shows the expand control; two or fewer hides it.
            if (lineCount > 2) {
                //设置展开与否
                holder.setVisible(R.id.tv_edit, true)
            } else {
                holder.setGone(R.id.tv_edit, true)
            }
        } })

    }
}
