/*
 * A bottom-anchored dialog that explains shipping for one goods item, showing the carrier name and
 * the freight note from a GoodsDetailsEntity. Views are looked up lazily by id, so each lookup
 * happens on first use and is then cached; setData fills them, and initView wires the close icon.
 */
package com.module.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.utils.StringUtil
import com.module.main.R
import com.module.main.entity.GoodsDetailsEntity

/**
 * 描述：运费说明弹框
 */
class PostageTipsDialog(context: Context) : BaseDialog(context) {

    private val ivDelete by lazy { findViewById<ImageView>(R.id.iv_delete) }
    private val tvExpressName by lazy { findViewById<TextView>(R.id.tv_express_name) }
    private val tvPostageTest by lazy { findViewById<TextView>(R.id.tv_postage_test) }
    private val tvFreightTips by lazy { findViewById<TextView>(R.id.tv_freight_tips) }

    // 设置布局
    override fun getLayoutId(): Int {
        return R.layout.main_dialog_postage_tips
    }

    override fun initView() {
        ivDelete.setOnClickListener {
            dismiss()
        }
    }

    fun setData(goods: GoodsDetailsEntity) {
        tvFreightTips.text = goods.postageCits
        tvExpressName.text = "统一使用${goods.logisticName}"

        // An empty postageCits hides both the freight label and its text; nothing in this class
        // sets them back to VISIBLE, so a reused instance keeps them hidden.
        if (StringUtil.isEmpty(goods.postageCits)) {
            tvPostageTest.visibility = View.GONE
            tvFreightTips.visibility = View.GONE
        }
    }

    // 设置重心
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
