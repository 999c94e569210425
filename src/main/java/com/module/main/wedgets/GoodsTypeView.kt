/*
 * Filter panel that lists goods type groups, each with second-level tags, in a vertical list
 * rendered by GoodsTypeAdapter. The adapter reports tag selection changes, and these are forwarded
 * to selectChangeListener. The clear button resets every group's selection, reports an empty
 * selection and then fires confirmListener. The confirm button only fires confirmListener. setData
 * rebuilds the datas list that the adapter shows.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.module.main.R
import com.module.main.adapter.GoodsTypeAdapter
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Desc ：自定义筛选条件（带二级标签）
 */
class GoodsTypeView : RelativeLayout{

    private val datas = ArrayList<GoodsTypeEntity>()
    private var confirmListener:(()->Unit)? = null
    private var selectChangeListener:((ArrayList<GoodsTypeTagEntity>)->Unit)? = null
    private val adapter: GoodsTypeAdapter

    constructor(context: Context?, attris: AttributeSet?) : super(context, attris, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_goods_type,this)
        val recyclerGoodsType = findViewById<RecyclerView>(R.id.recycler_goods_type)
        recyclerGoodsType.layoutManager = LinearLayoutManager(context)
        adapter = GoodsTypeAdapter(context,datas)
        recyclerGoodsType.adapter = adapter
        val tvClearEmpty = findViewById<TextView>(R.id.tv_clear_empty)
        val tvConfig = findViewById<TextView>(R.id.tv_config)
        tvClearEmpty.setOnClickListener { view ->
            datas.forEach {
                // A selectPosition of -1 means no tag is chosen in that group. Any other value
                // indexes the chosen entry in goodsCategory, whose flag is cleared before the
                // index is reset.
                if(it.selectPosition != -1){
                    it.goodsCategory[it.selectPosition].isSelect = false
                    it.selectPosition = -1
                }
            }
            adapter.clearSelectedDatas()
            adapter.notifyDataSetChanged()
            // Runs before confirmListener, so by the time confirm fires the selection listener has
            // already received the empty list.
            selectChangeListener?.invoke(arrayListOf())
            confirmListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvConfig.setOnClickListener {
            confirmListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The lambda reads the field at call time, so a listener set after construction still gets
        // the changes.
        adapter.setSelectChangeListener { selectChangeListener?.invoke(it) }
    }

    fun setConfirmListener(confirmListener:(()->Unit)){
        this.confirmListener = confirmListener
    }

    fun setSelectChangeListener(selectChangeListener:(ArrayList<GoodsTypeTagEntity>)->Unit){
        this.selectChangeListener = selectChangeListener
    }

    /**
     * Returns the adapter's current selection as it stands. The clear button empties it through
     * clearSelectedDatas.
     */
    fun getSelectData() = adapter.selectedDatas

    /**
     * entityData 类型数据
     * selectId 在entityData中包含的ID
     */
    fun setData(entityData: List<GoodsTypeEntity>?, selectId: String? = "-1") {
        datas.clear()
        // Groups with no tags are skipped. A group is added and then removed again if any of its
        // tags has the id selectId. For example, with selectId "7", a group with tag ids "3" and
        // "7" is left out. With the default "-1", only a tag whose id is "-1" excludes its group.
        entityData?.forEach loop@{ entity ->
            if (entity.goodsCategory.isEmpty()) return@loop
            datas.add(entity)
            for (index in 0 until entity.goodsCategory.size) {
                if (entity.goodsCategory[index].id == selectId) {
                    datas.remove(entity)
                    return@loop
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
