/*
 * Shows one of four ranked goods lists, chosen by the type extra, under a banner image and, for
 * the theme list only, a horizontal row of category tags. initView reads the extras and wires the
 * views and listeners, then initData sets a local banner drawable and starts requests through
 * MainPresenter. The presenter answers through the RankView callbacks setCateType, setGoodsList,
 * setBanner and setErrorMessage. Two tag RecyclerViews hold the same tags and share the selected
 * position and horizontal scroll, and the second row is shown only once the page has scrolled past
 * the banner. A loading dialog opens before each goods or category request and closes when goods,
 * an error or an empty tag list arrives.
 */
package com.module.main.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MainContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StatusBarUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.constants.AppH5Constant
import com.module.common.entity.ShareEntity
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppTypeGotoUtil
import com.module.common.wedgets.pop.SharePop
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.adapter.RankGoodsAdapter
import com.module.main.adapter.RankTagAdapter
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.module.main.presenter.MainPresenter
import com.umeng.socialize.media.UMImage

/**
 * 榜单页面，按 type 区分：
 * 1、题材榜
 * 2、24小时热销榜单
 * 3、30日独限意向榜
 * 4、3日预售榜
 */
@Route(path = "/main/RankActivity")
class RankActivity : BaseMvpActivity<MainPresenter>(), MainContract.RankView {

    private lateinit var mTitleBar: TitleBarView
    private lateinit var mScroll: NestedScrollView
    private lateinit var ivBg: ImageView
    private lateinit var lineView: View
    private lateinit var lineView2: View
    private lateinit var mRecyclerViewTag: RecyclerView
    private lateinit var mRecyclerViewTag2: RecyclerView
    private lateinit var mRecyclerViewGoods: RecyclerView
    /**
     * Stays 0 until the runnable posted on mTitleBar measures it, and the scroll handler ignores
     * scrolling while it is 0.
     */
    private var titleBarHeight: Int = 0
    private var bannerHeight: Float = 0f
    /**
     * Only a default; initView overwrites it from the required type extra.
     */
    private var type: String = "2"
    private val tags: ArrayList<GoodsTypeTagEntity> = ArrayList()
    private val tagAdapter: RankTagAdapter by lazy {
        RankTagAdapter(this, tags)
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Filled with the same entries as tags, and both tag click listeners read the tag id from this
     * list.
     */
    private val tags2: ArrayList<GoodsTypeTagEntity> = ArrayList()
    private val tagAdapter2: RankTagAdapter by lazy {
        RankTagAdapter(this, tags2)
    }
    private val layoutManager2: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }
    private val goodsDatas: ArrayList<GoodsEntity> = ArrayList()
    private val goodsAdapter: RankGoodsAdapter by lazy {
        RankGoodsAdapter(this, goodsDatas)
    }
    private val sharePop by lazy{
        SharePop(this)
    }

    /**
     * Replaced by setBanner and read by the banner click listener to choose a jump target.
     */
    private var bannerEntity: BannerEntity = BannerEntity()

    /** 为了监听两个recycler的滚动，避免死循环，加上了两个滚动监听器 **/
    val scrollListeners = arrayOfNulls<RecyclerView.OnScrollListener>(2)

    /**
     * Name of the tag to preselect in setCateType; empty selects the first tag.
     */
    private var cateName: String = ""

