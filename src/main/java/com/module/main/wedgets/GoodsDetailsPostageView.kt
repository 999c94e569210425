/*
 * A RelativeLayout that inflates the goods-detail buy-tips layout and fills in the courier name,
 * postage, qualification entries and a buy-tips summary line. Tapping those rows opens one of
 * three dialogs. setData stores the entity that every click handler later hands to a dialog.
 * setFreePostage fills the postage text and the excluded-city note, which the postage click copies
 * into that entity before showing. The view observes the hosting activity's lifecycle and
 * dismisses the postage and qualification dialogs when it is destroyed.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.PriceUtil
import com.module.main.R
import com.module.main.dialog.BuyTipsDialog
import com.module.main.dialog.PostageTipsDialog
import com.module.main.dialog.QualificationDialog
import com.module.main.entity.GoodsDetailsEntity

/**
 * description ：商品详情 优惠及购买说明 view
 */
class GoodsDetailsPostageView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0), LifecycleEventObserver {
    /**
     * Each view is looked up on first access, which only works after init has inflated the layout
     * into this view.
     */
    private val layoutPostage by lazy { findViewById<LinearLayout>(R.id.layout_postage) }

    private val tvExpressName by lazy { findViewById<TextView>(R.id.tv_express_name) }
    private val viewLine by lazy { findViewById<View>(R.id.view_line) }
    private val tvPostage by lazy { findViewById<TextView>(R.id.tv_postage) }

    //查看更多
    private val layoutQualification by lazy { findViewById<LinearLayout>(R.id.layout_qualification) }
    private val layoutQualificationContent by lazy { findViewById<LinearLayout>(R.id.layout_qualification_content) }

    //商品资质
    private val tvQualification by lazy { findViewById<TextView>(R.id.tv_qualification) }
    private val qualification2 by lazy { findViewById<View>(R.id.qualification_2) }
    private val tvQualification2 by lazy { findViewById<TextView>(R.id.tv_qualification_2) }
    private val qualification3 by lazy { findViewById<View>(R.id.qualification_3) }
    private val tvQualification3 by lazy { findViewById<TextView>(R.id.tv_qualification_3) }
    private val qualification4 by lazy { findViewById<View>(R.id.qualification_4) }
    private val tvQualification4 by lazy { findViewById<TextView>(R.id.tv_qualification_4) }

    private val tvBuyTips by lazy { findViewById<TextView>(R.id.tv_buy_tips) }

    /**
     * Stays empty until setFreePostage receives a non-empty city list; a later call with an empty
     * list keeps the previous note.
     */
    private var postageCits = ""

    /**
     * Starts as an empty entity so that a tap before setData still has an object to pass to the
     * dialogs.
     */
    private var goods: GoodsDetailsEntity = GoodsDetailsEntity()

    //包邮说明弹窗
    private val postageDialog by lazy { PostageTipsDialog(context) }
    /**
     * Dialogs are created lazily on their first tap, not when the view is built.
     */
    private val qualificationDialog by lazy { QualificationDialog(context) }
    private val buyTipsDialog by lazy { BuyTipsDialog(context) }

