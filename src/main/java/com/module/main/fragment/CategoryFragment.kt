/*
 * Shows a two-pane category screen: a left list of goods categories headed by a brand entry, and a
 * right side that is either a three-column goods grid or a studio list, under an ad banner.
 * initData and each later onResume ask the presenter for categories and hot data. setCateType
 * rebuilds the left list, then requests brand studios, and setStudioList redraws the right side
 * for the selected entry. The lists are shared with their adapters, so they are cleared and
 * refilled in place rather than replaced.
 */
package com.module.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.demo.presenter.MainContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.StatusBarUtil
import com.module.common.entity.SearchEntity
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppTypeGotoUtil
import com.module.common.wedgets.AppSearchView
import com.module.main.R
import com.module.main.activity.GoodsTypeActivity
import com.module.main.activity.SearchActivity
import com.module.main.adapter.BannerAdapter
import com.module.main.adapter.BannerRoundAdapter
import com.module.main.adapter.CategoryGoodsAdapter
import com.module.main.adapter.CategoryLeftAdapter
import com.module.main.adapter.SearchStudioAdapter
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.module.main.entity.SearchGoodsEntity
import com.module.main.entity.StudioEntity
import com.module.main.presenter.MainPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner

class CategoryFragment : BaseMvpFragment<MainPresenter>(), MainContract.CateTypeView {
    lateinit var mAppSearchView: AppSearchView
    lateinit var mLeftRecycler: RecyclerView
    private lateinit var mRecyclerRight: RecyclerView
    private lateinit var mRecyclerRight2: RecyclerView
    lateinit var leftAdapter: CategoryLeftAdapter

    lateinit var mBanner: Banner<BannerEntity, BannerAdapter>

