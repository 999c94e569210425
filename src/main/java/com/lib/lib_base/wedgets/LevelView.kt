/*
 * Shows lvDefaultNum icons in a line, of which the first lvSelectNum use the selected drawable.
 * Tapping an icon marks it and every icon before it as selected, and reports a 1-based count to
 * onLevelSelectListener. Styled attributes are read once in init. setDefaultNum and setSelectNum
 * rebuild the children at once, but a new drawable from setDefaultDrawable shows only after
 * build() or another rebuild. The click helpers index children by position, so they rely on
 * initView having created exactly lvDefaultNum children.
 */
package com.lib.lib_base.wedgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.module.lib_base.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LevelView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private var lvDefaultDrawable: Int = -1
    private var lvSelectDrawable: Int = -1
    private var lvDefaultNum: Int = -1
    private var lvSelectNum: Int = -1
    /**
     * These sizes are fixed at inflation. A missing width or height attribute leaves -1, which
     * LayoutParams treats as MATCH_PARENT.
     */
    private val lvDrawableWidth: Int
    private val lvDrawableHeight: Int
    private val lvDrawablePadding: Int
    var onLevelSelectListener: OnLevelSelectListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelView)
        lvDefaultDrawable = typedArray.getResourceId(
            R.styleable.LevelView_lvDefaultDrawable,
            R.drawable.lib_icon_defaut
        )
        lvSelectDrawable = typedArray.getResourceId(
            R.styleable.LevelView_lvSelectDrawable,
            R.drawable.lib_icon_defaut
        )
        lvDefaultNum = typedArray.getInt(R.styleable.LevelView_lvDefaultNum, -1)
        lvSelectNum = typedArray.getInt(R.styleable.LevelView_lvSelectNum, -1)
        lvDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.LevelView_lvDrawableWidth, -1)
        lvDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.LevelView_lvDrawableHeight, -1)
        lvDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.LevelView_lvDrawablePadding, 0)
        typedArray.recycle()
        initView()

    }

    private fun initView() {
        // Clearing first lets every setter rebuild from scratch without piling up duplicate icons.
        removeAllViews()
        // A count of -1 (attribute absent) or 0 creates no icons.
        for (i in 0 until lvDefaultNum) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            addView(imageView)
            // The cast holds because addView gives the child this LinearLayout's default
            // LayoutParams.
            val layoutParams = imageView.layoutParams as LayoutParams
            layoutParams.width = lvDrawableWidth
            layoutParams.height = lvDrawableHeight
            layoutParams.rightMargin = lvDrawablePadding
            imageView.layoutParams = layoutParams
            imageView.setOnClickListener {
                // Without a listener a tap changes no icons, but it is still passed to the
                // tracking helper.
                if (onLevelSelectListener != null) {
                    imgOnClick(i)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // An lvSelectNum of -1 or 0 leaves every icon showing the default drawable.
            if (i < lvSelectNum) {
                imageView.setImageResource(lvSelectDrawable)
            } else {
                imageView.setImageResource(lvDefaultDrawable)
            }
        }
    }

    fun setDefaultDrawable(lvDefaultDrawable: Int) {
        this.lvDefaultDrawable = lvDefaultDrawable
    }

    fun build() {
        initView()
    }

    fun setOnListener(onLevelSelectListener: OnLevelSelectListener) {
        this.onLevelSelectListener = onLevelSelectListener
    }

    fun imgOnClick(position: Int) {
        resetLayout()
        setSelectLayout(position)
        // position is 0-based, so tapping the third icon reports 3.
        onLevelSelectListener?.onLevelSelect(position + 1)
    }

    fun resetLayout() {
        for (m in 0 until lvDefaultNum) {
            val imageView = getChildAt(m) as ImageView
            imageView.setImageResource(lvDefaultDrawable)
        }
    }

    fun setSelectLayout(position: Int) {
        // The range is inclusive, so position 2 selects children 0, 1 and 2.
        for (i in 0..position) {
            val imageView = getChildAt(i) as ImageView
            imageView.setImageResource(lvSelectDrawable)
        }
    }

    fun setDefaultNum(lvDefaultNum: Int) {
        this.lvDefaultNum = lvDefaultNum
        initView()
    }

    fun setDefaultNum(lvDefaultNum: String) {
        try {
            this.lvDefaultNum = lvDefaultNum.toInt()
        }catch (e:Exception){
            // Text that is not a number sets the count to 0, and the rebuild below then leaves the
            // view empty.
            this.lvDefaultNum = 0
        }
        initView()
    }

    //设置选中的数值
    fun setSelectNum(lvSelectNum: String) {
        try {
            this.lvSelectNum = lvSelectNum.toInt()
        }catch (e:Exception){
            // Text that is not a number selects nothing, but the icons are still rebuilt.
            this.lvSelectNum = 0
        }
        initView()
    }

    interface OnLevelSelectListener {
        fun onLevelSelect(num: Int)
    }
}
