/*
 * A reusable empty or error panel that inflates its own layout and keeps its image, title and
 * description views. It fills them from xml attributes once, after which the setters change them
 * in code.
 */
package com.lib.lib_base.wedgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.module.lib_base.R;

/**
 * Empty or error state: an image, a title and a description (layout_error). The xml attributes
 * errorImg, errorTitle and errorDes give the initial content; an empty description is hidden.
 */
public class ErrorCustomView extends FrameLayout {
    private final ImageView mErrorImage;
    private final TextView mErrorTitle;
    private final TextView mErrorDes;

    public ErrorCustomView(Context context) {
        this(context, null);
    }

    public ErrorCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout.
        // It must come before the findViewById calls.
        LayoutInflater.from(context).inflate(R.layout.layout_error, this, true);
        mErrorImage = findViewById(R.id.error_image);
        mErrorTitle = findViewById(R.id.error_title);
        mErrorDes = findViewById(R.id.error_des);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorCustomView);
        int img = ta.getResourceId(R.styleable.ErrorCustomView_errorImg, 0);
        String title = ta.getString(R.styleable.ErrorCustomView_errorTitle);
        String des = ta.getString(R.styleable.ErrorCustomView_errorDes);
        // recycle hands the array back for reuse, so every value is read before this call.
        ta.recycle();
        // 0 means no errorImg was given, so the image set in the layout stays.
        if (img != 0) {
            setErrorImage(img);
        }
        // A missing description (null) hides the description view, and a missing title leaves the
        // title blank.
        setErrorText(title, des);
    }

    public void setErrorImage(@DrawableRes int resId) {
        mErrorImage.setImageResource(resId);
    }

    public void setTitle(String title) {
        // Only the title changes; the description text and its visibility stay as they were.
        mErrorTitle.setText(title);
    }

    public void setErrorText(String title, String des) {
        mErrorTitle.setText(title);
        mErrorDes.setText(des);
        mErrorDes.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
    }
}
