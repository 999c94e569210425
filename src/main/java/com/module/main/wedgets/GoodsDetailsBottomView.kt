/*
 * Bottom action bar for a goods detail screen. It inflates its layout, wires the collect, customer
 * service, studio, buy, add-to-cart and subscribe clicks, and serves as the presenter's view for
 * the results. The host calls setData with the goods entity, then setGoodsId, which asks the
 * presenter for specs. setGoodsSpecsResult stores the specs, syncs the collect state, picks the
 * buy panel and sets the price. Buy and add-to-cart first require login and then open the specs
 * dialog. The dialog's confirm callback fills skuId, price, goodsNum and the joined spec strings,
 * and isBuy routes the result to the order page or the cart request.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.BeanUtils
import com.lib.lib_base.utils.DateUtil
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.utils.ToastHelper
import com.module.common.constants.Goto
import com.module.common.utils.AppUtil
import com.module.common.utils.PriceUtil
import com.module.common.utils.WxJumpUtil
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.dialog.SpecsGoodsDialog
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.OrderPayGoods
import com.module.main.entity.OrderPayRequestBean
import com.module.main.entity.SpecsEntity
import com.module.main.entity.SpecsTagEntity
import com.module.main.entity.result.SpecsResult
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter

import org.greenrobot.eventbus.EventBus

/**
 * Must be inflated inside a GoodsDetailsActivity, because setGoodsSpecsResult casts the context to
 * that type.
 */
class GoodsDetailsBottomView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), GoodsContract.DetailsBottomView {

