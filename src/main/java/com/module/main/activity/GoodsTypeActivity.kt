/*
 * Shows a paged, sortable goods list scoped by a category, label, coupon or city. Around the list
 * are a strip of sibling-category tags, a side drawer filter, a search box, a city picker and an
 * optional ad banner. initView reads the launch extras and wires the listeners, and initData
 * starts either a city-name lookup or the ad requests. The presenter answers through setCityName,
 * setGoodsAd, setAdBanner, setGoodsTypeList, setGoodsList and setErrorMessage. Every reload goes
 * through refreshGoodType or refreshGoodsList into requestGoods, which builds the query from the
 * shared fields page, goodsType, cateId, currentCity, couponId, labelId and searchWords. For city
 * and label entries the first goods request waits until the ad goods have arrived, so the first
 * page can be checked against them.
 */
package com.module.main.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.helper.CityHelper
import com.module.common.mvp.BaseMvpActivity
import com.module.common.wedgets.AppSearchView
import com.module.main.R
import com.module.main.activity.detail.CitySelectActivity
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.adapter.BannerAdapter
import com.module.main.adapter.BannerRoundAdapter
import com.module.main.adapter.RankTagAdapter
import com.module.main.adapter.SpecialGoodsTypeAdapter
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.module.main.entity.result.PageResult
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter
import com.module.main.utils.AdUtil
import com.module.main.wedgets.CustomDrawerLayout
import com.module.main.wedgets.GoodsTypeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

/**
 * Implements the view callbacks the presenter drives, and listens to banner page changes so it can
 * redraw the progress-bar indicator.
 */
