/*
 * Integer codes that name the kind of EventMessage posted on EventBus. Senders put one in
 * EventMessage.code, and receivers compare it against these constants. The values are unique and
 * cover 10000 to 10029, but they are not listed in order. A new code needs an unused value,
 * because receivers cannot tell two equal codes apart.
 */
package com.lib.lib_base.entity

/**
 * EventBus的Code
 */
object EventMessageCode {
    const val CODE_CITY = 10000         //程序切换城市
    const val ORDER_PAY = 10001         //支付
    /**
     * Listed out of order: 10018 sits among the lowest codes, so the next free value is 10030.
     */
    const val BANK_INDEX = 10018         //打开银行
    const val SCROLL_MSG = 10002        //首页消息滚动
    const val CART_CHILD_CHECK = 10003  //刷新选中的产品在购物车及详情的数量
    const val CART_CHILD_ADDSUB = 10004 //刷新购物车选择产品的数量加减
    const val CART_CHILD_TIPS = 10005   //刷新购物车选择产品的数量加减后的消息
    const val CART_REFRESH = 10006      //更新购物车数量
    const val BIND_PHONE_SUCCESS = 10007  //手机绑定成功
    const val LOGIN_SUCCESS = 10008     //登录成功
    const val LOGOUT = 10009            //退出登录
    /**
     * Separate from GET_COUPON_SUCCESS (10027), so a receiver that listens for one will not get
     * the other.
     */
    const val GET_COUONS_SUCCESS = 10010
    const val REFRESH_SHIP_ADDRESS = 10011  //刷新收货地址页面
    const val REFRESH_PERSONDETAIL_ADDRESS = 10012   //刷新个人信息-收货地址
    const val ORDERPAYDETAIL_UPDATE_ADDRESS = 10013     //更新订单详情，换了收货地址
    const val ORDERPAYDETAIL_PRO_NOBUYTIPS = 10014   //更新网络状态，重新发起请求订单详情
    const val ORDERPAYDETAIO_SUCCESS = 10015         //订单支付成功，修改订单详情，商品都免费后-更新支付方式
    const val GO_LOGIN = 10016           //去登陆
    /**
     * Separate from CART_REFRESH (10006) despite the similar comment, so the two are handled
     * independently.
     */
    const val CART_NUM = 10017           //更新购物车数量
    const val COMMENT_SUCCESS = 10019    //商品评论成功
    const val ORDERPAYDETAIL_FAIL = 10020         //订单支付失败
    const val DETAILS_CITY_SELECT = 10021  //商品详情国家切换
    const val INTER_CITY_SELECT = 10022
    const val AUTHOR_CITY_SELECT = 10023  //国家授权
    const val REFUND_SUCCESS = 10024  //申请退款成功
    const val COUPONCENTER_USE = 10025  //优惠劵中心使用成功
    const val TANBI_LOOKYY = 10026  //弹币详情查看预定
    const val GET_COUPON_SUCCESS = 10027  //领取优惠劵成功
    const val BUYCART_SLIDE_COLLECTION = 10028  //购物车往左滑动收藏
    const val BUYCART_SLIDE_DELETE = 10029  //购物车往左滑动删除



}
