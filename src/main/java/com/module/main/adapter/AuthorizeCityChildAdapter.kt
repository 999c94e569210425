/*
 * Binds each authorized city in a group's grid as its name followed by a sales note in brackets.
 */
package com.module.main.adapter

import android.content.Context
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.NumberUtil
import com.module.main.R
import com.module.main.entity.AuthorizeCityEntity

class AuthorizeCityChildAdapter(mContext: Context, mDatas: List<AuthorizeCityEntity>) :
    BaseMultiItemAdapter<AuthorizeCityEntity>(mContext, mDatas) {
    override fun convert(holder: ViewHolder, t: AuthorizeCityEntity, position: Int) {
        holder.setText(R.id.tv_title, t.cityName)
        // When NumberUtil.isEmpty(canBuy) holds, the note reads "(暂未授权)". Otherwise it shows sold
        // over allowed, so alreadyBuy 2 and canBuy 5 give "(已售2/5)".
        if (NumberUtil.isEmpty(t.canBuy)) {
            holder.setText(R.id.tv_num, "(暂未授权)")
        } else {
            holder.setText(R.id.tv_num, "(已售" + t.alreadyBuy + "/" + t.canBuy + ")")
        }
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_city_s
    }

    override fun muItemViewType(position: Int, t: AuthorizeCityEntity?): Int {
        return 0
    }
}
