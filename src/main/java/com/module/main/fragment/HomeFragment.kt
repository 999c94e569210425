/*
 * Drives the home screen: a scroll view holding a colour-tinted banner, a list of header sections
 * and a two-column goods grid, with a search bar and a new-user coupon entry on top. Loading runs
 * as a chain of presenter calls: the home data fills the banner and header sections and picks the
 * goods label, that label triggers a goods-ad request, and the ad reply triggers the first goods
 * page. Later pages are appended through pull-up loading, and pull-down refresh restarts the whole
 * chain. The goods list, ad list, banner list and paging counters are shared between these
 * callbacks, so each step relies on the one before it having stored its data.
 */
package com.module.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MainContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.HSBColorUtil
import com.lib.lib_base.utils.HexUtil
import com.lib.lib_base.utils.LogUtils
import com.lib.lib_base.utils.SystemUtil
import com.module.common.entity.SearchEntity
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppTypeGotoUtil
import com.module.common.utils.AppUtil
import com.module.common.wedgets.AppSearchView
import com.module.main.R
import com.module.main.activity.SearchActivity
import com.module.main.adapter.BannerAdapter
import com.module.main.adapter.BannerHomeAdapter
import com.module.main.adapter.HomeGoodsAdapter
import com.module.main.adapter.HomeHeadAdapter
import com.module.main.dialog.CouponNewDialog
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsCouponEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.HomeGoodsTypeEntity
import com.module.main.entity.SearchGoodsEntity
import com.module.main.entity.result.HomeResult
import com.module.main.entity.result.PageResult
import com.module.main.helper.SearchHelper
import com.module.main.presenter.MainPresenter
import com.module.main.utils.AdUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * Acts as the presenter's HomeView and receives its results through the set* callbacks, all of
 * which are expected on the main thread because they touch views. It also listens to refresh and
 * load-more gestures and to banner page changes.
 */
class HomeFragment : BaseMvpFragment<MainPresenter>(), MainContract.HomeView, OnRefreshLoadMoreListener, OnPageChangeListener {
    private lateinit var mStatusBar: View
    private lateinit var mBanner: Banner<BannerEntity, BannerAdapter>
    private lateinit var mRecycler: RecyclerView
    private lateinit var mAppSearchView: AppSearchView
    private lateinit var mRefreshView: SmartRefreshLayout
    private lateinit var mScroll: NestedScrollView
    private lateinit var layoutHeadAll: LinearLayout
    private lateinit var rlMessage: RelativeLayout
    private lateinit var layoutCoupon: RelativeLayout
    private lateinit var layoutIndicator: LinearLayout
    private lateinit var mRecyclerViewGoods: RecyclerView
    private lateinit var viewBg1: View
    private lateinit var viewBg2: View
    private lateinit var mBgBottom: View
    private lateinit var mBgHead: View


