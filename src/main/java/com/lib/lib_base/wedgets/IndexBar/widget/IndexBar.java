/*
 * Draws a column of index entries, splits the view's padded height into equal slots, and maps a
 * touch's y position to the entry in that slot. A touch then shows the entry in the optional hint
 * TextView and scrolls the LinearLayoutManager to the first source item whose tag equals it. The
 * entries are A-Z plus "#" unless real-index mode is set, in which case they are refilled from the
 * source data when that data is set, so setNeedRealIndex must be called before setmSourceDatas.
 * Slot height is recomputed whenever the size or the entry list changes, and touches are ignored
 * while it is zero.
 */
package com.lib.lib_base.wedgets.IndexBar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean;
import com.lib.lib_base.wedgets.IndexBar.helper.IIndexBarDataHelper;
import com.lib.lib_base.wedgets.IndexBar.helper.IndexBarDataHelperImpl;
import com.module.lib_base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter index beside a list. Touching a letter shows it in the pressed-hint TextView and
 * scrolls the list to the first item with that tag. Setting the source data sorts it in place and
 * fills each item's tag (IndexBarDataHelperImpl).
 * <p>
 * With setNeedRealIndex(false) (the default) the bar shows A-Z and "#"; with true it shows only the
 * tags the data holds.
 */
public class IndexBar extends View {
    /**
     * Entries of the default mode, copied into a fresh list each time so this array itself is
     * never changed.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Read by initSourceDatas when data is set; changing it afterwards does not refill the entries
     * from data already set.
     */
    private boolean isNeedRealIndex;
    /**
     * Entries drawn top to bottom, one slot each; the touch handler, onMeasure, onDraw and
     * computeGapHeight all index or size by this list.
     */
    private List<String> mIndexDatas;
    private int mWidth;
    private int mHeight;
    /**
     * Pixel height of one slot: the padded view height divided by the entry count, or 0 when there
     * are no entries.
     */
    private int mGapHeight;
    private final Paint mPaint;
    private final int mPressedBackground;
    private TextView mPressedShowTextView;
    /**
     * Held by reference; it is sorted in place and scanned for tags when an entry is pressed.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default of 12sp converted to pixels, used when the layout sets no indexBarTextSize.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyleAttr, 0);
        textSize = ta.getDimensionPixelSize(R.styleable.IndexBar_indexBarTextSize, textSize);
        mPressedBackground = ta.getColor(R.styleable.IndexBar_indexBarPressBackground, Color.TRANSPARENT);
        ta.recycle();

        mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.parseColor("#666666"));

        // Every branch returns true, so the bar keeps receiving the MOVE and UP events of a
        // gesture it started.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setBackgroundColor(mPressedBackground);
                        // fall through: a press on a letter selects it at once
                    case MotionEvent.ACTION_MOVE:
                        // Before the first layout, or in real-index mode with no entries yet,
                        // there is no slot to hit.
                        if (mGapHeight <= 0 || mIndexDatas.isEmpty()) {
                            return true;
                        }
                        // Slot under the finger, e.g. paddingTop 10, slot 20 and y 55 give (55 -
                        // 10) / 20 = 2, the third entry; a finger above or below the bar is
                        // clamped to the first or last entry.
                        int pressI = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
                        if (pressI < 0) {
                            pressI = 0;
                        } else if (pressI >= mIndexDatas.size()) {
                            pressI = mIndexDatas.size() - 1;
                        }
                        onIndexPressed(mIndexDatas.get(pressI));
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    default:
                        // Any other action ends the press: the background goes back to transparent
                        // and the hint is hidden.
                        setBackgroundResource(android.R.color.transparent);
                        if (mPressedShowTextView != null) {
                            mPressedShowTextView.setVisibility(View.GONE);
                        }
                        return true;
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth = 0;
        int measureHeight = 0;
        Rect indexBounds = new Rect();
        // The widest and the tallest text bounds among the entries size every slot.
        for (String index : mIndexDatas) {
            mPaint.getTextBounds(index, 0, index.length(), indexBounds);
            measureWidth = Math.max(indexBounds.width(), measureWidth);
            measureHeight = Math.max(indexBounds.height(), measureHeight);
        }
        // E.g. 27 entries whose tallest bounds are 12 px ask for 324 px, plus vertical padding.
        measureHeight *= mIndexDatas.size();
        measureWidth += getPaddingLeft() + getPaddingRight();
        measureHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolve(wMode, wSize, measureWidth), resolve(hMode, hSize, measureHeight));
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the wanted size at it, and UNSPECIFIED takes
     * the wanted size.
     */
    private static int resolve(int mode, int size, int wanted) {
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        return mode == MeasureSpec.AT_MOST ? Math.min(wanted, size) : wanted;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Slots depend on the final height, so they are recomputed on every size change.
        computeGapHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String index = mIndexDatas.get(i);
            // each letter is centred in its own slot of mGapHeight
            int baseline = (int) ((mGapHeight - fontMetrics.bottom - fontMetrics.top) / 2);
            // The x position centres the measured text width in the view width.
            canvas.drawText(index, mWidth / 2f - mPaint.measureText(index) / 2,
                    top + mGapHeight * i + baseline, mPaint);
        }
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager != null) {
            // An entry with no matching item, such as a letter absent from the data in the default
            // mode, leaves the list where it is.
            int position = getPosByTag(text);
            if (position != -1) {
                // Offset 0 puts the first matching item at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        if (needRealIndex) {
            // Stays empty, and the bar draws nothing, until source data is set afterwards; neither
            // branch recomputes slots or requests layout.
            mIndexDatas = new ArrayList<>();
        } else {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * Sorts the list in place and fills its tags; the caller's adapter and decoration read the
     * same list, so they should be refreshed afterwards.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        initSourceDatas();
        return this;
    }

    private void initSourceDatas() {
        // Null or empty data is neither sorted nor used for entries, and the current entries stay.
        if (mSourceDatas == null || mSourceDatas.isEmpty()) {
            return;
        }
        mDataHelper.sortSourceDatas(mSourceDatas);
        // Only real-index mode changes the entry count, so only it needs new slots and a new
        // measure; the default list is fixed.
        if (isNeedRealIndex) {
            mDataHelper.getSortedIndexDatas(mSourceDatas, mIndexDatas);
            computeGapHeight();
            requestLayout();
        }
    }

    private void computeGapHeight() {
        if (mIndexDatas.isEmpty()) {
            mGapHeight = 0;
            return;
        }
        // Integer division, e.g. height 560 with 10 px padding top and bottom and 27 entries gives
        // 540 / 27 = 20; leftover pixels stay unused at the bottom.
        mGapHeight = (mHeight - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    private int getPosByTag(String tag) {
        // Returns the first item whose tag equals the entry, or -1 when there is no data, no tag
        // or no match.
        if (mSourceDatas == null || tag == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }
}
