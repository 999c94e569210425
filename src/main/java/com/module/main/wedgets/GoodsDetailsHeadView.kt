/*
 * Renders the header of a goods detail page from one GoodsDetailsEntity and runs a countdown on
 * it. A caller passes the entity to setData, which fills the name, price, tag row, rank row and
 * event preview, then calls setHeadType. setHeadType may swap the plain price row for a header
 * built by getHead1 or getHead2. Each of those headers hands its time TextView to tvTimeView, and
 * setHeadType stores the target moment in timeStamp. endCountdown then ticks against that target
 * each second into tvTimeView. The view observes the host activity's lifecycle so that ON_DESTROY
 * cancels the running timer.
 */
package com.module.main.wedgets

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.lib_base.utils.BeanUtils
import com.lib.lib_base.utils.DateUtil
import com.lib.lib_base.utils.LogUtils
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.TimeUtil
import com.lib.lib_base.wedgets.RatioImageView
import com.module.common.utils.NumUtil
import com.module.common.utils.PriceUtil
import com.module.common.utils.TextUtil
import com.module.common.wedgets.AppTextView
import com.module.main.R
import com.module.main.activity.RankActivity
import com.module.main.dialog.DisContTipsDialog
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.utils.SdfUtil

/**
 * 详情 头部
 */
