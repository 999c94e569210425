/*
 * Bottom popup listing refund reasons as a single-choice list. onCreate builds the RecyclerView
 * and an adapter over the shared datas list, then fills datas with fixed reasons. currentPosition
 * holds the chosen row and decides the icon drawn in convert. Picking a different row redraws the
 * old and new rows, passes the chosen entity to the listener from setListener, and closes the
 * popup.
 */
package com.module.main.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.module.main.R
import com.module.main.entity.RefundCauseEntity

/**
 * 退款原因
 */
class RefundCauseDialog(private val mContext: Context) : BottomPopupView(mContext) {

    private var adapter: BaseAdapter<RefundCauseEntity>? = null
    val datas = ArrayList<RefundCauseEntity>()
    /**
     * -1 means no row is chosen, so at first every row shows the unselected icon.
     */
    var currentPosition = -1
    private var listener: ((RefundCauseEntity) -> Unit)? = null

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: ((RefundCauseEntity) -> Unit)): RefundCauseDialog {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.main_item_refund_cause
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val mRecyclerView: RecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = object : BaseAdapter<RefundCauseEntity>(
                mContext,
                R.layout.main_item_select_text,
                datas
        ) {
            override fun convert(holder: ViewHolder, s: RefundCauseEntity, position: Int) {
                holder.setText(R.id.tv_title,s.name)
                // Hides the bottom divider on the last row only.
                if (holder.layoutPosition == datas.size-1){
                    holder.getView<View>(R.id.view_bottom).visibility = View.GONE
                }else{
                    holder.getView<View>(R.id.view_bottom).visibility = View.VISIBLE
                }
                if (currentPosition == position) {
                    holder.setImageId(R.id.iv_select, R.drawable.main_icon_circle_select)
                } else {
                    holder.setImageId(R.id.iv_select, R.drawable.main_icon_circle_unselect)
                }
            }
        }
        adapter?.setClickItemListener { _, position ->
            if (position != currentPosition) {
                val old = currentPosition
                currentPosition = position
                adapter?.notifyItemChanged(old)
                adapter?.notifyItemChanged(position)
                listener?.invoke(datas[currentPosition])
                dismiss()
            }
        }
        mRecyclerView.adapter = adapter
        val ivDelete: ImageView = findViewById(R.id.iv_delete)
        ivDelete.setOnClickListener {
            dismiss()
        }

        // The passed list is not read; setData fills datas from fixed entries.
        setData(ArrayList())
    }

    /**
     * 设置数据
     */
    fun setData(datas : ArrayList<RefundCauseEntity>){
        // Each call appends the four fixed reasons, with codes 1 to 4, to datas and does not read
        // its argument. A second call would therefore list every reason twice.
        this.datas.add(RefundCauseEntity("商品无货","1"))
        this.datas.add(RefundCauseEntity("未按时发货","2"))
        this.datas.add(RefundCauseEntity("订单信息错误","3"))
        this.datas.add(RefundCauseEntity("其他原因","4"))
        adapter?.notifyDataSetChanged()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
