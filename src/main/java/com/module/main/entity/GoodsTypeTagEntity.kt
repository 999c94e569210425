/*
 * A selectable tag under a category. It is parcelled on its own and also nested inside
 * GoodsTypeEntity's parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: isSelect as an int, then name, id, parentId and picApp.
 */
package com.module.main.entity

import android.os.Parcel
import android.os.Parcelable

class GoodsTypeTagEntity : Parcelable {
    var isSelect = false
    var name: String
    var id: String
    var parentId: String
    var picApp: String

    constructor(isSelect: Boolean = false, name: String, id: String, parentId: String, picApp: String) {
        this.isSelect = isSelect
        this.name = name
        this.id = id
        this.parentId = parentId
        this.picApp = picApp
    }

    private constructor(parcel: Parcel) {
        // Any nonzero int reads as selected. Each null string falls back to an empty string, so
        // all non-null properties are assigned before construction ends.
        this@GoodsTypeTagEntity.isSelect = parcel.readInt() != 0
        this@GoodsTypeTagEntity.name = parcel.readString() ?: ""
        this@GoodsTypeTagEntity.id = parcel.readString() ?: ""
        this@GoodsTypeTagEntity.parentId = parcel.readString() ?: ""
        this@GoodsTypeTagEntity.picApp = parcel.readString() ?: ""
    }

    /**
     * flags is not consulted here; the fields are written in the order the Parcel constructor
     * reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(this@GoodsTypeTagEntity.name)
        parcel.writeString(this@GoodsTypeTagEntity.id)
        parcel.writeString(this@GoodsTypeTagEntity.parentId)
        parcel.writeString(this@GoodsTypeTagEntity.picApp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsTypeTagEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsTypeTagEntity {
            return GoodsTypeTagEntity(parcel)
        }

        override fun newArray(size: Int): Array<GoodsTypeTagEntity?> {
            return arrayOfNulls(size)
        }
    }
}
