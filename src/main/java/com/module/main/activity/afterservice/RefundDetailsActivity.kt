/*
 * Shows the details of one after-sale refund and lets the user revoke it while it is still
 * pending. initData reads the order-goods id from the launch intent and asks RefundDetailPresenter
 * for the detail. The presenter answers through getRefundDetailSuccess or setErrorMessage, and the
 * success path fills the views, picks the status layout from auditStatus and, for a pending
 * refund, starts a countdown. Revoking runs from the revoke button through CancelRefundPop,
 * onCancelRefundSubmit, cancelRefund and the presenter, ending in cancelRefundSuccess, which
 * closes the screen and posts CancelRefundEvent.
 */
package com.module.main.activity.afterservice

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.RefundDetailContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.event.CancelRefundEvent
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.wedgets.CommonProImg
import com.module.common.wedgets.pop.LianXiFaXingPop
import com.module.main.R
import com.module.main.dialog.CancelRefundPop
import com.module.main.entity.RefundDetailBean
import com.module.main.presenter.RefundDetailPresenter
import com.module.main.wedgets.PriceTextView
import com.orhanobut.logger.Logger

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * 退款详情
 */
@Route(path = "/main/RefundDetailsActivity")
class RefundDetailsActivity : BaseMvpActivity<RefundDetailPresenter>(), RefundDetailContract.RefundView, View.OnClickListener, CancelRefundPop.OnCancelRefundPopListener {