    companion object {
        /**
         * 题材榜
         */
        const val TYPE_THEME = "1"

        /**
         * 24小时热销榜单
         */
        const val TYPE_HOUR = "2"

        /**
         * 30日独限意向榜
         */
        const val TYPE_DJ_TOP = "3"

        /**
         * 3日预售榜单
         */
        const val TYPE_YS_SELL = "4"

        /**
         * Always puts both extras, which matters because initView reads both with !!, so any other
         * way of opening this route must also supply type and cateName.
         */
        fun startAction(type: String, cateName: String = "") {
            ARouter.getInstance()
                .build("/main/RankActivity")
                .withString("type", type)
                .withString("cateName", cateName)
                .navigation()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.main_activity_rank
    }


    override fun initView() {
        type = intent.getStringExtra("type")!!
        cateName = intent.getStringExtra("cateName")!!
        goodsAdapter.type = type
        mTitleBar = findViewById(R.id.mTitleBar)
        ivBg = findViewById(R.id.iv_bg)
        lineView = findViewById(R.id.view_line)
        lineView2 = findViewById(R.id.view_line2)
        mRecyclerViewTag = findViewById(R.id.recycler_tag)
        mRecyclerViewTag.layoutManager = layoutManager
        mRecyclerViewTag.adapter = tagAdapter
        // A click on either row moves the highlight in both adapters, so the two rows never show
        // different selections, then reloads the goods for that tag.
        tagAdapter.setClickItemListener { view, i ->
            tagAdapter.currentPosition = i
            tagAdapter2.currentPosition = i
            showCommonSubmitDialog("")
            presenter.getRankGoods(type, tags2[i].id)
        }

        mRecyclerViewTag2 = findViewById(R.id.recycler_tag2)
        mRecyclerViewTag2.layoutManager = layoutManager2
        mRecyclerViewTag2.adapter = tagAdapter2
        tagAdapter2.setClickItemListener { view, i ->
            tagAdapter.currentPosition = i
            tagAdapter2.currentPosition = i
            showCommonSubmitDialog("")
            presenter.getRankGoods(type, tags2[i].id)
        }

        mRecyclerViewGoods = findViewById(R.id.recycler_goods)
        mRecyclerViewGoods.layoutManager = LinearLayoutManager(this)
        mRecyclerViewGoods.adapter = goodsAdapter

        mScroll = findViewById(R.id.mScroll)
        // The style switches once scrollY reaches bannerHeight minus titleBarHeight; with a 1080
        // px wide screen and a 150 px title bar that is 1080 / 1.736 ≈ 622.1 - 150 = 472.1, so
        // scrollY 473 switches to the white bar and 472 keeps the transparent one.
        mScroll.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            if (titleBarHeight > 0 && i2 >= bannerHeight - titleBarHeight) {
                // lineView2 visibility serves as the flag for which style is applied, so the title
                // bar and status bar change only when the threshold is crossed, not on every
                // scroll event.
                if (lineView2.visibility != View.VISIBLE) {
                    if (type == TYPE_THEME) {
                        mRecyclerViewTag2.visibility = View.VISIBLE
                    }
                    lineView2.visibility = View.VISIBLE
                    mTitleBar.setLeftDrawable(com.module.common.R.drawable.icon_back)
                    mTitleBar.setTitleBarBgColor(Color.parseColor("#ffffff"))
                    mTitleBar.setRightDrawable(R.drawable.main_share_black)
                    setTitleBarText()
                    StatusBarUtil.fullBar(this)
                }
            } else {
                if (lineView2.visibility == View.VISIBLE) {
                    if (type == TYPE_THEME) {
                        mRecyclerViewTag2.visibility = View.GONE
                    }
                    lineView2.visibility = View.GONE
                    mTitleBar.setTitleBarBgColor(Color.parseColor("#00ffffff"))
                    mTitleBar.setLeftDrawable(com.module.common.R.drawable.icon_back_white)
                    mTitleBar.setRightDrawable(R.drawable.main_share_white)
                    mTitleBar.title = ""
                    StatusBarUtil.fullBrightLiBar(this)
                }
            }
        }

        goodsAdapter.setClickItemListener { view, i ->
            GoodsDetailsActivity.startAction(goodsDatas[i].id)
        }
        // post defers the read until the title bar has been laid out, so height is real; the
        // banner height comes from screen width divided by 1.736, 622.1 px on a 1080 px screen.
        mTitleBar.post {
            titleBarHeight = mTitleBar.height
            bannerHeight = SystemUtil.getScreenWidth(this) / 1.736f
        }
        // skipType 0, 1 and 2 map to link modes 1, 2 and 3; any other value makes the click do
        // nothing.
        ivBg.setOnClickListener {
            if (bannerEntity.skipType == "0") {
                AppTypeGotoUtil.linkUrl(bannerEntity.linkurl, "1")
            } else if (bannerEntity.skipType == "1") {
                AppTypeGotoUtil.linkUrl(bannerEntity.linkurl, "2")
            } else if (bannerEntity.skipType == "2") {
                AppTypeGotoUtil.linkUrl(bannerEntity.linkurl, "3")
            }
        }

        mTitleBar.setTitleBarClickListener(TitleBarView.TitleBarRightClickListener {
            val imgUrl = "https://assets.example/images/app-h5/logo.png"
            val thumb = UMImage(this@RankActivity, imgUrl)
            var shareTitle = ""
            var shareUrl = ""
            val map: HashMap<String, String> = HashMap()
            // The share page uses its own type codes, which differ from this page's types: theme
            // is 4, 24 hours is 1, 30 days is 3 and 3 days is 2. An unknown type leaves the title
            // and URL empty.
            if (type == TYPE_THEME) {
                shareTitle = "题材榜"
                map["type"] = "4"
                shareUrl = AppH5Constant.getUrl("http://rank-share.example:8083/pages/share/rank", map)
            } else if (type == TYPE_HOUR) {
                shareTitle = "24小时热销榜单"
                map["type"] = "1"
                shareUrl = AppH5Constant.getUrl("http://rank-share.example:8083/pages/share/rank", map)
            } else if (type == TYPE_DJ_TOP) {
                shareTitle = "30日独限意向榜"
                map["type"] = "3"
                shareUrl = AppH5Constant.getUrl("http://rank-share.example:8083/pages/share/rank", map)
            } else if (type == TYPE_YS_SELL) {
                shareTitle = "3日预售榜"
                map["type"] = "2"
                shareUrl = AppH5Constant.getUrl("http://rank-share.example:8083/pages/share/rank", map)
            }
            val entity = ShareEntity(shareTitle, thumb, shareUrl, "", 0)
            XPopup.Builder(this).asCustom(sharePop).show()
            sharePop.setData(entity,this)
        })
        // 设置两个recycler同步滚动
        setRecyclerScroll()
    }

