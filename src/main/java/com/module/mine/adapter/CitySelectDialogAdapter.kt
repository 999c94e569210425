/*
 * Single-layout adapter for a city selection dialog that shows each CityShipAddressBean name and
 * ticks at most one row, the one at selectPosition.
 */
package com.module.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.mine.R
import com.module.mine.bean.CityShipAddressBean

class CitySelectDialogAdapter(mContext: Context?, mDatas: List<CityShipAddressBean>?) :
    BaseMultiItemAdapter<CityShipAddressBean>(mContext, mDatas) {

    /**
     * -1 matches no position, so no row is ticked until a caller sets one. A new value shows only
     * when rows are bound again.
     */
    var selectPosition = -1

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.mine_item_dialog_select_city
    }

    override fun convert(holder: ViewHolder, addressBean: CityShipAddressBean, position: Int) {
        var ivSelect = holder.getView<ImageView>(R.id.iv_selected)

        holder.setText(R.id.tv_title, addressBean.name)


        // Setting GONE on every non-matching row keeps a reused holder from showing a stale tick.
        if (selectPosition == position) {
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.GONE
        }
    }

    /**
     * 获取条目item的类型，决定了转换的布局
     *
     */
    override fun muItemViewType(position: Int, t: CityShipAddressBean?): Int {
        // Every position reports type 0, so muLayoutId always supplies the same item layout.
        return 0
    }

}