    companion object {
        // Stores the title under the "title" argument key; nothing in this class reads it back.
        fun newInstance(title: String): CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment

        }
    }

    /**
     * Backs the left list; once setCateType has run, index 0 is the brand entry, so the server's
     * category i sits at index i + 1.
     */
    private val goodsTypeDatas = arrayListOf<GoodsTypeEntity>()

    private val studioDatas = arrayListOf<StudioEntity>()
    /**
     * Shares studioDatas with the adapter, so a refill only needs notifyDataSetChanged.
     */
    private val studioAdapter: SearchStudioAdapter by lazy {
        SearchStudioAdapter(mContext, studioDatas)
    }

    /**
     * Goods of the selected category; the grid click listener reads it by position.
     */
    private val goodsDatas = arrayListOf<GoodsTypeTagEntity>()
    private val categoryGoodsAdapter: CategoryGoodsAdapter by lazy {
        CategoryGoodsAdapter(mContext, goodsDatas)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_category_home
    }

    override fun initView() {
        StatusBarUtil.setStatusBarHeight(findViewById<View>(R.id.viewBar))
        mAppSearchView = findViewById(R.id.mSearchView)
        mLeftRecycler = findViewById(R.id.mRecycler_left)
        mRecyclerRight = findViewById(R.id.mRecycler_right)
        mRecyclerRight2 = findViewById(R.id.mRecycler_right2)

        mBanner = findViewById(R.id.mBanner)

        mRecyclerRight.layoutManager = GridLayoutManager(mContext, 3)
        // Removes at most one existing decoration; this method adds none back.
        if (mRecyclerRight.itemDecorationCount > 0) {
            mRecyclerRight.removeItemDecorationAt(0)
        }
        // Reads goodsDatas at click time, so it follows whichever category setGoodsData last
        // loaded.
        categoryGoodsAdapter.setClickItemListener { _, position ->
            GoodsTypeActivity.startAction(goodsDatas[position].id)
        }
        mRecyclerRight.adapter = categoryGoodsAdapter

        if (mRecyclerRight2.itemDecorationCount > 0) {
            mRecyclerRight2.removeItemDecorationAt(0)
        }
        mRecyclerRight2.layoutManager = LinearLayoutManager(mContext)
        mRecyclerRight2.adapter = studioAdapter

        mBanner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)

        mLeftRecycler.layoutManager = LinearLayoutManager(mContext)
        leftAdapter = CategoryLeftAdapter(mContext, goodsTypeDatas)
        leftAdapter.setClickItemListener { _, position ->
            if (leftAdapter.currentIndex == position) {
                return@setClickItemListener
            }
            leftAdapter.setCurrent(position)
            // Picks the panel by isStudio, while setStudioList picks by index 0; both land on the
            // brand entry inserted by setCateType.
            if (goodsTypeDatas[position].isStudio) {
                setStudioData()
            } else {
                setGoodsData(position)
            }
            requestAd(position)
        }
        mLeftRecycler.adapter = leftAdapter

        // Opens search only when the search view holds an ad entry with a goods name; the click is
        // tracked in every case.
        mAppSearchView.setOnClickListener {
            val currentAdEntity = mAppSearchView.getCurrentAdEntity()
            if (currentAdEntity != null) {
                val goodsName = currentAdEntity.goodsName
                if (goodsName != null) {
                    SearchActivity.startAction(goodsName)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBanner.setOnBannerListener { data, position ->
            AppTypeGotoUtil.linkUrl(data.linkurl, data.skipType)
        }
    }

    override fun initData() {
        // The dialog is closed by setCateType, setAdBanner or setErrorMessage.
        showCommonSubmitDialog("")
        presenter.getCateType()
        presenter.getTypeHotData()
    }

    /**
     * The first onResume skips the fetch because initData sends the same two requests; later
     * resumes refetch both.
     */
    private var isFirst = true
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            //刷新左侧数据
            presenter.getCateType()
            presenter.getTypeHotData()
        } else {
            isFirst = false
        }
        // The search view's timer runs only between onResume and onPause.
        mAppSearchView.startTimer()
    }

    override fun onPause() {
        super.onPause()
        mAppSearchView.stopTimer()
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun setCateType(cateTypes: List<GoodsTypeEntity>) {
        dismissCommonSubmiDialog()

        goodsTypeDatas.clear()
        goodsTypeDatas.addAll(cateTypes)
        // brand entry is always shown first in the left list
        goodsTypeDatas.add(0, GoodsTypeEntity(true, name = "品牌"))
        leftAdapter.notifyDataSetChanged()

        // Brand studios are requested only after categories arrive, so setStudioList indexes into
        // a filled goodsTypeDatas.
        presenter.getBrandStudio()
    }


    private fun requestAd(position: Int) {
        // Example: the brand entry at index 0 sends type 4 and channels 1 with no category; index
        // 2 sends type 5, channels 1 and goodsTypeDatas[2].id as categoryId.
        if (goodsTypeDatas[position].isStudio == true) {
            val map: HashMap<String, Any> = HashMap()
            map["type"] = 4
            map["channels"] = 1
            presenter.getCateTypeAdBanner(map)
        } else {
            val map: HashMap<String, Any> = HashMap()
            map["type"] = 5
            map["channels"] = 1
            map["categoryId"] = goodsTypeDatas[position].id
            presenter.getCateTypeAdBanner(map)
        }
    }

    val bannerData = arrayListOf<BannerEntity>()
    override fun setAdBanner(banner: List<BannerEntity>) {
        dismissCommonSubmiDialog()
        bannerData.clear()
        bannerData.addAll(banner)
        // An empty result hides the banner, but setDatas still runs, so old pages are replaced.
        if (banner.isEmpty()) {
            mBanner.visibility = View.GONE
        } else {
            mBanner.visibility = View.VISIBLE
        }
        mBanner.setDatas(bannerData)
    }

    override fun setSearchData(searchData: List<SearchGoodsEntity>) {
        // Copies each hot item field by field into a SearchEntity for the search view.
        val list = arrayListOf<SearchEntity>()
        searchData.forEach {
            list.add(SearchEntity(it.createTime, it.goodsId, it.goodsName, it.id))
        }
        mAppSearchView.addData(list)
    }

    override fun setStudioList(studios: List<StudioEntity>) {
        studioDatas.clear()
        // Entries are not checked for null; a null element would reach the adapter.
        studioDatas.addAll(studios)
        studioAdapter.notifyDataSetChanged()


        // Redraws the right side for the current left selection and then requests its banner, so
        // the studio reply also drives the first screen after a category load.
        if (leftAdapter.currentIndex == 0) {
            setStudioData()
        } else {
            setGoodsData(leftAdapter.currentIndex)
        }
        requestAd(leftAdapter.currentIndex)
    }

    /**
     * Only closes the loading dialog; all lists keep their previous contents.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }

    /**
     * Lazy, so it is created on first use in initView when mContext is available; it keeps its own
     * copy of the pages, so setAdBanner hands it bannerData through mBanner.setDatas.
     */
    private val bannerAdapter: BannerRoundAdapter by lazy {
        BannerRoundAdapter(mContext, bannerData, 2)
    }

    private fun setGoodsData(position: Int) {
        // After this or setStudioData runs, only one of the two right panels is visible.
        mRecyclerRight2.visibility = View.GONE
        mRecyclerRight.visibility = View.VISIBLE
        goodsDatas.clear()
        // Replaces, not appends, the right grid with the chosen category's goods; this assumes
        // goodsCategory is non-null.
        goodsDatas.addAll(goodsTypeDatas[position].goodsCategory)
        categoryGoodsAdapter.notifyDataSetChanged()
    }

    private fun setStudioData() {
        // setStudioList keeps the studio rows up to date, so this only switches visibility.
        mRecyclerRight.visibility = View.GONE
        mRecyclerRight2.visibility = View.VISIBLE
    }


}
