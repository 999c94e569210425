/*
 * Parcelable pair of a poster name and a URL, written and read in the order name then url. It
 * follows the same hand-written pattern as MaterialFile.
 */
package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class PosterFile(
    val name: String,
    val url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PosterFile> {
        override fun createFromParcel(parcel: Parcel): PosterFile {
            // The read order must match writeToParcel. The non-null assertions make a null string
            // throw instead of building a PosterFile with null fields.
            return PosterFile(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PosterFile?> {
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
