/*
 * Turns each ConsultHistoryBean into one row of an after-sales history list, filling a title, a
 * time, an optional circular image and a multi-line description. convert first turns backStatus
 * and optStatus codes into Chinese labels. It then branches on optType: 1 builds a detailed refund
 * request text, 2 and 3 show a system notice with no image, and 4 shows the merchant's handling,
 * adding refuseRemark for refusal statuses.
 */
package com.module.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.module.main.R
import com.module.main.entity.ConsultHistoryBean
import com.orhanobut.logger.Logger

/**
 * The list and layout are passed to the base class in the opposite order; the layout must contain
 * iv_bg, tv_title, tv_time and tv_des.
 */
class ConsultHistoryAdapter(data: MutableList<ConsultHistoryBean>, layoutResId: Int) :
        BaseQuickAdapter<ConsultHistoryBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ConsultHistoryBean) {
        // Looked up once and used only by the image loads in optType 1 and 4.
        val view = holder.getView<ImageView>(R.id.iv_bg)

        //退款状态
        val backStatusStr = when (item.backStatus) {
            // Any other backStatus gives an empty label, so "退款状态：" is followed by nothing.
            0 -> "未退款"
            1 -> "已退款"
            2 -> "退款中"
            3 -> "退货失败"
            else -> ""
        }

        //子状态
        val optStatusStr = when (item.optStatus) {
            // Codes 12 and 23 have no entry and, like any unknown code, give an empty label.
            0 -> "买家提交申请"
            1 -> "商家同意退款申请（仅退款）"
            2 -> "商家同意退货退款（退货退款）"
            3 -> "商家拒绝退款申请，并且发货（仅退款）"
            4 -> "商家拒绝退货退款申请（退货退款）"
            5 -> "商家申请平台介入"
            6 -> "商家拒绝确认收货（退货退款）"
            7 -> "商家已确认收货（退货退款）"
            8 -> "平台介入处理为同意退款申请（仅退款）"
            9 -> "平台介入处理为同意退货退款（退货退款）"
            10 -> "平台介入处理为拒绝退款申请（仅退款）"
            11 -> "平台介入处理为拒绝退货退款申请（退货退款）"
            13 -> "用户修改了售后申请（退款或者退货退款）"
            14 -> "用户撤销售后申请（退款或者退货退款）"
            15 -> "用户申请平台介入"
            16 -> "用户填写退货的物流，等待商家确认收货（退货退款）"
            17 -> "（首次）商家超时未处理，视为已同意（待发货2，已发货5天）"
            18 -> "用户未在规定时间内修改售后申请，售后关闭"
            19 -> "用户修改申请之后，商家2天内未处理，视为已同意(仅退款)"
            20 -> "用户修改申请之后，商家2天内未处理，视为已同意(退货退款)"
            21 -> "商家同意退货退款，买家未在2天填写物流信息，售后关闭"
            22 -> "商家超过7天未点击确认收货，视为自动确认收货"
            24 -> "已拒绝"
            else -> ""
        }
        // Logs the raw sub-status each time a row is bound.
        Logger.i("item.optStatus:" + item.optStatus)

        when (item.optType) {
            1 -> {
                // Codes 1 and 5 both give the not-shipped line, and any other code leaves it
                // empty, so the line is left out.
                var orderGoodsStatusStr = ""
                when (item.orderGoodsStatus) {
                    1 -> {
                        orderGoodsStatusStr = "订单状态：未发货\n"
                    }
                    2 -> {
                        orderGoodsStatusStr = "订单状态：已发货\n"
                    }
                    3 -> {
                        orderGoodsStatusStr = "订单状态：交易成功\n"
                    }
                    5 -> {
                        orderGoodsStatusStr = "订单状态：未发货\n"
                    }
                }

                //退款类型
                val backTypeStr = "退款类型：仅退款\n"

                //退款金额
                var backMoney = ""
                // A null or blank amount drops the whole line; "30" becomes "退款金额：¥30元".
                if (!item.backMoney.isNullOrBlank()) {
                    backMoney = "退款金额：¥${item.backMoney}元\n"
                }
                var backReason = ""
                //退款原因
                when (item.backReason) {
                    // Unknown reason codes leave backReason empty, so no reason line appears.
                    1 -> {
                        backReason = "退款原因：商品无货\n"
                    }
                    2 -> {
                        backReason = "退款原因：未按时发货\n"
                    }
                    3 -> {
                        backReason = "退款原因：订单信息错误\n"
                    }
                    4 -> {
                        backReason = "退款原因：其他原因\n"
                    }
                    5 -> {
                        backReason = "退款原因：商品有瑕疵\n"
                    }
                    6 -> {
                        backReason = "退款原因：发货错误，与所买商品不符合\n"
                    }
                    7 -> {
                        backReason = "退款原因：少件/漏发\n"
                    }
                }

                //退款说明
                var hint = orderGoodsStatusStr + backTypeStr

                // For example, orderGoodsStatus 2, backMoney "30", backReason 1 and optStatus 0
                // give "订单状态：已发货", "退款类型：仅退款", "退款金额：¥30元", "退款原因：商品无货" and "退款说明：" followed by
                // backRemark, one per line. For status 14 the status label replaces backRemark.
                when (item.optStatus) {
                    14 -> { //用户撤销售后申请（退款或者退货退款）
                        hint += "${backMoney}${backReason}退款说明：${optStatusStr}"
                    }
                    else -> {
                        hint += "${backMoney}${backReason}退款说明：${item.backRemark}"
                    }
                }

                // The image is shown and loaded from optUrl as a circle.
                holder.setText(R.id.tv_title, item.optName)
                        .setText(R.id.tv_time, item.createTime)
                        .setVisible(R.id.iv_bg, true)
                        .setText(R.id.tv_des, hint)
                GlideUtil.loadCircularAllImage(context, item.optUrl, view, 0f)
            }
            2, 3 -> { //系统通知
                // System notices use a fixed title and hide the image, so optUrl and optName are
                // not used.
                holder.setText(R.id.tv_title, "系统通知")
                        .setText(R.id.tv_time, item.createTime)
                        .setGone(R.id.iv_bg, true)
                        .setText(R.id.tv_des, optStatusStr + "\n退款状态：${backStatusStr}")
            }
            4 -> {
                GlideUtil.loadCircularAllImage(context, item.optUrl, view, 0f)
                holder.setText(R.id.tv_title, item.optName)
                        .setText(R.id.tv_time, item.createTime)
                        .setVisible(R.id.iv_bg, true)

                // Inside apply, optStatus, backReason, refuseRemark and isLogistics are the item's
                // own properties, not the locals of the optType 1 branch.
                item.apply {
                    // 非拒绝状态：只显示处理结果和退款状态
                    // 拒绝状态：额外显示 refuseRemark
                    Logger.i("optStatusL")
                    // The excluded codes 3, 4, 6 and 24 are the refusal labels; every other status
                    // shows only the handling and refund status.
                    if (optStatus != 3 &&
                        optStatus != 4 &&
                        optStatus != 6 &&
                        optStatus != 24
                    ) { //非拒绝状态
                        holder.setText(R.id.tv_des, "商家处理：${optStatusStr}\n退款状态：${backStatusStr}")
                    } else if (backReason == 2) { //退款原因为未按时发货，refuseRemark 作为退款原因显示
                        holder.setText(R.id.tv_des, "商家处理：${optStatusStr}\n退款状态：${backStatusStr}" + "\n退款原因：${refuseRemark}")
                    } else if (backReason == 1 && isLogistics == 0) { //退款原因为商品无货且 isLogistics 为 0，refuseRemark 作为退款原因显示
                        holder.setText(R.id.tv_des, "商家处理：${optStatusStr}\n退款状态：${backStatusStr}" + "\n退款原因：${refuseRemark}")
                    } else {
                        holder.setText(R.id.tv_des, "商家处理：${optStatusStr}\n退款状态：${backStatusStr}" + "\n说明：${refuseRemark}")
                    }
                }
            }
        }
    }

}