    /**
     * Lazy lookups only resolve after init has inflated the layout into this view, so the layout
     * must contain every id used here.
     */
    private val layoutStudio: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_studio) }
    private val layoutCollect: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_collect) }
    private val ivCollect: ImageView by lazy { findViewById<ImageView>(R.id.iv_collect) }
    private val tvCollect: TextView by lazy { findViewById<TextView>(R.id.tv_collect) }
    private val layoutKefu: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_kefu) }
    private val layoutButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_button) }
    private val tvAddCart: TextView by lazy { findViewById<TextView>(R.id.tv_add_cart) }
    private val layoutBuy1: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_buy_1) }
    private val tvPrice: TextView by lazy { findViewById<TextView>(R.id.tv_price) }

    private val layoutBuy2: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_buy_2) }
    private val tvSubscribeTitle: TextView by lazy { findViewById<TextView>(R.id.tv_subscribe_title) }
    private val tvSubscribeSaleTime: TextView by lazy { findViewById<TextView>(R.id.tv_subscribe_sale_time) }
    private val layoutBuy3: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_buy_3) }
    private val tvBuy3: TextView by lazy { findViewById<TextView>(R.id.tv_buy_3) }

    /**
     * Starts as an empty entity, so collect, price and button state read default values until the
     * host calls setData.
     */
    private var goods: GoodsDetailsEntity = GoodsDetailsEntity()

    private var isCollect: Boolean = false
    /**
     * Set only in setGoodsSpecsResult. refreshBuyButton, isSoldOut and showSpecsDialog read it, so
     * they must not run before the specs have arrived.
     */
    private lateinit var specsResult: SpecsResult

    /**
     * Attribute groups of the current specs, in dialog order. An index here is the key used in the
     * dialog's selection map.
     */
    private val specsData = arrayListOf<SpecsEntity>()
    private var goodsId: String = ""

    /**
     * Rebuilt on every dialog confirm as comma-joined item ids and names, one per attribute, in
     * specsData order.
     */
    var goodsSpecsIds: StringBuilder = StringBuilder()
    var goodsItemStr: StringBuilder = StringBuilder()

    var goodsNum: Int = 0

    var skuId = ""
    var price = ""
    private val presenter: GoodsPresenter by lazy { GoodsPresenter(this) }
    /**
     * Chooses where a confirmed selection goes: true for the buy button, false for add-to-cart.
     */
    private var isBuy = false

    private val specsGoodsDialog: SpecsGoodsDialog by lazy { SpecsGoodsDialog(context) }
    /**
     * Must be assigned by the host before the subscribe panel is clicked, since it is invoked
     * unchecked.
     */
    lateinit var subscribeActiveListener: () -> Unit

    init {
        // Inflation has to happen before initView, because initView's listeners touch the lazily
        // found children.
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_bottom, this)
        initView()
    }

    private fun initView() {
        layoutBuy1.setOnClickListener {
            if (AppUtil.isLoginGoto()) {
                isBuy = true
                showSpecsDialog()
            }
        }
        layoutBuy2.setOnClickListener {
            subscribeActiveListener()
        }
        tvAddCart.setOnClickListener {
            if (AppUtil.isLoginGoto()) {
                isBuy = false
                showSpecsDialog()
            }
        }
        layoutCollect.setOnClickListener {
            if (!AppUtil.isLoginGoto()) {
                return@setOnClickListener
            }
            // Requests the opposite of the current state. The presenter's collectResult callback
            // then updates isCollect and the icon.
            presenter.collectGoods(goods.id, !isCollect)
        }
        layoutKefu.setOnClickListener {
            WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "/homePage/commonProblem", "")
        }
        layoutStudio.setOnClickListener {
            // Does nothing when the goods carry no studio details.
            val studioDetailDTO = goods.studioDetailDTO ?: return@setOnClickListener
            val url =
                "http://test-server.example:8083/pages/app/studio/index?id=" + studioDetailDTO.id
            Goto.commonWebViewActivity(url, "")
        }

        // selectSpecs maps attribute index to chosen item index, i is the quantity, and entity is
        // the chosen SKU, if any.
        specsGoodsDialog.clickConfirmListener = { selectSpecs, i, entity ->

            entity?.let {
                // The SKU inherits the goods' seckill status and type before its id and price are
                // kept for ordering.
                it.secKillStatus = goods.secKillStatus
                it.type = goods.type
                skuId = it.id
                price = it.spaceSellPrice
            }

            goodsNum = i
            goodsSpecsIds.clear()
            goodsItemStr.clear()

            for (index in 0 until specsData.size) {
                // A missing selection shows a prompt naming that attribute and stops the loop. The
                // size check below then fails, so nothing is submitted.
                if (selectSpecs.indexOfKey(index) < 0) {
                    ToastHelper.showDefaultToast("请选择" + specsData[index].attrName)
                    break
                }
                if (index != 0) {
                    goodsSpecsIds.append(",")
                    goodsItemStr.append(",")
                }

                // Example: two attributes with selections {0→1, 1→0} give goodsSpecsIds "id of
                // item 1 of group 0,id of item 0 of group 1".
                goodsSpecsIds.append(specsData[index].goodsItems[selectSpecs[index]].id)
                goodsItemStr.append(specsData[index].goodsItems[selectSpecs[index]].name)
            }

            if (selectSpecs.size() == specsData.size) {
                specsGoodsDialog.dismiss()
                if (isBuy) {
                    atOnceBuy()
                } else {
                    joinCart()
                }
            }
        }
    }

    /**
     * Shows the after-coupon money only when a platform or studio coupon price is non-empty;
     * otherwise shows the sell price.
     */
    private fun setPrice() {
        val afterVoucherPriceDTO = goods.afterVoucherPriceDTO
        if (afterVoucherPriceDTO == null) {
            tvPrice.text = "￥${goods.sellPrice}"
        } else {
            if (NumberUtil.isNotEmpty(afterVoucherPriceDTO.ptCouponPrice) || NumberUtil.isNotEmpty(
                    afterVoucherPriceDTO.studioCouponPrice
                )
            ) {
                tvPrice.text = "券后￥${PriceUtil.noZeroNum(afterVoucherPriceDTO.money)}"
            } else {
                tvPrice.text = "￥${PriceUtil.noZeroNum(goods.sellPrice)}"
            }
        }
    }

    private fun showSpecsDialog() {
        specsGoodsDialog.show()
        // The dialog receives the latest specs and goods each time it opens.
        specsGoodsDialog.setData(specsResult, goods)
    }

    fun setData(goodsEntity: GoodsDetailsEntity) {
        goods = goodsEntity
    }

    fun setGoodsId(goodsId: String) {
        this.goodsId = goodsId
        // The presenter replies via setGoodsSpecsResult on success or setErrorMessage on failure.
        presenter.getGoodsSpecs(goodsId)
    }

    override fun collectResult(isCollect: Boolean) {
        this.isCollect = isCollect
        if (isCollect) {
            tvCollect.text = context.getString(R.string.main_collected)
            tvCollect.setTextColor(
                ContextCompat.getColor(
                    context, R.color.main_color_ff670b
                )
            )

            ivCollect.setImageResource(R.drawable.main_icon_collected)
        } else {
            tvCollect.text = context.getString(R.string.main_collect)
            tvCollect.setTextColor(
                ContextCompat.getColor(
                    context, R.color.main_color_4c4c4c
                )
            )
            ivCollect.setImageResource(R.drawable.main_icon_uncollect)
        }
    }

    override fun setGoodsSpecsResult(specsResult: SpecsResult) {
        (context as GoodsDetailsActivity).loadSuccess()
        this.specsResult = specsResult
        specsData.clear()
        specsData.addAll(specsResult.skuAttrs)
        // The collect state is taken from the goods entity, so setData must have run before the
        // specs arrive.
        isCollect = goods.isCollect
        collectResult(isCollect)
        refreshBuyButton()
        setPrice()
    }

    /**
     * Later checks override earlier ones. For example, a pre-sale item that is also sold out shows
     * the sold-out panel, and isSell "2" overrides both.
     */
    fun refreshBuyButton() {
        // A goods type of 2 within its sale-time window swaps the buy buttons for the subscribe
        // panel, which shows the expected sale time.
        if (goods.type == 2 && goods.isGoodSaleTime) {
            layoutButton.visibility = View.GONE
            layoutBuy2.visibility = View.VISIBLE

            val l = DateUtil.dateStr2timeStamp(goods.saleTime)
            tvSubscribeSaleTime.text =
                "预计" + DateUtil.timeStamp2DateStr(l, "yyyy/MM/dd HH:mm") + "开售"
            // Subscribed items get a background and the subscribed title. Otherwise the background
            // is cleared.
            if (goods.isGoodSaleTimePush) {
                tvSubscribeTitle.text = "已预约"
                layoutBuy2.setBackgroundResource(R.drawable.main_corner_80ffffff_3)
            } else {
                tvSubscribeTitle.text = "预约开售"
                layoutBuy2.background = null
            }
        } else {
            layoutButton.visibility = View.VISIBLE
            layoutBuy2.visibility = View.GONE
        }
        if (isSoldOut()) {
            layoutBuy2.visibility = View.GONE
            layoutButton.visibility = View.GONE
            layoutBuy3.visibility = View.VISIBLE
            tvBuy3.text = "已售罄"
        }
        if (goods.isSell == "2") {
            layoutBuy2.visibility = View.GONE
            layoutButton.visibility = View.GONE
            layoutBuy3.visibility = View.VISIBLE
            tvBuy3.text = "暂未发售"
        }
    }

    // Sold out unless at least one SKU has stock
    private fun isSoldOut(): Boolean {
        // If BeanUtils reports the result or its SKU list empty, no stock is found and the method
        // returns true.
        if (!BeanUtils.isEmpty(specsResult)) {
            if (!BeanUtils.isEmpty(specsResult.goodsSkuDTOS)) {
                for (itemBean in specsResult.goodsSkuDTOS) {
                    if (NumberUtil.isNotEmpty(itemBean.stock)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun addCartSuccess() {
        //加入购物车
        ToastHelper.showDefaultToast("加入购物车成功")
        // Broadcasts a cart refresh so other screens can reload the cart.
        EventBus.getDefault().post(EventMessage(EventMessageCode.CART_REFRESH))
    }

    override fun subscribeGoodsNoticeSuccess() {
        ToastHelper.showDefaultToast("订阅成功")
        // Marks the goods as subscribed locally after the subscription request succeeds.
        goods.isGoodSaleTimePush = true
        setData(goods)
    }

    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
    }

    /**
     * Sends the quantity, goods id, joined spec ids and names, user id and the last confirmed SKU
     * to the presenter's add-to-cart call.
     */
    private fun joinCart() {
        val map = HashMap<String, Any>()
        map["count"] = goodsNum
        map["goodsId"] = goodsId
        map["goodsItemIds"] = goodsSpecsIds
        map["goodsItemStr"] = goodsItemStr
        map["userId"] = AppUtil.getUserId()
        map["skuId"] = skuId
        presenter.addGoodsCart(map)
    }

    /**
     * Builds one order group for the goods' studio containing a single line (goods id, quantity,
     * SKU, price from the dialog) and opens the order page with source 2.
     */
    private fun atOnceBuy() {
        var arrayList: ArrayList<OrderPayRequestBean> = ArrayList()
        var orderPayRequestBean = OrderPayRequestBean()
        orderPayRequestBean.id = goods?.studioDetailDTO?.id!!
        orderPayRequestBean.name = goods?.studioDetailDTO?.name!!
        var list: ArrayList<OrderPayGoods> = ArrayList()
        var orderPayGoods = OrderPayGoods()
        orderPayGoods.goodsId = goods?.id!!
        orderPayGoods.nums = goodsNum
        orderPayGoods.price = price!!
        orderPayGoods!!.goodsSkuId = skuId
        list.add(orderPayGoods)
        orderPayRequestBean.preOrderGoodsVos = list
        arrayList.add(orderPayRequestBean)
        ARouter.getInstance().build("/main/OrderPayDetailActivity")
            .withParcelableArrayList("orderpaydetail_datajson", arrayList)
            .withInt("orderpaydetail_source", 2).navigation()
    }
}
