/*
 * Parcelable photo descriptor holding a URL or path, a resource id and a type that is NETWORK or
 * LOCAL. getImgUrl turns relative paths into full URLs by prefixing GlideUtil.BASE_IMAGE_URL.
 */
package com.lib.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.lib_base.image.GlideUtil;

public class PhotoEntity implements Parcelable {
    public String imgUrl;
    public int imgResId;
    public int type;
    public static final int NETWORK = 1;
    public static final int LOCAL = 2;

    //图片链接
    public String getImgUrl() {
        // Example: "a/b.jpg" becomes BASE_IMAGE_URL + "a/b.jpg", while any value beginning with
        // http or https is returned unchanged.
        if (!imgUrl.startsWith("http")) {
            return GlideUtil.BASE_IMAGE_URL + imgUrl;
        }
        return imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //是网络图片还是本地图片
    public PhotoEntity(String imgUrl, int type) {
        // imgResId is left at 0 by this constructor.
        this.imgUrl = imgUrl;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: string, resource id, type.
        dest.writeString(this.imgUrl);
        dest.writeInt(this.imgResId);
        dest.writeInt(this.type);
    }

    protected PhotoEntity(Parcel in) {
        this.imgUrl = in.readString();
        this.imgResId = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<PhotoEntity> CREATOR = new Parcelable.Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel source) {
            return new PhotoEntity(source);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };
}
