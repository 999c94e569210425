/*
 * Bottom-anchored dialog for choosing a product's spec combination and quantity. setData loads the
 * attribute rows into the adapter, preselects the first item of each row, and indexes the SKUs by
 * their item-id key. Each adapter change reruns setPrice, which joins the chosen item ids into a
 * key, looks up the matching SKU, and shows its price. Confirm passes the selection, the quantity
 * and the matched SKU (or null) to clickConfirmListener.
 */
package com.module.main.dialog

import android.content.Context
import android.util.SparseIntArray
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.image.GlideUtil
import com.module.common.wedgets.AddSubView
import com.module.main.R
import com.module.main.adapter.SpecsAdapter
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.SpecsEntity
import com.module.main.entity.result.SpecsResult
import com.module.main.wedgets.PriceTextView

class SpecsGoodsDialog(context: Context) : BaseDialog(context) {
    private val ivGoodsBg by lazy { findViewById<ImageView>(R.id.iv_goods_bg) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvPrice by lazy { findViewById<PriceTextView>(R.id.tv_price) }
    private val ivDelete by lazy { findViewById<ImageView>(R.id.iv_delete) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val mAddSubView by lazy { findViewById<AddSubView>(R.id.mAddSubView) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tv_confirm) }
    /**
     * Must be assigned before confirm is tapped, otherwise reading this lateinit property throws.
     */
    lateinit var clickConfirmListener: (selectSpecsData: SparseIntArray, number: Int, goods: GoodsDetailsEntity?) -> Unit
    var specsGoods: GoodsDetailsEntity? = null
    /**
     * Keys must use the same comma-joined id format that getGoodsItemIds builds, or lookups return
     * null.
     */
    var specsGoodsData = HashMap<String, GoodsDetailsEntity>()
    /**
     * Assigned by setData; setPrice reads it, so setData must run before any selection change.
     */
    lateinit var goods: GoodsDetailsEntity

    internal val datas = arrayListOf<SpecsEntity>()
    private val adapter: SpecsAdapter by lazy {
        SpecsAdapter(context, datas)
    }

    override fun getLayoutId(): Int = R.layout.main_dialog_specs_goods

    override fun initView() {
        window?.let {
            val attributes = it.attributes
            val dm = context.resources.displayMetrics
            // The dialog takes 60% of the screen height, e.g. 2000px gives 1200px.
            attributes.height = (dm.heightPixels * 0.6).toInt()
            attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            it.attributes = attributes
        }

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = adapter
        ivDelete.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // The SKU lookup yields null when no entry matches the current key.
            clickConfirmListener.invoke(adapter.selectSpecsData, mAddSubView.number, specsGoodsData[getGoodsItemIds(adapter.selectSpecsData)])
        }
        adapter.changeListener = {
            setPrice()
        }
    }

    private fun setPrice() {
        // A SKU price is shown only once every attribute has a selection
        if (adapter.selectSpecsData.size() == datas.size) {
            // Example: two attributes with selection {0→1, 1→0} give the key "<id of item 1 in row
            // 0>,<id of item 0 in row 1>".
            specsGoods = specsGoodsData[getGoodsItemIds(adapter.selectSpecsData)]
            // Copies the parent goods' seckill status and type onto the shared SKU object held in
            // the map.
            specsGoods?.secKillStatus = goods.secKillStatus
            specsGoods?.type = goods.type
            tvPrice.setPriceText(specsGoods?.spacePrice)
        } else {
            tvPrice.setPriceText(goods.sellPrice)
        }
    }

    private fun getGoodsItemIds(selectSpecsData: SparseIntArray): String {
        val stringBuilder = StringBuilder()
        for (index in 0 until datas.size) {
            if (index != 0) {
                stringBuilder.append(",")
            }
            // SparseIntArray returns 0 for a missing index, so an unselected row falls back to its
            // first item.
            stringBuilder.append(datas[index].goodsItems[selectSpecsData[index]].id)
        }
        return stringBuilder.toString()
    }

    override fun gravity(): Int = Gravity.BOTTOM

    fun setData(specsResult: SpecsResult, goods: GoodsDetailsEntity) {
        this.goods = goods
        datas.clear()
        adapter.selectSpecsData.clear()
        // Preselecting index 0 for every row makes the selection count equal the row count, so the
        // SKU price shows at once.
        for (index in 0 until specsResult.skuAttrs.size) {
            adapter.selectSpecsData.put(index, 0)
        }
        datas.addAll(specsResult.skuAttrs)
        adapter.notifyDataSetChanged()
        specsResult.goodsSkuDTOS.forEach {
            // If two SKUs share goodsItemIds, the later one wins.
            specsGoodsData[it.goodsItemIds] = it
        }
        mAddSubView.number = 1
        GlideUtil.loadRemoteImage(context, goods.firstPic, ivGoodsBg)
        tvTitle.text = goods.name
        setPrice()
    }
}
