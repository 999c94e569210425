/*
 * Shows a bottom dialog with a goods item's claimable coupons and a breakdown of its price after
 * coupons. setData copies the goods' coupon list into datas, which the adapter renders. Tapping an
 * unclaimed coupon stores its index in currentPosition and asks the presenter to claim it; the
 * presenter reports back through receiveSuccess or setErrorMessage. setHeadCoupon and its two
 * helpers fill the header from afterVoucherPriceDTO and hide any row whose coupon is empty.
 * setData must run before any row is bound or the header is filled, because goods is lateinit and
 * both read it.
 */
package com.module.main.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.utils.ArithUtil
import com.lib.lib_base.utils.BeanUtils
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.module.common.utils.PriceUtil
import com.module.main.R
import com.module.main.entity.GoodsCouponEntity
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter
import com.module.main.wedgets.PriceTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Implements CouponDialogView so that the presenter, which is built with this dialog, can report
 * claim results back here.
 */
class DisContTipsDialog(context: Context) : BaseDialog(context), GoodsContract.CouponDialogView {
    private val layoutAll: RelativeLayout by lazy { findViewById(R.id.layout_all) }
    private val ivDelete: ImageView by lazy { findViewById(R.id.iv_delete) }
    private val tvPrice: PriceTextView by lazy { findViewById(R.id.tv_price) }
    private val layoutHeadCoupon: ConstraintLayout by lazy { findViewById(R.id.layout_head_coupon) }
    private val ivBg: ImageView by lazy { findViewById(R.id.iv_bg) }
    private val tvPrice1: PriceTextView by lazy { findViewById(R.id.tv_price1) }
    private val viewLine1: View by lazy { findViewById(R.id.view_line1) }
    private val tvPrice2: PriceTextView by lazy { findViewById(R.id.tv_price2) }
    private val viewLine2: View by lazy { findViewById(R.id.view_line2) }
    private val tvPrice3: PriceTextView by lazy { findViewById(R.id.tv_price3) }
    private val tvPlatform2: TextView by lazy { findViewById(R.id.tv_platform2) }
    private val tvFullReduction2: TextView by lazy { findViewById(R.id.tv_full_reduction2) }
    private val tvPlatform3: TextView by lazy { findViewById(R.id.tv_platform3) }
    private val tvFullReduction3: TextView by lazy { findViewById(R.id.tv_full_reduction3) }

