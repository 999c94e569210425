/*
 * Holds one goods line of an order and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in declaration order and the Parcel constructor
 * reads them back in that same order, so any field that is added, removed or reordered must be
 * changed in both places together. The nullable Int seckillNum is preceded by a presence flag, and
 * the Boolean isShowDian travels as an Int.
 */
package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * isShowDian is the only var, so it can change after construction, and the data class's equals and
 * hashCode include it.
 */
data class OrderGood(val actualPrice: String,
                     val afterSaleStatus: Int,
                     val afterSaleType: Int,
                     val applicationType: Int,
                     val goodsId: String,
                     val goodsName: String,
                     val goodsPic: String,
                     val goodsPrice: String,
                     val goodsType: Int,
                     val id: String,
                     val isAfterSale: Int,
                     val isAudit: Int,
                     val logisticsId: String?,
                     val logisticsNum: String?,
                     val numbers: Int,
                     val orderId: String?,
                     val orderSn: String?,
                     val receivePhone: String?,
                     val seckillId: String?,
                     val seckillNum: Int?,
                     val skuId: String,
                     val skuName: String,
                     val status: Int,
                     val studioPrice: String?,
                     val totalPrice: String?,
                     val backStatus: Int,
                     val backTime: String?,
                     val backMoney: String?,
                     val price: String,
                     var isShowDian: Boolean
) : Parcelable {
    /**
     * Non-null String fields are read with !!, so a parcel holding null in one of those positions
     * throws NullPointerException here; nullable fields come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A flag of 0 means seckillNum was null and no value follows; any other flag reads the
            // next Int, e.g. 1 then 5 gives 5.
            null
        } else {
            parcel.readInt()
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualPrice)
        parcel.writeInt(afterSaleStatus)
        parcel.writeInt(afterSaleType)
        parcel.writeInt(applicationType)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsPic)
        parcel.writeString(goodsPrice)
        parcel.writeInt(goodsType)
        parcel.writeString(id)
        parcel.writeInt(isAfterSale)
        parcel.writeInt(isAudit)
        parcel.writeString(logisticsId)
        parcel.writeString(logisticsNum)
        parcel.writeInt(numbers)
        parcel.writeString(orderId)
        parcel.writeString(orderSn)
        parcel.writeString(receivePhone)
        parcel.writeString(seckillId)
        // Presence flag, followed by the value when present
        if (seckillNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seckillNum)
        }
        parcel.writeString(skuId)
        parcel.writeString(skuName)
        parcel.writeInt(status)
        parcel.writeString(studioPrice)
        parcel.writeString(totalPrice)
        parcel.writeInt(backStatus)
        parcel.writeString(backTime)
        parcel.writeString(backMoney)
        parcel.writeString(price)
        // true is written as 1, and the reader turns any non-zero Int back into true.
        parcel.writeInt(if (isShowDian) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the name Android looks up to rebuild instances; newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OrderGood> {
        override fun createFromParcel(parcel: Parcel): OrderGood {
            return OrderGood(parcel)
        }

        override fun newArray(size: Int): Array<OrderGood?> {
            return arrayOfNulls(size)
        }
    }


}
