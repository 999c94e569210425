/*
 * An immutable data class that holds one record's values, mostly as strings, plus a list of
 * OrderGood items; it has no behaviour beyond what a Kotlin data class generates.
 */
package com.module.mine.bean

/**
 * None of the parameters has a default, so every value must be supplied; only orderNo and
 * returnPrice may be null. Equality and copy cover all fields, including the orderGoods list.
 * Price fields are Strings, so callers must parse them before any arithmetic, since comparing them
 * as text sorts "10" before "9".
 */
data class Record(val activity:String,val actualPrice:String,val address:String,
                  val backMoney:String,val balanceBack:String,val balancePay:String,
                  val cancelRemark:String,val checkVip:String,val couponId:String,
                  val couponPrice:String,val couponUserId:String,val createTime:String,
                  val discountPrice:String,val endTime:String,val flag:String,
                  val freightOrderSn:String,val freightPrice:String,val freightStatus:Int,
                  val goodsName:String,val goodsPrice:String,val grouponPrice:String,
                  val id:String,val integralBack:Int,val integralPay:Int,val isIntegral:Int,
                  val merchantNo:String,val message:String,val mills:Int,
                  val mjPrice:String,val oldPaySn:String,val orderGoods: List<OrderGood>,
                  val orderNo:String?,val orderPrice:String,val orderSn:String,
                  val orderStatus:Int,val orderType:Int,val orderTypeId:Int,
                  val paySn:String,val payTime:String,val payType:Int,
                  val plusPrice:String,val prepayId:String,val receiveName:String,
                  val receivePhone:String,val relationOrderSn:String,val returnPrice:String?,
                  val returnRate:String,val studioCouponId:String,val studioCouponUserId:String,
                  val studioId:String,val studioName:String,val studioPrice:String,
                  val sumPrice:String,val updateTime:String,val ureceiveAddressId:String,
                  val userId:String,val userName:String,val wx:String,
                  val wxBack:Int,val wxPay:String)
