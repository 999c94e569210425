/*
 * A search results panel that shows either a paged two-column goods grid or a studio list,
 * switched by two tabs, with three sort options for goods. A tab or sort tap updates the
 * highlighted labels, swaps the RecyclerView's layout manager and adapter, and restarts the search
 * through searchStart, which resets paging and calls requestGoods. MainPresenter is built with
 * this view, and results come back through the MainContract overrides, which append to goodsDatas
 * or studioDatas, refresh the adapter, close the loading dialog and toggle the empty view. Banners
 * fetched at construction become the first goods entry on the next search.
 */
package com.module.main.wedgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.example.demo.presenter.MainContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.dialog.CommonProgressDialog
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.wedgets.ErrorCustomView
import com.lib.lib_base.wedgets.FullyStaggeredGridLayoutManager
import com.module.main.R
import com.module.main.activity.SearchActivity
import com.module.main.adapter.HomeGoodsAdapter
import com.module.main.adapter.SearchStudioAdapter
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.StudioEntity
import com.module.main.entity.result.PageResult
import com.module.main.presenter.MainPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchContentView constructor(
    context: Context,
    attrs: AttributeSet?
) :

    RelativeLayout(context,attrs,0),MainContract.SearchContentView{

    /**
     * Built on first use with this view, so the first presenter call happens in initView during
     * construction.
     */
    private val presenter: MainPresenter by lazy {
        MainPresenter(this)
    }


    private lateinit var tvGoods:TextView
    private lateinit var tvStudio:TextView
    private lateinit var tvComprehensive:TextView
    private lateinit var tvShangXin:TextView
    private lateinit var tvSalesVolume:TextView
    private lateinit var layoutGoodsType:LinearLayout
    private lateinit var mErrorCustomView:ErrorCustomView
    private lateinit var ivScreening:ImageView
    lateinit var mRefreshView: SmartRefreshLayout

    /**
     * Set by the host; a tap on the screening icon does nothing until it is set.
     */
    private var clickDrawerListener: (() -> Unit)? = null
    private lateinit var contentRecycler:RecyclerView

    private lateinit var studioAdapter: SearchStudioAdapter

    /**
     * Backs goodsAdapter for its whole life, so it is cleared and refilled in place and never
     * reassigned.
     */
    private val goodsDatas = ArrayList<GoodsEntity>()
    private val goodsAdapter: HomeGoodsAdapter by lazy {
        HomeGoodsAdapter(context,goodsDatas)
    }

    private val studioDatas = ArrayList<StudioEntity>()

    /**
     * Selects both the request sent and the layout shown; switched by the two tab labels.
     */
    private var type = TYPE_GOODS

    companion object{
        /**
         * These tab values are kept apart from the sort values 1 to 3, which go into the request
         * as "sort".
         */
        const val TYPE_GOODS = 10
        const val TYPE_STUDIO = 11
        //综合
        const val GOODS_COMPREHENSIVE = 1
        //上新
        const val GOODS_SHANG_XIN = 2
        //销量
        const val GOODS_SALES_VOLUME = 3
    }

    //商品类型，1:综合，2:上新,3销量
    private var goodsType = GOODS_COMPREHENSIVE
    /**
     * Used both as the request size and as the full-page test that decides whether load-more stays
     * enabled.
     */
    val pageSize = 20
    /**
     * One-based; reset to 1 by searchStart, raised by load-more and lowered again on a failed
     * later page.
     */
    var page = 1

    var searchWords = ""

    //产品分类id
    val cateIds = ArrayList<String>()
    /**
     * Keeps the last non-empty banner list, so an empty response leaves the previous banners in
     * place.
     */
    val bannerData = ArrayList<BannerEntity>()

    private var searchActivity:SearchActivity? = null

    init {
        // Must inflate before initView, because every findViewById there looks up children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.main_layout_search_content,this)
        initView()
    }

    fun setClickDrawerListener(clickDrawerListener: () -> Unit){
        this.clickDrawerListener = clickDrawerListener
    }

    fun setSearchActivity(searchActivity: SearchActivity){
        this.searchActivity = searchActivity
    }

    private fun initView(){
        tvGoods = findViewById(R.id.tv_goods)
        tvStudio = findViewById(R.id.tv_studio)
        tvComprehensive = findViewById(R.id.tv_comprehensive)
        tvShangXin = findViewById(R.id.tv_shangxin)
        tvSalesVolume = findViewById(R.id.tv_sales_volume)
        layoutGoodsType = findViewById(R.id.layout_goods_type)
        mErrorCustomView = findViewById(R.id.mErrorView)
        ivScreening = findViewById(R.id.iv_screening)
        mRefreshView = findViewById(R.id.mRefreshView)
        ivScreening.setOnClickListener{
            clickDrawerListener?.invoke()
        }
        // Each tab or sort tap restyles the labels and then runs a fresh search from page 1.
        tvGoods.setOnClickListener {
            type = TYPE_GOODS
            refreshType()
            searchStart()
        }
        tvStudio.setOnClickListener {
            type = TYPE_STUDIO
            refreshType()
            searchStart()
        }
        tvComprehensive.setOnClickListener{
            goodsType = GOODS_COMPREHENSIVE
            refreshGoodType()
            searchStart()
        }
        tvShangXin.setOnClickListener{
            goodsType = GOODS_SHANG_XIN
            refreshGoodType()
            searchStart()
        }
        tvSalesVolume.setOnClickListener{
            goodsType = GOODS_SALES_VOLUME
            refreshGoodType()
            searchStart()
        }
        contentRecycler = findViewById(R.id.recycler_content)
        contentRecycler.setHasFixedSize(true)
        // Nested scrolling is off, so the refresh layout drives load-more rather than the list.
        contentRecycler.isNestedScrollingEnabled = false
        // Both gestures start disabled, and setGoodsList is the only place that enables load-more.
        mRefreshView.setEnableLoadMore(false)
        mRefreshView.setEnableRefresh(false)

        // Load-more goes through requestGoods, so the studio tab would also request page+1 if
        // load-more were enabled.
        mRefreshView.setOnLoadMoreListener {
            page++
            requestGoods()
        }
        //获取banner
        presenter.getSearchAdBanner()


    }

    /**
     * Starts a new search from page 1; call after changing searchWords, cateIds, type or
     * goodsType.
     */
    fun searchStart(){

        // Gestures stay off until results arrive, so a load-more cannot overlap the first page.
        mRefreshView.setEnableLoadMore(false)
        mRefreshView.setEnableRefresh(false)


        page = 1
        goodsDatas.clear()
        studioDatas.clear()

        // A banner entry is placed first in goodsDatas, before any goods are appended.
        if (bannerData.isNotEmpty()){
            goodsDatas.add(GoodsEntity(4, bannerData))
        }
        // Builds a new loading dialog; the empty message gets the default loading text.
        showCommonSubmitDialog("")
        requestGoods()
    }

    /**
     * Sends the paging, sort, name and category map for goods; the studio search only gets
     * searchWords.
     */
    private fun requestGoods(){
        val map = HashMap<String, Any>()
        map["current"] = page
        map["size"] = pageSize
        map["sort"] = goodsType
        map["name"] = searchWords
        // Categories are sent as indexed keys: cateIds ["a", "b"] become cateIds[0]=a and
        // cateIds[1]=b.
        cateIds.forEachIndexed { index, s ->
            map["cateIds[$index]"] = s
        }
        // The adapter is set again here, so load-more and a direct searchStart call both bind the
        // current tab's list.
        if (type == TYPE_STUDIO) {
            setStudio()
            presenter.searchStudio(searchWords)
        }else{
            setGoods()
            presenter.searchGoods(map)
        }
    }

    /**
     * Appends each page, so page 2 adds below page 1, and the banner entry stays first.
     */
    override fun setGoodsList(pageResult: PageResult<GoodsEntity>) {
        mRefreshView.finishLoadMore()
        dismissCommonSubmiDialog()
        goodsDatas.addAll(pageResult.records)
        goodsAdapter.notifyDataSetChanged()
        showEmpty()
       
        // Example: 20 records keep load-more on, while 13 records turn it off as the last page.
        if (pageResult.records.size == pageSize){
            mRefreshView.setEnableLoadMore(true)
        }else{
            mRefreshView.setEnableLoadMore(false)
        }

    }

    /**
     * Studio results replace nothing themselves, since searchStart has already cleared
     * studioDatas, and they never enable load-more.
     */
    override fun setStudioList(studioData: List<StudioEntity>) {
        dismissCommonSubmiDialog()
        if (studioData ==null) return

        studioDatas.addAll(studioData)
        studioAdapter.notifyDataSetChanged()

        showEmpty()
    }

    /**
     * Only stores the banners; the list shows them from the next searchStart.
     */
    override fun setAdBanner(banner: List<BannerEntity>) {
        if (banner.isEmpty()) return
        bannerData.clear()
        bannerData.addAll(banner)
    }

    /**
     * On an error the dialog closes, load-more finishes and a failed later page is rolled back.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        mRefreshView.finishLoadMore(false)
        if (page > 1) page--
    }



    /**
     * Swaps the screening icon between its selected and normal images, as the caller chooses.
     */
    fun setIvScreening(isSelected:Boolean){
        if (isSelected){
            ivScreening.setImageResource(R.drawable.main_icon_screning_select)
        }else{
            ivScreening.setImageResource(R.drawable.main_icon_screening)
        }
    }



    /**
     * Bolds and darkens the active tab, greys the other one, and shows the sort row only for
     * goods.
     */
    private fun refreshType(){
        if (type == TYPE_GOODS){
            tvGoods.setTextColor(context.getColor(R.color.main_text_black))
            tvStudio.setTextColor(context.getColor(R.color.main_color_808080))

            tvGoods.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            tvStudio.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            layoutGoodsType.visibility = View.VISIBLE

            setGoods()
        }else{
            tvGoods.setTextColor(context.getColor(R.color.main_color_808080))
            tvStudio.setTextColor(context.getColor(R.color.main_text_black))

            tvGoods.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            tvStudio.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            layoutGoodsType.visibility = View.GONE

            setStudio()
        }
    }

    /**
     * Exactly one of the three sort labels is bold and dark; any value other than 1 or 2
     * highlights sales volume.
     */
    private fun refreshGoodType(){
        if (goodsType == GOODS_COMPREHENSIVE){
            tvComprehensive.setTextColor(context.getColor(R.color.main_text_black))
            tvShangXin.setTextColor(context.getColor(R.color.main_color_808080))
            tvSalesVolume.setTextColor(context.getColor(R.color.main_color_808080))

            tvComprehensive.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            tvShangXin.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            tvSalesVolume.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
        }else if (goodsType == GOODS_SHANG_XIN){
            tvComprehensive.setTextColor(context.getColor(R.color.main_color_808080))
            tvShangXin.setTextColor(context.getColor(R.color.main_text_black))
            tvSalesVolume.setTextColor(context.getColor(R.color.main_color_808080))

            tvComprehensive.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            tvShangXin.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            tvSalesVolume.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
        }else{
            tvComprehensive.setTextColor(context.getColor(R.color.main_color_808080))
            tvShangXin.setTextColor(context.getColor(R.color.main_color_808080))
            tvSalesVolume.setTextColor(context.getColor(R.color.main_text_black))

            tvComprehensive.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            tvShangXin.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            tvSalesVolume.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
        }
    }

    private fun setGoods(){

        // A new two-column vertical manager is created on every call, while the same lazy
        // goodsAdapter is reused.
        contentRecycler.layoutManager = FullyStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        contentRecycler.adapter = goodsAdapter
    }

    private fun setStudio(){

        contentRecycler.layoutManager = LinearLayoutManager(context)
        // A new adapter is built over the same studioDatas list on each call, so the data survives
        // a tab switch.
        studioAdapter = SearchStudioAdapter(context, studioDatas)
        contentRecycler.adapter = studioAdapter
    }

    /**
     * The empty view's title repeats the search words, and its visibility follows the current
     * tab's list.
     */
    private fun showEmpty(){
        mErrorCustomView.setTitle("找不到“${searchWords}”")

        if (type == TYPE_GOODS){
            // A single entry while banners exist is only the banner entry, so it counts as no
            // results.
            if (goodsDatas.isEmpty() || (goodsDatas.size == 1 && bannerData.isNotEmpty())){
                mErrorCustomView.visibility = View.VISIBLE
            }else{
                mErrorCustomView.visibility = View.GONE
            }
        }else{
            if (studioDatas.isEmpty()){
                mErrorCustomView.visibility = VISIBLE
            }else{
                mErrorCustomView.visibility = GONE
            }
        }

    }


    /**
     * 请求dialog
     */
    private var mSubmitDialog: CommonProgressDialog? = null

    /**
     * 展示请求dialog
     */
    protected fun showCommonSubmitDialog(msg: String) {
        // Each call replaces mSubmitDialog with a new dialog that uses the shared loading style.
        mSubmitDialog = CommonProgressDialog(
            context,
            com.module.lib_base.R.style.dialog_common_loading,
            if (StringUtil.isNotEmpty(msg)) msg else "加载中..."
        )
        // Shown right away; dismissCommonSubmiDialog later closes it if it is still showing.
        mSubmitDialog?.show()
    }

    /**
     * 隐藏请求弹框
     */
    protected fun dismissCommonSubmiDialog() {
        // dismiss releases the window, and a new one is built on the next search.
        mSubmitDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
