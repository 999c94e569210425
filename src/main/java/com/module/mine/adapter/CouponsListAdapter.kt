/*
 * Binds each CouponsRecord to one coupon card. The card shows the channel and applicable-goods
 * lines, a collapsible detail block, a validity range, and a name prefixed by an icon chosen by
 * scope, goods ids and status. The value area comes next, showing either an amount or a discount.
 * The value is written into two parallel view sets: tv_sale and tv_coupon_usedetail inside ll_zhe,
 * and their tv_default_ counterparts inside ll_default_zhe. The final status switch then only
 * picks which set, colours, background and tip are visible.
 */
package com.module.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.TimeUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.PriceUtil
import com.module.common.wedgets.TextAndPictureUtil
import com.module.mine.R
import com.module.mine.bean.CouponsRecord

class CouponsListAdapter(data: MutableList<CouponsRecord>, layoutResId: Int):
    BaseQuickAdapter<CouponsRecord, BaseViewHolder>(layoutResId,data)  {
    //优惠卷列表
    init {
        addChildClickViewIds(
            R.id.tv_use_rule,R.id.tv_select_get
        )
    }

    override fun convert(holder: BaseViewHolder, item: CouponsRecord) {
        //数据适配
        //适用平台
        when(item.applicationChannel){
            // Only channels 1, 2 and 3 write tv_use_two. Other values leave it as the recycled
            // holder had it.
            1 -> holder.setText(R.id.tv_use_two,"适用平台："+"示例商城APP")
            2 -> holder.setText(R.id.tv_use_two,"适用平台："+"微信小程序")
            3 -> holder.setText(R.id.tv_use_two,"适用平台："+"示例商城APP、微信小程序")
        }
        // A platform coupon of type 1 or 2 gets the fixed all-category text. Type 3 platform
        // coupons and every store coupon list goodsNames instead.
        if (item.scopeType == 1){
            if (item.type == 1 || item.type == 2){
                //全品类
                holder.setText(R.id.tv_use_one,"适用商品："+"全品类，除不可用优惠券商品")
            }else{
                //现品
                holder.setText(R.id.tv_use_one,"适用商品："+item.goodsNames)
            }
        }else{
            holder.setText(R.id.tv_use_one,"适用商品："+item.goodsNames)
        }
        // isMore is read on each bind, so flipping it and rebinding the item expands or collapses
        // the detail block.
        if (item.isMore){
            holder.setVisible(R.id.ll_use_detail,true)
        }else{
            holder.setGone(R.id.ll_use_detail,true)
        }
        val proIv = holder.getView<ImageView>(R.id.iv_pro)
        val couponNameTv = holder.getView<TextView>(R.id.tv_coupon_name)
        // The validity range is the formatted operatingTime and invalidTime joined with "-". The
        // action text is reset here on every bind.
        holder.setText(R.id.tv_coupon_name,item.name)
            .setText(R.id.tv_time, TimeUtil.getTimeForCoupon(item.operatingTime)+"-"+TimeUtil.getTimeForCoupon(item.invalidTime))
            .setText(R.id.tv_select_get,"去使用")
        // scopeType 1 takes the platform branch; every other value is treated as a store coupon.
        if (item.scopeType == 1){
            // 平台券
            holder.setGone(R.id.tv_use_three,true)
            var goodsNameIds = false
            if (item.goodsIds != null){
                // goodsNameIds becomes true only when goodsIds is non-null, yields a non-empty
                // array from StringUtil.convertStrToArray, and is not blank. That decides between
                // the specific-goods icon with image and the all-category icon without image.
                goodsNameIds = !StringUtil.convertStrToArray(item.goodsIds).isNullOrEmpty() && !item.goodsIds!!.isBlank()
            }
            if (goodsNameIds){
                //现品券
                if (item.status == 0){
                    // Status 0 gets the active icon variant. Any other status gets the greyed
                    // "_default" variant, and the same rule applies to every name icon below.
                    couponNameTv.text = TextAndPictureUtil.getText(context,item.name,R.mipmap.mine_coupon_plat_xianpin)
                }else{
                    couponNameTv.text = TextAndPictureUtil.getText(context,item.name,R.mipmap.mine_coupon_plat_xianpin_default)
                }
                holder.setVisible(R.id.iv_pro,true)
                //加载圆角
                GlideUtil.loadCircularAllImage(context,item.couponImage,proIv,2f)
            }else{
                //全品类
                holder.setGone(R.id.iv_pro,true)
                if (item.status == 0){
                    couponNameTv.text = TextAndPictureUtil.getText(context,item.name,R.mipmap.mine_coupon_plat_all)
                }else{
                    couponNameTv.text = TextAndPictureUtil.getText(context,item.name,R.mipmap.mine_coupon_plat_all_default)
                }
            }
            // 类型 1满减券  2打折券  3无门槛券
            if (item.type == 1 || item.type == 3){
                holder.setText(R.id.tv_coupon_usedetail,"满"+item.leastCost+"元可用")
                    .setText(R.id.tv_sale,PriceUtil.noZeroNum(item.reduceCost))
                    .setGone(R.id.tv_select_zhe,true)
                    .setVisible(R.id.tv_select_symbol,true)
                    .setText(R.id.tv_default_coupon_usedetail,"满"+item.leastCost+"元可用")
                    .setText(R.id.tv_default_sale,PriceUtil.noZeroNum(item.reduceCost))
                    .setGone(R.id.tv_default_select_zhe,true)
                    .setVisible(R.id.tv_default_symbol,true)
            }else{
                holder.setText(R.id.tv_coupon_usedetail,"满"+item.leastCost+"元可用")
                    .setText(R.id.tv_sale,NumUtil.forMatZheKou(item.discount))
                    .setVisible(R.id.tv_select_zhe,true)
                    .setGone(R.id.tv_select_symbol,true)
                    .setText(R.id.tv_default_coupon_usedetail,"满"+item.leastCost+"元可用")
                    .setText(R.id.tv_default_sale,NumUtil.forMatZheKou(item.discount))
                    .setVisible(R.id.tv_default_select_zhe,true)
                    .setGone(R.id.tv_default_symbol,true)
            }
        }else{
            //店铺券
            //叠加使用
            holder.setVisible(R.id.tv_use_three,true)
                .setText(R.id.tv_use_three,"叠加使用："+"可与平台券叠加使用")
            // Store coupons always show the coupon image, whatever goodsIds holds.
            holder.setVisible(R.id.iv_pro,true)
            GlideUtil.loadCircularAllImage(context,item.couponImage,proIv,2f)
            //字体渲染
            if (item.status == 0){
                couponNameTv.text = TextAndPictureUtil.getText(context,item.name,R.mipmap.mine_coupon_shop_all)
            }else{
                couponNameTv.text = TextAndPictureUtil.getText(context,item.name,R.mipmap.mine_coupon_shop_all_default)
            }
            // For store coupons, only type 2 sets its threshold by item count (number) and shows a
            // discount. Every other type uses the leastCost amount threshold and reduceCost.
            if (item.type == 2){
                holder.setText(R.id.tv_coupon_usedetail,"满"+item.number+"件")
                    .setText(R.id.tv_sale,NumUtil.forMatZheKou(item.discount))
                    .setVisible(R.id.tv_select_zhe,true)
                    .setGone(R.id.tv_select_symbol,true)
                    .setText(R.id.tv_default_coupon_usedetail,"满"+item.number+"件")
                    .setText(R.id.tv_default_sale,NumUtil.forMatZheKou(item.discount))
                    .setVisible(R.id.tv_default_select_zhe,true)
                    .setGone(R.id.tv_default_symbol,true)
            }else{
                holder.setText(R.id.tv_coupon_usedetail,"满"+item.leastCost+"元可用")
                    .setText(R.id.tv_sale,PriceUtil.noZeroNum(item.reduceCost))
                    .setText(R.id.tv_default_coupon_usedetail,"满"+item.leastCost+"元可用")
                    .setText(R.id.tv_default_sale,PriceUtil.noZeroNum(item.reduceCost))
                    .setGone(R.id.tv_select_zhe,true)
                    .setVisible(R.id.tv_select_symbol,true)
                    .setGone(R.id.tv_default_select_zhe,true)
                    .setVisible(R.id.tv_default_symbol,true)
            }
        }
        // 1 已使用 0未使用 2已过期
        when(item.status){
            // Unused coupons show the orange value set in ll_zhe with the action button, and hide
            // the tip and the grey set.
            0 -> {
                holder.setTextColor(R.id.tv_sale,context.getColor(R.color.mine_color_ff670b))
                    .setTextColor(R.id.tv_coupon_usedetail,context.getColor(R.color.mine_color_ff670b))
                    .setTextColor(R.id.tv_sale,context.getColor(R.color.mine_color_ff670b))
                    .setBackgroundResource(R.id.rl_zhe,R.drawable.mine_coupon_select_right)
                    .setVisible(R.id.ll_zhe,true)
                    .setGone(R.id.ll_default_zhe,true)
                    .setGone(R.id.iv_tip,true)
                    .setVisible(R.id.tv_coupon_usedetail,true)
                    .setGone(R.id.tv_default_coupon_usedetail,true)
                    .setVisible(R.id.tv_select_get,true)
            }
            // Used (1) and expired (2) coupons share one grey layout and differ only in the tip
            // image. Any status outside 0, 1 and 2 matches no branch and leaves visibility
            // unchanged.
            1,2 ->{
                if (item.status == 1){
                    holder.setImageResource(R.id.iv_tip,R.drawable.mine_coupon_list_used)
                }else{
                    holder.setImageResource(R.id.iv_tip,R.drawable.mine_coupon_guoqi)
                }
                holder.setTextColor(R.id.tv_sale,context.getColor(R.color.mine_color_white))
                    .setTextColor(R.id.tv_coupon_usedetail,context.getColor(R.color.mine_color_white))
                    .setTextColor(R.id.tv_sale,context.getColor(R.color.mine_color_white))
                    .setBackgroundResource(R.id.rl_zhe,R.drawable.mine_coupon_default_right)
                    .setGone(R.id.ll_zhe,true)
                    .setVisible(R.id.ll_default_zhe,true)
                    .setVisible(R.id.iv_tip,true)
                    .setGone(R.id.tv_coupon_usedetail,true)
                    .setVisible(R.id.tv_default_coupon_usedetail,true)
                    .setGone(R.id.tv_select_get,true)
            }
        }

    }
}
