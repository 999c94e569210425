/*
 * Shows a fixed set of tab entries as a five-column icon grid and opens each entry's link when it
 * is tapped. newInstance packs the entries and a page number into the fragment arguments. initView
 * binds an adapter to the shared datas list. initData later copies the arguments into that same
 * list and refreshes the adapter.
 */
package com.module.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.BaseFragment
import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.common.utils.AppTypeGotoUtil
import com.module.main.R
import com.module.main.entity.TabTypeEntity

class TabFragment : BaseFragment() {

    /**
     * Created in initView and only refreshed in initData, so initView has to run before initData
     * or this lateinit access throws.
     */
    private lateinit var adapter:BaseAdapter<TabTypeEntity>
    private var page = 0

    companion object {

        fun newInstance(datas:List<TabTypeEntity>,page: Int): TabFragment {
            val fragment = TabFragment()
            val bundle = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            bundle.putParcelableArrayList("datas", java.util.ArrayList(datas))
            bundle.putInt("page",page)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_tab
    }

    /**
     * The adapter holds this same list instance, so initData fills it in place rather than
     * replacing it.
     */
    private val datas = ArrayList<TabTypeEntity>()

    override fun initView() {
        val view = findViewById<RecyclerView>(R.id.mRecycler)
        adapter = object : BaseAdapter<TabTypeEntity>(
            this.mContext,
            R.layout.main_item_single_tab, this.datas
        ) {
            override fun convert(holder: ViewHolder, t: TabTypeEntity, position: Int) {
                holder.setImageUrl(R.id.avatar, t.icon)
                holder.setText(R.id.tv_title, t.name)
            }
        }
        // The click handler reads from datas by position, so positions match only while the
        // adapter and datas stay the same list.
        adapter.setClickItemListener { _, i ->
            AppTypeGotoUtil.linkUrl(datas[i].url,datas[i].skipType)
        }
        view.run {
            layoutManager = GridLayoutManager(mContext, 5)
            adapter = this@TabFragment.adapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    override fun initData() {
        page = arguments?.getInt("page",0)?:0
        // The cast throws if the "datas" argument is missing, so the fragment must be created
        // through newInstance.
        val tabs = arguments?.getParcelableArrayList<TabTypeEntity>("datas") as ArrayList<TabTypeEntity>
        datas.clear()
        datas.addAll(tabs)

        adapter.notifyDataSetChanged()
    }


}
