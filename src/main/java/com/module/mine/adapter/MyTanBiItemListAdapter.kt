/*
 * Binds one entry of a coin income and expense history: its time, a description chosen from the
 * record's numeric type, and the signed amount. Type 4 records also get a grey "查看原因" link.
 * Tapping that link posts the record's memo over EventBus, so a subscriber to TANBI_LOOKYY can
 * show the reason.
 */
package com.module.mine.adapter

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.RxTextTool
import com.module.mine.R
import com.module.mine.bean.TanBiRecord
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

/**
 *
 * Description:“我的探币"-“收支明细”列表
 */
class MyTanBiItemListAdapter(data: MutableList<TanBiRecord>, layoutResId: Int): BaseQuickAdapter<TanBiRecord, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TanBiRecord) {
        holder.setText(R.id.tv_time, item.createTime)
        // Logs each bound amount through Logger.
        Logger.i("integranNum:${item.integralNum}")

        // Stays empty for any type outside 1 to 26, so such rows show a blank description.
        var detail = ""
        // Maps the type code to a fixed label. Codes 1 to 26 each have their own text; for
        // example, 7 gives "购买减少" and 10 gives "签到赠送积分".
        when(item.type){
            1->{
                detail = "充值加积分"
            }

            2->{
                detail = "评价新增积分"
            }

            3->{
                detail = "消费新增积分"
            }

            4->{
                detail = "后台调整"
            }

            5->{
                detail = "激活赠送积分"
            }

            6->{
                detail = "取消积分订单增加"
            }

            7->{
                detail = "购买减少"
            }

            8->{
                detail = "退货增加"
            }

            9->{
                detail = "店家赠送增加"
            }

            10->{
                detail = "签到赠送积分"
            }

            11->{
                detail = "抽奖减少"
            }

            12->{
                detail = "抽奖增加"
            }
            13->{
                detail = "商品抵扣"
            }
            14->{
                detail = "申请正版门店"
            }
            15->{
                detail = "完善门店信息"
            }
            16->{
                detail = "取消订单退回积分"
            }
            17->{
                detail = "返现增加"
            }
            18->{
                detail = "标记星选评论"
            }
            19->{
                detail = "取消标记星选"
            }
            20->{
                detail = "年终账单点赞增加"
            }
            21->{
                detail = "展会测评入选增加500探币"
            }
            22->{
                detail = "手动购买积分"
            }
            23->{
                detail = "取消订单返现退回"
            }
            24->{
                detail = "发布门店动态消耗"
            }
            25->{
                detail = "审核失败退回"
            }
            26->{
                detail = "转至工作室账号减少"
            }
        }

        // Type 4 is the back-office adjustment entry. Only this type builds a span made of the
        // label, a space and the clickable reason text.
        if(item.type ==4) {
            val tvDetail = holder.getView<TextView>(R.id.tv_detail)
            // LinkMovementMethod routes taps to the ClickableSpan; without it the span is drawn
            // but onClick never fires.
            tvDetail.movementMethod = LinkMovementMethod.getInstance()
            RxTextTool.getBuilder("$detail ", context)
                .append("查看原因")
                .setForegroundColor(context.resources.getColor(R.color.mine_color_b3b3b3))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // The memo travels as the event payload, so the adapter needs no reference
                        // to whatever screen displays it.
                        EventBus.getDefault().post(EventMessage(EventMessageCode.TANBI_LOOKYY, item.memo))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the default link styling first, and then the colour is
                        // forced back to grey b3b3b3 instead of the link colour.
                        super.updateDrawState(ds)
                        ds.color = context.resources.getColor(R.color.mine_color_b3b3b3)

                    }
                }).into(tvDetail)
        } else {
            holder.setText(R.id.tv_detail, detail)
        }

        // Zero and positive amounts get an explicit plus, so 15 shows as "+15" and 0 as "+0".
        // Negatives already carry their minus, so -20 shows as "-20".
        if (item.integralNum >=0){
            holder.setText(R.id.tv_tanbi_num, "+${item.integralNum}")
        } else {
            holder.setText(R.id.tv_tanbi_num, "${item.integralNum}")
        }

    }
}
