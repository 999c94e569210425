/*
 * Shows the user's shipping addresses and lets them add, edit or pick one. The presenter loads the
 * list and hands it to setAddress, which refills the addressData list that the adapter draws,
 * putting default addresses first. The add button and each row's edit action open the edit screen.
 * When the screen is opened from order payment, tapping a row posts that address over EventBus and
 * closes the screen. A REFRESH_SHIP_ADDRESS event reloads the list.
 */
package com.module.mine.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.recycler.ClickItemListener
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.wedgets.ErrorCustomView
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.mine.R
import com.module.mine.adapter.ShipAddressAdapter
import com.module.mine.bean.AddressBean
import com.module.mine.contract.ShipAddressContract
import com.module.mine.presenter.ShipAddressPresenter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Route(path = "/mine/ShipAddressActivity")
class ShipAddressActivity : BaseMvpActivity<ShipAddressPresenter>(), ShipAddressContract.ShipAddressView{

    private val titleBar by lazy { findViewById<TitleBarView>(R.id.title_bar) }
    /**
     * 收货地址 列表
     */
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val mErrorView by lazy { findViewById<ErrorCustomView>(R.id.mErrorView) }
    
    //新增收货地址
    private val layoutAddAddress by lazy { findViewById<RelativeLayout>(R.id.layout_add_address) }
    
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * add; reassigning it would leave the adapter drawing the old list.
     */
    private val addressData = arrayListOf<AddressBean>() 
    private val adapter by lazy { ShipAddressAdapter(this,addressData) }
    
    /**
     * Only when this is true does a row tap send back an address and close the screen.
     */
    var isOrderDetailPayGo = false

    companion object {
        fun startAction() {
            ARouter.getInstance().build("/mine/ShipAddressActivity").navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_ship_address
    }


    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        //新增收货地址
        layoutAddAddress.setOnClickListener {
            ShipAddressEditActivity.startAction()
        }
         //编辑收货地址
        adapter.editClickListener = {
            val addressBean = addressData[it]
            ShipAddressEditActivity.startAction(addressBean)
        }
    }
    
    override fun initData() {
        // If the extra is missing this is false, and row taps do nothing.
        isOrderDetailPayGo = intent.getBooleanExtra("is_orderpaydetail_go",false)
        // This loading dialog is dismissed by both setAddress and setErrorMessage, so every
        // request outcome closes it.
        showCommonSubmitDialog("")
        presenter.getShipAddress()
        adapter.setClickItemListener(object : ClickItemListener{
            override fun clickItem(view: View?, position: Int) {
                if(isOrderDetailPayGo){
                    val addressBean = addressData[position]
                    val jsonObject = JSONObject()
                    jsonObject.put("addressId", addressBean.id)
                    // The parts are joined with no separators, for example "A" + "B" + "C" + "D"
                    // gives "ABCD".
                    jsonObject.put("addressDetail", addressBean.province+addressBean.city+addressBean.county+addressBean.address)
                    jsonObject.put("addressPerson", addressBean.receiveName+" "+addressBean.receivePhone)
                    // The event is posted before finish, so the listener receives the chosen
                    // address while this screen closes.
                    EventBus.getDefault().post(EventMessage(EventMessageCode.ORDERPAYDETAIL_UPDATE_ADDRESS,jsonObject.toString()))
                    
                    finish()
                }
            }
        })
    }
    
    override fun createPresenter(): ShipAddressPresenter {
        return ShipAddressPresenter(this)
    }


    override fun setAddress(addressList: List<AddressBean>) {
        dismissCommonSubmiDialog()
        addressData.clear()
        addressList.forEach {
            // Each default address is put at index 0 and also posted for the person-detail screen.
            // If two are marked default, the later one ends up first.
            if(it.isDefault == 1){
                // Unlike the order-pay detail, this text leaves out the province.
                val defaultAddress = it.city+it.county+it.address
                EventBus.getDefault().post(EventMessage(EventMessageCode.REFRESH_PERSONDETAIL_ADDRESS,defaultAddress))
                addressData.add(0,it)
            } else {
                addressData.add(it)
            }
        }
        adapter.notifyDataSetChanged()
        // An empty result shows the error view as the empty state.
        if(addressData.isEmpty()){
            mErrorView.visibility = View.VISIBLE
        }else {
            mErrorView.visibility = View.GONE
        }
    }

    /**
     * A failed request only closes the dialog; the current list and error view stay as they were.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }

    /**
     * A null event or any other code is ignored.
     */
    override fun onMessageEvent(eventMessage: EventMessage?) {
        eventMessage?.let {
            if(it.code == EventMessageCode.REFRESH_SHIP_ADDRESS){
                // This reload shows no loading dialog, unlike the first load.
                presenter.getShipAddress()
            }
        }
    }
}
