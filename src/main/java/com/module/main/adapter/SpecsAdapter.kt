/*
 * Shows one row per specification attribute, each with a TagFlowLayout of that attribute's
 * options, and keeps the chosen option of each row in selectSpecsData. convert builds a new tag
 * adapter on every bind and restores the saved choice, so a choice survives row recycling. Every
 * change then calls changeListener.
 */
package com.module.main.adapter

import android.content.Context
import android.util.SparseIntArray
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.wedgets.flowlayout.TagFlowLayout
import com.module.main.R
import com.module.main.entity.SpecsEntity

class SpecsAdapter(mContext: Context?, mDatas: List<SpecsEntity>?) :
    BaseMultiItemAdapter<SpecsEntity>(mContext, mDatas) {
    /**
     * Must be assigned before the first tag is picked, because the select listener calls it
     * without a check and an unassigned lateinit throws.
     */
    lateinit var changeListener: () -> Unit
    val selectSpecsData = SparseIntArray()

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_specs
    }

    override fun muItemViewType(position: Int, t: SpecsEntity?): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, t: SpecsEntity, position: Int) {
        val mTagFlowLayout = holder.getView<TagFlowLayout>(R.id.mTagFlowLayout)
        holder.setText(R.id.tv_title, t.attrName)
        val tagLayoutAdapter = SpecsTagAdapter(t.goodsItems)
        if (selectSpecsData.indexOfKey(position) >= 0) {
            tagLayoutAdapter.setSelectedList(selectSpecsData[position])
        }
        mTagFlowLayout.adapter = tagLayoutAdapter
        mTagFlowLayout.setOnSelectListener { setSelect ->
            if (setSelect.isEmpty()) {
                selectSpecsData.delete(position)
            } else {
                // Only the first element of the selected set is stored. Picking tag 2 in row 1
                // stores 1 → 2, and an empty set removes the row's key.
                selectSpecsData.put(position, setSelect.elementAt(0))
            }
            changeListener()
        }
    }
}
