/*
 * Holds a named, typed file URL and makes it Parcelable by hand. writeToParcel writes the three
 * strings, and the CREATOR companion reads them back in the same order. As a data class it also
 * gets value equality, copy and toString from its three properties.
 */
package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class MaterialFile(
    val name:String,
    val type:String,
    val url:String
): Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * mechanism looks up when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<MaterialFile> {
        override fun createFromParcel(parcel: Parcel): MaterialFile {
            // Fields are read in the same order writeToParcel writes them; a null string in the
            // parcel throws here instead of yielding a MaterialFile with a null field.
            return MaterialFile(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        /**
         * Supplies typed arrays for parcelled arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<MaterialFile?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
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
