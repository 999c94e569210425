/*
 * Bottom-anchored dialog that shows purchase tips for a GoodsDetailsEntity. setData toggles a
 * coupon row and builds a restriction message from the shop-type limit list and the quantity
 * limit. Views are bound lazily on first access, and initView wires the close icon to dismiss.
 */
package com.module.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.utils.StringUtil
import com.module.main.R
import com.module.main.entity.GoodsDetailsEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyTipsDialog(context: Context) : BaseDialog(context) {
    private val ivDelete: ImageView by lazy { findViewById<ImageView>(R.id.iv_delete) }
    private val layoutCoupon: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_coupon) }
    private val tvExpressName: TextView by lazy { findViewById<TextView>(R.id.tv_express_name) }
    private val layoutBuy: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_buy) }
    private val tvBuy: TextView by lazy { findViewById<TextView>(R.id.tv_buy) }
    override fun getLayoutId(): Int {
        return R.layout.main_dialog_buy_tips
    }

    override fun initView() {
        ivDelete.setOnClickListener { view: View? ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setData(goods: GoodsDetailsEntity) {
        // The coupon row shows only when isCoupon is exactly "0"; any other value, including an
        // empty one, hides it.
        val isCoupon = goods.isCoupon == "0"
        if (isCoupon) {
            layoutCoupon.visibility = View.VISIBLE
        } else {
            layoutCoupon.visibility = View.GONE
        }
        // The tips row is hidden only when there is no shop-type list and isLimit is not "1".
        if (StringUtil.isEmpty(goods.limitShop) && goods.isLimit != "1") {
            layoutBuy.visibility = View.GONE
        } else {
            layoutBuy.visibility = View.VISIBLE
            val tips = StringBuilder()
            if (StringUtil.isNotEmpty(goods.limitShop)) {
                val limitType = goods.limitShop.split(",")
                tips.append("暂时不对")
                tips.append("“")
                val size = limitType.size
                for (i in 0 until size) {
                    if (i != 0) tips.append("、")
                    // Codes 1, 2 and 3 map to labels; any other code adds no label, though its
                    // separator is still added. For limitShop "1,3" the text becomes
                    // 暂时不对“已开业、个人”身份开放购买.
                    if (limitType[i] == "1") tips.append("已开业") else if (limitType[i] == "2") tips.append("待开业") else if (limitType[i] == "3") tips.append("个人")
                }
                tips.append("”")
                tips.append("身份开放购买")
            }
            if (goods.isLimit == "1") {
                // A newline separates the quantity tip only when a shop-type line was written
                // before it.
                if (tips.isNotEmpty()) tips.append("\n")
                tips.append("购买超过" + NumberUtil.getNumString(goods.num) + "件，超出件数以结算价为准")
            }
            tvBuy.text = tips
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
