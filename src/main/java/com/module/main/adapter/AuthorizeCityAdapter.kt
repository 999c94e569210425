/*
 * Shows authorized cities grouped by type. Each group row holds a nested three-column grid driven
 * by AuthorizeCityChildAdapter. A tap on a city in any grid is passed to the callback given to
 * setListener. The update-city text opens CitySelectActivity with AUTHOR_CITY_SELECT, and an empty
 * list shows the custom image and title set in setEmpty.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.recycler.BaseEmptyAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.wedgets.ErrorCustomView
import com.module.main.R
import com.module.main.activity.detail.CitySelectActivity
import com.module.main.entity.AuthorizeCityEntity
import com.module.main.entity.AuthorizeCityTypeEntity

class AuthorizeCityAdapter(mContext: Context, mDatas: List<AuthorizeCityTypeEntity>) :
    BaseEmptyAdapter<AuthorizeCityTypeEntity>(mContext, mDatas) {
    /**
     * This stays null until setListener is called, and the safe-call invoke below ignores city
     * taps made before then.
     */
    private var listener: ((data: AuthorizeCityEntity) -> Unit)? = null
    fun setListener(listener: (data: AuthorizeCityEntity) -> Unit) {
        this.listener = listener
    }

    override fun convert(holder: ViewHolder, t: AuthorizeCityTypeEntity, position: Int) {
        val layoutHead = holder.getView<RelativeLayout>(R.id.layout_head)
        val layoutHead2 = holder.getView<RelativeLayout>(R.id.layout_head2)
        val tvUpdateCity = holder.getView<TextView>(R.id.tv_update_city)
        val viewLine2 = holder.getView<View>(R.id.view_line2)
        // Header rule: position 0 always shows the first header, and position 1 shows the second
        // header only if its group isTop. For groups [top, top, other], rows 0 and 1 show headers
        // and row 2 shows none.
        when {
            position == 0 -> {
                layoutHead.visibility = View.VISIBLE
                layoutHead2.visibility = View.GONE
            }
            position == 1 && t.isTop -> {
                layoutHead.visibility = View.GONE
                layoutHead2.visibility = View.VISIBLE
            }
            else -> {
                layoutHead.visibility = View.GONE
                layoutHead2.visibility = View.GONE
            }
        }
        // This hides the divider only under the last group. With 3 groups, position 2 has no line.
        if (mDatas.size - 1 == position) {
            viewLine2.visibility = View.GONE
        } else {
            viewLine2.visibility = View.VISIBLE
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
        // A new grid manager and child adapter are built on every bind, so a recycled row never
        // shows the previous group's cities. A null authorizeCities list becomes an empty grid.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        val adapter = AuthorizeCityChildAdapter(mContext, t.authorizeCities.orEmpty())
        recyclerView.adapter = adapter
        // The index i is resolved on this group's own child adapter, so the listener receives the
        // exact AuthorizeCityEntity that was tapped.
        adapter.setClickItemListener { view, i ->
            listener?.invoke(adapter.getPositionData(i))
        }
        tvUpdateCity.setOnClickListener { view ->
            CitySelectActivity.startAction(
                EventMessageCode.AUTHOR_CITY_SELECT
            )
        }
    }

    /**
     * The safe calls make this a no-op when the adapter is given no error view.
     */
    override fun setEmpty(mErrorCustomView: ErrorCustomView?) {
        mErrorCustomView?.setErrorImage(R.drawable.main_empty_authorize_city)
        mErrorCustomView?.setTitle(mContext.getString(R.string.main_empty_authorize_city))
    }

    override fun muItemViewType(position: Int, t: AuthorizeCityTypeEntity?): Int {
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_author_city
    }

}