    /**
     * Holds the countdown started by startMills, which runs only for a pending refund. It stays
     * null for every other status, and onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    private val tvTitleStatus: TextView by lazy { findViewById(R.id.tv_title_status)}
    private val tvCountDown: TextView by lazy { findViewById(R.id.tv_count_down)}
    private val tvTime: TextView by lazy { findViewById(R.id.tv_time)}
    private val tvDesStatus: TextView by lazy { findViewById(R.id.tv_des_status)}
    private val tvStudio: TextView by lazy { findViewById(R.id.tv_studio)}
    private val ivBg: CommonProImg by lazy { findViewById(R.id.iv_bg)}
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title)}
    private val tvTag: TextView by lazy { findViewById(R.id.tv_tag)}
    private val mPriceView: PriceTextView by lazy { findViewById(R.id.mPriceView)}
    private val tvGoodsNum: TextView by lazy { findViewById(R.id.tv_goods_num)}
    private val tvRefundNo: TextView by lazy { findViewById(R.id.tv_refund_no)}
    private val tvCopy: TextView by lazy { findViewById(R.id.tv_copy)}
    private val tvApplyTime: TextView by lazy { findViewById(R.id.tv_apply_time)}
    private val tvRefundCause: TextView by lazy { findViewById(R.id.tv_refund_cause)}
    private val tvRefundMoney: TextView by lazy { findViewById(R.id.tv_refund_money)}
    private val tvRefundNum: TextView by lazy { findViewById(R.id.tv_refund_num)}
    private val tvConsultHistory: TextView by lazy { findViewById(R.id.tv_consult_history)}
    private val tvContactIssue: TextView by lazy { findViewById(R.id.tv_contact_issue)}
    private val tvRevokeApply: TextView by lazy { findViewById(R.id.tv_revoke_apply)}
    private val tvDisPoseTime : TextView by lazy { findViewById(R.id.tv_dispose_time) }
    private val llDisPoseTime : LinearLayout by lazy { findViewById(R.id.ll_dispose_time) }
    private val ivStatus: ImageView by lazy { findViewById(R.id.iv_status)}
    private val tvDesTwo: TextView by lazy { findViewById(R.id.tv_des_two)}
    private val tvDesThree: TextView by lazy { findViewById(R.id.tv_des_three)}
    private val tvLookOrder: TextView by lazy { findViewById(R.id.tv_look_order)}
    /**
     * Assigned only in getRefundDetailSuccess. The click handlers and cancelRefund read it, and
     * those handlers are registered in that same method, so the field is set before any click can
     * reach them.
     */
    lateinit var refundDetailBean: RefundDetailBean
    lateinit var cancelRefundPop: CancelRefundPop
    /**
     * If the launch intent has no ORDER_GOODS_ID extra, getStringExtra returns null, and
     * toString() on that null turns this into the text "null".
     */
    var orderGoodId ="0"
    companion object {
        fun startAction(orderGoodsId: String) {
            ARouter.getInstance().build("/main/RefundDetailsActivity").withString("ORDER_GOODS_ID", orderGoodsId).navigation()
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.main_activity_refund_details
    }

    /**
     * Cancels and drops the timer so it stops ticking and no longer writes to this activity's
     * views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(null != countDownTimer) {
            countDownTimer?.cancel()
            countDownTimer =null
        }
    }
    override fun initView() {
        // Copies whatever the refund-number view currently shows. After a successful load that is
        // backSn; before that, it is the layout's own text.
        tvCopy.setOnClickListener{
            SystemUtil.copyStr(this, tvRefundNo.text.toString())
        }

    }

    override fun initData() {
        cancelRefundPop = CancelRefundPop(this)
        cancelRefundPop.onCancelRefundPopListener = this
        // The id read here is sent as orderGoodsId in requestRefundDetail, so it must be set
        // before that call.
        orderGoodId = intent.getStringExtra("ORDER_GOODS_ID").toString()
        // Created here and shown later from onClick, which passes the studio's wx value to it.
        lianXiFaXingPop = LianXiFaXingPop(this)
        requestRefundDetail()
    }

    fun requestRefundDetail() {
        // This progress dialog stays open until getRefundDetailSuccess or setErrorMessage
        // dismisses it.
        showCommonSubmitDialog( "请稍后")
        val hashMap = HashMap<String,String>();
        hashMap["orderGoodsId"] = orderGoodId
        hashMap["userId"] = AppUtil.getUserId()
        presenter.getRefundDetail(hashMap)
    }

    override fun createPresenter(): RefundDetailPresenter {
        return RefundDetailPresenter(this)
    }


    /**
     * 开始倒计时
     */
    fun startMills(mills: Long) {
        // Ticks once per second; the display resolution is minutes, so the text changes once a
        // minute.
        countDownTimer = object : CountDownTimer(mills, 1000) {
            override fun onTick(millsUntilFinished: Long) {
                // Splits the remaining time into days, hours and minutes. For example, 90,061,000
                // ms gives 90061 s and 1501 min, which becomes 25 h and 1 min, then 1 day and 1 h.
                // Any value under 60 s shows 0 for every unit.
                val allseconds: Long = millsUntilFinished / 1000
                var day: Long = 0
                var hours: Long
                var mins: Long
                if (allseconds >= 60L) {
                    mins = allseconds / 60
                    if (mins >= 60L) {
                        hours = mins / 60
                        mins %= 60
                        if (hours > 24L) {
                            day = hours / 24
                            hours %= 24
                        }
                    } else {
                        hours = 0
                    }
                } else {
                    hours = 0
                    mins = 0
                }
                tvCountDown.text = "剩余时间：" + day + "天" + hours + "小时" + mins + "分"
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }
    /**
     * Listeners are attached only here, after the bean is stored, so the buttons do nothing until
     * a detail has loaded.
     */
    override fun getRefundDetailSuccess(result: RefundDetailBean) {
        refundDetailBean = result
        tvLookOrder.setOnClickListener(this)
        tvContactIssue.setOnClickListener(this)
        tvRevokeApply.setOnClickListener(this)
        tvConsultHistory.setOnClickListener(this)
        dismissCommonSubmiDialog()
        Logger.i("result.studio.name" + result.studio.name)
        tvStudio.text = result.studio.name
        ivBg.setImageSrc(result.orderGoods.goodsPic)
        tvTag.text = result.orderGoods.skuName
        mPriceView.text = result.orderGoods.price
        tvGoodsNum.text =  "x"+result.orderGoods.numbers
        tvRefundNo.text = result.orderGoodsBack.backSn
        tvApplyTime.text = result.orderGoodsBack.createTime
        // Maps reason codes 1 to 7 to label text. Any other code leaves the cause view as it was.
        when(result.orderGoodsBack.backReason) {
            1->{
                tvRefundCause.text = "商品无货"
            }
            2->{tvRefundCause.text = "未按时发货"}
            3->{tvRefundCause.text = "订单信息错误"}
            4->{tvRefundCause.text = "其他原因"}
            5->{tvRefundCause.text = "商品有瑕疵"}
            6->{tvRefundCause.text = "发货错误，与所买商品不符"}
            7->{tvRefundCause.text = "少件/漏发"}
        }
        tvRefundMoney.text = result.orderGoods.totalPrice
        tvRefundNum.text = result.orderGoodsBack.backNumber.toString()
        // Chooses the header by audit status. Status 0 is pending: it shows the revoke button and
        // hides the order link and the handling-time row. Statuses 1, 2 and 17 show the success
        // image, 3, 4, 6 and 24 show a refusal, and 14 shows a user-closed refund. Any status
        // without a branch keeps the layout defaults.
        when(result.orderGoodsBack.auditStatus) {
            0-> {
                llDisPoseTime.visibility = View.GONE
                tvTitleStatus.text =  "待商家处理"
                tvDesTwo.visibility = View.VISIBLE
                tvDesThree.visibility = View.VISIBLE
                tvRevokeApply.visibility = View.VISIBLE
                tvLookOrder.visibility = View.GONE
                val mill = result.mill
                // mill is read as an epoch-millisecond deadline. A null value throws here because
                // of !!. A blank or non-positive value skips the countdown, and non-numeric text
                // makes toLong throw.
                if( !mill!!.isBlank() && mill.toLong() >0 ){
                    // The timer length is the deadline minus the current time. For example, a
                    // deadline two hours ahead counts down from 7,200,000 ms.
                    startMills(mill.toLong() - System.currentTimeMillis())
                }
            }
            1, 2-> {
                tvDisPoseTime.text = result.orderGoodsBack.updateTime
                tvCountDown.text = result.orderGoodsBack.updateTime
                tvTitleStatus.text = "退款成功"
                tvDesStatus.text = "处理依据：商家同意退款"
                GlideUtil.loadLocalImage(R.drawable.main_refund_success, ivStatus)
            }
            3,4, 6-> {
                tvDisPoseTime.text = result.orderGoodsBack.updateTime
                tvTitleStatus.text = "退款拒绝"
                tvCountDown.text = result.orderGoodsBack.updateTime
                // For a refusal, reason 1 gets fixed handling text. Every other reason shows the
                // merchant's backRemark after the prefix.
                if(result.orderGoodsBack.backReason == 1) {
                    tvDesStatus.text = "处理依据：商家已发货"
                }else {
                    tvDesStatus.text = "处理依据："+result.orderGoodsBack.backRemark
                }

            }
            14-> {
                tvDisPoseTime.text = result.orderGoodsBack.updateTime
                tvTitleStatus.text = "退款关闭"
                tvCountDown.text = result.orderGoodsBack.updateTime
                tvDesStatus.text = "处理依据：用户撤销售后申请"
            }
            17-> {
                tvDisPoseTime.text = result.orderGoodsBack.updateTime
                tvCountDown.text = result.orderGoodsBack.updateTime
                tvTitleStatus.text = "退款成功"
                tvDesStatus.text = "处理依据：商家超时未处理，视为已同意"
                GlideUtil.loadLocalImage(R.drawable.main_refund_success, ivStatus)
            }
            24-> {
                tvDisPoseTime.text = result.orderGoodsBack.updateTime
                tvTitleStatus.text = "退款拒绝"
                tvCountDown.text = result.orderGoodsBack.updateTime
                if(result.orderGoodsBack.backReason == 1) {
                    tvDesStatus.text = "处理依据：商家已发货"
                }else {
                    tvDesStatus.text = "处理依据："+result.orderGoodsBack.backRemark
                }
            }
        }
    }

    /**
     * Closes the screen first and then posts CancelRefundEvent on the default EventBus, so
     * subscribers elsewhere can react to the revoked refund.
     */
    override fun cancelRefundSuccess(result: Any) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast("撤销成功")
        finish()
        EventBus.getDefault().post(CancelRefundEvent())
    }

    /**
     * 申请状态
     */
    fun setStatusTips(auditStatus : Int) {
        var  orderTips: String = ""
        if (auditStatus == 0) {
            orderTips = "买家提交申请"
        }

        tvDesStatus.text = orderTips
    }
    /**
     * Handles any failed request from the presenter: it closes the progress dialog and shows the
     * error message as a toast.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }
    lateinit var lianXiFaXingPop : LianXiFaXingPop
    /**
     * Every branch reads refundDetailBean, which is safe to reach only because these listeners are
     * set after it is assigned.
     */
    override fun onClick(v: View?) {
      when(v?.id) {
          R.id.tv_look_order -> {
              ARouter.getInstance().build("/mine/OrderDetailActivity")
                  .withString("order_id", refundDetailBean.orderGoods.orderId)
                  .navigation()
          }
          R.id. tv_contact_issue -> {
              XPopup.Builder(this).asCustom(lianXiFaXingPop).show()
              // setData runs after show(), and it receives the studio's wx field.
              lianXiFaXingPop.setData(refundDetailBean.studio.wx)
          }
          R.id.tv_consult_history -> {
              ARouter.getInstance().build("/main/ConsultHistoryActivity")
                  .withString("ORDER_GOODS_ID", refundDetailBean.orderGoods.id)
                  .navigation()
          }
          R.id.tv_revoke_apply -> {
              // Only shows the confirmation popup. The actual request starts when the popup calls
              // onCancelRefundSubmit.
              XPopup.Builder(this).asCustom(cancelRefundPop).show()
          }
      }
    }

    /**
     * Builds the revoke request from the loaded refund record's id, orderGoodsId and backSn, plus
     * the current user id. The outcome arrives in cancelRefundSuccess or setErrorMessage.
     */
    fun cancelRefund() {
        showCommonSubmitDialog(resources.getString(R.string.main_wait))
        val hashMap = HashMap<String,String>();
        hashMap["id"] =  refundDetailBean.orderGoodsBack.id
        hashMap["orderGoodsId"] =  refundDetailBean.orderGoodsBack.orderGoodsId
        hashMap["backSn"] =  refundDetailBean.orderGoodsBack.backSn
        hashMap["userId"] = AppUtil.getUserId()
        presenter.cancelRefund(hashMap)
    }
    /**
     * Callback from CancelRefundPop after the user confirms, set up in initData by registering
     * this activity as its listener.
     */
    override fun onCancelRefundSubmit() {
        cancelRefund()
    }
}