    private fun setTitleBarText() {
        if (type == TYPE_THEME) {
            mTitleBar.title = "题材榜"
        } else if (type == TYPE_HOUR) {
            mTitleBar.title = "24小时热销榜单"
        } else if (type == TYPE_DJ_TOP) {
            mTitleBar.title = "30日独限意向榜"
        } else if (type == TYPE_YS_SELL) {
            mTitleBar.title = "3日预售榜"
        }
    }

    /**
     * Relies on type having been read in initView; the local drawable shows until setBanner loads
     * the remote image.
     */
    override fun initData() {
        if (type == TYPE_THEME) {
            ivBg.setImageResource(R.drawable.main_test1007)
        } else if (type == TYPE_HOUR) {
            ivBg.setImageResource(R.drawable.main_test_1)
        } else if (type == TYPE_DJ_TOP) {
            ivBg.setImageResource(R.drawable.main_test_30_date)
        } else if (type == TYPE_YS_SELL) {
            ivBg.setImageResource(R.drawable.main_test_3_date)
        }
        showCommonSubmitDialog("")
        // The theme list has no goods until a tag is chosen, so it first requests categories and
        // setCateType then requests the goods; the other types request goods at once with an empty
        // category id.
        if (type == TYPE_THEME) {
            mRecyclerViewTag.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            presenter.getCateTwo("1148850292983009282")
        } else {
            mRecyclerViewTag.visibility = View.GONE
            lineView.visibility = View.GONE
            presenter.getRankGoods(type, "")
        }
        // The banner request does not close the loading dialog; only the goods, error and empty
        // tag callbacks do.
        presenter.getBannerOne(type)
    }