    init {
        // The layout must be inflated before initView, because initView's lazy lookups need these
        // children.
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_buytips, this)
        initView()
    }

    /**
     * The context must be an AppCompatActivity, otherwise this cast throws.
     */
    private fun initView() {
        (context as AppCompatActivity).lifecycle.addObserver(this)
        //包邮说明
        layoutPostage.setOnClickListener {
            postageDialog.show()
            // The note is copied into the entity on every tap, so setFreePostage and setData may
            // be called in either order.
            goods.postageCits = postageCits
            postageDialog.setData(goods)
        }

        //查看更多
        layoutQualification.setOnClickListener {
            qualificationDialog.setData(goods)
            qualificationDialog.show()
        }
        layoutQualificationContent.setOnClickListener {
            qualificationDialog.setData(goods)
            qualificationDialog.show()
        }

        //优惠及购买说明
        tvBuyTips.setOnClickListener {
            buyTipsDialog.show()
            buyTipsDialog.setData(goods)
        }
    }

    /**
     * 设置快递公司
     */
    fun setData(goods: GoodsDetailsEntity) {
        // Click handlers read this field, so each dialog shows the most recently set entity.
        this.goods = goods
        tvExpressName.text = goods.logisticName
        // This method only ever hides views, so a second call with fuller data will not show views
        // that an earlier call hid.
        if (StringUtil.isEmpty(goods.logisticName)) {
            viewLine.setVisibility(View.GONE)
        }

        //资质名称: 出版社备案号 + 出版社版权证明书  = null 则 隐藏 适合年龄 = 空 重点关注 tvQualification、qualification2 顺序
        if (StringUtil.isEmpty(goods.recordCode)) {
            tvQualification.setVisibility(View.GONE)
            qualification2.setVisibility(View.GONE)
        }

        if (StringUtil.isEmpty(goods.agreeAge)) {
            tvQualification2.setVisibility(View.GONE)
            qualification3.setVisibility(View.GONE)
        } else {
            tvQualification2.text = context.getString(R.string.main_suit_age_s, goods.agreeAge)
        }
        if (StringUtil.isEmpty(goods.copyrightCertificate)) {
            tvQualification3.setVisibility(View.GONE)
            qualification4.setVisibility(View.GONE)
        }
        if (StringUtil.isEmpty(goods.isbn)) {
            tvQualification4.setVisibility(View.GONE)
            qualification4.setVisibility(View.GONE)
        }
        if (tvQualification.getVisibility() != VISIBLE && tvQualification3.getVisibility() != VISIBLE && tvQualification4.getVisibility() != VISIBLE) {
            layoutQualification.setVisibility(View.GONE)
        }
        if (qualification4.getVisibility() == VISIBLE && tvQualification4.getVisibility() != VISIBLE) {
            qualification4.setVisibility(View.GONE)
        }
        // Separators are trimmed when no entry follows them. With only recordCode and agreeAge
        // set, qualification4 is already gone, qualification3 is hidden here, and qualification2
        // stays because the age text is still visible.
        if (qualification3.getVisibility() == VISIBLE && tvQualification4.getVisibility() != VISIBLE && tvQualification3.getVisibility() != VISIBLE) {
            qualification3.setVisibility(View.GONE)
        }
        if (qualification2.getVisibility() == VISIBLE && tvQualification4.getVisibility() != VISIBLE && tvQualification3.getVisibility() != VISIBLE && tvQualification2.getVisibility() != VISIBLE) {
            qualification2.setVisibility(View.GONE)
        }

        val builder = StringBuilder()
        // Flags are compared as strings. With isCoupon "0" and isLimit "1", the text reads "·
        // 不支持用平台券 · 限购 · 正版保障 · 售后退换".
        if (goods.isCoupon == "0") {
            builder.append("· 不支持用平台券 ")
        }
        if (StringUtil.isNotEmpty(goods.limitShop) || goods.isLimit == "1") {
            builder.append("· 限购 ")
        }
        builder.append("· 正版保障 · 售后退换")
        tvBuyTips.text = builder
    }

    /**
     * 设置包邮显示
     * @param isFreePostage 是否包邮 true 包邮 false 不包邮
     * @param citys 不包邮的城市
     * @param postageMoney 邮费
     */
    fun setFreePostage(isFreePostage: Boolean, citys: String = "", postageMoney: String = "0") {
        if (isFreePostage) {
            tvPostage.text = "包邮"
        } else {
            // When no amount is passed, the default "0" is formatted by PriceUtil.noZeroNum.
            tvPostage.text = PriceUtil.noZeroNum(postageMoney) + "元运费"
        }

        if (StringUtil.isNotEmpty(citys)) {
            // Comma-separated cities are joined with "、", so "A,B" becomes "A、B" below the heading
            // line.
            postageCits = "以下城市不包邮，运费请以支付页面为准\n${citys.replace(",", "、")}"
        }
    }

    /**
     * Only ON_DESTROY is handled; the buy-tips dialog is not dismissed here.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                postageDialog.dismiss()
                qualificationDialog.dismiss()
            }

            else -> {}
        }
    }

}
