/*
 * Shows four ranking tiles, each opening RankActivity with a fixed rank type and reporting the
 * click to the Sensors analytics helper. The tiles are wired once in initView. setData then fills
 * their images from the linkurl of the entries in the same order.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.wedgets.RatioImageView
import com.module.main.R
import com.module.main.activity.RankActivity
import com.module.main.entity.RankEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RankingView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var hotBg2: RatioImageView
    private lateinit var hotBg3: RatioImageView
    private lateinit var hotBg1: RatioImageView
    private lateinit var hotBg4: RatioImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_ranking, this)
        initView()
    }

    private fun initView() {
        hotBg1 = findViewById<RatioImageView>(R.id.hot_bg1)
        hotBg2 = findViewById<RatioImageView>(R.id.hot_bg2)
        hotBg3 = findViewById<RatioImageView>(R.id.hot_bg3)
        hotBg4 = findViewById<RatioImageView>(R.id.hot_bg4)
        // The tiles map in order to hourly, TYPE_DJ_TOP, TYPE_YS_SELL and theme rankings.
        hotBg1.setOnClickListener { view: View? ->
            RankActivity.startAction(RankActivity.TYPE_HOUR)
            // The click is reported after the activity is started, passing the tapped view.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        hotBg2.setOnClickListener { view: View? ->
            RankActivity.startAction(RankActivity.TYPE_DJ_TOP)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        hotBg3.setOnClickListener { view: View? ->
            RankActivity.startAction(RankActivity.TYPE_YS_SELL)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        hotBg4.setOnClickListener { view: View? ->
            RankActivity.startAction(RankActivity.TYPE_THEME)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setData(ranks: List<RankEntity>) {
        // Only indexes 0 to 3 load images. Extra entries are ignored, and with fewer entries the
        // remaining tiles keep whatever image they had.
        repeat(ranks.size) {
            when (it) {
                0 -> GlideUtil.loadRemoteImage(context, ranks[it].linkurl, hotBg1)
                1 -> GlideUtil.loadRemoteImage(context, ranks[it].linkurl, hotBg2)
                2 -> GlideUtil.loadRemoteImage(context, ranks[it].linkurl, hotBg3)
                3 -> GlideUtil.loadRemoteImage(context, ranks[it].linkurl, hotBg4)
            }
        }
    }
}
