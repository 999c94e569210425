/*
 * Shows two tabs for one goods item: AuthorCityFragment first and PurposeStoreFragment second,
 * both built for CityHelper.currentCity and the goodsId extra. The counts passed in the extras
 * fill the two header labels. Tapping a header calls setType. setType records the chosen tab in
 * the type field, restyles both headers and jumps the ViewPager2 to the matching page. Swiping is
 * turned off, so the headers are the only way to change tabs.
 */
package com.module.main.activity.detail

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.base.Vp2FragAdapter
import com.module.common.helper.CityHelper
import com.module.main.R
import com.module.main.fragment.afterservice.AuthorCityFragment
import com.module.main.fragment.afterservice.PurposeStoreFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@Route(path = "/main/CityIndexActivity")
class CityIndexActivity : BaseActivity() {
    companion object {
        const val TYPE_CITY = 1      //代购城市
        const val TYPE_STORE = 2     //意向包店

        /**
         * Type picks the first tab to show. The two counts are only used to fill the header labels
         * and are sent as strings, "0" by default.
         */
        fun startAction(type: Int = TYPE_CITY, goodsId: String, cityNum: String = "0",storeNum: String = "0") {
            ARouter.getInstance().build("/main/CityIndexActivity")
                .withInt("type", type)
                .withString("goodsId", goodsId)
                .withString("cityNum", cityNum)
                .withString("storeNum", storeNum)
                .navigation()
        }
    }

    private val layoutLeft by lazy {
        findViewById<RelativeLayout>(R.id.layout_left)
    }

    private val layoutCity by lazy {
        findViewById<RelativeLayout>(R.id.layout_city)
    }

    private val tvCity by lazy {
        findViewById<TextView>(R.id.tv_city)
    }

    private val ivMark by lazy {
        findViewById<ImageView>(R.id.iv_mark)
    }

    private val layoutStore by lazy {
        findViewById<RelativeLayout>(R.id.layout_store)
    }

    private val tvStore by lazy {
        findViewById<TextView>(R.id.tv_store)
    }

    private val ivMark2 by lazy {
        findViewById<ImageView>(R.id.iv_mark2)
    }

    private val mViewPager by lazy {
        findViewById<ViewPager2>(R.id.mViewPager)
    }

    /**
     * The selected tab. It starts at TYPE_CITY, and setType compares against it to skip repeated
     * selections.
     */
    private var type = 1
    private val fragments = ArrayList<Fragment>()
    private val mFragmentAdapter by lazy { Vp2FragAdapter(this, fragments) }

    private var goodsId = ""

    override fun getLayoutId() = R.layout.main_activity_city_index

    override fun initView() {
        goodsId = intent.getStringExtra("goodsId")!!
        // This local value hides the type field. It is only passed to setType below.
        val type = intent.getIntExtra("type", 1)

        val cityNum = intent.getStringExtra("cityNum")
        val storeNum = intent.getStringExtra("storeNum")

        tvCity.text = getString(R.string.main_author_city_s, cityNum)
        tvStore.text = getString(R.string.main_intention_store_s, storeNum)

        fragments.add(AuthorCityFragment.newInstance(CityHelper.currentCity, goodsId))
        fragments.add(PurposeStoreFragment.newInstance(CityHelper.currentCity, goodsId))

        // With two pages and a limit of 2, both fragments stay alive, so switching tabs does not
        // rebuild them.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.adapter = mFragmentAdapter
        // Swiping is turned off, so the page changes only through setType. This keeps the headers
        // in step with the pager.
        mViewPager.isUserInputEnabled = false

        layoutLeft.setOnClickListener {
            finish()
            // Each click is sent to SensorsData after it has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        layoutCity.setOnClickListener {
            setType(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        layoutStore.setOnClickListener {
            setType(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Because the field already holds 1, a TYPE_CITY value here returns at once. The headers
        // then keep the look they have in the layout, and the pager stays on page 0. Only
        // TYPE_STORE applies new styling at this point.
        setType(type)
    }

    override fun initData() {

    }

    /**
     * Any value other than TYPE_CITY selects the store tab. Both 2 and an unexpected 5 would bold
     * the store header and show page 1.
     */
    private fun setType(type: Int) {
        // Tapping the tab that is already selected does nothing, so its styling and page are not
        // set again.
        if (type == this.type) return
        this.type = type
        if (type == TYPE_CITY) {
            tvCity.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            tvCity.setTextColor(ContextCompat.getColor(this, R.color.main_text_black))
            tvStore.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvStore.setTextColor(ContextCompat.getColor(this, R.color.main_color_b3b3b3))

            ivMark.visibility = View.VISIBLE
            ivMark2.visibility = View.INVISIBLE
            // Passing false jumps straight to the page without a smooth-scroll animation.
            mViewPager.setCurrentItem(0, false)
        } else {
            tvCity.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvCity.setTextColor(ContextCompat.getColor(this, R.color.main_color_b3b3b3))
            tvStore.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            tvStore.setTextColor(ContextCompat.getColor(this, R.color.main_text_black))

            ivMark.visibility = View.INVISIBLE
            ivMark2.visibility = View.VISIBLE
            mViewPager.setCurrentItem(1, false)
        }
    }

}
