/*
 * Shows a product's review summary: a review count, a rating figure and a horizontal list of
 * review cards. setGoods stores the product and studio ids. Both the header click and any card
 * click put those ids into the query of a web page opened through Goto. setData fills the header
 * texts and appends entries to the list the adapter shares. setGoods must run before the first
 * click, because the ids are lateinit and reading them earlier throws.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.common.constants.AppH5Constant
import com.module.common.constants.Goto
import com.module.common.wedgets.AppTextView
import com.module.main.R
import com.module.main.entity.EvaluateEntity
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.result.CommentResult

class GoodsDetailsEvaluateView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs, 0) {
    private val layoutEvaluate by lazy { findViewById<LinearLayout>(R.id.layout_evaluate) }
    private val tvEvaluateNum by lazy { findViewById<AppTextView>(R.id.tv_evaluate_num) }
    private val tvExcellent by lazy { findViewById<TextView>(R.id.tv_excellent) }
    private val mRecyclerViewEvaluate by lazy { findViewById<RecyclerView>(R.id.mRecyclerView_evaluate) }
    private val datas = ArrayList<EvaluateEntity>()
    private val adapter by lazy {
        object : BaseAdapter<EvaluateEntity>(
            context,
            R.layout.main_item_details_evaluate,
            datas
        ) {
            /**
             * Binds one review card. A gradeType other than "1", "2" or "3" falls to the else
             * branch and shows the content without a label.
             */
            override fun convert(holder: ViewHolder, t: EvaluateEntity, position: Int) {
                holder.setImageUrl(R.id.iv_user_avatar, t.avatarUrl)
                holder.setText(R.id.tv_username, t.nickName)

                // Grade label prefix followed by the comment text
                val context = when (t.gradeType) {
                    "1" -> {
                        "【好评】${t.content}"
                    }
                    "2" -> {
                        "【中评】${t.content}"
                    }
                    "3" -> {
                        "【差评】${t.content}"
                    }
                    else -> {
                        "${t.content}"
                    }
                }

                holder.setText(R.id.tv_evaluate_content, context)
            }
        }
    }

    private lateinit var goodId: String
    private lateinit var studioId: String
    private var commentResult: CommentResult? = null

    init {
        // Inflation comes first because every lazy findViewById above looks up the inflated
        // children, and initView reads them straight after.
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_evaluate, this)
        initView()
    }

    private fun initView() {
        mRecyclerViewEvaluate.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerViewEvaluate.adapter = adapter
        layoutEvaluate.setOnClickListener { gotoStudio() }
        adapter.setClickItemListener { _, _ -> gotoStudio() }
    }

    private fun gotoStudio() {
        val map = HashMap<String, String>().apply {
            put("id", goodId)
            put("studioId", studioId)
        }
        val url = AppH5Constant.getUrl("http://h5.example:8083/pages/app/goods/commment", map)
        Goto.commonWebViewActivity(url, "")
    }

    fun setGoods(goods: GoodsDetailsEntity) {
        goodId = goods.id
        // The product must carry a studio detail; a null studioDetailDTO makes the non-null
        // assertion throw.
        studioId = goods.studioDetailDTO?.id!!
    }

    /**
     * Appends rather than replaces. With 3 cards already shown and 5 new entries, the adapter is
     * told of 5 inserts at position 3.
     */
    fun setData(commentResult: CommentResult) {
        this.commentResult = commentResult
        tvEvaluateNum.text = context.getString(R.string.main_user_evaluate_s, commentResult.allNum)
        val start = datas.size
        datas.addAll(commentResult.goodsCommentDetailDTOS)
        adapter.notifyItemRangeInserted(start, datas.size - start)
        // Only the part of goodsRate before the first dot is shown, so "98.5" displays as "98"; a
        // value without a dot is shown whole.
        tvExcellent.text = context.getString(
            R.string.main_excellent_s,
            commentResult.goodsRate.split(".")[0]
        )
    }
}
