/*
 * Shows one order goods line passed in through router extras, lets the user pick a refund reason
 * from a popup, and submits a refund request through the presenter. startAction packs the extras,
 * initView binds the views, and initData then builds the reason dialog and fills the views from
 * the intent. A tap on the submit view runs requestCancel, which refuses to send until a reason is
 * chosen, shows a waiting dialog and hands a parameter map to the presenter. The presenter answers
 * through setErrorMessage or requestCancelSuccess, and both of them close the waiting dialog.
 */
package com.module.main.activity.afterservice

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.RefundApplyContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.event.RequestRefundSuccessEvent
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.main.R
import com.module.main.dialog.RefundCauseDialog
import com.module.main.entity.RefundCauseEntity
import com.module.main.presenter.RefundApplyPresenter
import com.module.main.wedgets.PriceTextView

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * This path must match the one built in startAction, or navigation finds no target.
 */
@Route(path = "/main/RefundApplyActivity")
class RefundApplyActivity : BaseMvpActivity<RefundApplyPresenter>(), RefundApplyContract.RefundApplyView, View.OnClickListener {

    private lateinit var tvCause : TextView
    lateinit var causeDialog: RefundCauseDialog
    lateinit var ivBg : ImageView
    lateinit var tvTag : TextView
    lateinit var tvTitle : TextView
    lateinit var tvNum : TextView
    lateinit var tvAfterPrice : PriceTextView
    lateinit var tvButton: TextView
    lateinit var mPriceTextView: PriceTextView
    lateinit var etComment: EditText

    var goodsNum : Int=0
    lateinit var goodsPic : String
    lateinit var goodsName : String
    lateinit var goodsTag : String
    lateinit var goodsPrice : String
    lateinit var afterPrice : String
    lateinit var orderGoodsId : String
    /**
     * Stays null until a reason is picked in causeDialog; requestCancel reads null as "no reason
     * chosen".
     */
    var refundCause : RefundCauseEntity ?= null
    companion object {
        /**
         * Attaches the goods line's extras that initData reads.
         */
        fun startAction(orderGoodsId: String, goodsPrice: String, goodsName: String, goodsTag: String,
                        afterPrice: String, goodsPic: String, goodsNum: Int) {
            ARouter.getInstance().build("/main/RefundApplyActivity")
                .withString("ORDER_GOODS_ID", orderGoodsId)
                .withString("goods_price", goodsPrice)
                .withString("goods_name", goodsName)
                .withString("goods_tag", goodsTag)
                .withString("goods_after_price", afterPrice)
                .withString("goods_pic", goodsPic)
                .withInt("goods_num", goodsNum)
                .navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_refund_apply
    }

    override fun initView() {
        tvCause = findViewById(R.id.tv_cause)
        tvCause.setOnClickListener(this)
        tvButton = findViewById(R.id.tv_button)
        tvButton.setOnClickListener(this)
        ivBg = findViewById(R.id.iv_bg)
        tvTag = findViewById(R.id.tv_tag)
        // The search is limited to the image's parent, so it finds the tv_title that sits beside
        // iv_bg rather than the first tv_title in the whole layout.
        tvTitle = (ivBg.parent as View).findViewById(R.id.tv_title)
        tvNum = findViewById(R.id.tv_num)
        etComment = findViewById(R.id.et_comment)
        tvAfterPrice = findViewById(R.id.tv_afterprice)
        mPriceTextView = findViewById(R.id.mPriceView)
    }

    override fun initData() {
        causeDialog = RefundCauseDialog(this)
        // The listener stores the chosen entity and shows its name; this is the only place
        // refundCause becomes non-null.
        causeDialog.setListener { refundCause ->
            this.refundCause = refundCause
            tvCause.text = refundCause.name
        }
        // When an extra is missing, toString turns the null into the text "null" instead of
        // throwing, so every lateinit field below gets a value.
        orderGoodsId = intent.getStringExtra("ORDER_GOODS_ID").toString()
        goodsPic = intent.getStringExtra("goods_pic").toString()
        goodsName = intent.getStringExtra("goods_name").toString()
        // A missing count defaults to 0, which is shown as "x0".
        goodsNum = intent.getIntExtra("goods_num",0)
        goodsTag = intent.getStringExtra("goods_tag").toString()
        goodsPrice = intent.getStringExtra("goods_price").toString()
        afterPrice = intent.getStringExtra("goods_after_price").toString()
        GlideUtil.loadCircularAllImage(this,goodsPic,ivBg,2f)
        tvNum.text = "x"+goodsNum.toString()
        tvTag.text = goodsTag
        tvAfterPrice.text = afterPrice
        mPriceTextView.text = goodsPrice
        tvTitle.text = goodsName
    }

    override fun onDestroy() {
        // causeDialog is created in initData, so it is dismissed here before the activity is torn
        // down.
        causeDialog.dismiss()
        super.onDestroy()
    }

    fun requestCancel() {
        if (refundCause==null){
            ToastHelper.showDefaultToast("请选择退款原因")
            return
        }
        showCommonSubmitDialog(resources.getString(R.string.main_wait))
        // The map carries the request fields; its values are all strings, including the fixed
        // applicationType below.
        var map : HashMap<String,String> = HashMap()
        map["userId"] = AppUtil.getUserId()
        // The reason is sent by the entity's type, not its displayed name; if type is null, the
        // backReason key is left out.
        refundCause?.type?.let {
            map.put("backReason", it)
        }
        map.put("applicationType","1")
        map.put("backRemark",etComment.text.toString().trim())
        map.put("orderGoodsId",orderGoodsId)
        // The refund amount is the after price from the intent, passed on unchanged.
        map.put("backMoney",afterPrice)
        presenter.requestCancel(map);
    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

    override fun createPresenter(): RefundApplyPresenter {
        return RefundApplyPresenter(this)
    }

    override fun requestCancelSuccess(result: Any) {
        // The waiting dialog is closed and the screen finished before RequestRefundSuccessEvent is
        // posted, so EventBus subscribers can react to the completed refund.
        dismissCommonSubmiDialog()
        finish()
        EventBus.getDefault().post(RequestRefundSuccessEvent())
    }
    override fun onClick(v: View?) {
        // Only the reason view and the submit view have this activity as their click listener; any
        // other id falls through and is ignored.
        when(v?.id){
            R.id.tv_cause ->{
                XPopup.Builder(this).asCustom(causeDialog).show()
            }

            R.id.tv_button ->{
                requestCancel()
            }
        }
    }

}
