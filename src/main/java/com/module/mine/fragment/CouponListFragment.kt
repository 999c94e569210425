/*
 * Shows a paged list of the user's coupons for one status, fetched through CouponsPresenter into a
 * RecyclerView inside a SmartRefreshLayout. newInstance stores the status in the arguments.
 * initView binds the views, and initData then uses them: it reads the status, wires refresh and
 * load-more to requestPages, and builds the adapter over the shared couponList. Responses arrive
 * in requestCouponsSuccess or setErrorMessage, which end the refresh animation and then replace,
 * extend or keep the list. Row buttons either toggle the usage rules or route the user to use the
 * coupon.
 */
package com.module.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.CouponsContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.constants.Goto
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppUtil
import com.module.common.wedgets.pop.CouponCenterWXAppTipsPop
import com.module.mine.R
import com.module.mine.adapter.CouponsListAdapter
import com.module.mine.bean.CouponsBean
import com.module.mine.bean.CouponsRecord
import com.module.mine.presenter.CouponsPresenter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponListFragment : BaseMvpFragment<CouponsPresenter>(), CouponsContract.CouponsView {
    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_coupons
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        // Reloads after a coupon was obtained elsewhere, but only when this list is empty or its
        // status is 0. For example, a status-1 list holding 3 items is not reloaded.
        if (event?.code == EventMessageCode.GET_COUPON_SUCCESS && (couponList.size == 0 || status == 0)) {
            smartrefresh.autoRefresh()
        }
    }

    override fun initView() {
        smartrefresh = findViewById(R.id.smartrefresh) as SmartRefreshLayout
        rvCoupons = findViewById(R.id.rv_coupons) as RecyclerView
        rvCoupons.layoutManager = LinearLayoutManager(mContext)
        ivEmpty = findViewById(R.id.iv_empty) as ImageView
        tvEmpty = findViewById(R.id.tv_empty) as TextView
        tvCouponCenter = findViewById(R.id.tv_couponcenter) as TextView
        tvCouponCenter.setOnClickListener {
            ARouter.getInstance().build("/main/CouponCenterActivity").navigation()
        }
    }

    var status: Int = 0
    lateinit var couponList: MutableList<CouponsRecord>
    /**
     * pageNum is sent as the page length ("size"), and pageSize as the 1-based page index
     * ("current").
     */
    var pageNum: Int = 10
    var pageSize: Int = 1

    lateinit var smartrefresh: SmartRefreshLayout
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView
    lateinit var tvCouponCenter: TextView
    lateinit var rvCoupons: RecyclerView
    lateinit var adapter: CouponsListAdapter

    companion object {

        fun newInstance(status: Int): CouponListFragment {
            val instance = CouponListFragment()
            val bundle = Bundle()
            bundle.putInt("coupons_status", status)
            instance.arguments = bundle

            return instance
        }
    }

    override fun initData() {
        couponCenterWXAppTipsPop = CouponCenterWXAppTipsPop(mContext)
        couponList = ArrayList()

        // The !! throws when no arguments were set, so the fragment must be created through
        // newInstance.
        status = arguments?.getInt("coupons_status")!!

        smartrefresh.setOnRefreshListener {
            pageSize = 1
            requestPages()
        }

        smartrefresh.setOnLoadMoreListener {
            // Advances the page index before requesting; setErrorMessage steps it back if the
            // request fails.
            pageSize++
            requestPages()
        }
        // Fires the refresh listener, which resets pageSize to 1 and requests the first page.
        smartrefresh.autoRefresh()

        adapter = CouponsListAdapter(couponList, R.layout.mine_item_coupons)
        adapter.setHasStableIds(false)
        rvCoupons.itemAnimator = null
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val record = couponList[position]
            Logger.i("coupon:" + record.goodsIds)
            when (view.id) {
                R.id.tv_use_rule -> {
                    val mCouponsRecord = couponList[position]
                    // Flips isMore and redraws only this row, so the adapter can expand or
                    // collapse its usage rules.
                    if (mCouponsRecord.isMore) {
                        mCouponsRecord.isMore = false
                    } else {
                        mCouponsRecord.isMore = true
                    }

                    adapter.notifyItemChanged(position)

                }
                R.id.tv_select_get -> {
                    // Channel-2 coupons open the popup with goodsIds, id and scopeType; other
                    // coupons go through Goto.toUseCoupon with couponId instead of id.
                    if (record.applicationChannel == 2) {
                        XPopup.Builder(mContext)
                                .asCustom(couponCenterWXAppTipsPop)
                                .show()
                        couponCenterWXAppTipsPop.setData(
                                record.goodsIds,
                                record.id,
                                record.scopeType
                        )
                    } else {
                        Goto.toUseCoupon(
                                record.scopeType,
                                record.goodsIds,
                                record.couponId
                        )
                    }
                }
            }
        }
        rvCoupons.adapter = adapter

    }

    lateinit var couponCenterWXAppTipsPop: CouponCenterWXAppTipsPop

    fun requestPages() {
        val params: HashMap<String, String> = HashMap()
        params["status"] = status.toString()
        params["current"] = pageSize.toString()
        params["size"] = pageNum.toString()
        params["userId"] = AppUtil.getUserId()

        presenter.requestCoupons(params)
    }

    override fun createPresenter(): CouponsPresenter {
        return CouponsPresenter(this)
    }

    override fun requestCouponsSuccess(result: CouponsBean) {
        // Page 1 means a refresh, so the list is replaced, scrolled to the top and the empty state
        // is re-evaluated. Later pages only append records and finish load-more.
        if (pageSize == 1) {
            smartrefresh.finishRefresh()
            rvCoupons.scrollToPosition(0)
            couponList.clear()
            couponList.addAll(result.records)
            switchLayoutForList(result.records.size)
        } else {
            smartrefresh.finishLoadMore()
            couponList.addAll(result.records)
        }
        adapter.notifyDataSetChanged()
    }


    fun switchLayoutForList(listSize: Int) {
        // The empty-state views depend only on the first page's record count; load-more pages
        // never change them.
        if (listSize == 0) {
            ivEmpty.visibility = View.VISIBLE
            tvEmpty.visibility = View.VISIBLE
            tvCouponCenter.visibility = View.VISIBLE
        } else {
            ivEmpty.visibility = View.GONE
            tvEmpty.visibility = View.GONE
            tvCouponCenter.visibility = View.GONE
        }

    }

    override fun setErrorMessage(error: ErrorMessage) {
        smartrefresh.finishRefresh()
        smartrefresh.finishLoadMore()
        // Undoes the load-more increment so the next load-more asks for the same page again. For
        // example, a failed request for page 3 resets pageSize to 2, while a failed page 1 stays
        // at 1.
        if (pageSize > 1) pageSize--
        ToastHelper.showDefaultToast(error.message)
    }
}
