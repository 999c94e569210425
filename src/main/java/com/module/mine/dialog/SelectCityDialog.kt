/*
 * Bottom popup that walks the user through three region levels: province, city, district. It is
 * both the view and the caller of ShipAddressPresenter. request() either replays a list cached in
 * selectData for the current index or asks the presenter, whose answer comes back through
 * setCityList or setErrorMessage. Picking an item records its position, discards every deeper
 * choice and cached list, then advances index. The tab strip is rebuilt from the same two maps.
 * Confirm needs all three levels chosen and hands the three names to dialogListener, which must be
 * assigned before confirm is tapped.
 */
package com.module.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.LogUtils
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.core.BottomPopupView
import com.module.mine.R
import com.module.mine.adapter.CitySelectDialogAdapter
import com.module.mine.bean.CityShipAddressBean
import com.module.mine.contract.ShipAddressContract
import com.module.mine.presenter.ShipAddressPresenter

/**
 * 地区选择弹窗
 */
class SelectCityDialog(context: Context) : BottomPopupView(context),
    ShipAddressContract.SelectDialogView {

    override fun getImplLayoutId() = R.layout.mine_dialog_address_select

    private var index = 0//当前展现页面的位置下标
    /**
     * Gates every item and tab tap: false while a request is in flight or after an error, true
     * once setCityList receives a non-null list.
     */
    private var isRequestFinish = false//当前级别数据是否已成功获取
    private val MAX_SIZE = 3//地区级别数  省 市 区 = 3

    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }//取消按钮
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tv_confirm) }//确认按钮
    private val layoutCity by lazy { findViewById<LinearLayout>(R.id.layout_city) }//地区选择集合
    private val mRecycler by lazy { findViewById<RecyclerView>(R.id.mRecycler) }//地区数据列表
    private val presenter by lazy { ShipAddressPresenter(this) }

    /**
     * Keys are level indexes 0 to 2; a key here is read with !! against selectData at the same
     * key, so both must be kept in step.
     */
    private val selectCityPosition = HashMap<Int, Int>()//记录选择的地区数据下标 第一步下标，第二步下标，第三步下标

    private val selectData = HashMap<Int, List<CityShipAddressBean>>()//各级已加载的数据 第一步数据，第二步数据，第三步数据

    /**
     * The adapter holds this exact list, so setCityList refills it in place instead of replacing
     * it.
     */
    val data = arrayListOf<CityShipAddressBean>()

    private val adapter by lazy { CitySelectDialogAdapter(context, data) }

    private val layoutManager by lazy { LinearLayoutManager(context) }

    lateinit var dialogListener: ((province: String, city: String, district: String) -> Unit)//地址选择回调地址

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        mRecycler.layoutManager = layoutManager
        mRecycler.adapter = adapter

        tvCancel.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            LogUtils.d("print", selectData.toString())
            // After only province and city are picked, both maps hold 2 entries, so the toast
            // shows instead of the callback.
            if (selectCityPosition.size >= MAX_SIZE && selectData.size >= MAX_SIZE) {
                val province = selectData[0]!![selectCityPosition[0]!!].name
                val city = selectData[1]!![selectCityPosition[1]!!].name
                val district = selectData[2]!![selectCityPosition[2]!!].name
                dialogListener.invoke(province, city, district)
                dismiss()
            } else {
                ToastHelper.showDefaultToast("请选择城市")
            }
        }

        adapter.setClickItemListener { itemView: View, pos: Int ->
            if (!isRequestFinish) {
                //还没有获得上一页的地址，点击无效
                return@setClickItemListener
            }
            // Example: with all three levels chosen, going back to index 0 and picking another
            // province removes keys 1 and 2 from both maps, so the old city lists are never
            // reused.
            selectCityPosition[index] = pos
            for (position in index + 1 until MAX_SIZE) {
                if (selectCityPosition.containsKey(position)) {
                    //删除当前之后的所有已选择下标
                    selectCityPosition.remove(position)
                }
                //删除当前之后的所有已选数据
                if (selectData.containsKey(position)) {
                    selectData.remove(position)
                }
            }
            // On the district level there is nothing deeper to load, so the pick is only
            // highlighted; otherwise index moves on and request() uses pos as the parent.
            if (index == MAX_SIZE - 1) {
                adapter.selectPosition = pos
                adapter.notifyDataSetChanged()
            } else {
                index++
                request()
            }
            refreshSelectText()
        }

        refreshSelectText()

        request()
    }

    /**
     * A null list is ignored and leaves isRequestFinish unchanged; otherwise the list is cached
     * under the current index for request() to replay.
     */
    override fun setCityList(citys: List<CityShipAddressBean>?) {
        if (citys == null) {
            return
        }
        isRequestFinish = true
        selectData[index] = citys
        data.clear()
        data.addAll(citys)
        // Restores the highlight when a level is revisited through its tab, and clears it with -1
        // for a level not yet chosen.
        if (selectCityPosition.containsKey(index)) {
            adapter.selectPosition = selectCityPosition[index]!!
        } else {
            adapter.selectPosition = -1
        }
        adapter.notifyDataSetChanged()

        if (selectCityPosition.containsKey(index)) {
            adapter.selectPosition = selectCityPosition[index]!!
        }
        if (adapter.selectPosition != -1) {
            layoutManager.scrollToPositionWithOffset(adapter.selectPosition, 2)
        }
    }

    /**
     * Taps stay blocked until a later setCityList succeeds.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        isRequestFinish = false
        ToastHelper.showDefaultToast(error.message)
    }

    /**
     * The level sent is index + 1 as text, with parent "0" for provinces. Deeper levels use the id
     * of the item chosen one level up, which exists because index only advances after a pick.
     */
    private fun request() {
        if (selectData.containsKey(index)) {
            setCityList(selectData[index])
        } else {
            if (index == 0) {
                isRequestFinish = false
                presenter.getCityList((index + 1).toString(), "0")
            } else {
                val prevSelectList = selectData[index - 1]!!
                isRequestFinish = false
                presenter.getCityList((index + 1).toString(), prevSelectList[selectCityPosition[index - 1]!!].id)
            }
        }
    }

    /**
     * 刷新地址选择集合
     */
    private fun refreshSelectText() {
        layoutCity.removeAllViews()
        // Shows the chosen levels plus one "please select" tab, capped at 3: one choice gives 2
        // tabs, three choices give 3.
        for (i in 0 until if (selectCityPosition.size == 3) 3 else selectCityPosition.size + 1) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.mine_item_dialog_city, null)
            // The tag carries the level so the click handler below knows which index to switch to.
            rootView.tag = i
            layoutCity.addView(rootView)
            val lps = rootView.layoutParams as LinearLayout.LayoutParams
            lps.marginEnd = context.resources.getDimension(com.module.common.R.dimen.dp_20).toInt()
            val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
            val viewLine = rootView.findViewById<View>(R.id.view_line)
            if (index == i) {
                viewLine.visibility = View.VISIBLE
            } else {
                viewLine.visibility = View.GONE
            }
            if (selectCityPosition.containsKey(i)) {
                tvTitle.text = selectData[i]!![selectCityPosition[i]!!].name
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.mine_color_1a1a1a))
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.mine_color_1a1a1a))
            } else {
                tvTitle.text = context.getText(R.string.mine_please_select)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.mine_color_b3b3b3))
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.mine_color_b3b3b3))
            }
            // Tapping another tab makes it the current level and reloads its list, from cache when
            // selectData holds it.
            rootView.setOnClickListener {
                if (!isRequestFinish) {
                    //还没有获得上一页的地址，点击无效
                    return@setOnClickListener
                }
                val position = it.tag as Int
                if (position == index) {
                    return@setOnClickListener
                }
                index = position
                refreshSelectText()
                request()
            }
        }
    }
}