    override fun setStatusBar() {
        StatusBarUtil.fullBrightLiBar(this)
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun setGoodsAd(goodsAd: List<GoodsEntity>) {

    }

    /**
     * Replaces the list rather than appending, so each tag change shows only that tag's goods.
     */
    override fun setGoodsList(goodsData: List<GoodsEntity>) {
        goodsDatas.clear()
        goodsDatas.addAll(goodsData)
        goodsAdapter.notifyDataSetChanged()
        dismissCommonSubmiDialog()
        // When the pinned tag row is showing, the page scrolls to 2 px past the switch threshold,
        // 622.1 - 150 + 2 = 474 in the example above, so the new list starts under the white title
        // bar and the pinned row stays visible.
        if (mRecyclerViewTag2.visibility == View.VISIBLE) {
            mScroll.smoothScrollTo(0, (bannerHeight - titleBarHeight + 2).toInt())
        }
    }

    override fun setBanner(bannerEntity: BannerEntity) {
        this.bannerEntity = bannerEntity
        GlideUtil.loadRemoteImage(this, bannerEntity.linkurl, ivBg)
    }

    /**
     * 榜单只有题材榜单有标签
     */
    override fun setCateType(cateTypes: List<GoodsTypeTagEntity>) {
        // Both lists receive the same entries so that a position picked in either row indexes the
        // same tag in tags2.
        tags.clear()
        tags.addAll(cateTypes)
        tagAdapter.notifyItemRangeChanged(0, tags.size)
        tags2.clear()
        tags2.addAll(cateTypes)
        tagAdapter2.notifyItemRangeChanged(0, tags2.size)
        // Finds the first tag whose name equals cateName; with no match index keeps 0.
        var index = 0
        if (StringUtil.isNotEmpty(cateName)) {
            for ((i, value) in cateTypes.withIndex()) {
                if (value.name == cateName) {
                    index = i
                    break
                }
            }
            tagAdapter.currentPosition = index
            tagAdapter2.currentPosition = index
            // Scrolls both rows so the preselected tag starts 2 px from the left edge; the scroll
            // sync listeners also fire for this.
            layoutManager.scrollToPositionWithOffset(index, 2)
            layoutManager2.scrollToPositionWithOffset(index, 2)
        }
        // When cateName is empty or not found, index stays 0 and the first tag is loaded; an empty
        // cateTypes list loads no goods and only closes the loading dialog.
        if (cateTypes.isEmpty()) {
            dismissCommonSubmiDialog()
            return
        }
        presenter.getRankGoods(type, cateTypes[index].id)
    }

    /**
     * Closes the loading dialog and redraws the goods list unchanged, so the previous results stay
     * on screen after a failed request.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        goodsAdapter.notifyDataSetChanged()
    }

    /**
     * Each listener mirrors its row's scroll onto the other row by the same dx and dy, which keeps
     * both tag rows at the same horizontal offset.
     */
    private fun setRecyclerScroll() {
        scrollListeners[0] = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The other row's listener is removed during scrollBy so that the mirrored scroll
                // does not fire it and bounce the scroll back into this row endlessly, then it is
                // added again.
                mRecyclerViewTag2.removeOnScrollListener(scrollListeners[1]!!)
                mRecyclerViewTag2.scrollBy(dx, dy)
                mRecyclerViewTag2.addOnScrollListener(scrollListeners[1]!!)
            }
        }
        scrollListeners[1] = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mRecyclerViewTag.removeOnScrollListener(scrollListeners[0]!!)
                mRecyclerViewTag.scrollBy(dx, dy)
                mRecyclerViewTag.addOnScrollListener(scrollListeners[0]!!)
            }
        }
        // Both listeners must be assigned before either is added, because each one reads the other
        // from scrollListeners with !!.
        mRecyclerViewTag.addOnScrollListener(scrollListeners[0]!!)
        mRecyclerViewTag2.addOnScrollListener(scrollListeners[1]!!)
    }


}
