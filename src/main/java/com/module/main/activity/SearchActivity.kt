/*
 * Search screen that swaps between a pre-search panel, a live keyword suggestion list and a
 * results view, each filled by MainPresenter callbacks. Each text change asks the presenter for
 * suggestions. Submitting, tapping a suggestion or tapping a tag all go through startSearch, which
 * shows only the results view and starts its search. A category drawer on the end side writes the
 * selected ids into the results view's cateIds and reruns the search. initData reads title and the
 * views assigned in initView, so it must run after initView.
 */
package com.module.main.activity

import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MainContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.SystemUtil
import com.module.common.entity.SearchEntity
import com.module.common.mvp.BaseMvpActivity
import com.module.common.wedgets.AppSearchView
import com.module.main.R
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.SearchGoodsEntity
import com.module.main.entity.SearchKeyWordsEntity
import com.module.main.presenter.MainPresenter
import com.module.main.wedgets.CustomDrawerLayout
import com.module.main.wedgets.GoodsTypeView
import com.module.main.wedgets.SearchAfterView
import com.module.main.wedgets.SearchContentView

@Route(path = "/main/SearchActivity")
class SearchActivity : BaseMvpActivity<MainPresenter>(), MainContract.SearchView {

    private lateinit var title: String
    private lateinit var mIvBack: ImageView

    private lateinit var mAppSearchView: AppSearchView
    private lateinit var mSearchAfterView: SearchAfterView
    private lateinit var mDrawerLayout: CustomDrawerLayout
    private lateinit var searchContentView: SearchContentView
    private lateinit var recyclerSpinners: RecyclerView
    private val spinnerDatas = ArrayList<SearchKeyWordsEntity>()
    private lateinit var spinnerAdapter: BaseAdapter<SearchKeyWordsEntity>
    private lateinit var mGoodsTypeView: GoodsTypeView

    companion object {
        fun startAction(title: String) {
            ARouter.getInstance().build("/main/SearchActivity")
                .withString("title", title)
                .navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_search
    }

    override fun initView() {
        // A missing extra becomes an empty string, so the lateinit title is always assigned before
        // initData reads it.
        title = intent.getStringExtra("title") ?: ""

        mAppSearchView = findViewById(R.id.mSearchView)
        mAppSearchView.hideKeyboard()
        mIvBack = findViewById(R.id.iv_back)
        mSearchAfterView = findViewById(R.id.mSearchAfterView)
        searchContentView = findViewById(R.id.search_content)
        searchContentView.setSearchActivity(this)
        mGoodsTypeView = findViewById(R.id.mGoodsTypeView)
        mDrawerLayout = findViewById(R.id.mDrawerLayout)
        recyclerSpinners = findViewById(R.id.recycler_spinner)
        recyclerSpinners.layoutManager = LinearLayoutManager(this)
        // The adapter is built on spinnerDatas itself, so setSearchWordsList refills that list in
        // place rather than replacing it.
        spinnerAdapter = object : BaseAdapter<SearchKeyWordsEntity>(
            this,
            R.layout.main_item_serach_spinner,
            spinnerDatas
        ) {
            override fun convert(holder: ViewHolder, t: SearchKeyWordsEntity, position: Int) {
                holder.setText(R.id.tv_spinner_title, t.getName())
            }
        }

        spinnerAdapter.setClickItemListener { view, position ->
            SystemUtil.hideKeyboard(this, view)
            // The position indexes spinnerDatas directly; this path keeps the default
            // isSetHistoryWords = true, so the chosen word is recorded in history.
            startSearch(spinnerDatas[position].getName())
        }

        recyclerSpinners.adapter = spinnerAdapter

        searchContentView.setClickDrawerListener {
            mDrawerLayout.openDrawer(GravityCompat.END)
        }

        // Empty text restores the pre-search panel. Any other text, even one character, shows the
        // suggestion list and requests suggestions, which arrive in setSearchWordsList.
        mAppSearchView.addTextChangeListener {
            if (it.isEmpty()) {
                // 显示初始搜索页
                recyclerSpinners.visibility = View.GONE
                mSearchAfterView.visibility = View.VISIBLE
                searchContentView.visibility = View.GONE
            } else {
                recyclerSpinners.visibility = View.VISIBLE
                presenter.getSearchKeyWords(it)
            }
        }

        // 搜索按钮点击
        mAppSearchView.setSearchClickListener { text, hint ->
            if (text.isEmpty()) {
                // With an empty box the hint (the passed title) is copied into the box and
                // searched. An empty hint is then ignored by startSearch.
                mAppSearchView.setSearchText(hint)
                startSearch(hint)
            } else {
                startSearch(text)
            }
        }

        // 返回按钮
        mIvBack.setOnClickListener {
            finish()
        }


        // Locked closed, the user cannot swipe it open, but openDrawer from the filter click above
        // still opens it programmatically.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mGoodsTypeView.setConfirmListener {
            mDrawerLayout.closeDrawer(GravityCompat.END)
            val selectData = mGoodsTypeView.getSelectData()
            // The ids are rebuilt from the current selection, so an empty selection clears the
            // category filter and reruns the search with the existing searchWords.
            searchContentView.cateIds.clear()

            for (goodsTypeEntity in selectData) {
                searchContentView.cateIds.add(goodsTypeEntity.id)
            }

            searchContentView.searchStart()
        }


        mGoodsTypeView.setSelectChangeListener {
            // The filter icon state follows whether any category is selected.
            searchContentView.setIvScreening(it.isNotEmpty())
        }

        // Passes false so a tapped tag is searched without being written to history.
        mSearchAfterView.clickTagListener = {
            mAppSearchView.setSearchText(it)
            startSearch(it, false)
        }
    }

