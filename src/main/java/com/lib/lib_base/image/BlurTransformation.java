/*
 * Glide bitmap transformation that blurs each image with RenderScript's intrinsic Gaussian blur at
 * a fixed radius. The RenderScript context is created once in the constructor and reused by every
 * transform call. The radius is written into the disk-cache key, so blurs of different strength
 * are cached apart.
 */
package com.lib.lib_base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 描述: 高斯模糊图片处理
 */
public class BlurTransformation extends BitmapTransformation {

    private RenderScript rs;
    private int radius;

    /**
     * Each instance holds its own RenderScript context for its whole lifetime.
     */
    public BlurTransformation(Context context, int radius) {
        //通过构造函数传入需要的radius，并初始化RenderScript对象
        rs = RenderScript.create(context);
        this.radius = radius;
    }

    /**
     * The copy leaves toTransform untouched and gives a mutable ARGB_8888 bitmap that receives the
     * output, so the result keeps the input's size and not outWidth/outHeight.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 将原始Bitmap转换成可编辑的Bitmap
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        // 创建Allocation对象
        Allocation input = Allocation.createFromBitmap(rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation output = Allocation.createTyped(rs, input.getType());

        // 调用RenderScript的脚本并传入处理后的图像
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, and setRadius throws for other
        // values.
        scriptIntrinsicBlur.setInput(input);
        // 调整radius参数来改变模糊度
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(output);

        // 将处理后的结果保存到Bitmap对象中，并返回
        output.copyTo(blurredBitmap);

        // 返回处理后的Bitmap对象
        return blurredBitmap;
    }

    /**
     * Example: radius 10 hashes "blur transformation10", so a radius-20 result never reuses its
     * cache entry.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 必须实现此方法来更新磁盘缓存的键
        messageDigest.update(("blur transformation" + radius).getBytes());
    }
}
