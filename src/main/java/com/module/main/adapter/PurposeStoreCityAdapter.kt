/*
 * Lists the authorised cities. Each row is titled with the city name and its intended-store count
 * and holds a nested RecyclerView of that city's shops. All rows share one layout and view type 0.
 * The header with the change-city link shows only on row 0, and tapping the link opens
 * CitySelectActivity. setEmpty supplies the image and text for the empty state.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.recycler.BaseEmptyAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.wedgets.ErrorCustomView
import com.module.main.R
import com.module.main.activity.detail.CitySelectActivity
import com.module.main.entity.AuthorizeCityEntity

/**
 * One row per authorised city, each holding its own nested list of stores.
 */
class PurposeStoreCityAdapter(mContext: Context, mDatas: MutableList<AuthorizeCityEntity>) : BaseEmptyAdapter<AuthorizeCityEntity>(mContext, mDatas) {

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_purpose_store
    }

    override fun muItemViewType(position: Int, t: AuthorizeCityEntity): Int {
        // There is a single view type, so muLayoutId always receives 0 and returns the same
        // layout.
        return 0
    }

    override fun convert(holder: ViewHolder, t: AuthorizeCityEntity, position: Int) {
        val layoutHead = holder.getView<RelativeLayout>(R.id.layout_head)
        val tvUpdateCity = holder.getView<TextView>(R.id.tv_update_city)

        // An empty cityNum shows the no-intent label instead of a count, e.g. "(3个意向门店)" when
        // cityNum is 3.
        if (NumberUtil.isEmpty(t.cityNum)) {
            holder.setText(R.id.tv_title, t.cityName + "(暂无意向)")
        } else {
            holder.setText(R.id.tv_title, t.cityName + "(" + t.cityNum + "个意向门店)")
        }


        // Only the first row shows the shared header with the change-city action.
        if (position == 0) {
            layoutHead.visibility = View.VISIBLE
        } else {
            // The header is hidden explicitly on every other row, because a recycled view could
            // otherwise keep the VISIBLE state it had at position 0.
            layoutHead.visibility = View.GONE
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
        // The layout manager is replaced as well, so each bind starts the nested list scrolled to
        // its first item.
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        // The inner adapter is rebuilt on each bind from this city's shops.
        val purposeStoreAdapter = PurposeStoreAdapter(mContext, t.shops)
        recyclerView.adapter = purposeStoreAdapter


        // Every row gets this listener, but the link can only be tapped where the header is
        // visible, on row 0.
        tvUpdateCity.setOnClickListener {

            // 10022 is the request code passed when opening city selection.
            CitySelectActivity.startAction(EventMessageCode.INTER_CITY_SELECT);
        }


    }

    /**
     * Both calls are skipped when no error view is supplied.
     */
    override fun setEmpty(mErrorCustomView: ErrorCustomView?) {
        mErrorCustomView?.setErrorImage(R.drawable.main_empty_store)
        mErrorCustomView?.setTitle(mContext.getString(R.string.main_empty_no_purpose_store))
    }


}
