/*
 * Carries a code and its status through a Parcel; the creator reads the string and then the int,
 * the same order writeToParcel writes them, and a null code string throws on read.
 */
package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class ExhibitionCode(
    val code: String,
    val status: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExhibitionCode> {
        override fun createFromParcel(parcel: Parcel): ExhibitionCode {
            return ExhibitionCode(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExhibitionCode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(status)
    }
}