class GoodsDetailsHeadView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0),
    LifecycleEventObserver{
    /**
     * The fields below resolve their child views only on first access, so none may be read before
     * the init block has inflated main_layout_head_goods into this view.
     */
    private val layoutAddView: RelativeLayout by lazy { findViewById(R.id.layout_add_view) }
    private val layoutPrice: LinearLayout by lazy { findViewById(R.id.layout_price) }
    private val tvGoodsPrice: PriceTextView by lazy { findViewById(R.id.tv_goods_price) }
    private val layoutEstimatedPrice: LinearLayout by lazy { findViewById(R.id.layout_estimated_price) }
    private val tvEstimatedPrice: TextView by lazy { findViewById(R.id.tv_estimated_price) }
    private val tvSubscribeActive: TextView by lazy { findViewById(R.id.tv_subscribe_active) }
    private val layoutDiscount: RelativeLayout by lazy { findViewById(R.id.layout_discount) }
    private val layoutTag: LinearLayout by lazy { findViewById(R.id.layout_tag) }
    private val tvDiscount: TextView by lazy { findViewById(R.id.tv_discount) }
    private val tvGoodsName: TextView by lazy { findViewById(R.id.tv_goods_name) }
    private val tvGoodsDes: TextView by lazy { findViewById(R.id.tv_goods_des) }
    private val layoutRank: ConstraintLayout by lazy { findViewById(R.id.layout_rank) }
    private val ivRank: RatioImageView by lazy { findViewById(R.id.iv_rank) }
    private val tvHeyRankText: TextView by lazy { findViewById(R.id.tv_hey_rank_text) }
    private val tvHeyRank: TextView by lazy { findViewById(R.id.tv_hey_rank) }
    private val tvSold: TextView by lazy { findViewById(R.id.tv_sold) }
    private val tvBrowse: TextView by lazy { findViewById(R.id.tv_browse) }
    private val tvSaleDate: TextView by lazy { findViewById(R.id.tv_sale_date) }
    private val layoutSubscribeActive: LinearLayout by lazy { findViewById(R.id.layout_subscribe_active) }
    private val ivSubscribeTips: ImageView by lazy { findViewById(R.id.iv_subscribe_tips) }
    private val tvSubscribeTips: TextView by lazy { findViewById(R.id.tv_subscribe_tips) }
    /**
     * A single dialog instance is created on first use and reused by every coupon-related tap.
     */
    private val disContTipsDialog: DisContTipsDialog by lazy { DisContTipsDialog(context) }
    /**
     * Set by setData; every click listener reads it, so a tap before the first setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goods: GoodsDetailsEntity
    /**
     * Epoch milliseconds kept as a string, parsed by TimeUtil.getLongTime in endCountdown. It is
     * written only by the setHeadType branches that add a header; otherwise it keeps its earlier
     * value, starting from "0".
     */
    private var timeStamp: String = "0"
    /**
     * Must be assigned by the host before the event-preview row is tapped, or the tap throws.
     */
    lateinit var subscribeActiveListener: () -> Unit
    /**
     * Holds at most one running timer: endCountdown cancels the old one before starting a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Points at the time label of the most recently built header, or stays null while no header
     * has been built; onTick writes only through this reference.
     */
    internal var tvTimeView: TextView? = null

    init {
        // Inflating with this view as root attaches the layout's children directly, so the lazy
        // findViewById fields above can find them.
        LayoutInflater.from(context).inflate(R.layout.main_layout_head_goods, this)
        layoutDiscount.setOnClickListener {
            showCouponDialog()
        }
        layoutTag.setOnClickListener {
            showCouponDialog()
        }
        layoutRank.setOnClickListener {
            // The rank page type is chosen by prefix of topCateName: "24小时" gives TYPE_HOUR, "3日"
            // gives TYPE_YS_SELL and "30日" gives TYPE_DJ_TOP; any other name falls through to the
            // theme page.
            if (goods.topCateName.startsWith("24小时")){
                RankActivity.startAction(RankActivity.TYPE_HOUR)
            }else if (goods.topCateName.startsWith("3日")){
                RankActivity.startAction(RankActivity.TYPE_YS_SELL)
            }else if (goods.topCateName.startsWith("30日")){
                RankActivity.startAction(RankActivity.TYPE_DJ_TOP)
            }else{
                // Example: "美食题材榜" splits into ["美食", "榜"], so the theme page opens with "美食". A
                // name without "题材" yields one element and opens the theme page with no argument.
                val list = goods.topCateName.split("题材")
                if (list.size > 1){
                    RankActivity.startAction(RankActivity.TYPE_THEME,list[0])
                }else{
                    RankActivity.startAction(RankActivity.TYPE_THEME)
                }
            }
        }
        layoutSubscribeActive.setOnClickListener {
            subscribeActiveListener.invoke()
        }
        layoutEstimatedPrice.setOnClickListener {
            showCouponDialog()
        }
        (context as AppCompatActivity).lifecycle.addObserver(this)
    }

    /**
     * Shows the dialog first and then passes it the current goods, so whatever setData last stored
     * is what the dialog receives.
     */
    private fun showCouponDialog() {
        disContTipsDialog.show()
        disContTipsDialog.setData(goods)
    }

    /**
     * Fills every field of the header from scratch, so it can be called again with a new entity.
     * It ends with setHeadType and then endCountdown, in that order, because the countdown needs
     * the timeStamp and tvTimeView that setHeadType sets.
     */
    fun setData(goodsDetailsEntity: GoodsDetailsEntity) {
        goods = goodsDetailsEntity

        //tv_goods_name 拼贴图片
        val list = mutableListOf<Int>()
        // Icons go into the name in list order: isRank == 1 adds its icon first, then type == 2
        // adds the second.
        if (goods.isRank == 1){
            list.add(R.drawable.main_tg_shangbang)
        }
        if (goods.type == 2){
            list.add(R.drawable.main_tg_yushou)
        }
        TextUtil.setDrawableText(tvGoodsName, goods.name, list)
        tvGoodsPrice.setPriceText(goods.sellPrice)
        tvGoodsDes.text = goods.cateName
        tvSold.text = goods.sellNum
        tvBrowse.text = context.getString(R.string.main_browse_s, NumUtil.getAppSdfNumW(goods.browserNum))
        tvSaleDate.text = context.getString(R.string.main_sale_date_s, SdfUtil.getSdfDate(goods.issueDate, "/"))
        // The estimated-price row appears only when isEstimatedPrice holds; the same test drives
        // the copies of this row inside getHead1 and getHead2.
        if (isEstimatedPrice()){
            //预估到手价
            layoutEstimatedPrice.visibility = View.VISIBLE
            tvEstimatedPrice.text = "￥"+ PriceUtil.noZeroNum(goods.predictPrice)
        }else{
            layoutEstimatedPrice.visibility = View.GONE
        }
        //标签
        layoutTag.removeAllViews()
        //会员立减
        if (StringUtil.isNotEmpty(goods.vipCheap)){
            val view = LayoutInflater.from(context).inflate(R.layout.main_view_detail_tag1,layoutTag,false)
            layoutTag.addView(view)
            val tvTitle = view.findViewById<HeyView>(R.id.tv_title)
            tvTitle.setText(context.getString(R.string.main_at_once_reduce_s,PriceUtil.noZeroNum(goods.vipCheap)))
        }
        //返币
        if (NumberUtil.isNotEmpty(goods.returnPrice) && NumberUtil.getStringNum(goods.returnPrice) >= 1){
            val view = LayoutInflater.from(context).inflate(R.layout.main_view_detail_tag2,layoutTag,false)
            layoutTag.addView(view)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = context.getString(R.string.main_return_tan_coin_s,goods.returnPrice)
        }
        //券后价优惠券
        if (BeanUtils.isNotEmpty(goods.afterVoucherPriceDTO) && BeanUtils.isNotEmpty(goods.afterVoucherPriceDTO?.couponDTO)){
            val view = LayoutInflater.from(context).inflate(R.layout.main_view_detail_tag3,layoutTag,false)
            layoutTag.addView(view)
            val tvTitle = view.findViewById<FunReductionView>(R.id.tv_title)
            tvTitle.setText(goods.afterVoucherPriceDTO?.couponDTO?.getTagContent(context)!!)
        }
        //工作室优惠券
        if (BeanUtils.isNotEmpty(goods.studioCouponDTOS)){
            // Adds one tag per studio coupon, in list order, after any tags added above.
            for (bean in goods.studioCouponDTOS){
                val view = LayoutInflater.from(context).inflate(R.layout.main_view_detail_tag3,layoutTag,false)
                layoutTag.addView(view)
                val tvTitle = view.findViewById<FunReductionView>(R.id.tv_title)
                tvTitle.setText(bean.getTagContent(context))
            }
        }
        // The discount row is shown only when at least one of the four tag sources above added a
        // view. For example, an entity with no vipCheap, a returnPrice of "0" and no coupons hides
        // it.
        if (layoutTag.childCount == 0){
            layoutDiscount.visibility = View.GONE
        }else{
            layoutDiscount.visibility = View.VISIBLE
        }
        //rank
        if (StringUtil.isNotEmpty(goods.topCateName)){
            layoutRank.visibility = View.VISIBLE
            tvHeyRank.text = goods.topCateName
        }else{
            layoutRank.visibility = View.GONE
        }
        //秒杀 活动
        if (goods.isActivity()){
            // The preview appears only for status "1" with a non-empty startTime. Any other status
            // hides both preview views.
            if (goods.isActivity()&& goods.secKillStatus == "1" && StringUtil.isNotEmpty(goods.startTime)){
                //活动预告
                layoutSubscribeActive.visibility = View.VISIBLE
                tvSubscribeActive.visibility = View.VISIBLE
                // isSecKillNotice switches the reserve button to its gray, already-reserved look;
                // otherwise it shows the dark subscribe look.
                if (goods.isSecKillNotice) {
                    tvSubscribeTips.text = context.getString(R.string.main_reserved)
                    tvSubscribeTips.setTextColor(Color.parseColor("#999999"))
                    ivSubscribeTips.setImageResource(R.drawable.main_icon_watch_gray)
                }else{
                    tvSubscribeTips.text = context.getString(R.string.main_subscribe_active)
                    tvSubscribeTips.setTextColor(Color.parseColor("#1A1A1A"))
                    ivSubscribeTips.setImageResource(R.drawable.main_icon_watch_black)
                }
                // Example: a startTime that formats as "3月5日 10:00" with style 1 gives "活动预告3月5日
                // 10:00开抢 秒杀价:￥" followed by the killPrice text. Styles 3 and 4 swap in their own
                // price labels, and any other style uses "活动价".
                val builder = StringBuilder("活动预告")
                builder.append(DateUtil.timeStamp2DateStr(DateUtil.dateStr2timeStamp(goods.startTime),"M月d日 HH:mm"))
                if (goods.style == 1){
                    builder.append("开抢 秒杀价:￥")
                }else if (goods.style == 3){
                    builder.append("开抢 剧划算价:￥")
                }else if (goods.style == 4){
                    builder.append("开抢 超划算价:￥")
                }else{
                    builder.append("开抢 活动价:￥")
                }
                builder.append(PriceUtil.noZeroNum(goods.killPrice))
                tvSubscribeActive.text = builder
            }else{
                layoutSubscribeActive.visibility = View.GONE
                tvSubscribeActive.visibility = View.GONE
            }
        }else{
            layoutSubscribeActive.visibility = View.GONE
            tvSubscribeActive.visibility = View.GONE
        }

        setHeadType()
        endCountdown()
    }
    //预估到手价
    private fun isEstimatedPrice() = StringUtil.isNotEmpty(goods.predictPrice) && goods.afterVoucherPriceDTO != null && (NumberUtil.isNotEmpty(goods.afterVoucherPriceDTO?.ptCouponPrice) || NumberUtil.isNotEmpty(goods.afterVoucherPriceDTO?.studioCouponPrice))

    /**
     * Clears any earlier header before deciding, so repeated calls never stack headers. While an
     * event has status "2", the choice between getHead2 and getHead1 depends only on
     * isUsableCoupons. Outside events, a presale item (type 2) that is not yet on sale gets
     * getHead1 and counts down to issueDate.
     */
    fun setHeadType() {
        layoutAddView.removeAllViews()
        if (goods.isActivity()) {//活动
            if (goods.secKillStatus == "2" && goods.isUsableCoupons()) {//正在开抢&&满足使用券条件
                layoutPrice.visibility = View.GONE
                layoutAddView.addView(getHead2())
                timeStamp = goods.endMills//结束时间
            } else if (goods.secKillStatus == "2" && !goods.isUsableCoupons()) {//正在开抢&&不满足使用券条件
                layoutPrice.visibility = View.GONE
                layoutAddView.addView(getHead1())
                timeStamp = goods.endMills//结束时间
            }else{
                // When no header is added, the price row copies this view's own visibility rather
                // than a fixed constant.
                layoutPrice.visibility = visibility
            }
        } else{//非活动
            if (goods.type == 2 && !goods.isGoodSaleTime && !goods.isActivity()) {//非开卖
                layoutPrice.visibility = View.GONE
                layoutAddView.addView(getHead1())
                // issueDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss", and its millisecond
                // value becomes the countdown target.
                timeStamp = DateUtil.dateStr2timeStamp(goods.issueDate,"yyyy-MM-dd HH:mm:ss").toString()//开卖时间
            } else{
                layoutPrice.visibility = visibility
            }
        }
    }


    /**
     * 活动开抢且不满足使用券条件，或预售未开卖时的头部
     */
    fun getHead1():View{
        // Inflating with a null root leaves the new view detached, and layoutAddView.addView in
        // setHeadType attaches it. Layout params declared on the layout's root element are not
        // applied this way.
        val view = LayoutInflater.from(context).inflate(R.layout.main_layout_details_head_1, null)
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val tvPrice1 = view.findViewById<PriceTextView>(R.id.tv_goods_price_2)
        val tvPrice2 = view.findViewById<AppTextView>(R.id.tv_price_total)
        val layoutEstimatedPrice = view.findViewById<LinearLayout>(R.id.layout_estimated_price_2)
        val tvEstimatedPrice = view.findViewById<TextView>(R.id.tv_estimated_price_2)
        val ivTips1 = view.findViewById<ImageView>(R.id.iv_active_status)
        val ivTips2 = view.findViewById<ImageView>(R.id.iv_active_status2)
        val tvTimeText = view.findViewById<TextView>(R.id.tv_tv_goods_time)
        val tvActive = view.findViewById<TextView>(R.id.tv_discount)
        // Handing this label to tvTimeView makes the countdown update this new header from here
        // on.
        tvTimeView = tvTimeText
        tvPrice1.setPriceText(goods.sellPrice)
        if (TextUtils.isEmpty(goods.linePrice)) {
            tvPrice2.visibility = View.GONE
            tvPrice2.text = ""
        } else {
            tvPrice2.visibility = View.VISIBLE
            tvPrice2.text = "￥" + goods.linePrice
        }
        //1秒 3聚 4超
        if (goods.style == 1){
            ivBg.setImageResource(R.drawable.main_details_status_2)//秒杀
            ivTips1.setImageResource(R.drawable.main_text_miaosha)
            ivTips1.visibility = View.VISIBLE
        }else if (goods.style == 3){
            ivBg.setImageResource(R.drawable.main_details_status_5)//聚划算
            ivTips1.setImageResource(R.drawable.main_text_juhuasuan)
            ivTips1.visibility = View.VISIBLE
        }else if (goods.style == 4){
            ivBg.setImageResource(R.drawable.main_details_status_6)//超划算
            ivTips1.setImageResource(R.drawable.main_text_chaohuasuan)
            // Example: allowance "8.5" shows "8.5折".
            tvActive.text = goods.allowance + "折"
            tvActive.visibility = View.VISIBLE
            ivTips1.visibility = View.VISIBLE
        }else if (goods.style == 2){
            ivBg.setImageResource(R.drawable.main_details_status_5)
            ivTips1.setImageResource(R.drawable.main_text_shuang11)
            ivTips1.visibility = View.VISIBLE
        }else if (goods.type == 2 && !goods.isGoodSaleTime){
            ivBg.setImageResource(R.drawable.main_details_status_1)//预售
            ivTips2.visibility = View.VISIBLE
        }
        // This block settles the final visibility of the line-price view. With an estimated price
        // it is hidden; without one it is shown even when linePrice was empty and its text was
        // cleared above.
        if (isEstimatedPrice()){
            //预估到手价
            layoutEstimatedPrice.visibility = View.VISIBLE
            tvEstimatedPrice.text = "￥"+ PriceUtil.noZeroNum(goods.predictPrice)
            tvPrice2.visibility = View.GONE
        }else{
            layoutEstimatedPrice.visibility = View.GONE
            tvPrice2.visibility = View.VISIBLE
        }
        layoutEstimatedPrice.setOnClickListener {
            showCouponDialog()
        }
        return view
    }

    /**
     * Builds the header for an event in progress whose coupon condition is met. It follows
     * getHead1 but uses other backgrounds and adds a bottom line showing the usableCoupons text.
     */
    fun getHead2():View{
        val view = LayoutInflater.from(context).inflate(R.layout.main_layout_details_head_2,null)
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val tvPrice1 = view.findViewById<PriceTextView>(R.id.tv_goods_price_2)
        val tvPrice2 = view.findViewById<AppTextView>(R.id.tv_price_total)
        val layoutEstimatedPrice = view.findViewById<LinearLayout>(R.id.layout_estimated_price_2)
        val tvEstimatedPrice = view.findViewById<TextView>(R.id.tv_estimated_price_2)
        val ivTips1 = view.findViewById<ImageView>(R.id.iv_active_status)
        val ivTips2 = view.findViewById<ImageView>(R.id.iv_active_status2)
        val tvTimeText = view.findViewById<TextView>(R.id.tv_tv_goods_time)
        // Unlike getHead1, this header looks up the discount view only inside the style-4 branch.
        val tvBottom = view.findViewById<TextView>(R.id.tv_bottom_text)
        tvTimeView = tvTimeText
        tvBottom.text = goods.usableCoupons

        tvPrice1.setPriceText(goods.sellPrice)
        if (TextUtils.isEmpty(goods.linePrice)) {
            tvPrice2.visibility = View.GONE
            tvPrice2.text = ""
        } else {
            tvPrice2.visibility = View.VISIBLE
            tvPrice2.text = "￥" + goods.linePrice
        }

        //1秒 3聚 4超
        if (goods.style == 1) {
            ivBg.setImageResource(R.drawable.main_details_status_3)//秒杀
            ivTips1.setImageResource(R.drawable.main_text_miaosha)
            ivTips1.visibility = View.VISIBLE
        } else if (goods.style == 3) {
            ivBg.setImageResource(R.drawable.main_details_status_4)//聚划算
            ivTips1.setImageResource(R.drawable.main_text_juhuasuan)
            ivTips1.visibility = View.VISIBLE
        } else if (goods.style == 4) {
            ivBg.setImageResource(R.drawable.main_details_status_7)//超划算
            ivTips1.setImageResource(R.drawable.main_text_chaohuasuan)
            // For style 4 this head writes the discount into the view inside the inflated head.
            val tvActive = view.findViewById<TextView>(R.id.tv_discount)
            tvActive.text = goods.allowance + "折"
            tvActive.visibility = View.VISIBLE
            ivTips1.visibility = View.VISIBLE
        } else if (goods.style == 2) {
            ivBg.setImageResource(R.drawable.main_details_status_4)
            ivTips1.setImageResource(R.drawable.main_text_shuang11)
            ivTips1.visibility = View.VISIBLE
        } else if (goods.type == 2 && !goods.isGoodSaleTime){
            ivBg.setImageResource(R.drawable.main_details_status_3)//预售
            ivTips2.visibility = View.VISIBLE
        }
        // As in getHead1, the estimated price decides whether the line-price view is shown.
        if (isEstimatedPrice()){
            //预估到手价
            layoutEstimatedPrice.visibility = View.VISIBLE
            tvEstimatedPrice.text = "￥"+ PriceUtil.noZeroNum(goods.predictPrice)
            tvPrice2.visibility = View.GONE
        }else{
            layoutEstimatedPrice.visibility = View.GONE
            tvPrice2.visibility = View.VISIBLE
        }
        layoutEstimatedPrice.setOnClickListener {
            showCouponDialog()
        }
        return view
    }


    /**
     * 结束时间
     */
    private fun endCountdown() {
        // The remaining time is the target minus now. Example: a target of 1,700,000,060,000 and a
        // current time of 1,700,000,000,000 give 60,000 ms, which ticks 60 times at the 1000 ms
        // interval.
        val totalTime = TimeUtil.getLongTime(timeStamp) - System.currentTimeMillis()
        LogUtils.e("endtime","totalTime--" + totalTime)
        // Cancelling first stops a timer from an earlier setData, which would otherwise keep
        // writing its own remaining time into tvTimeView.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(totalTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // While no header has set tvTimeView, ticks still run but change nothing.
                    if (tvTimeView != null) {
                        tvTimeView?.text = context.getString(R.string.main_remaining_time_s, TimeUtil.getCountDownDay(millisUntilFinished))
                    }
                }
                // Nothing changes at the end, so the label keeps the last value written by onTick.
                override fun onFinish() {

                }
            }.start()
    }

    /**
     * Registered from init against the host activity. Cancelling on ON_DESTROY stops ticks from
     * touching views after the activity is gone, and every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY -> countDownTimer?.cancel()
            else -> {}
        }
    }
}
