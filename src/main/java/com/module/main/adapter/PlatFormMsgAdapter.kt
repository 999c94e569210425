package com.module.main.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.main.R

/**
 * Each outer row builds its own inner list and child adapter, so inner state never carries across
 * rows; the item string is not read.
 */
class PlatFormMsgAdapter(data: MutableList<String>, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {

        val rvMsg = holder.getView<RecyclerView>(R.id.rv_msg)

        // A fresh layout manager per bind is needed because a RecyclerView cannot share one
        // manager with another view.
        rvMsg.layoutManager = LinearLayoutManager(context)

        val list = mutableListOf<String>()
        list.add("1")
        list.add("2")


        // The child list is fixed at two entries here, regardless of the outer item.
        val platFormMsgChildAdapter = PlatFormMsgChildAdapter(list, R.layout.main_item_platformmsg_child)
        platFormMsgChildAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_edit) {
                // These casts only succeed while the row at this position is attached;
                // getViewByPosition returns null for detached rows.
                val tvMsg = adapter.getViewByPosition(position, R.id.tv_msg) as TextView
                val tvEdit = adapter.getViewByPosition(position, R.id.tv_edit) as TextView

                // 999 lines lifts the two-line limit so the full message shows; a second tap goes
                // back to the layout's 2 lines and label 展开. The views change in place, as
                // notifyItemChanged would bind the row into another holder and lose this state.
                if (tvMsg.maxLines == 999) {
                    tvMsg.maxLines = 2
                    tvEdit.text = "展开"
                } else {
                    tvMsg.maxLines = 999
                    tvEdit.text = "收起"
                }
            }
        }

        rvMsg.adapter = platFormMsgChildAdapter
    }


}
