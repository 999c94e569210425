package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class Zl(
    val name:String,
    val type:String,
    val url:String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Zl> {
        override fun createFromParcel(parcel: Parcel): Zl {
            // Fields are read in the same order writeToParcel writes them; a null string in the
            // parcel throws here instead of yielding a Zl with a null field.
            return Zl(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Zl?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: name, type, url.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        out.writeString(url)
    }

}
