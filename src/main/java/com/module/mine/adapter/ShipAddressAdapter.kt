/*
 * Lists AddressBean entries with a single view type and layout. Each row shows the address, the
 * receiver's name, a phone string from StringUtil.getPwdPhone and a default marker. Taps on the
 * edit icon are forwarded to editClickListener.
 */
package com.module.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.StringUtil
import com.module.mine.R
import com.module.mine.bean.AddressBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ShipAddressAdapter(mContext: Context?, mDatas: MutableList<AddressBean>?) :
    BaseMultiItemAdapter<AddressBean>(mContext, mDatas) {

    override fun muItemViewType(position: Int, t: AddressBean?): Int {
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.mine_item_ship_address
    }

    override fun convert(holder: ViewHolder, addressBean: AddressBean, position: Int) {
        val tv_default = holder.getView<TextView>(R.id.tv_default)
        val iv_edit = holder.getView<ImageView>(R.id.iv_edit)

        holder.setText(R.id.tv_address, addressBean.detailsAddress)
        holder.setText(R.id.tv_name, addressBean.receiveName)
        holder.setText(R.id.tv_phone, StringUtil.getPwdPhone(addressBean.receivePhone))
        // Only isDefault equal to 1 shows the marker; every other value hides it with GONE, which
        // also resets reused rows.
        if (addressBean.isDefault == 1) {
            tv_default.visibility = View.VISIBLE
        } else {
            tv_default.visibility = View.GONE
        }
        // The lambda captures the position passed to this bind, and the listener runs before the
        // click is reported to the Sensors Data tracker.
        iv_edit.setOnClickListener {
            editClickListener.invoke(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * This must be assigned before any edit icon is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editClickListener: (Int) -> Unit
}
