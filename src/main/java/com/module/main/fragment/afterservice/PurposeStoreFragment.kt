/*
 * Shows the cities where a goods item can be bought, grouped by a right-hand index bar with sticky
 * section headers, and pins the user's current city as an extra entry at the top. The city and
 * goods id arrive through the newInstance arguments and are read in initView. The first onResume
 * asks the presenter for the list, and setInterestCity fills datas, the one list that the adapter,
 * the decoration and the index bar all read. An INTER_CITY_SELECT event swaps the pinned entry for
 * the newly chosen city without sending a new request.
 */
package com.module.main.fragment.afterservice

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.wedgets.IndexBar.suspension.SuspensionDecoration
import com.lib.lib_base.wedgets.IndexBar.widget.IndexBar
import com.module.common.mvp.BaseMvpFragment
import com.module.main.R
import com.module.main.adapter.PurposeStoreCityAdapter
import com.module.main.entity.AuthorizeCityEntity
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter

//意向门店
class PurposeStoreFragment : BaseMvpFragment<GoodsPresenter>(),GoodsContract.PurposeStoreView {

    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val indexBar by lazy { findViewById<IndexBar>(R.id.indexBar) }
    private val tvCityText by lazy { findViewById<TextView>(R.id.tv_city_text) }
    /**
     * Assigned in initView; setInterestCity calls setmDatas on it, so the presenter result must
     * arrive after initView has run.
     */
    private lateinit var mDecoration: SuspensionDecoration
    /**
     * This single list instance is shared with the adapter and the decoration and is changed only
     * in place. Whenever it is non-empty, index 0 is the pinned current-city entry.
     */
    private val datas: ArrayList<AuthorizeCityEntity> = ArrayList()
    private val adapter by lazy { PurposeStoreCityAdapter(mContext, datas) }
    private val mManager by lazy { LinearLayoutManager(mContext) }
    private var currentCity : String = ""
    private var goodsId = ""
    /**
     * Limits loading to the first onResume, so coming back to the fragment does not fetch and
     * rebuild the list again.
     */
    private var isFirst = true

    companion object {
        fun newInstance(city: String?,goodsId:String?):PurposeStoreFragment{
            val fragment = PurposeStoreFragment()
            val bundle = Bundle()
            bundle.putString("city", city)
            bundle.putString("goodsId", goodsId)
            fragment.setArguments(bundle)

            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_purpose_store
    }

    override fun initView() {
        // The !! throws if the fragment was built without these arguments or with a null city,
        // because putString stores null and getString then returns it; the same holds for goodsId.
        currentCity = arguments?.getString("city")!!
        goodsId = arguments?.getString("goodsId")!!


        mRecyclerView.layoutManager = mManager
        mRecyclerView.adapter = adapter
        mDecoration = SuspensionDecoration(mContext, datas)
        mRecyclerView.addItemDecoration(mDecoration)
        mDecoration.setColorTitleBg(ContextCompat.getColor(mContext,R.color.main_color_f6f6f6))
        mDecoration.setmTitleHeight(DpPxUtil.dip2px(mContext,36f))


        indexBar.setmPressedShowTextView(tvCityText)//设置HintTextView
            .setNeedRealIndex(false)//设置右侧导航条不需要真实的导航栏目
            .setmLayoutManager(mManager)//设置RecyclerView的布局管理
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        if(isFirst){
            loadData()
            isFirst = false
        }
    }


    override fun createPresenter(): GoodsPresenter {
        return GoodsPresenter(this)
    }

    //城市列表
    fun loadData() {
        // The dialog is closed on both outcomes, in setInterestCity on success or empty data, and
        // in setErrorMessage on failure.
        showCommonSubmitDialog("")
        presenter.getInterestCity(goodsId)
    }

    override fun setInterestCity(authorizeCityEntities: List<AuthorizeCityEntity>) {
        // The size before clearing decides whether the index bar is given its source data; that
        // happens only when the previous list was empty.
        val old = datas.size
        datas.clear()
        // An empty result leaves datas empty with no pinned entry, so onMessageEvent will only
        // record the chosen city.
        if(authorizeCityEntities.isEmpty()){
            dismissCommonSubmiDialog()
            adapter.notifyDataSetChanged()
            return
        }
        datas.addAll(authorizeCityEntities)
        var targetStoreIndex = -1

        // Finds the first entry whose cityName equals currentCity. For example, if the city
        // appears at indices 2 and 5, the result is 2, and it stays -1 when there is no match.
        authorizeCityEntities.forEachIndexed { index, authorize ->
            if(currentCity == authorize.cityName && targetStoreIndex==-1){
                targetStoreIndex = index
            }
        }
        // The pinned entry is always added. Without a match it carries only the city name, isTop
        // and the "↑" tag. With a match it copies that entry's fields, so for 3 returned cities
        // datas holds 4 entries.
        val currentCityStore = AuthorizeCityEntity(cityName = currentCity)
        currentCityStore.isTop = true
        currentCityStore.baseIndexTag = "↑"
        currentCityStore.firstName = currentCity
        if (targetStoreIndex != -1){
            currentCityStore.alreadyBuy = datas[targetStoreIndex].alreadyBuy
            currentCityStore.canBuy = datas[targetStoreIndex].canBuy
            currentCityStore.cityName = datas[targetStoreIndex].cityName
            currentCityStore.cityNum = datas[targetStoreIndex].cityNum
            currentCityStore.shops = datas[targetStoreIndex].shops
            currentCityStore.firstName = datas[targetStoreIndex].firstName
        }
        datas.add(0,currentCityStore)

        if (old <= 0) {
            if (datas.size > 0) {
                indexBar.setmSourceDatas(datas)//数据源
                    .invalidate()
            }
        }
        mDecoration.setmDatas(datas)
        adapter.notifyDataSetChanged()
        if(datas.isNotEmpty()){
            indexBar.visibility = View.VISIBLE
        }

        dismissCommonSubmiDialog()

    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }

    /**
     * Re-selecting the same city does nothing. If no list has loaded yet, the new city is only
     * stored, and setInterestCity will pin it later.
     */
    override fun onMessageEvent(event: EventMessage?) {
        event?.let {
            if (it.code == EventMessageCode.INTER_CITY_SELECT){
                if (currentCity == it.id)return

                currentCity = it.id
                if (datas.isEmpty()) return
                // This drops the old pinned entry, relying on index 0 always being pinned, so the
                // search below runs only over the server's entries.
                datas.removeAt(0)

                var targetStoreIndex = -1

                datas.forEachIndexed { index, authorize ->
                    if(currentCity == authorize.cityName && targetStoreIndex==-1){
                        targetStoreIndex = index
                    }
                }

                val currentCityStore = AuthorizeCityEntity(cityName = currentCity)
                currentCityStore.isTop = true
                currentCityStore.baseIndexTag = "↑"
                currentCityStore.firstName = currentCity
                if (targetStoreIndex != -1){
                    currentCityStore.alreadyBuy = datas[targetStoreIndex].alreadyBuy
                    currentCityStore.canBuy = datas[targetStoreIndex].canBuy
                    currentCityStore.cityName = datas[targetStoreIndex].cityName
                    currentCityStore.cityNum = datas[targetStoreIndex].cityNum
                    currentCityStore.shops = datas[targetStoreIndex].shops
                    currentCityStore.firstName = datas[targetStoreIndex].firstName
                }

                datas.add(0,currentCityStore)
                // Only the adapter is refreshed here; the decoration and the index bar are not
                // handed the list again.
                adapter.notifyDataSetChanged()
            }
        }
    }


}
