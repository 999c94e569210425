/*
 * Lists the cities where a goods item is authorised, grouped under letter headers, with a hover
 * index bar and a sticky section decoration. Two presenter calls run in a chain. getAuthorizeCity
 * fills datas with a top entry for the current city plus one group per first letter, then requests
 * hot cities. getHotAuthorizeCity inserts the hot group and refreshes the index bar, decoration
 * and adapter together. The load starts on the first resume and runs again whenever an
 * AUTHOR_CITY_SELECT event names a different city.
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
import com.module.main.adapter.AuthorizeCityAdapter
import com.module.main.dialog.CityStoreDialog
import com.module.main.entity.AuthorizeCityEntity
import com.module.main.entity.AuthorizeCityTypeEntity
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter

class AuthorCityFragment : BaseMvpFragment<GoodsPresenter>(), GoodsContract.AuthorizeCityView {

    /**
     * Lazy views are looked up on first use, so they must not be touched before the layout exists.
     */
    private val mRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val indexBar: IndexBar by lazy { findViewById<IndexBar>(R.id.indexBar) }
    private val tvCityText: TextView by lazy { findViewById<TextView>(R.id.tv_city_text) }
    /**
     * Shared by the adapter, the decoration and the index bar, and changed in place by both
     * presenter callbacks.
     */
    private val datas = ArrayList<AuthorizeCityTypeEntity>()
    private val adapter: AuthorizeCityAdapter by lazy { AuthorizeCityAdapter(mContext, datas) }
    private val mManager: LinearLayoutManager by lazy { LinearLayoutManager(mContext) }
    private val storeDialog: CityStoreDialog by lazy { CityStoreDialog(mContext) }
    private lateinit var mDecoration: SuspensionDecoration
    private var currentCity: String = ""
    private var goodsId: String = ""
    /**
     * Keeps onResume from reloading after the first time the fragment is shown.
     */
    private var isFirst = true

    companion object {

        fun newInstance(city: String, goodsId: String): AuthorCityFragment {
            val fragment = AuthorCityFragment()
            val bundle = Bundle()
            bundle.putString("city", city)
            bundle.putString("goodsId", goodsId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_author_city
    }

    override fun initView() {
        // Both arguments use !!, so building the fragment without newInstance throws here.
        currentCity = arguments?.getString("city")!!
        goodsId = arguments?.getString("goodsId")!!
        mRecyclerView.layoutManager = mManager
        mRecyclerView.adapter = adapter
        mDecoration = SuspensionDecoration(mContext, datas)
        mRecyclerView.addItemDecoration(mDecoration) //设置悬停索引条属性
        mDecoration.setColorTitleBg(ContextCompat.getColor(mContext, R.color.main_white))
        mDecoration.setmTitleHeight(DpPxUtil.dip2px(mContext, 40f))
        indexBar.setmPressedShowTextView(tvCityText)//设置HintTextView
            .setNeedRealIndex(false)//设置需要真实的索引
            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
        adapter.setListener {
            // Cities whose canBuy is "0" are listed but do not open the store dialog.
            if (it.canBuy == "0") {
                return@setListener
            }
            storeDialog.show()
            storeDialog.setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            loadData()
            isFirst = false
        }
    }

    fun loadData() {
        showCommonSubmitDialog("")
        presenter.getAuthorizeCity(goodsId)
    }

    override fun onDestroy() {
        super.onDestroy()
        storeDialog.dismiss()
    }

    override fun initData() {
    }

    override fun createPresenter(): GoodsPresenter {
        return GoodsPresenter(this)
    }

    /**
     * Builds the grouped list. For input [Beijing/B, Shanghai/S, Baotou/B] with currentCity
     * "Shanghai", i becomes 1, the map holds B=[Beijing, Baotou] and S=[Shanghai], and datas
     * becomes [top(Shanghai), B, S], with the groups in HashMap iteration order.
     */
    override fun setAuthorize(authorizeCityEntities: List<AuthorizeCityEntity>) {
        datas.clear()
        // On an empty result the hot-city request is skipped, so the loading dialog is closed here
        // and the cleared list is shown.
        if (authorizeCityEntities.isEmpty()) {
            adapter.notifyDataSetChanged()
            dismissCommonSubmiDialog()
            return
        }
        val map = HashMap<String, ArrayList<AuthorizeCityEntity>>()
        val size = authorizeCityEntities.size
        var i = -1
        for (index in 0 until size) {
            // The i == -1 check keeps the first match only when several entries share the current
            // city name.
            if (currentCity == authorizeCityEntities[index].cityName && i == -1) {
                i = index
            }
            if (map[authorizeCityEntities[index].firstName] == null) {
                val list = ArrayList<AuthorizeCityEntity>()
                map[authorizeCityEntities[index].firstName] = list
            }
            val list = map[authorizeCityEntities[index].firstName]
            list?.add(authorizeCityEntities[index])
        }
        val entity = AuthorizeCityTypeEntity()
        entity.isTop = true
        entity.setBaseIndexTag("↑")
        val list = ArrayList<AuthorizeCityEntity>()
        if (i != -1) {
            list.add(authorizeCityEntities[i])
        } else {
            // If the current city is missing from the result, a placeholder with only its name
            // still fills the top slot.
            list.add(AuthorizeCityEntity(cityName = currentCity))
        }
        entity.authorizeCities = list
        datas.add(entity)

        map.entries.forEach {
            val key = it.key
            val value = it.value
            datas.add(AuthorizeCityTypeEntity(key, value))
        }

        // The adapter is not notified yet, because the list is refreshed only once the hot cities
        // arrive.
        presenter.getHotAuthorizeCity(goodsId)
    }

    override fun setHotAuthorize(authorizeCityEntities: List<AuthorizeCityEntity>) {
        // The index bar becomes visible only when setAuthorize left at least the top entry in
        // place.
        if (datas.isNotEmpty()) {
            indexBar.visibility = View.VISIBLE
        }
        if (authorizeCityEntities.isNotEmpty()) {
            val entity = AuthorizeCityTypeEntity()
            entity.isTop = true
            entity.authorizeCities = authorizeCityEntities.toMutableList()
            // Index 1 places the hot group right after the current-city entry at index 0. No index
            // tag is set on this entry.
            datas.add(1, entity)
            indexBar.setmSourceDatas(datas).invalidate()
            mDecoration.setmDatas(datas)
            adapter.notifyDataSetChanged()
            dismissCommonSubmiDialog()
        } else {
            indexBar.setmSourceDatas(datas).invalidate()
            mDecoration.setmDatas(datas)
            adapter.notifyDataSetChanged()
            dismissCommonSubmiDialog()
        }
    }

    /**
     * On failure only the dialog closes, and the list keeps whatever it showed before.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }

    override fun onMessageEvent(event: EventMessage?) {
        if (event != null && event.code == EventMessageCode.AUTHOR_CITY_SELECT) {
            // Selecting the city already shown does nothing, which avoids a pointless reload.
            if (currentCity == event.id) {
                return
            }
            currentCity = event.id
            showCommonSubmitDialog("")
            presenter.getAuthorizeCity(goodsId)
        }
    }
}