    private val tvCoupon: TextView by lazy { findViewById(R.id.tv_coupon) }
    private val mRecyclerViewCoupon: RecyclerView by lazy { findViewById(R.id.mRecyclerView_coupon) }
    private val tvTanbiText: TextView by lazy { findViewById(R.id.tv_tanbi_text) }
    private val tvDes:TextView by lazy { findViewById(R.id.tv_des) }
    override fun getLayoutId(): Int {
        return R.layout.main_dialog_discount_tips

    }
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
    override fun initView() {
        val dialogWindow = this.getWindow()
        val lp = dialogWindow?.attributes
        val d: DisplayMetrics = context.getResources().getDisplayMetrics() // 获取屏幕分辨率
        lp?.height = (d.heightPixels * 0.8).toInt() // 高度设置为屏幕的0.8
        // Marks the window as an application-attached dialog. The height set above is applied when
        // the changed attributes are written back to the window.
        lp?.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        dialogWindow?.attributes = lp
        mRecyclerViewCoupon.layoutManager = LinearLayoutManager(context)
        // Reading the lazy adapter here creates it over the datas list itself. Later changes to
        // datas appear once the matching notify call runs.
        mRecyclerViewCoupon.adapter = adapter
        ivDelete.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Tapping the outer layout closes the dialog, the same as the delete icon.
        layoutAll.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setData(goods: GoodsDetailsEntity?) {
        // Fills the list only while datas is still empty, so a second call is ignored once coupons
        // are loaded. If the first goods had no coupons, datas stays empty and a later call can
        // still refill it.
        if (goods != null && datas.isEmpty()) {
            datas.clear()
            this.goods =goods
            datas.addAll(goods.studioCouponDTOS)
            // datas was empty before the addAll, so every item counts as inserted from index 0.
            adapter.notifyItemRangeInserted(0, datas.size)

            // With no coupons, the section title and the list are both hidden.
            if ( datas.isEmpty()) {
                tvCoupon.visibility = View.GONE
                mRecyclerViewCoupon.visibility = View.GONE
            } else {
                tvCoupon.visibility = View.VISIBLE
                mRecyclerViewCoupon.visibility = View.VISIBLE
            }

            // Shows the coin text only when returnPrice is non-empty. Otherwise it hides both the
            // description and its label.
            if (StringUtil.isNotEmpty(goods.returnPrice)) {
                tvDes.text = "购买后预计返${goods.returnPrice}探币，购买商品探币最高可抵${goods.deductionPrice}元"
            }else{
                tvDes.visibility=View.GONE
                tvTanbiText.visibility=View.GONE
            }
            setHeadCoupon()
        }
    }

    /**
     * Read by the adapter's convert and by setHeadCoupon. Touching it before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goods:GoodsDetailsEntity

    /**
     * This same list object is passed to the adapter, which renders from it directly.
     */
    private val datas: ArrayList<GoodsCouponEntity> = ArrayList()

    private val adapter: BaseAdapter<GoodsCouponEntity> by lazy {
        object :
            BaseAdapter<GoodsCouponEntity>(context, R.layout.main_item_details_coupon_new, datas) {
            /**
             * Type 2 is a discount with a piece-count threshold, type 3 a fixed money reduction
             * with a money threshold, and type 6 a discount with a money threshold. Any other type
             * leaves tv_full_use and tv_rebate holding whatever a recycled holder last showed. For
             * discounts, t.discount goes through ArithUtil.div with "10" and scale 1 and gets a
             * "折" suffix; for example, a discount of 85 is shown as 8.5折.
             */
            override fun convert(
                holder: ViewHolder,
                t: GoodsCouponEntity,
                position: Int
            ) {

                val ivBg: ImageView = holder.getView(R.id.iv_bg)

                val tvRebate: TextView = holder.getView(R.id.tv_rebate)
                val tvHave: TextView = holder.getView(R.id.tv_have)
                val tvFullUse: TextView = holder.getView(R.id.tv_full_use)
                holder.setText(R.id.tv_title, t.name)
                holder.setText(R.id.tv_time, t.sdfTime)

                // The store name comes from goods, so the same text appears on every row.
                holder.setText(R.id.tv_des, "【${goods.studioDetailDTO?.name}】门店部分商品可用")
                if (t.type == 2) {
                    holder.setText(R.id.tv_full_use, "满${t.number}件可用")
                    //折
                    PriceUtil.addSuffix(
                        "折",
                        tvRebate,
                        mContext.resources.getDimension(com.module.common.R.dimen.sp_12),
                        PriceUtil.noZeroNum(ArithUtil.div(t.discount, "10", 1))
                    )
                } else if (t.type == 3) {
                    holder.setText(R.id.tv_full_use, "满" + PriceUtil.noZeroNum(t.leastCost) + "元可用")
                    //减
                    PriceUtil.addPrefix(
                        "￥",
                        tvRebate,
                        mContext.resources.getDimension(com.module.common.R.dimen.sp_12),
                        PriceUtil.noZeroNum(t.reduceCost)
                    )
                } else if (t.type == 6) {
                    holder.setText(R.id.tv_full_use, "满" + PriceUtil.noZeroNum(t.leastCost) + "元可用")
                    //折
                    PriceUtil.addSuffix(
                        "折",
                        tvRebate,
                        mContext.resources.getDimension(com.module.common.R.dimen.sp_12),
                        PriceUtil.noZeroNum(ArithUtil.div(t.discount, "10", 1))
                    )
                }
                // Both branches set the background, the text colours and the button so that a
                // recycled holder never keeps the previous coupon's look. Claimed coupons are grey
                // and unclaimed ones orange.
                if (t.isReceive) {
                    tvRebate.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_808080))
                    tvFullUse.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_808080))
                    ivBg.setImageResource(R.drawable.main_details_coupon_bg_gray)
                    tvHave.setBackgroundResource(R.drawable.main_corner_b3b3b3_1)
                    tvHave.text = "已领取"
                } else {
                    ivBg.setImageResource(R.drawable.main_details_coupon_bg)
                    tvRebate.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_ff670b))
                    tvFullUse.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_fa6400))
                    tvHave.setBackgroundResource(R.drawable.main_corner_ff670b_1)
                    tvHave.text = "点击领取"
                }

                // The listener is replaced on every bind. A tap on a claimed coupon is only
                // tracked. Otherwise it opens the submit progress dialog, records the row index
                // and sends the coupon id with "5" to the presenter.
                holder.getView<TextView>(R.id.tv_have).setOnClickListener {
                    if (datas[position].isReceive) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    showCommonSubmitDialog("")
                    currentPosition = position
                    presenter.receiveCoupon(datas[position].id, "5")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

        }
    }

    /**
     * Index of the most recent claim request. receiveSuccess marks this row, so only one pending
     * claim is tracked at a time.
     */
    private var currentPosition = 0
    /**
     * Closes the progress dialog and flips only the stored row to claimed. The partial notify
     * rebinds that row into its grey style.
     */
    override fun receiveSuccess() {
        dismissCommonSubmiDialog()
        datas[currentPosition].isReceive = true
        adapter.notifyItemChanged(currentPosition)
        ToastHelper.showDefaultToast("领取成功")
    }

    /**
     * Closes the progress dialog and shows the server message. The row stays unclaimed, so the
     * user can tap it again.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

    /**
     * Created on first use, which is the first claim tap, with this dialog as its view.
     */
    internal val presenter: GoodsPresenter by lazy { GoodsPresenter(this) }


    /**
     * Hides the whole header and the top price when there is no afterVoucherPriceDTO, or when both
     * its studio and platform coupons are empty. Otherwise it shows the sale price and the money
     * value, then fills each coupon row.
     */
    private fun setHeadCoupon() {
        if (goods.afterVoucherPriceDTO == null) {
            layoutHeadCoupon.visibility = View.GONE
            tvPrice.visibility = View.GONE
            return
        }

        if (!BeanUtils.isEmpty(goods.afterVoucherPriceDTO?.studioCouponDTO) || !BeanUtils.isEmpty(
                goods.afterVoucherPriceDTO?.couponDTO
            )
        ) {
            tvPrice1.setPriceText(goods.afterVoucherPriceDTO?.salePrice)
            tvPrice.setPriceText(PriceUtil.noZeroNum(goods.afterVoucherPriceDTO?.money))
            setStudioCoupon()
            setPlatformCoupon()

        } else {
            layoutHeadCoupon.visibility = View.GONE
            tvPrice.visibility = View.GONE
        }
    }

    /**
     * When the studio coupon is empty, hides that row's divider, price, label and tag. Otherwise
     * it shows studioCouponPrice and the coupon's tag text.
     */
    private fun setStudioCoupon() {
        if (BeanUtils.isEmpty(goods.afterVoucherPriceDTO?.studioCouponDTO)) {
            viewLine2.visibility = View.GONE
            tvPrice3.visibility = View.GONE
            tvPlatform3.visibility = View.GONE
            tvFullReduction3.visibility = View.GONE
            return
        }
        goods.afterVoucherPriceDTO?.studioCouponDTO!!
        tvPrice3.setPriceText(goods.afterVoucherPriceDTO?.studioCouponPrice)
        tvFullReduction3.text =
            goods.afterVoucherPriceDTO?.studioCouponDTO!!.getTagContent(context)
    }

    /**
     * Same pattern for the platform coupon, using ptCouponPrice. An empty coupon hides the first
     * divider and the second row's views.
     */
    private fun setPlatformCoupon() {
        if (BeanUtils.isEmpty(goods.afterVoucherPriceDTO?.couponDTO)) {
            viewLine1.visibility = View.GONE
            tvPrice2.visibility = View.GONE
            tvPlatform2.visibility = View.GONE
            tvFullReduction2.visibility = View.GONE
            return
        }
        goods.afterVoucherPriceDTO?.couponDTO!!
        tvPrice2.setPriceText(goods.afterVoucherPriceDTO?.ptCouponPrice)
        tvFullReduction2.text = goods.afterVoucherPriceDTO?.couponDTO!!.getTagContent(context)
    }
}