class GoodsTypeActivity : BaseMvpActivity<GoodsPresenter>(), GoodsContract.GoodsTypeView,
    OnPageChangeListener {
    private lateinit var mTitleBar: TitleBarView
    private lateinit var mRecyclerViewTag: RecyclerView
    private lateinit var layoutSearch: RelativeLayout
    private lateinit var layoutBanner: RelativeLayout
    private lateinit var layoutIndicator: LinearLayout
    lateinit var mBanner: Banner<BannerEntity, BannerAdapter>
    private lateinit var tvComprehensive: TextView
    private lateinit var tvShangXin: TextView
    private lateinit var tvSalesVolume: TextView
    private lateinit var ivScreening: ImageView
    private lateinit var mGoodsTypeView: GoodsTypeView
    private lateinit var mDrawerLayout: CustomDrawerLayout
    private lateinit var mRefreshView: SmartRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSearchView: AppSearchView
    private lateinit var layoutCity: LinearLayout
    private lateinit var tvCity: TextView

    /**
     * Backing list shared with goodsAdapter by reference. It is always changed in place and then
     * followed by a notify call, never replaced.
     */
    private val goodsDatas = ArrayList<GoodsEntity>()

    /**
     * Replaced when a tag is tapped, and always sent as the first cateIds entry when it is not
     * empty.
     */
    private var cateId = ""         //分类id
    private var page = 1            //页码
    private var pageSize = 20       //每页条数
    private val cateIds = ArrayList<String>() //子分类id
    private var labelId = ""                      //标签id
    /**
     * Sort type applied on the first load, matching the GOODS_ constants. It reaches
     * refreshGoodType either directly from requestAd or after the ad goods arrive.
     */
    private var defaultSelect = 1       //默认选中

    private var couponId = ""       //优惠券id
    private var searchWords: String? = null

    /**
     * When true, the city picker is shown and initData starts with a city-name lookup instead of
     * the ad requests.
     */
    private var isCity: Boolean = false

    private val goodsAdapter by lazy { SpecialGoodsTypeAdapter(this, goodsDatas) }

    val bannerData = ArrayList<BannerEntity>()
    private val bannerAdapter by lazy { BannerRoundAdapter(this, bannerData, 2) }

    /**
     * -1 means no sort has been chosen yet, so the first refreshGoodType call always passes its
     * equality guard. The value is sent as the "sort" parameter.
     */
    private var goodsType = -1

    /**
     * The full name is sent as cityName, while tvCity shows at most three characters of it.
     */
    private var currentCity = ""

    /**
     * Recommended goods from the ad request. Each page is checked against them by id before they
     * are merged into the list.
     */
    private val adGoods = ArrayList<GoodsEntity>()

    /**
     * Read only in initView, to choose between the title bar and the search layout.
     */
    private var customType = TYPE_LABEL

    private val tags = ArrayList<GoodsTypeTagEntity>()
    /**
     * Lazy, so the tag RecyclerView and the later scroll calls share one manager instance.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    private val tagAdapter by lazy { RankTagAdapter(this, tags) }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_goods_type
    }

    override fun initView() {
        // startAction always puts all three string extras, using an empty string when no value is
        // given, so these reads find a value when the screen is opened through it.
        cateId = intent.getStringExtra("cateId")!!
        labelId = intent.getStringExtra("labelId")!!
        couponId = intent.getStringExtra("couponId")!!

        isCity = intent.getBooleanExtra("isCity", false)
        defaultSelect = intent.getIntExtra("defaultSelect", 1)


        // cateId wins over labelId, and labelId over couponId. For example, cateId "5" together
        // with couponId "9" gives TYPE_CATE.
        if (StringUtil.isNotEmpty(cateId)) {
            customType = TYPE_CATE
        } else if (StringUtil.isNotEmpty(labelId)) {
            customType = TYPE_LABEL
        } else if (StringUtil.isNotEmpty(couponId)) {
            customType = TYPE_COUPON
        } else {
            customType = TYPE_CITY
        }

        mTitleBar = findViewById(R.id.mTitleBar)
        layoutSearch = findViewById(R.id.layout_search)
        tvComprehensive = findViewById(R.id.tv_comprehensive)
        tvShangXin = findViewById(R.id.tv_shangxin)
        tvSalesVolume = findViewById(R.id.tv_sales_volume)
        mGoodsTypeView = findViewById(R.id.mGoodsTypeView)
        mDrawerLayout = findViewById(R.id.mDrawerLayout)
        ivScreening = findViewById(R.id.iv_screening)
        mBanner = findViewById(R.id.mBanner)
        mRecyclerView = findViewById(R.id.recycler_content)
        mRefreshView = findViewById(R.id.mRefreshView)
        mSearchView = findViewById(R.id.mSearchView)
        layoutCity = findViewById(R.id.layout_city)
        tvCity = findViewById(R.id.tv_city)
        layoutBanner = findViewById(R.id.layout_banner)
        layoutIndicator = findViewById(R.id.layout_indicator)
        mRefreshView.setEnableRefresh(true)
        // Load-more stays off until setGoodsList receives a full page.
        mRefreshView.setEnableLoadMore(false)

        mRecyclerViewTag = findViewById(R.id.recycler_tag)

        mRecyclerViewTag.layoutManager = layoutManager
        mRecyclerViewTag.adapter = tagAdapter

        // Tapping the tag that is already selected does nothing. Any other tag replaces cateId,
        // moves the highlight and reloads from page 1.
        tagAdapter.setClickItemListener { view, position ->
            if (tagAdapter.currentPosition != position) {
                cateId = tags[position].id
                tagAdapter.currentPosition = position
                tagAdapter.notifyDataSetChanged()
                layoutManager.scrollToPosition(tagAdapter.currentPosition)
                refreshGoodsList()
            }
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = goodsAdapter

        // The position indexes the merged list, so tapping an inserted ad item opens that ad's
        // goods.
        goodsAdapter.setClickItemListener { view, position ->
            GoodsDetailsActivity.startAction(goodsDatas[position].id)
        }

        // Locked closed so a swipe cannot open it; only ivScreening opens it, and the confirm
        // button closes it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        tvComprehensive.setOnClickListener {
            refreshGoodType(GOODS_COMPREHENSIVE)
        }

        tvShangXin.setOnClickListener {
            refreshGoodType(GOODS_SHANG_XIN)
        }

        tvSalesVolume.setOnClickListener {
            refreshGoodType(GOODS_SALES_VOLUME)
        }

        ivScreening.setOnClickListener {
            mDrawerLayout.openDrawer(Gravity.END)
        }

        mGoodsTypeView.setConfirmListener {
            mDrawerLayout.closeDrawer(Gravity.END)
            refreshGoodsList()
        }


        // The filter icon shows its selected state whenever the drawer holds any selection.
        mGoodsTypeView.setSelectChangeListener { it ->
            setIvScreening(it.isNotEmpty())
        }

        // The typed text becomes the "name" filter, and while it is not empty isAddAd returns
        // false, so ad merging stops.
        mSearchView.setSearchClickListener { test, hint ->
            searchWords = test
            refreshGoodsList()
        }

        // Load-more moves to the next page and appends; pull-to-refresh goes back to page 1 and
        // replaces the list.
        mRefreshView.setOnLoadMoreListener {
            page++
            requestGoods(false)
        }

        mRefreshView.setOnRefreshListener {
            page = 1
            requestGoods(true)
        }

        if (isCity) {
            layoutCity.visibility = View.VISIBLE
        } else {
            layoutCity.visibility = View.GONE
        }
        // Only a category entry shows the title bar; label, coupon and city entries show the
        // search layout instead.
        if (customType == TYPE_CATE) {
            mTitleBar.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
        } else {
            mTitleBar.visibility = View.GONE
            layoutSearch.visibility = View.VISIBLE
        }
        layoutCity.setOnClickListener {
            CitySelectActivity.startAction()
        }

        mBanner.addOnPageChangeListener(this)
    }


    /**
     * A city entry first resolves the city name, and setCityName then calls requestAd. The
     * category tree is always requested alongside.
     */
    override fun initData() {
        if (isCity) {
            presenter.getGoodsTypeCityName(this)
        } else {
            requestAd()
        }
        presenter.getGoodsType()
    }

    /**
     * 获取广告数据
     */
    private fun requestAd() {
        // Goods ads are requested only for city and label entries; their reply reaches setGoodsAd,
        // which starts the first goods load. Banners are requested only for label or city entries.
        val channel = 1
        if (isCity) {          //城市
            val map = HashMap<String, Any>()
            map["type"] = "16"
            map["channels"] = channel
            presenter.getGoodsTypeAdGoods(map)
        } else if (StringUtil.isNotEmpty(labelId)) {     //标签
            val map = HashMap<String, Any>()
            map["type"] = "15"
            map["channels"] = channel
            map["goodsLabelId"] = labelId //标签id
            presenter.getGoodsTypeAdGoods(map)
        } else {                                        //分类
            // Category and coupon entries have no ad goods, so this is the only path where goods
            // load without waiting for setGoodsAd.
            refreshGoodType(defaultSelect)
        }

        //标签ad
        if (StringUtil.isNotEmpty(labelId)) {
            val bannerMap = HashMap<String, Any>()
            bannerMap["type"] = 6                   //6-标签
            bannerMap["channels"] = 1
            bannerMap["goodsLabelId"] = labelId     //标签id
            presenter.getGoodsTypeAdBanner(bannerMap)
        } else if (isCity) {
            val bannerMap = HashMap<String, Any>()
            bannerMap["type"] = 7                   //7-城市
            bannerMap["channels"] = 1
            presenter.getGoodsTypeAdBanner(bannerMap)
        }
    }


    /**
     * Banner autoplay follows the lifecycle: it runs while the screen is resumed and stops once it
     * is no longer visible.
     */
    override fun onResume() {
        super.onResume()
        mBanner.start()
    }

    override fun onStop() {
        super.onStop()
        mBanner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBanner.destroy()
    }


    /**
     * A city chosen in CitySelectActivity arrives as an event. It updates currentCity, which the
     * reload then sends as cityName.
     */
    override fun onMessageEvent(event: EventMessage?) {
        if (event != null) {
            if (event.code == EventMessageCode.CODE_CITY) {
                setCity(event.id)
                refreshGoodsList()
            }
        }
    }

    private fun setCity(city: String?) {
        if (city == null) {
            return
        }
        currentCity = city
        // For example, a five-character name shows as its first three characters followed by
        // "...".
        if (currentCity.length > 3) {
            tvCity.text = "${currentCity.substring(0, 3)}..."
        } else {
            tvCity.text = currentCity
        }
    }


    /**
     * type 1-综合 2-上新 3-销量
     */
    private fun refreshGoodType(type: Int) {
        // Clicking the sort that is already active does nothing, so it does not reload the list.
        if (goodsType == type) {
            return
        }

        goodsType = type

        // The active sort label turns black and bold, and the other two turn grey and normal.
        if (type == GOODS_COMPREHENSIVE) {
            tvComprehensive.setTextColor(getColor(R.color.main_text_black))
            tvShangXin.setTextColor(getColor(R.color.main_color_808080))
            tvSalesVolume.setTextColor(getColor(R.color.main_color_808080))

            tvComprehensive.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            tvShangXin.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvSalesVolume.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        } else if (type == GOODS_SHANG_XIN) {
            tvComprehensive.setTextColor(getColor(R.color.main_color_808080))
            tvShangXin.setTextColor(getColor(R.color.main_text_black))
            tvSalesVolume.setTextColor(getColor(R.color.main_color_808080))

            tvComprehensive.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvShangXin.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            tvSalesVolume.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        } else {
            tvComprehensive.setTextColor(getColor(R.color.main_color_808080))
            tvShangXin.setTextColor(getColor(R.color.main_color_808080))
            tvSalesVolume.setTextColor(getColor(R.color.main_text_black))

            tvComprehensive.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvShangXin.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvSalesVolume.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }
        refreshGoodsList()

    }

    fun setIvScreening(isSelected: Boolean) {
        if (isSelected) {
            ivScreening.setImageResource(R.drawable.main_icon_screning_select)
        } else {
            ivScreening.setImageResource(R.drawable.main_icon_screening)
        }
    }

    override fun createPresenter(): GoodsPresenter? {
        return GoodsPresenter(this)
    }

    /**
     * The whole category tree goes to the drawer. The tag strip is then filled with the sibling
     * list of the first group that contains cateId, and the matching index is selected. The return
     * inside the inline forEach leaves the whole method at that first match. If no group contains
     * cateId, as when it is empty, tags stay empty.
     */
    override fun setGoodsTypeList(datas: List<GoodsTypeEntity>) {
        mGoodsTypeView.setData(datas, cateId)

        datas.forEach {
            if (it.goodsCategory.isNotEmpty()) {
                for (i in 0 until it.goodsCategory.size) {
                    if (it.goodsCategory[i].id == cateId) {
                        tags.clear()
                        tags.addAll(it.goodsCategory)
                        tagAdapter.currentPosition = i
                        tagAdapter.notifyDataSetChanged()
                        layoutManager.scrollToPositionWithOffset(tagAdapter.currentPosition, 2)
                        return
                    }
                }
            }
        }
    }

    /**
     * Both spinners are stopped whichever request finished. The size is captured before appending,
     * so notifyItemRangeInserted covers exactly the rows added by this page, including merged ads.
     */
    override fun setGoodsList(pageResult: PageResult<GoodsEntity>, isRefresh: Boolean) {
        mRefreshView.finishLoadMore()
        mRefreshView.finishRefresh()
        if (isRefresh) {
            goodsDatas.clear()
        }
        val size = goodsDatas.size
        //跳过已作为推荐商品展示的商品，再插入推荐商品
        if (isAddAd()) {
            val list = ArrayList<GoodsEntity>()
            pageResult.records.forEach { goods ->
                var isAd = false
                for (i in 0 until adGoods.size) {
                    if (adGoods[i].id == goods.id) {
                        isAd = true
                        break
                    }
                }
                if (!isAd){
                    list.add(goods)
                }
            }
            goodsDatas.addAll(list)
            // The whole accumulated list is passed, not just the new page.
            AdUtil.addGoodsAd(goodsDatas, adGoods)
        } else {
            goodsDatas.addAll(pageResult.records)
        }
        if (isRefresh) {
            goodsAdapter.notifyDataSetChanged()
            mRecyclerView.scrollToPosition(0)
        } else {
            goodsAdapter.notifyItemRangeInserted(size, goodsDatas.size - size)
        }

        // A full page means more may follow. With pageSize 20, 20 raw records turn load-more on
        // and 13 turn it off. The count uses the records before duplicates are removed.
        if (pageResult.records.size == pageSize) {
            mRefreshView.setEnableLoadMore(true)
        } else {
            mRefreshView.setEnableLoadMore(false)
        }

        //关闭加载框
        dismissCommonSubmiDialog()
    }

    /**
     * An empty reply leaves the banner hidden and the existing data unchanged.
     */
    override fun setAdBanner(banner: List<BannerEntity>) {
        if (banner.isEmpty()) {
            return
        }
        bannerData.clear()
        bannerData.addAll(banner)
        mBanner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
        layoutBanner.visibility = View.VISIBLE
        val layoutParams = layoutIndicator.layoutParams
        if (bannerData.isNotEmpty()) {
            // The indicator track is 10 dp per banner, so 4 banners give a 40 dp track.
            layoutParams.width =
                (resources.getDimension(com.module.common.R.dimen.dp_10) * bannerData.size).toInt()
        }
        setIndicator(0)
    }

    /**
     * Ad goods are stored before the first load starts, so the first page is already checked
     * against them.
     */
    override fun setGoodsAd(goodsAd: List<GoodsEntity>) {
        adGoods.clear()
        adGoods.addAll(goodsAd)

        refreshGoodType(defaultSelect)

    }

    /**
     * Stores the name in CityHelper, shows it in tvCity, then continues the city flow by
     * requesting ads.
     */
    override fun setCityName(cityName: String) {
        CityHelper.currentCity = cityName
        setCity(cityName)
        requestAd()
    }

    /**
     * After an error, load-more stays off until a later full page turns it back on;
     * pull-to-refresh still works.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        mRefreshView.setEnableLoadMore(false)
        dismissCommonSubmiDialog()
        mRefreshView.finishLoadMore()
        mRefreshView.finishRefresh()
    }


    /**
     * Clearing goodsDatas here also notifies the adapter; the refresh result then refills the list
     * and calls notifyDataSetChanged.
     */
    private fun refreshGoodsList() {
        mRefreshView.setEnableLoadMore(false)
        goodsDatas.clear()
        goodsAdapter.notifyDataSetChanged()
        page = 1
        showCommonSubmitDialog("")
        requestGoods(true)
    }

    /**
     * The query is rebuilt from the current fields on every call, so any change to sort, tag,
     * filter, city or search applies to the next page. Unset string filters are left out of the
     * map.
     */
    private fun requestGoods(isRefresh: Boolean) {
        val map = HashMap<String, Any>()
        map["current"] = page
        map["size"] = pageSize
        map["sort"] = goodsType

        if (StringUtil.isNotEmpty(currentCity)) {
            map["cityName"] = currentCity
        }
        if (StringUtil.isNotEmpty(couponId)) {
            map["couponId"] = couponId
        }
        // cateIds is rebuilt each time. With cateId "12" and drawer picks "30" and "31", the map
        // gets cateIds[0]=12, cateIds[1]=30 and cateIds[2]=31.
        cateIds.clear()
        if (StringUtil.isNotEmpty(cateId)) {
            cateIds.add(cateId)
        }

        mGoodsTypeView.getSelectData().forEach {
            cateIds.add(it.id)
        }

        if (cateIds.isNotEmpty()) {
            for (index in 0 until cateIds.size) {
                map["cateIds[$index]"] = cateIds[index]
            }
        }

        if (StringUtil.isNotEmpty(labelId)) {
            map["labelId"] = labelId
        }

        if (!TextUtils.isEmpty(searchWords)) {
            map["name"] = searchWords!!
        }
        presenter.getTypeGoods(map, isRefresh)
    }


    /**
     * Draws a white bar 10 dp wide per page up to the current one, so position 2 gives a 30 dp bar
     * over the track set in setAdBanner.
     */
    private fun setIndicator(position: Int) {
        val size = bannerData.size
        if (size <= 1) {
            layoutIndicator.visibility = View.GONE
        }

        layoutIndicator.removeAllViews()

        val view = View(this)
        layoutIndicator.addView(view)
        val layoutParams = view.layoutParams
        layoutParams.width =
            (resources.getDimension(com.module.common.R.dimen.dp_10) * (position + 1)).toInt()
        layoutParams.height = resources.getDimension(com.module.common.R.dimen.dp_2).toInt()
        view.setBackgroundColor(Color.WHITE)
        view.layoutParams = layoutParams
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        setIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * 非搜索且未筛选时添加推荐商品
     */
    private fun isAddAd(): Boolean {
        // This is checked for each page, so starting a search or a filter changes merging only for
        // the pages loaded afterwards.
        if (!StringUtil.isNotEmpty(searchWords)) { //不是搜索
            if (mGoodsTypeView.getSelectData().isEmpty()) { //不是条件筛选
                return true
            }
        }
        return false
    }

    /**
     * The TYPE_ values only choose the header layout, while the GOODS_ values are the sort codes
     * sent to the server.
     */
    companion object {
        const val TYPE_CATE = "1"       //分类
        const val TYPE_LABEL = "2"      //标签
        const val TYPE_COUPON = "3"     //优惠券
        const val TYPE_CITY = "4"       //城市

        //综合
        const val GOODS_COMPREHENSIVE = 1
        //上新
        const val GOODS_SHANG_XIN = 2
        //销量
        const val GOODS_SALES_VOLUME = 3

        /**
         * Opens this screen through its ARouter path. Every extra has a default, so callers can
         * pass only the scope they need.
         */
        fun startAction(
            cateId: String = "",
            labelId: String = "",
            couponId: String = "",
            isCity: Boolean = false,
            defaultSelect: Int = 1
        ) {
            ARouter.getInstance().build("/main/GoodsTypeActivity").withString("cateId", cateId).withString("labelId", labelId).withString("couponId", couponId)
                .withBoolean("isCity", isCity).withInt("defaultSelect", defaultSelect).navigation()
        }
    }
}