    private fun startSearch(str: String?, isSetHistoryWords: Boolean = true) {
        // A null, empty or whitespace-only string such as "  " does nothing and leaves the panels
        // as they are. Otherwise the untrimmed string is used as the search words.
        if (str?.trim()?.isNotEmpty() == true) {
            recyclerSpinners.visibility = View.GONE
            mSearchAfterView.visibility = View.GONE
            searchContentView.visibility = View.VISIBLE
            searchContentView.searchWords = str
            searchContentView.searchStart()
            if (isSetHistoryWords) {
                mSearchAfterView.setHistoryData(str)
            }
        }
    }

    override fun initData() {
        mAppSearchView.setHitText(title)
        mAppSearchView.showKeyboard()
        mSearchAfterView.refreshHistoryTag()


        presenter.getLickSearch()
        presenter.getGoodsType()
        // Two requests, with types 1 and 2. Their results come back through setSearchData with the
        // same type value.
        presenter.getSearchHot(1)
        presenter.getSearchHot(2)
    }

    override fun setErrorMessage(error: ErrorMessage) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mSearchAfterView.destroy()
    }

    /**
     * 创建 presenter
     */
    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun setSearchData(searchData: List<SearchGoodsEntity>, type: Int) {
        // Only type 1 fills the first list; any other value, not just 2, goes to the second.
        if (type == 1) {    // 全网铺货
            mSearchAfterView.setFullNetSearchData(searchData)
        } else {            // 独家供应
            mSearchAfterView.setSoleSearchData(searchData)
        }
    }

    override fun setLikeSearchData(searchData: List<SearchEntity>) {
        mSearchAfterView.setLickSearch(searchData)
    }

    /**
     * Replaces the suggestions wholesale, so an empty result leaves the list visible but with no
     * rows.
     */
    override fun setSearchWordsList(keyWords: List<SearchKeyWordsEntity>) {
        spinnerDatas.clear()
        spinnerDatas.addAll(keyWords)
        spinnerAdapter.notifyDataSetChanged()
    }

    override fun setGoodsTypeList(datas: List<GoodsTypeEntity>) {
        mGoodsTypeView.setData(datas)
    }
}
