/*
 * Draws sticky group headers for a RecyclerView. getItemOffsets reserves a title-high gap above
 * each item that starts a group, and onDraw paints the title into that gap for every visible
 * child. onDrawOver paints the first visible item's title pinned at the top, over the items. All
 * three rely on hasTitle and the data list, which must be the same list, in the same order, that
 * the adapter shows.
 */
package com.lib.lib_base.wedgets.IndexBar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Group titles for a list of ISuspensionInterface items: a title bar with the item's tag above the
 * first item of each group, and the current group's title kept floating at the top of the list.
 * Items whose isShowSuspension is false get no title. Positions in the adapter are indices into
 * the data list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * This list is read at every layout and draw, but the gaps are only recomputed at layout, so a
     * change to the list needs a relayout.
     */
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint;
    private final Rect mBounds = new Rect();
    /**
     * Height of a title bar in pixels, 30 dp by default. It is also the size of the gap above each
     * group's first item.
     */
    private int mTitleHeight;
    private int mColorTitleBg = Color.parseColor("#FFDFDFDF");
    private final int mColorTitleFont = Color.parseColor("#FF999999");
    private final int mTitlePaddingLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The text is 14 sp and the left inset 16 dp, both converted to pixels once here.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mTitlePaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        // Takes pixels, not dp.
        mTitleHeight = titleHeight;
        return this;
    }

    /**
     * Whether the item at this data position starts a group: it shows a title and its tag differs
     * from the previous item's (or it is the first item).
     */
    private boolean hasTitle(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // Tags A, A, B give titles at positions 0 and 2 only. A null tag, or isShowSuspension
        // false, gives none.
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (hasTitle(position)) {
            // The gap goes on the top side only; onDraw fills it.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so titles are painted just for groups on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (hasTitle(position)) {
                // The gap lies between the child's top edge, less its margin, and mTitleHeight
                // above that.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The floating title needs findFirstVisibleItemPosition, so other layout managers get
        // none.
        if (mDatas == null || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        ISuspensionInterface item = mDatas.get(position);
        String tag = item.getSuspensionTag();
        if (!item.isShowSuspension() || tag == null) {
            return;
        }
        View child = parent.findViewHolderForLayoutPosition(position) == null ? null
                : parent.findViewHolderForLayoutPosition(position).itemView;
        int top = parent.getPaddingTop();
        // the next group's title pushes the floating one up as it arrives
        if (child != null && position + 1 < mDatas.size()) {
            String nextTag = mDatas.get(position + 1).getSuspensionTag();
            // Example with mTitleHeight 90 and no top padding: the first visible item is the last
            // of its group and its bottom is at 60. Then top becomes -30, so the title is drawn
            // from -30 to 60 and slides off as the next title arrives.
            if (nextTag != null && !tag.equals(nextTag) && child.getBottom() < top + mTitleHeight) {
                top = child.getBottom() - mTitleHeight;
            }
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                top, top + mTitleHeight, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        // One Paint is shared, so its colour is set again for the background and for the text on
        // each call.
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits half the leftover height above the bottom. With height 90 and text
        // bounds 30 tall, it is at bottom - 30, leaving 30 pixels above and below the glyphs.
        c.drawText(tag, left + mTitlePaddingLeft, bottom - (mTitleHeight / 2f - mBounds.height() / 2f), mPaint);
    }
}
