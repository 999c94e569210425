/*
 * Lets the user pick a city from a list loaded through the presenter, filter that list by typed
 * text, and send the chosen name back over EventBus before closing. startAction passes an action
 * code, which initView reads and later uses as the posted message code. initData seeds a header
 * entry and requests the cities. setCityResult fills both the displayed list and the full list of
 * names. After every change to datas, the index bar, the suspension decoration and the adapter are
 * each given or notified of the list again, so they stay in step.
 */
package com.module.main.activity.detail

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.wedgets.FocusLinearLayoutManager
import com.lib.lib_base.wedgets.IndexBar.suspension.SuspensionDecoration
import com.lib.lib_base.wedgets.IndexBar.widget.IndexBar
import com.module.common.mvp.BaseMvpActivity
import com.module.main.R
import com.module.main.adapter.SelectCityAdapter
import com.module.main.entity.CityEntity
import com.module.main.entity.result.CityResult
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter
import android.widget.TextView
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/CitySelectActivity")
class CitySelectActivity : BaseMvpActivity<GoodsPresenter>(), GoodsContract.CityView {

    companion object {
        /**
         * The action int travels as an ARouter extra and becomes the code of the EventMessage
         * posted when a city is picked.
         */
        fun startAction(action: Int = EventMessageCode.CODE_CITY) {
            ARouter.getInstance().build("/main/CitySelectActivity").withInt("action", action)
                .navigation()
        }
    }

    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val indexBar by lazy { findViewById<IndexBar>(R.id.indexBar) }
    private val tvCityText by lazy { findViewById<TextView>(R.id.tv_city_text) }
    /**
     * Holds every loaded city name unfiltered and is the source searchWords filters from; datas is
     * the shown list, with the header entry at index 0.
     */
    private val allData = ArrayList<String>()
    private val datas: ArrayList<CityEntity> = arrayListOf()
    private val adapter by lazy { SelectCityAdapter(this, datas) }
    private val mManager by lazy { FocusLinearLayoutManager(this) }

    /**
     * Assigned in initView and used by setCityResult and searchWords, so both need initView to
     * have run first.
     */
    private lateinit var mDecoration: SuspensionDecoration

    private var action = EventMessageCode.CODE_CITY


    override fun getLayoutId(): Int {
        return R.layout.main_activity_select_city
    }


    override fun initView() {
        action = intent.getIntExtra("action", EventMessageCode.CODE_CITY)

        mRecyclerView.layoutManager = mManager
        mRecyclerView.adapter = adapter
        mDecoration = SuspensionDecoration(this, datas)
        mRecyclerView.addItemDecoration(mDecoration)
        indexBar.setmPressedShowTextView(tvCityText)
            .setNeedRealIndex(false)
            .setmLayoutManager(mManager)
        // Each text callback rebuilds the shown list from allData.
        adapter.textListener = {
            searchWords(it)
        }

        // i is used directly as an index into datas, so adapter positions must line up with datas.
        adapter.setClickItemListener { view, i ->
           // position 0 is the top header entry, not a city
           if (i==0){
               return@setClickItemListener
           }
            EventBus.getDefault().post(
                EventMessage(
                    action,
                    id = datas[i].title
                )
            )
            finish()
        }

    }

    /**
     * The header goes in before the request so it stays at index 0 and cities start at 1;
     * searchWords keeps index 0 on that basis.
     */
    override fun initData() {
        val entity = CityEntity()
        entity.isTop = true
        entity.baseIndexTag = "↑"
        datas.add(entity)
        // The dialog is closed in setCityResult on success or in setErrorMessage on failure.
        showCommonSubmitDialog("")
        presenter.getCityList()
    }


    override fun createPresenter(): GoodsPresenter {
        return GoodsPresenter(this)
    }


    override fun setCityResult(cityResult: List<CityResult>) {
        dismissCommonSubmiDialog()
        // Results are flattened in order; two results with 3 and 2 names give datas 6 entries,
        // counting the header.
        for (result in cityResult) {
            for (s in result.cityName) {
                datas.add(CityEntity(s))
                allData.add(s)
            }
        }
        indexBar.setmSourceDatas(datas).invalidate()
        mDecoration.setmDatas(datas)
        adapter.notifyDataSetChanged()
    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }

    /**
     * Matching is a substring test on each name, so "an" keeps every name containing it, and empty
     * text keeps all names and restores the full list.
     */
    private fun searchWords(words: String) {
        // Before any cities load there is nothing to filter, and the list keeps only the header.
        if (allData.isEmpty()) return
        // keep the top header entry, replace all city entries
        val list = datas.subList(1, datas.size)
        // The sublist is a view of datas, so it is copied into a set before removal changes the
        // list under it.
        datas.removeAll(list.toSet())
        val iterator = allData.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.contains(words) ||words.isEmpty() ) {
                datas.add(CityEntity(next))
            }
        }
        indexBar.setmSourceDatas(datas).invalidate()
        mDecoration.setmDatas(datas)
        adapter.notifyDataSetChanged()
    }

}
