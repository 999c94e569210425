/*
 * Order request carrying an id, name, source code and a list of OrderPayGoods. It flattens itself
 * to a Parcel, storing the goods list as a count followed by each entry.
 */
package com.module.main.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderPayRequestBean(
    var id: String = "",
    var name: String = "",
    var source: Int = 1,
    var preOrderGoodsVos: MutableList<OrderPayGoods> = mutableListOf<OrderPayGoods>()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, parcelableWriteReturnValue: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(source)
        // The size goes first so the Parcel constructor knows how many entries to read back; two
        // goods give 2, then two OrderPayGoods blocks.
        dest.writeInt(preOrderGoodsVos.size)
        for (itemPro in preOrderGoodsVos) itemPro.writeToParcel(dest ,parcelableWriteReturnValue)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR: Parcelable.Creator<OrderPayRequestBean> {
        override fun createFromParcel(parcel: Parcel): OrderPayRequestBean {
            return OrderPayRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayRequestBean?> {
            return arrayOfNulls(size)
        }

    }
    constructor(parcel: Parcel) : this(
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readInt() ,
        parcel.readInt().let { count ->
            ArrayList<OrderPayGoods>(count).apply {
                // A count of 0 reads no entries and yields an empty list.
                for (i in 0 until count) {
                    add(OrderPayGoods.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }


}
