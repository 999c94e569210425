package com.module.common.wedgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Text led by a small picture, e.g. a coupon name after its kind's icon.
 */
public class TextAndPictureUtil {

    private TextAndPictureUtil() {
    }

    /**
     * The picture at its own size, a space, then the text. A resId of 0 gives the text alone.
     */
    public static CharSequence getText(Context context, String text, @DrawableRes int resId) {
        if (resId == 0) {
            return text;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return text;
        }
        // The bounds must be set before the span is laid out, because CenterImageSpan takes both
        // its size and its position from them.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Two spaces: the picture's span covers the first, and the second is the gap before the
        // text.
        SpannableString spannable = new SpannableString("  " + text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the picture out of its span.
        spannable.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
