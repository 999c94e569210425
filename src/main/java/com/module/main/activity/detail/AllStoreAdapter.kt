/*
 * Binds each StoreEntity to a grid cell, showing its logo, or a fixed fallback image when the logo
 * is empty, along with the shop name.
 */
package com.module.main.activity.detail

import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.StringUtil
import com.module.main.R
import com.module.main.entity.StoreEntity

class AllStoreAdapter(
    activity: AllStoreActivity,
    layoutId: Int,
    list: ArrayList<StoreEntity>?
) : BaseAdapter<StoreEntity>(activity, layoutId, list) {

    override fun convert(holder: ViewHolder, t: StoreEntity, position: Int) {
        // When the logo is empty, a fixed image URL is used so the cell never shows a blank logo.
        if (StringUtil.isEmpty(t.shopLogo)) {
            holder.setImageUrl(
                R.id.iv_store,
                "https://assets.example/exhibitionPage/Group87@2x.png"
            )
        } else {
            holder.setImageUrl(R.id.iv_store, t.shopLogo)
        }

        holder.setText(R.id.tv_title, t.shopName)
    }
}
