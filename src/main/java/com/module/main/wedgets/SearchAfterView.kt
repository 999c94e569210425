/*
 * Shows a search panel with two goods lists, a history tag cloud stored in a SearchWords box, and
 * a tag cloud of suggested goods. The host pushes data in through the set methods, each of which
 * refills a list handed to an adapter at construction and then notifies that adapter. Tapping a
 * goods row or a suggestion tag opens GoodsDetailsActivity with its goodsId, while tapping a
 * history tag passes the word to clickTagListener. History is read from the store on construction,
 * added through setHistoryData and wiped through a confirm dialog, which destroy dismisses.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.dialog.ConfirmDialog
import com.lib.lib_base.wedgets.flowlayout.TagFlowLayout
import com.module.common.entity.SearchEntity
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.adapter.SearchHotAdapter
import com.module.main.adapter.SearchTagAdapter
import com.module.main.entity.SearchGoodsEntity
import com.dortevia.box.BoxStore
import com.dortevia.box.SearchWords
import com.dortevia.box.SearchWords_
import io.objectbox.query.QueryBuilder

class SearchAfterView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private lateinit var hotSearchRecycler: RecyclerView

    private lateinit var hotSearchAdapter: SearchHotAdapter
    private val hotSearchDatas = arrayListOf<SearchGoodsEntity>()

    private lateinit var hotListRecycler: RecyclerView
    private lateinit var hotListAdapter: SearchHotAdapter
    private val hotListDatas = arrayListOf<SearchGoodsEntity>()

    private lateinit var historyTagAdapter: SearchTagAdapter
    private val historyTagData = arrayListOf<String>()

    private lateinit var historyTag: TagFlowLayout
    private lateinit var layoutSearchHistory: RelativeLayout
    private lateinit var ivHistoryClear: ImageView
    private var mConfirmDialog: ConfirmDialog? = null

    private lateinit var likeTagAdapter: SearchTagAdapter
    private val likeTagData = arrayListOf<String>()
    private val likeResultData = arrayListOf<SearchEntity>()

    /**
     * Created on first access, which is the refreshHistoryTag call at the end of construction; its
     * box property is used directly for the case-insensitive lookup and for removeAll.
     */
    val searchWordsBox by lazy {
        BoxStore<SearchWords>(SearchWords::class.java)
    }

    init {
        // Inflation must come before initView, because every findViewById there looks up children
        // of this layout.
        LayoutInflater.from(context).inflate(R.layout.main_layout_search_after, this)
        initView()
    }

    private fun initView() {
        hotSearchRecycler = findViewById(R.id.hotSearchRecycler)
        hotSearchRecycler.layoutManager = LinearLayoutManager(context)
        hotSearchAdapter = SearchHotAdapter(context, hotSearchDatas)
        hotSearchRecycler.adapter = hotSearchAdapter
        // The listener reads hotSearchDatas at click time, so it sees whatever
        // setFullNetSearchData loaded last.
        hotSearchAdapter.setClickItemListener { _, position ->
            GoodsDetailsActivity.startAction(hotSearchDatas[position].goodsId)
        }
        hotListRecycler = findViewById(R.id.hotListRecycler)
        hotListRecycler.layoutManager = LinearLayoutManager(context)
        hotListAdapter = SearchHotAdapter(context, hotListDatas)
        hotListRecycler.adapter = hotListAdapter
        hotListAdapter.setClickItemListener { _, position ->
            GoodsDetailsActivity.startAction(hotListDatas[position].goodsId)
        }

        historyTag = findViewById(R.id.id_flowlayout_history)
        historyTagAdapter = SearchTagAdapter(historyTagData)
        historyTag.adapter = historyTagAdapter
        // clickTagListener is lateinit, so a tap before the host assigns it throws
        // UninitializedPropertyAccessException.
        historyTag.setOnTagClickListener { _, position, _ ->
            clickTagListener.invoke(historyTagData[position])
            false
        }
        layoutSearchHistory = findViewById(R.id.layout_search_history)
        ivHistoryClear = findViewById(R.id.iv_history_clear)
        ivHistoryClear.setOnClickListener {
            showConfirmDialog()
        }

        val likeTag = findViewById<TagFlowLayout>(R.id.id_flowlayout_like)
        likeTagAdapter = SearchTagAdapter(likeTagData)
        likeTag.adapter = likeTagAdapter
        likeTag.setOnTagClickListener { _, position, _ ->
            GoodsDetailsActivity.startAction(likeResultData[position].goodsId)
            false
        }
        refreshHistoryTag()
    }

    /**
     * Rebuilds the tags from the whole store; inserting each word at index 0 reverses the query
     * order, so results A, B, C show as C, B, A. An empty store hides both the header and the tag
     * view.
     */
    fun refreshHistoryTag() {
        val historyWords = searchWordsBox.query()
        historyTagData.clear()
        historyWords.forEach {
            historyTagData.add(0, it.words)
        }
        historyTagAdapter.notifyDataChanged()
        if (historyTagData.isEmpty()) {
            layoutSearchHistory.visibility = GONE
            historyTag.visibility = GONE
        } else {
            layoutSearchHistory.visibility = VISIBLE
            historyTag.visibility = VISIBLE
        }
    }

    /**
     * Saves a new word unless one equal to it ignoring case is already stored; in that case it
     * returns without touching the UI, so "Phone" after "phone" changes nothing.
     */
    fun setHistoryData(words: String) {
        val historyWords = searchWordsBox.box.query().equal(
            SearchWords_.words, words, QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().find()

        if (historyWords.isNotEmpty()) {
            return
        }

        val sws = SearchWords()
        sws.words = words
        searchWordsBox.put(sws)

        // keep at most 10 entries by dropping the oldest one
        val datas = searchWordsBox.query()
        // At most one entry is dropped per call: with 11 stored, datas[0] is removed from both the
        // store and the list, leaving 10.
        if (datas.size > 10) {
            searchWordsBox.remove(datas[0])
            datas.removeAt(0)
        }

        // Same rebuild as refreshHistoryTag, but from the already trimmed list, so no second query
        // is needed.
        historyTagData.clear()
        datas.forEach {
            historyTagData.add(0, it.words)
        }
        historyTagAdapter.notifyDataChanged()
        if (historyTagData.isEmpty()) {
            layoutSearchHistory.visibility = GONE
            historyTag.visibility = GONE
        } else {
            layoutSearchHistory.visibility = VISIBLE
            historyTag.visibility = VISIBLE
        }
    }

    fun setLickSearch(datas: List<SearchEntity>) {
        likeResultData.clear()
        likeResultData.addAll(datas.filter { it.goodsName != null })
        likeTagData.clear()
        // Tags are built only from entries with a non-null goodsName, and likeResultData keeps
        // the same entries in the same order, so clicks by tag position open the matching item.
        datas.forEach {
            it.goodsName?.apply {
                likeTagData.add(this)
            }
        }
        likeTagAdapter.notifyDataChanged()
    }

    /**
     * Clears and refills the list instance passed to hotSearchAdapter at construction, then
     * notifies it; hotListDatas is handled the same way in setSoleSearchData.
     */
    fun setFullNetSearchData(searchData: List<SearchGoodsEntity>) {
        hotSearchDatas.clear()
        hotSearchDatas.addAll(searchData)
        hotSearchAdapter.notifyDataSetChanged()
    }

    fun setSoleSearchData(searchData: List<SearchGoodsEntity>) {
        hotListDatas.clear()
        hotListDatas.addAll(searchData)
        hotListAdapter.notifyDataSetChanged()
    }

    lateinit var clickTagListener: ((String) -> Unit)

    /**
     * The dialog is built on first use and reused on later taps; confirm clears the in-memory tags
     * and every stored word, then hides the history section.
     */
    private fun showConfirmDialog() {
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog(context)
                .setTitle(context.getString(R.string.main_tips), context.getString(R.string.main_clear_search_history))
                .setTvButtonColor(context.getColor(R.color.main_color_4c4c4c), context.getColor(R.color.main_color_ff670b))
                .setTvButtonText(context.getString(R.string.main_cancel), context.getString(R.string.main_confirm))
                .setDialogListener(object : ConfirmDialog.DialogListener {
                    override fun confirm() {
                        historyTagData.clear()
                        searchWordsBox.box.removeAll()
                        historyTagAdapter.notifyDataChanged()
                        layoutSearchHistory.visibility = GONE
                        historyTag.visibility = GONE
                        mConfirmDialog?.dismiss()
                    }

                    override fun cancel() {
                        mConfirmDialog?.dismiss()
                    }
                })
        }
        mConfirmDialog?.show()
    }

    /**
     * Dismisses the confirm dialog if one was ever created; nothing else is released here.
     */
    fun destroy() {
        mConfirmDialog?.dismiss()
    }
}
