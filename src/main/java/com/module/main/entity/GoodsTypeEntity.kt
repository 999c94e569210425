/*
 * A goods category with its list of tags, passed between Android components as a Parcelable.
 * writeToParcel writes the flag, position, name and id, then the tag count followed by each tag.
 * The private Parcel constructor reads them back in exactly that order, so both must change
 * together.
 */
package com.module.main.entity

import android.os.Parcel
import android.os.Parcelable

class GoodsTypeEntity() : Parcelable {
    var isStudio: Boolean = false
    var selectPosition: Int = -1
    var name = ""
    var id: String = ""
    var goodsCategory = ArrayList<GoodsTypeTagEntity>()

    constructor(isStudio: Boolean, selectPosition: Int = -1, name: String = "", id: String = "", goodsCategory: ArrayList<GoodsTypeTagEntity> = ArrayList()) : this() {
        this.isStudio = isStudio
        this.selectPosition = selectPosition
        this.name = name
        this.id = id
        this.goodsCategory = goodsCategory
    }

    private constructor(parcel: Parcel) : this() {
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        isStudio = parcel.readInt() != 0
        selectPosition = parcel.readInt()
        // A null string in the parcel becomes an empty string, keeping name and id non-null.
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        // 分类数量，随后逐个读取分类
        val size = parcel.readInt()
        // The count written first sizes the list. Each tag is then read by
        // GoodsTypeTagEntity.CREATOR, which consumes that tag's own fields in its order.
        goodsCategory = ArrayList(size)
        for (i in 0 until size) {
            goodsCategory.add(GoodsTypeTagEntity.CREATOR.createFromParcel(parcel))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStudio) 1 else 0)
        parcel.writeInt(selectPosition)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(goodsCategory.size)
        for (entity in goodsCategory) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsTypeEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsTypeEntity {
            return GoodsTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<GoodsTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
