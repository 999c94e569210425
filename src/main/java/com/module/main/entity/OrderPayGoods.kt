/*
 * Holds one goods entry of an order (goods id, SKU id, count, price) and flattens it to an Android
 * Parcel. OrderPayRequestBean writes and reads each entry inline through these same two methods.
 */
package com.module.main.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderPayGoods(
    var goodsId: String = "",
    var goodsSkuId: String = "",
    var nums: Int = 0,
    var price: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, parcelableWriteReturnValue: Int) {
        dest.writeString(goodsId)
        dest.writeString(goodsSkuId)
        dest.writeInt(nums)
        dest.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OrderPayGoods> {
        override fun createFromParcel(parcel: Parcel): OrderPayGoods {
            return OrderPayGoods(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayGoods?> {
            return arrayOfNulls(size)
        }

    }
    /**
     * Reads the fields in the exact order writeToParcel wrote them (string, string, int, string);
     * any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readInt() ,
        parcel.readString()!!
    ) {
    }

}
