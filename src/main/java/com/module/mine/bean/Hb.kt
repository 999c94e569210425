package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class Hb(
    val name: String,
    val url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Hb> {
        override fun createFromParcel(parcel: Parcel): Hb {
            // Reads name, then url, the order writeToParcel writes them; changing one order
            // without the other swaps the two fields.
            return Hb(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Hb?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
    }
}
