package com.lib.lib_base.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.lib.lib_base.utils.DpPxUtil;

/**
 * Image loads through Glide. URLs are loaded as given; relative paths are prefixed with
 * BASE_IMAGE_URL by the callers that need it (PhotoEntity, ImageUtil).
 */
public class GlideUtil {
    /** Host of the images the backend names by relative path. */
    public static final String BASE_IMAGE_URL = "http://cdn.shop.example:8083/";

    private GlideUtil() {
    }

    public static void loadRemoteImage(Context context, String url, ImageView imageView) {
        // Glide throws when context is an activity that has already been destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Centre-cropped with all four corners rounded by radius dp; a radius of 0 or less only crops.
     */
    public static void loadCircularAllImage(Context context, String url, ImageView imageView, float radius) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // Converted to px by DpPxUtil; a radius that comes out at 0 px or less takes the crop-only
        // branch.
        int radiusPx = DpPxUtil.dip2px(context, radius);
        if (radiusPx > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // image; in the other order the crop would cut the rounded corners off.
            request = request.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        } else {
            request = request.transform(new CenterCrop());
        }
        request.into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadCircleImage(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    public static void loadLocalImage(@DrawableRes int resId, ImageView imageView) {
        // Glide.with(imageView) ties the load to the screen that holds the view, so no context is
        // needed.
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * placeholder is a drawable shown while loading, -1 for none; listener may be null.
     */
    public static void loadUrlImage(Context context, String url, ImageView imageView, int placeholder,
                                    RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).listener(listener);
        // -1 means no placeholder; any other value is used as a drawable resource id.
        if (placeholder != -1) {
            request = request.placeholder(placeholder);
        }
        request.into(imageView);
    }

    /**
     * width and height in pixels, -1 to keep the image's own size; listener may be null.
     */
    public static void loadUrlImage(Context context, String url, ImageView imageView, int width, int height,
                                    RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).listener(listener);
        // Both sizes must be given; a single -1 also keeps the image's own size.
        if (width != -1 && height != -1) {
            // override sets the decoded image's size, not the ImageView's.
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
