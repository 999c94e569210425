/*
 * A compound view for a goods detail page that shows the selling studio's header, its ratings and
 * level, and a horizontal list of that studio's goods. `setGoodsDetails` stores the entity and
 * fills the header from its `studioDetailDTO`. `setGoodsList` refills the list that the adapter
 * and the item-click handler both read. The two header click listeners read the stored entity when
 * clicked. Clicks therefore do nothing while that entity's `studioDetailDTO` is null. All view
 * fields are lazy lookups, so they depend on the layout that `init` inflates before anything else
 * runs.
 */
package com.module.main.wedgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.wedgets.LevelView
import com.module.common.constants.AppH5Constant
import com.module.common.constants.Goto
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.adapter.DetailsStudioGoodsAdapter
import com.module.main.dialog.tips.LevelTipsDialog
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.GoodsEntity
import com.module.main.utils.LevelUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The only constructor takes both a context and attributes, and it passes 0 as the default style
 * attribute.
 */
class GoodsDetailsStudioView constructor(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {

    /**
     * Each lazy `findViewById` runs on first access. That first access happens in `initView` or
     * later, after the layout has been inflated into this view.
     */
    private val layoutStudioHead: LinearLayout by lazy { findViewById(R.id.layout_studio_head) }

    private val ivBg: ShapeableImageView by lazy { findViewById(R.id.iv_bg) }
    private val ivBrand: ImageView by lazy { findViewById(R.id.iv_brand) }
    private val tvStudioName: TextView by lazy { findViewById(R.id.tv_studio_name) }
    private val ivGld: ImageView by lazy { findViewById(R.id.iv_gld) }
    private val mLevelView: LevelView by lazy { findViewById(R.id.mLevelView) }
    private val ivLevelTips: ImageView by lazy { findViewById(R.id.iv_level_tips) }
    private val layoutLevel: LinearLayout by lazy { findViewById(R.id.layout_level) }
    private val tvGoodsQualityNum: TextView by lazy { findViewById(R.id.tv_goods_quality_num) }
    private val tvGoodsQualityUnit: TextView by lazy { findViewById(R.id.tv_goods_quality_unit) }
    private val tvLogisticsServerNum: TextView by lazy { findViewById(R.id.tv_logistics_server_num) }
    private val tvLogisticsServerUnit: TextView by lazy { findViewById(R.id.tv_logistics_server_unit) }
    private val tvServiceAttitudeNum: TextView by lazy { findViewById(R.id.tv_service_attitude_num) }
    private val tvServiceAttitudeUnit: TextView by lazy { findViewById(R.id.tv_service_attitude_unit) }

    private val viewStudioLine: View by lazy { findViewById(R.id.view_studio_line) }
    private val layoutStudioHead2: RelativeLayout by lazy { findViewById(R.id.layout_studio_head2) }
    private val tvGoodsNum: TextView by lazy { findViewById(R.id.tv_goods_num) }

    private val mRecyclerViewStudio: RecyclerView by lazy { findViewById(R.id.mRecyclerView_studio) }


    /**
     * This starts as a default entity. It is replaced only when `setGoodsDetails` receives one
     * whose `studioDetailDTO` is non-null.
     */
    private var goods: GoodsDetailsEntity = GoodsDetailsEntity()

    private val levelTipsDialog: LevelTipsDialog by lazy { LevelTipsDialog(context) }

    /**
     * The adapter is given this same list instance. Because the list is mutated in place, the
     * adapter sees the new contents once it is notified.
     */
    private val datas: ArrayList<GoodsEntity> = ArrayList()
    private val adapter: DetailsStudioGoodsAdapter by lazy {
        DetailsStudioGoodsAdapter(context, datas)
    }


    init {
        // The layout is attached to this view before `initView`. Otherwise the lazy lookups there
        // would find no children.
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_studio, this)
        initView()
    }

    private fun initView() {

        mRecyclerViewStudio.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRecyclerViewStudio.adapter = adapter
        layoutStudioHead2.setOnClickListener {
            // A click before studio details arrive opens nothing.
            if (goods.studioDetailDTO == null) return@setOnClickListener

            val map: HashMap<String, String> = HashMap()
            // If the id is null, an empty string is sent as the id parameter.
            map["id"] = goods.studioDetailDTO?.id ?: ""
            Goto.commonWebViewActivity(
                AppH5Constant.getUrl("http://studio-test.example:8083/pages/app/studio/index", map),
                ""
            )
        }
        // The position indexes `datas` directly. This stays consistent because `setGoodsList`
        // notifies the adapter right after each refill.
        adapter.setClickItemListener { viewItem, position ->
            GoodsDetailsActivity.startAction(datas[position].id)
        }

        // This opens the same studio page as the second header row, with the same null guard.
        layoutStudioHead.setOnClickListener {
            if (goods.studioDetailDTO == null) return@setOnClickListener

            val map: HashMap<String, String> = HashMap()
            map["id"] = goods.studioDetailDTO?.id ?: ""
            Goto.commonWebViewActivity(
                AppH5Constant.getUrl("http://studio-test.example:8083/pages/app/studio/index", map),
                ""
            )
        }

        ivLevelTips.setOnClickListener {
            // The dialog is built once on first click and the same instance is reused after that.
            levelTipsDialog.show()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setGoodsList(goodsData: List<GoodsEntity>) {
        // The old contents are replaced, not appended to. The list stays the same object the
        // adapter holds.
        datas.clear()
        datas.addAll(goodsData)
        adapter.notifyDataSetChanged()

        // The count comes from the refilled list, so three goods put "3" into the formatted string
        // resource.
        tvGoodsNum.text = context.getString(R.string.main_studio_active_goods, datas.size.toString())

        // An empty list hides the divider, the list and the header row that carries the count.
        if (goodsData.isEmpty()) {
            viewStudioLine.visibility = View.GONE
            mRecyclerViewStudio.visibility = View.GONE
            layoutStudioHead2.visibility = View.GONE
        }
    }

    fun setGoodsDetails(goodsDetailsEntity: GoodsDetailsEntity) {

        // Entities without studio details are ignored, so the previous entity and the views
        // already filled stay as they were.
        if (goodsDetailsEntity.studioDetailDTO == null) return
        goods = goodsDetailsEntity

        // Inside this block `it` is still typed as nullable, which is why each access below uses
        // `?.`.
        goods.studioDetailDTO.let {

            GlideUtil.loadRemoteImage(context, it?.img, ivBg)
            tvStudioName.text = it?.name

            // Only a `monthSale` of exactly 1 shows this icon. Any other value, including null,
            // hides it.
            if (it?.monthSale == 1) {
                ivGld.visibility = View.VISIBLE
            } else {
                ivGld.visibility = View.GONE
            }

            // Only a studio `type` of 2 shows the brand icon.
            if (it?.type == 2) {
                ivBrand.visibility = View.VISIBLE
            } else {
                ivBrand.visibility = View.GONE
            }
            // The level row is only shown for studios scoring at least 3
            if (NumberUtil.getStringNum(it?.score) < 3.0) {
                // The score text is converted by `NumberUtil.getStringNum` before the comparison,
                // so a score of exactly 3.0 shows the row.
                layoutLevel.visibility = View.GONE
            } else {
                layoutLevel.visibility = View.VISIBLE
            }

            // `LevelUtil.levelData` maps `effectNum` to a drawable and a number and hands both to
            // this callback. Here they configure the level view.
            LevelUtil.levelData(goods.studioDetailDTO?.effectNum) { drawInt, num ->
                mLevelView.setDefaultDrawable(drawInt)
                mLevelView.setDefaultNum(num)
            }

            // The score and level texts are copied as they are, and a null value leaves the field
            // empty.
            tvGoodsQualityNum.text = it?.goodsScore
            tvGoodsQualityUnit.text = it?.goodsLevel
            tvServiceAttitudeNum.text = it?.serviceScore
            tvServiceAttitudeUnit.text = it?.serviceLevel
            tvLogisticsServerNum.text = it?.logisticsScore
            tvLogisticsServerUnit.text = it?.logisticsLevel

            // A level equal to this literal gets the first color and any other value, null
            // included, gets the second. The service and logistics rows below use the same rule.
            if (it?.goodsLevel == "高") {
                tvGoodsQualityUnit.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color_ff670b
                    )
                )
            } else {
                tvGoodsQualityUnit.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color_38bb55
                    )
                )
            }

            if (it?.serviceLevel == "高") {
                tvServiceAttitudeUnit.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color_ff670b
                    )
                )
            } else {
                tvServiceAttitudeUnit.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color_38bb55
                    )
                )
            }

            if (it?.logisticsLevel == "高") {
                tvLogisticsServerUnit.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color_ff670b
                    )
                )
            } else {
                tvLogisticsServerUnit.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.main_color_38bb55
                    )
                )
            }
        }
    }
}
