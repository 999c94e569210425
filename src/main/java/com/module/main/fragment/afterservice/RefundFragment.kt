/*
 * Lists the user's after-sale refund records for one afterSaleStatus, with pull-to-refresh and
 * paged load-more. The status comes from the "type" argument. initData builds the adapter over
 * datas and starts a refresh; the refresh listener resets to page 1 and calls requestPageList,
 * which passes the paging parameters to the presenter. getMyShListSuccess replaces the list on
 * page 1 and appends on later pages, while setErrorMessage rolls the page counter back. Row clicks
 * and the order and detail buttons open other screens through ARouter, using the row's ids.
 */
package com.module.main.fragment.afterservice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.demo.presenter.RefundContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.ToastHelper
import com.module.common.event.CancelRefundEvent
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppUtil
import com.module.main.R
import com.module.main.adapter.AsRefundAdapter
import com.module.main.entity.RefundBean
import com.module.main.entity.RefundRecord
import com.module.main.presenter.RefundPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.Subscribe

/**
 * 退款
 */
class RefundFragment : BaseMvpFragment<RefundPresenter>(),RefundContract.RefundView {

    lateinit var smartRefreshLayout : SmartRefreshLayout
    lateinit var ivEmpty : ImageView
    lateinit var tvEmpty : TextView
    lateinit var mRecyclerView : RecyclerView
    /**
     * pageSize is sent as "current", the page number starting at 1, while pageNum is sent as
     * "size", the number of records per page.
     */
    var pageSize = 1
    var pageNum = 10
    lateinit var datas : MutableList<RefundRecord>
    private lateinit var adapter: AsRefundAdapter
    lateinit var afterSaleStatus : String
    companion object {
        fun newInstance(type:String):RefundFragment{
            val fragment = RefundFragment()
            val bundle = Bundle()
            bundle.putString("type",type)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_refund
    }

    /**
     * initData uses the views bound here, so this must run first.
     */
    override fun initView() {
        smartRefreshLayout = findViewById(R.id.mRefreshView)
        ivEmpty = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    /**
     * On a CancelRefundEvent, this resets to page 1 and starts a refresh, so the list is reloaded
     * from the first page.
     */
    @Subscribe
    fun onCancelRefundEvent(cancelRefundEvent: CancelRefundEvent)
    {
        pageSize = 1
        smartRefreshLayout.autoRefresh()
    }

    override fun initData() {
        // Calling toString on a null argument gives the text "null", which is then sent as
        // afterSaleStatus.
        afterSaleStatus = arguments?.getString("type").toString()
        datas = ArrayList()
        adapter = AsRefundAdapter(datas, R.layout.main_item_as_refund)
        // position indexes datas directly, which is the same list the adapter displays.
        adapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_order -> {
                    ARouter.getInstance().
                    build("/mine/OrderDetailActivity").
                    withString("order_id",datas[position].orderId).
                    navigation()
                }

                R.id.tv_detail -> {
                    ARouter.getInstance().build("/main/RefundDetailsActivity").withString("ORDER_GOODS_ID",datas[position].id).navigation()
                }
            }

        })
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/main/RefundDetailsActivity").withString("ORDER_GOODS_ID",datas[position].id).navigation()
        })
        mRecyclerView.adapter = adapter
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener { pageSize = 1;requestPageList() }
        // The page number is raised before the request. If the request fails, setErrorMessage
        // lowers it again, so a failed page 3 falls back to 2 and the next load-more asks for page
        // 3 again.
        smartRefreshLayout.setOnLoadMoreListener { pageSize++; requestPageList() }
    }

    fun switchLayoutForList(listSize:Int){
        if (listSize == 0){
            ivEmpty.visibility = View.VISIBLE
            tvEmpty.visibility = View.VISIBLE
        }else{
            ivEmpty.visibility = View.GONE
            tvEmpty.visibility = View.GONE
        }
    }

    fun requestPageList(){
        val params = HashMap<String,String>()
        params.put("afterSaleStatus",afterSaleStatus)
        params.put("userId",AppUtil.getUserId())
        params.put("current",pageSize.toString())
        params.put("size",pageNum.toString())
        presenter.getMyShList(params)
    }

    override fun createPresenter(): RefundPresenter {
        return RefundPresenter(this)
    }

    /**
     * Page 1 replaces the rows and scrolls to the top, while later pages append. For example, 10
     * records on page 1 and then 4 on page 2 give 14 rows. The empty hint is updated only on page
     * 1.
     */
    override fun getMyShListSuccess(result: RefundBean) {
        if (pageSize == 1){
            smartRefreshLayout.finishRefresh()
            mRecyclerView.scrollToPosition(0)
            datas.clear()
            datas.addAll(result.records)
            switchLayoutForList(result.records.size)
        }else{
            smartRefreshLayout.finishLoadMore()
            datas.addAll(result.records)
        }
        adapter.notifyDataSetChanged()
    }
    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
        // Only load-more pages are rolled back, so a failed first page stays at 1. Both finish
        // calls are made so that whichever indicator is running stops.
        if (pageSize > 1) pageSize--
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

}
