/*
 * Binds each RecordsSuccess to one review row. The row shows the reviewed goods, the reviewer
 * (real or anonymous), flag tags, a grade icon and label, the review pictures and an optional shop
 * reply. Holders are recycled, so every optional block is explicitly shown or hidden on each bind;
 * this keeps a reused row from carrying over the previous item's state. With more than one
 * picture, the row builds a nested three-column grid backed by CommentsListProAdapter.
 */
package com.module.mine.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.wedgets.CommonProImg
import com.module.mine.R
import com.module.mine.bean.RecordsSuccess
import de.hdodenhof.circleimageview.CircleImageView

class CommentsListAdapter(data: MutableList<RecordsSuccess>, layoutResId: Int):
    BaseQuickAdapter<RecordsSuccess, BaseViewHolder>(layoutResId, data) {
    //评论列表 datalist
    init {
        // Clicks on these views reach the child-click listener the host sets on this adapter, not
        // the row's item-click listener.
        addChildClickViewIds(
            R.id.iv_more,R.id.rl_pro
        )
    }
    override fun convert(holder: BaseViewHolder, item: RecordsSuccess) {
        //当前评论的商品信息
        if (item.goodsSimpleDTO != null){
            // The goods block is filled only when goodsSimpleDTO exists. Otherwise it is hidden,
            // so a recycled row cannot keep another review's goods.
            holder.getView<CommonProImg>(R.id.iv_pro).setImageSrc(item.goodsSimpleDTO.picUrl)
            holder.setVisible(R.id.rl_pro,true)
                .setText(R.id.tv_pro_name,item.goodsSimpleDTO.name)
                .setText(R.id.tv_pro_tag,item.goodsSimpleDTO.cateName)
                .setText(R.id.tv_pro_price,item.goodsSimpleDTO.salePrice)
        }else{
            holder.setGone(R.id.rl_pro,true)
        }
        //评论时间
        val headIv = holder.getView<CircleImageView>(R.id.cv_head)
        holder.setText(R.id.tv_comment_time,item.time)
            .setText(R.id.tv_comment,item.content)
        // Only the value 1 counts as anonymous. Such rows use a local placeholder avatar and pass
        // the nickname through StringUtil.getAnonyNickname. Any other value loads avatarUrl
        // remotely and shows the nickname unchanged.
        if (item.anonymous == 1){
            headIv.setImageResource(R.drawable.mine_comment_default_icon)
            holder.setText(R.id.tv_nickname,StringUtil.getAnonyNickname(item.nickName))
        }else{
            GlideUtil.loadRemoteImage(context,item.avatarUrl,headIv)
            holder.setText(R.id.tv_nickname,item.nickName)
        }
        // Each of these three flags shows its tag only when it equals exactly 1. Every other value
        // hides the tag, so each bind resets all three.
        if (item.seniorUser == 1){
            holder.setVisible(R.id.tv_tagone,true)
        }else{
            holder.setGone(R.id.tv_tagone,true)
        }
        if (item.repeatUser == 1){
            holder.setVisible(R.id.tv_tagtwo,true)
        }else{
            holder.setGone(R.id.tv_tagtwo,true)
        }
        if (item.sign == 1){
            holder.setVisible(R.id.tv_xingxuan,true)
        }else{
            holder.setGone(R.id.tv_xingxuan,true)
        }
//        评论类型 1好评 2中评 3差评
        when(item.gradeType){
            // Any gradeType other than 1, 2 or 3 matches no branch, so neither the icon nor
            // tv_comment_tag is written on this bind.
            1 -> holder.setImageResource(R.id.iv_comment_icon,R.drawable.mine_comment_good_select)
                .setText(R.id.tv_comment_tag,"好评 | "+item.skuName)
            2 -> holder.setImageResource(R.id.iv_comment_icon,R.drawable.mine_comment_middle_select)
                .setText(R.id.tv_comment_tag,"中评 | "+item.skuName)
            3 -> holder.setImageResource(R.id.iv_comment_icon,R.drawable.mine_comment_bad_select)
                .setText(R.id.tv_comment_tag,"差评 | "+item.skuName)
        }
        //商品图片
        if (item.pics != null && !item.pics.isBlank()){
            // pics is one string that StringUtil.spiltPicts turns into a list. A null or blank
            // string skips this block and hides both picture views.
            val picsList = StringUtil.spiltPicts(item.pics)
            // With two or more pictures, the row hides the single ImageView and uses the grid.
            // With exactly one picture, it shows only iv_comment, loaded from element 0.
            if (picsList.size > 1){
                holder.setGone(R.id.iv_comment,true)
                    .setVisible(R.id.rv_pro,true)
                val rv = holder.getView<RecyclerView>(R.id.rv_pro)
                // A fresh GridLayoutManager and adapter are attached on every bind, so the grid
                // always reflects the current item's pictures, three per row.
                rv.layoutManager = GridLayoutManager(context,3)
                val rvAdapter = CommentsListProAdapter(picsList.toMutableList(),R.layout.mine_item_commentdetail_pro)
                rv.adapter = rvAdapter
            }else{
                holder.setVisible(R.id.iv_comment,true)
                    .setGone(R.id.rv_pro,true)
                val singleIv = holder.getView<ImageView>(R.id.iv_comment)
                GlideUtil.loadRemoteImage(context,picsList[0],singleIv)
            }
        }else{
            holder.setGone(R.id.iv_comment,true)
                .setGone(R.id.rv_pro,true)
        }
        //店铺回复
        if (item.studioAnswer != null){
            holder.setVisible(R.id.rl_shop_reback,true)
                .setText(R.id.tv_shopreabck_time,item.studioAnswer.createTime)
                .setText(R.id.tv_shop_comment,item.studioAnswer.content)
        }else{
            holder.setGone(R.id.rl_shop_reback,true)
        }
    }
}
