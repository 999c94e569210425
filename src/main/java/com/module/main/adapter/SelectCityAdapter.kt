/*
 * Binds the city picker list. Position 0 is always a header with the current city, a locate button
 * and a search box, and every later position is a plain city title row. muItemViewType marks the
 * header as type 1, which muLayoutId and convert both rely on.
 */
package com.module.main.adapter

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.StringUtil
import com.module.common.helper.CityHelper
import com.module.common.wedgets.AppSearchView
import com.module.main.R
import com.module.main.entity.CityEntity
import com.module.main.utils.LocationUtils

class SelectCityAdapter(mContext: Context?, mDatas: MutableList<CityEntity>?) :
    BaseMultiItemAdapter<CityEntity>(mContext, mDatas) {
    /**
     * Handed to the header's search view when the header binds, so it must be assigned before
     * that; a later assignment does not reach a header that is already bound.
     */
    var textListener: (text: String) -> Unit = {
    }

    override fun muItemViewType(position: Int, t: CityEntity?): Int {
        if (position == 0) return 1
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return if (itemType == 1) R.layout.main_item_city_head else R.layout.main_item_city_text
    }

    override fun convert(holder: ViewHolder, t: CityEntity, position: Int) {
        if(getItemViewType(position)==1){
            val tvGetLocation = holder?.getView<TextView>(R.id.tv_get_location)
            val mSearchView = holder?.getView<AppSearchView>(R.id.mSearchView)
            holder?.setText(R.id.tv_city, CityHelper.currentCity.replace("市", ""))
            // Requires mContext to be an Activity. The location callback shows the located city,
            // or falls back to CityHelper.currentCity when the location or its city is empty, with
            // the same suffix character removed.
            tvGetLocation?.setOnClickListener {location->
                LocationUtils(mContext as Activity) { bdLocation ->
                    if(bdLocation!=null&& StringUtil.isNotEmpty(bdLocation.city)){
                        holder?.setText(R.id.tv_city, bdLocation.city.replace("市", ""))
                    }else{
                        holder?.setText(R.id.tv_city, CityHelper!!.currentCity.replace("市", ""))
                    }
                }
            }
            mSearchView?.addTextChangeListener(textListener)
        }else{
            holder?.setText(R.id.tv_title,t.title)
        }
    }
}
