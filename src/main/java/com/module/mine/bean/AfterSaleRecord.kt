/*
 * Carries one after-sale record, including lists of exam codes, exhibition codes, poster files and
 * material files, and makes it Parcelable so it can travel in a Parcel. writeToParcel writes the
 * fields in declaration order, each list as its size followed by its items. createFromParcel reads
 * them back in exactly the same order, so any field that is added, removed or reordered must
 * change in both places.
 */
package com.module.mine.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AfterSaleRecord(
    val content: String?,
    val copyrightCertificate: String?,
    val createTime: String,
    val examCodes: List<ExamCode>,
    val exhibitionCodes: List<ExhibitionCode>,
    val goodsId: String,
    val goodsName: String,
    val goodsPic: String,
    val hb: List<PosterFile>,
    val id: String,
    val orderSn: String,
    val poster: String?,
    val recordCode: String?,
    val source: Int,
    val status: Int,
    val tip: String?,
    val wx: String?,
    val zl: List<MaterialFile>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(copyrightCertificate)
        parcel.writeString(createTime)
        // The size goes first so the reader knows how many items to read; for example, two codes
        // write 2, then each code's fields back to back.
        parcel.writeInt(examCodes.size)
        examCodes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(exhibitionCodes.size)
        exhibitionCodes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsPic)
        parcel.writeInt(hb.size)
        hb.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeString(poster)
        parcel.writeString(recordCode)
        parcel.writeInt(source)
        parcel.writeInt(status)
        parcel.writeString(tip)
        parcel.writeString(wx)
        parcel.writeInt(zl.size)
        zl.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AfterSaleRecord> {
        /**
         * Reading relies on strict order, and the !! on createTime, goodsId, goodsName, goodsPic,
         * id and orderSn throws if a null string was written for them.
         */
        override fun createFromParcel(parcel: Parcel) = AfterSaleRecord(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            mutableListOf<ExamCode>().apply {
                val size = parcel.readInt()
                // The ExamCode creator comes from parcelableCreator, while the other lists use
                // each class's CREATOR directly.
                repeat(size) { add(parcelableCreator<ExamCode>().createFromParcel(parcel)) }
            },
            mutableListOf<ExhibitionCode>().apply {
                val size = parcel.readInt()
                repeat(size) { add(ExhibitionCode.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<PosterFile>().apply {
                val size = parcel.readInt()
                repeat(size) { add(PosterFile.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            mutableListOf<MaterialFile>().apply {
                val size = parcel.readInt()
                repeat(size) { add(MaterialFile.CREATOR.createFromParcel(parcel)) }
            }
        )

        /**
         * Parcelable.Creator requires this for typed arrays, and every entry starts null.
         */
        override fun newArray(size: Int): Array<AfterSaleRecord?> = arrayOfNulls(size)
    }
}
