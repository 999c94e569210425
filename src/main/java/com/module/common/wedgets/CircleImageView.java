package com.module.common.wedgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round image view of the older data-binding layouts (de.hdodenhof's view under this name).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With all three constructors, the view can be inflated from xml with or without a style.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
