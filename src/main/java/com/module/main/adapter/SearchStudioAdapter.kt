/*
 * Binds studio search results: a cover image with a fixed fallback URL, a title with an optional
 * badge icon, and either a gold-seller icon, a level view or a description line. A click opens the
 * studio's page in a web view activity, keyed by the clicked item's id.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.wedgets.LevelView
import com.module.common.constants.AppH5Constant
import com.module.common.constants.Goto
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.entity.StudioEntity
import com.module.main.utils.LevelUtil

class SearchStudioAdapter(mContext: Context, mDatas: MutableList<StudioEntity>) :
    BaseMultiItemAdapter<StudioEntity>(mContext, mDatas) {
    override fun muItemViewType(position: Int, t: StudioEntity?): Int {
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_search_studio
    }

    override fun convert(holder: ViewHolder, t: StudioEntity, position: Int) {
        val iv_gold_seller = holder?.getView<android.widget.ImageView>(R.id.iv_gold_seller)
        val mLevelView = holder?.getView<LevelView>(R.id.mLevelView)
        val tv_des = holder?.getView<android.widget.TextView>(R.id.tv_des)
        val tv_title = holder?.getView<android.widget.TextView>(R.id.tv_title)
        if (StringUtil.isEmpty(t.img)) {
            holder?.setImageUrl(
                R.id.iv_bg,
                "https://assets.example/exhibitionPage/Group87@2x.png"
            )
        } else {
            holder?.setImageUrl(R.id.iv_bg, t.img)
        }
        // Icons passed to TextUtil.setDrawableText along with the name; only type "2" adds one,
        // otherwise the list stays empty.
        val imageDrawables = arrayListOf<Int>()
        if (t.type == "2") {
            imageDrawables.add(R.drawable.main_icon_pinpai)
        }
        TextUtil.setDrawableText(tv_title!!, t.name, imageDrawables)
        if (t.monthSale == "1") {
            iv_gold_seller?.setVisibility(View.VISIBLE)
        } else {
            iv_gold_seller?.setVisibility(View.GONE)
        }
        if (NumberUtil.isNotEmpty(t.effectNum)) {
            mLevelView?.setVisibility(View.VISIBLE)
            // LevelUtil turns the numeric effectNum into a drawable and a count, which the
            // callback hands to the level view.
            LevelUtil.levelData(t.effectNum!!.toInt()) { defaultDrawable, defaultNum ->
                mLevelView?.setDefaultDrawable(defaultDrawable)
                mLevelView?.setDefaultNum(defaultNum)
            }
        } else {
            mLevelView?.setVisibility(View.GONE)
        }
        // Reads the visibilities just set above, so it must stay after them: the description shows
        // only when neither the gold-seller icon nor the level view is visible.
        if (iv_gold_seller?.visibility == View.VISIBLE) {
            tv_des?.setVisibility(View.GONE)
        } else {
            if (mLevelView?.visibility == View.VISIBLE) {
                tv_des?.setVisibility(View.GONE)
            } else {
                tv_des?.setVisibility(View.VISIBLE)
            }
        }
        // The listener reads the item by the index it is given, not the bound t, and passes its id
        // in the map given to AppH5Constant.getUrl.
        setClickItemListener { view, i ->
            val map = hashMapOf<String, String>()
            map["id"] = mDatas[i].id
            Goto.commonWebViewActivity(AppH5Constant.getUrl("http://test.example:8083/pages/app/studio/index",map),"")
        }
    }
}
