/*
 * Pairs a one-row grid of tab buttons with a ViewPager2 of fragments and keeps the highlighted tab
 * and the visible page in step. Callers queue pairs with add and then call build once. Build sizes
 * the grid to the tab count, wires tab taps to the listener and the page switch, and wires page
 * changes back to the highlight. The index field holds the selected position, and methods that use
 * the tab adapter need build to have run first.
 */
package com.module.common.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lib.lib_base.adapter.HomeTabAdapter
import com.lib.lib_base.base.Vp2FragAdapter
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.entity.HomeTabEntity
import com.module.common.utils.AppUtil
import com.module.lib_base.R

import org.greenrobot.eventbus.EventBus

class HomeTabView(context: Context,attrs: AttributeSet?) : RelativeLayout(context,attrs) {
    private var mFragmentAdapter: Vp2FragAdapter? = null
    private lateinit var mViewPager: ViewPager2
    private lateinit var mRecycler: RecyclerView
    private lateinit var mRecyclerAdapter: HomeTabAdapter
    /**
     * Swiping between pages is off until setScrollEnabled(true).
     */
    private var mUserInputEnabled = false

    private val tabs = ArrayList<HomeTabEntity>()
    private var fragments = ArrayList<Fragment>()

    /**
     * A tab tap before setClickTabListener throws, because this is still uninitialised.
     */
    private lateinit var clickTabListener:(Int) -> Unit

    init {
        LayoutInflater.from(context).inflate(R.layout.home_tab,this)
        mRecycler = findViewById(R.id.mRecycler)
        mViewPager = findViewById(R.id.mViewPager)
        mViewPager.isUserInputEnabled = mUserInputEnabled

    }

    fun setClickTabListener(clickTabListener: (Int) -> Unit) {
        this.clickTabListener = clickTabListener
    }

    fun build(){
        // With no tabs the span count is 0, which GridLayoutManager rejects.
        val spanCount = tabs.size
        mRecycler.layoutManager = GridLayoutManager(context,spanCount)
        mRecyclerAdapter = HomeTabAdapter(context,tabs)
        mRecycler.adapter = mRecyclerAdapter
        // The listener fires before the page switch, even for the current tab or the login-gated
        // tab.
        mRecyclerAdapter.setClickItemListener { _, i ->
            clickTabListener(i)
            setCurrentItem(i)
        }

        // The cast throws ClassCastException unless the context is a FragmentActivity.
        mFragmentAdapter = Vp2FragAdapter(context as FragmentActivity,fragments)
        mViewPager.adapter = mFragmentAdapter
        mViewPager.offscreenPageLimit = 1
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps index current after any page change, so a later setCurrentItem(Int) for
                // this position returns early.
                this@HomeTabView.index = position
                mRecyclerAdapter.setIndex(position)
            }
        })

    }

    /**
     * Tab position doubles as page position, so fragments and tabs must be added in matching
     * order.
     */
    fun add(fragment: Fragment, tabEntity: HomeTabEntity):HomeTabView{
        fragments.add(fragment)
        tabs.add(tabEntity)
        return this
    }

    fun setNum(num: Int, index: Int) {
        if (index >= tabs.size) {
            return
        }
        val entity = tabs[index]
        entity.num = num
        mRecyclerAdapter.notifyItemChanged(index)
    }

    fun setScrollEnabled(isScroll:Boolean){
        mUserInputEnabled = isScroll
        mViewPager.isUserInputEnabled = mUserInputEnabled
    }

    /**
     * If no tab has this type, index keeps its old value and that page is reselected. This path
     * skips the login and same-position checks and uses the pager's default smooth scroll.
     */
    fun setCurrentItem(type:String){
        for(i in tabs.indices){
            if(tabs[i].type == type){
                index = i
                break
            }
        }
        mViewPager.setCurrentItem(index)
        mRecyclerAdapter.setIndex(index)
    }

    var index = 0
    /**
     * For example, without login, position 2 posts GO_LOGIN and changes nothing. Otherwise the
     * page switches without animation.
     */
    fun setCurrentItem(index:Int){
        // 第3个tab需要登录，未登录时发送登录事件
        if(index == 2 && !AppUtil.isLogin()){
            EventBus.getDefault().post(EventMessage(EventMessageCode.GO_LOGIN))
            return
        }
        if(index == this.index){
            return
        }
        this.index = index
        mViewPager.setCurrentItem(this.index,false)
        mRecyclerAdapter.setIndex(this.index)
    }

    fun notifyItemChanged(position: Int) {
        if (position >= 0 && position < mRecyclerAdapter.itemCount) {
            mRecyclerAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Returns null for any position outside the adapter's item count.
     */
    fun getItemData(position: Int): HomeTabEntity? {
        if (position >= 0 && position < mRecyclerAdapter.itemCount) {
            return tabs[position]
        }
        return null
    }

}