    /**
     * Both adapters are built lazily over the list instances held by this fragment. Updates
     * therefore mutate goodsData or headData in place and then notify the adapter, and these lists
     * must never be reassigned.
     */
    private val goodsAdapter: HomeGoodsAdapter by lazy { HomeGoodsAdapter(mContext, goodsData) }
    private val headData = ArrayList<GoodsEntity>()
    private val homeHeadAdapter: HomeHeadAdapter by lazy { HomeHeadAdapter(mContext, headData) }
    private val goodsData = ArrayList<GoodsEntity>()
    /**
     * Holds the next page to request. Refresh resets it to 1 and load-more increments it before
     * asking for goods.
     */
    private var page = 1
    /**
     * Sent as the request size and also compared with the returned record count to decide whether
     * another page may exist.
     */
    private var pageSize = 10
    private var headSize = 0
    /**
     * Set only by a type-7 section in setDataResult, and never cleared. A later refresh without
     * that section keeps the previous label, and getGoods must not run before the first one
     * arrives.
     */
    private lateinit var homeGoodsTypeEntity: HomeGoodsTypeEntity
    private val layoutManagerGoods by lazy { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }
    val bannerData = ArrayList<BannerEntity>()
    private val bannerAdapter by lazy { BannerHomeAdapter(mContext, bannerData) }
    private val newUserCouponDialog by lazy { CouponNewDialog(mContext) }
    /**
     * Goods from the ad request, kept so that each goods page can be filtered against them and
     * merged with them.
     */
    private var adGoods = ArrayList<GoodsEntity>()
    private val coupons = mutableListOf<GoodsCouponEntity>()


    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                // An empty Bundle is attached so that arguments is non-null.
                arguments = Bundle()
            }
        }
    }


    override fun getLayoutId() = R.layout.main_framgent_home

    override fun initView() {
        mStatusBar = findViewById(R.id.statusBar)
        mBanner = findViewById(R.id.mBanner)
        mRecycler = findViewById(R.id.mRecycler)
        mAppSearchView = findViewById(R.id.mSearchView)
        mRefreshView = findViewById(R.id.mRefreshView)
        mScroll = findViewById(R.id.mScroll)
        layoutHeadAll = findViewById(R.id.layout_head_all)
        rlMessage = findViewById(R.id.rl_message)
        layoutCoupon = findViewById(R.id.layout_coupon)
        layoutIndicator = findViewById(R.id.layout_indicator)
        mRecyclerViewGoods = findViewById(R.id.mRecycler_goods)
        viewBg1 = findViewById(R.id.view_bg1)
        viewBg2 = findViewById(R.id.view_bg2)
        mBgBottom = findViewById(R.id.bg_bottom)
        // The head background is given 385dp and the bottom background the rest of the screen
        // height, so together they span the full screen. For example, on a 2000px screen at
        // density 3, they get 1155px and 845px.
        var layoutParams = mBgBottom.layoutParams
        layoutParams.height = SystemUtil.getScreenHeight(mContext) - DpPxUtil.dip2px(mContext, 385f)
        mBgBottom.layoutParams = layoutParams
        mBgHead = findViewById(R.id.bg_head)
        layoutParams = mBgHead.layoutParams
        layoutParams.height = DpPxUtil.dip2px(mContext, 385f)
        mBgHead.layoutParams = layoutParams
        rlMessage.setOnClickListener {
            ARouter.getInstance().build("/main/NotifyMsgActivity").navigation()
        }

        // 头部内容
        val linearLayoutManager = LinearLayoutManager(mContext)
        // The header list sits inside the NestedScrollView, so its own nested scrolling is off and
        // the outer view does all scrolling. Change animations are disabled so that
        // notifyDataSetChanged does not cross-fade the sections.
        mRecycler.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            (mRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = homeHeadAdapter
        }


        // 商品列表
        mRecyclerViewGoods.apply {
            layoutManager = layoutManagerGoods
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            (mRecyclerViewGoods.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = goodsAdapter
        }

        // A staggered grid can leave gaps when items change size or move between columns.
        // Re-assigning spans whenever scrolling changes state lets the layout close them.
        mRecyclerViewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                layoutManagerGoods.invalidateSpanAssignments()
            }
        })

        // If the search view currently shows an ad entity, the search opens with that entity's
        // goodsName. Otherwise it opens with an empty query. If the entity's goodsName is null,
        // nothing opens.
        mAppSearchView.setOnClickListener {
            if (mAppSearchView.getCurrentAdEntity() == null) {
                SearchActivity.startAction("")
            } else {
                mAppSearchView.getCurrentAdEntity()?.goodsName?.let { goodsName ->
                    SearchActivity.startAction(goodsName)
                }
            }
        }
        mAppSearchView.setSearchClickListener { text, hint ->
            if (mAppSearchView.getCurrentAdEntity() == null) {
                SearchActivity.startAction("")
            } else {
                mAppSearchView.getCurrentAdEntity()?.goodsName?.let { goodsName ->
                    SearchActivity.startAction(goodsName)
                }
            }
        }
        // Maps scroll offset to the header's opacity. scrollY is multiplied by 0.31875; values up
        // to 2 become fully transparent, larger ones jump by 128, and the result is capped at 255.
        // For example, scrollY 6 gives 1, which becomes 0; scrollY 100 gives 31, which becomes
        // 159; scrollY 400 gives 127, which becomes 255.
        mScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = (scrollY * 0.31875f).toInt()
            if (alpha <= 2) {
                alpha = 0
            }
            if (alpha > 2) {
                alpha += 128
            }
            if (alpha > 255) {
                alpha = 255
            }
            // The value from HexUtil.getHexTwo fills the alpha slot of an #AARRGGBB string, so the
            // header stays white and only its opacity changes. The raw scrollY is then passed on
            // to mListener with the tag "1".
            var hexString = "#" + HexUtil.getHexTwo(alpha)
            hexString += "FFFFFF"
            layoutHeadAll.setBackgroundColor(Color.parseColor(hexString))
            mListener?.onFragmentInteraction(scrollY, "1")
        })
        layoutCoupon.setOnClickListener {
            // The dialog is shown before setData, and it receives the coupon list stored by
            // setNewUserCoupon.
            newUserCouponDialog.show()
            newUserCouponDialog.setData(coupons)
        }
        // Attaching the banner to this fragment's lifecycle ties its auto-play to the fragment's
        // start and stop.
        val mBannerLifecycleObserver = mBanner.addBannerLifecycleObserver(this)
        mBannerLifecycleObserver.setAdapter(bannerAdapter)
        // Load-more stays off until setGoodsList receives a full page.
        mRefreshView.setEnableLoadMore(false)
        mRefreshView.setOnRefreshLoadMoreListener(this)

        mBanner.setOnBannerListener(object : OnBannerListener<BannerEntity> {
            override fun OnBannerClick(data: BannerEntity, position: Int) {
                AppTypeGotoUtil.linkUrl(data.skipUrl, data.skipType)
            }
        })
        mBanner.addOnPageChangeListener(this)
    }

    override fun initData() {
        // The blocking dialog is dismissed in setDataResult or setErrorMessage. Coupons are
        // requested only for a logged-in user.
        showCommonSubmitDialog("")
        presenter.getHomeData()
        presenter.getSearchData()
        if (AppUtil.isLogin()) {
            presenter.newUserCoupon()
        }
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    /**
     * Rebuilds the header sections from typed blocks. Type 1 fills the banner, types 2, 3 and 6
     * each add one header entry with section codes 1, 2 and 3, and type 7 sets the goods label.
     * Blocks of other types and empty blocks are skipped. goodsData is cleared here, so the goods
     * load that follows starts from an empty grid.
     */
    override fun setDataResult(result: List<HomeResult>) {
        goodsData.clear()
        goodsAdapter.notifyDataSetChanged()
        headData.clear()
        for (item in result) {
            when (item.type) {
                1 -> {
                    if (item.banner.isNotEmpty()) {
                        bannerData.clear()
                        bannerData.addAll(item.banner)
                        mBanner.setDatas(bannerData)
                        // This resets the progress indicator to the first slide. Its track is
                        // sized to one dp_10 step per banner, so with 4 banners it is four steps
                        // wide.
                        setIndicator(0)
                        val layoutParams = layoutIndicator.layoutParams
                        if (bannerData.isNotEmpty()) {
                            layoutParams.width = (mContext.resources.getDimension(com.module.common.R.dimen.dp_10) * bannerData.size).toInt()
                        }

                    }
                }
                2 -> {
                    if (item.diamondPages.isNotEmpty()) {
                        headData.add(GoodsEntity(1, item.diamondPages))
                    }
                }
                3 -> {
                    if (item.rank.isNotEmpty()) {
                        headData.add(GoodsEntity(2, item.rank))
                    }
                }
                6 -> {
                    if (item.goodsLabelGoodsDTOS.isNotEmpty()) {
                        headData.add(GoodsEntity(3, item.goodsLabelGoodsDTOS))
                    }
                }
                7 -> {
                    homeGoodsTypeEntity = item.goodsLabel
                }
            }
        }

        homeHeadAdapter.notifyDataSetChanged()
        headSize = goodsData.size
        dismissCommonSubmiDialog()
        // Without a goods label there is nothing to page, so the refresh ends here. Otherwise it
        // ends when the goods page arrives.
        if (!::homeGoodsTypeEntity.isInitialized) {
            mRefreshView.finishRefresh()
            return
        }

        //商品广告位
        val map = hashMapOf<String, Any>()
        // The ad reply goes to setGoodsAd, which starts the first goods page.
        map["type"] = "15"
        map["channels"] = 1
        map["goodsLabelId"] = homeGoodsTypeEntity.id
        presenter.getHomeGoodsAd(map)
    }

    /**
     * Appends one page of goods. The isRefresh flag is true only on the page that follows the ad
     * reply.
     */
    override fun setGoodsList(result: PageResult<GoodsEntity>, isRefresh: Boolean) {
        result.records.firstOrNull()?.let { LogUtils.d("print", it.interestNums) }
        mRefreshView.finishLoadMore()
        mRefreshView.finishRefresh()
        // Drops any record whose id matches an ad, so an item is not added both as an ad and from
        // the page.
        val list = ArrayList<GoodsEntity>()
        result.records.forEach {item->
            if(!adGoods.any { it.id==item.id}){
                list.add(item)
            }
        }
        // The old size is taken before appending, so the inserted range covers both the kept
        // records and anything AdUtil.addGoodsAd adds. For example, 20 existing items, 8 kept
        // records and 2 ads give the range starting at 20 with 10 items.
        val size = goodsData.size
        goodsData.addAll(list)
        AdUtil.addGoodsAd(goodsData, adGoods)

        if(isRefresh){
            goodsAdapter.notifyDataSetChanged()
        }else{
            goodsAdapter.notifyItemRangeInserted(size,goodsData.size-size)
        }
        layoutManagerGoods.invalidateSpanAssignments()
        // The raw record count is compared before filtering, so a full page of 10 still enables
        // load-more even if some records were dropped as ads.
        if (result.records.size == pageSize) {
            mRefreshView.setEnableLoadMore(true)
        } else {
            mRefreshView.setEnableLoadMore(false)
        }
    }

    override fun setSearchData(searchData: List<SearchGoodsEntity>) {
        val list = mutableListOf<SearchEntity>()
        searchData.forEach {
            list.add(SearchEntity(it.createTime, it.goodsId, it.goodsName, it.id))
        }
        // The same list goes both to SearchHelper and to the search view's rotating entries.
        SearchHelper.setSearchData(list)
        mAppSearchView.addData(list)
    }

    override fun setGoodsAd(goodsAd: List<GoodsEntity>) {
        adGoods.clear()
        adGoods.addAll(goodsAd)
        // Goods loading always waits for the ad list, so that page filtering sees the current ads.
        getGoods(true)
    }

    override fun setNewUserCoupon(coupons: List<GoodsCouponEntity>) {
        // An empty reply leaves the coupon entry and any earlier coupons as they were.
        if (coupons.isEmpty()) {
            return
        }
        this.coupons.clear()
        this.coupons.addAll(coupons)
        layoutCoupon.visibility = View.VISIBLE
    }

    /**
     * Any failing request in the chain ends both refresh states, turns load-more off and closes
     * the loading dialog.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        mRefreshView.finishRefresh()
        mRefreshView.finishLoadMore()
        mRefreshView.setEnableLoadMore(false)
        dismissCommonSubmiDialog()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the home data is re-requested; the goods reload after its ad reply arrives.
        page = 1
        presenter.getHomeData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and the label from the last home load is
        // reused.
        page++
        getGoods(false)
    }

    override fun onResume() {
        super.onResume()
        // The search view's timer runs only between onResume and onPause.
        mAppSearchView.startTimer()
    }

    override fun onPause() {
        super.onPause()
        mAppSearchView.stopTimer()
    }

    private fun getGoods(isRefresh:Boolean) {
        val map = hashMapOf<String, Any>()
        map["size"] = pageSize
        map["current"] = page
        map["labelId"] = homeGoodsTypeEntity.id
        map["goodsSort"] = homeGoodsTypeEntity.goodsSort
        presenter.getGoodsList(map,isRefresh)
    }

    /**
     * The indicator is one white bar whose width grows by one dp_10 step per slide. With 4 slides,
     * position 1 fills 2 of the 4 steps.
     */
    private fun setIndicator(position: Int) {
        layoutIndicator.removeAllViews()
        val view = View(context)
        layoutIndicator.addView(view)
        val layoutParams = view.layoutParams
        layoutParams.width =
            (mContext.resources.getDimension(com.module.common.R.dimen.dp_10) * (position + 1)).toInt()
        layoutParams.height =
            (mContext.resources.getDimension(com.module.common.R.dimen.dp_3)).toInt()
        view.setBackgroundColor(Color.WHITE)
        view.layoutParams = layoutParams
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    fun scrollTop() {
        // Disables the scroll view's nested scrolling, then jumps it back to the top.
        mScroll.isNestedScrollingEnabled = false
        mScroll.scrollTo(0, 0)
    }

    /**
     * The position indexes bannerData, which is the same list given to the banner. Both tinted
     * backgrounds are redrawn from the selected slide's colour at 20% opacity.
     */
    override fun onPageSelected(position: Int) {
        setIndicator(position)
        viewBg1.background = bg1Drawable(bannerData[position].color)
        viewBg1.alpha = 0.2f
        viewBg2.background = bg2Drawable(mContext,bannerData[position].color)
        viewBg2.alpha = 0.2f
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    /**
     * Converts the colour string to HSB and forces index 2 to 1.0 before converting back. Masking
     * with 0xFFFFFF and formatting with %06X gives six hex digits, which are then used for an
     * opaque-to-transparent vertical gradient of the same colour.
     */
    private fun bg1Drawable(colorStr: String): GradientDrawable {

        var bgHsb = HSBColorUtil.colorInt2HSB(HSBColorUtil.colorStr2Int(colorStr))
        LogUtils.d("print","${bgHsb[0]}--+${bgHsb[1]}----${bgHsb[2]}")

        bgHsb[2] = 1.0f
        val hex = HSBColorUtil.HSBtoRGB(bgHsb)
        val hexColor = String.format("%06X", (0xFFFFFF and hex))
        LogUtils.d("print", hexColor)

        val bgGDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#$hexColor"), Color.parseColor("#00$hexColor"))
        )
        bgGDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return bgGDrawable
    }


    /**
     * Works like bg1Drawable, but first adds 50 to HSB index 0. It then draws a radial fade from
     * the top-right corner, since the relative center is at 1.0, 0.0, with a dp_200 radius.
     */
    private fun bg2Drawable(
        context: Context,
        colorStr: String
    ): GradientDrawable {
        val bgHsb = HSBColorUtil.colorInt2HSB(HSBColorUtil.colorStr2Int(colorStr))
        bgHsb[0] = bgHsb[0] + 50f
        bgHsb[2] = 1.0f
        val hex = HSBColorUtil.HSBtoRGB(bgHsb)
        val hexColor = String.format("%06X", (0xFFFFFF and hex))
        LogUtils.d("print", hexColor)

        val bgGDrawable = GradientDrawable()
        bgGDrawable.setGradientCenter(1.0f,0.0f)
        bgGDrawable.colors = intArrayOf(Color.parseColor("#$hexColor"), Color.parseColor("#00$hexColor"))
        bgGDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        bgGDrawable.gradientRadius = context.resources.getDimension(com.module.lib_base.R.dimen.dp_200)
        return bgGDrawable
    }

}
