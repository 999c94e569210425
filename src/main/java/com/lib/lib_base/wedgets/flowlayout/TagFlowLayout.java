/*
 * Builds one checkable wrapper per adapter item, in adapter order, so a child index equals the
 * item's position, and tracks the checked positions in a set. A tap on a wrapper runs the
 * selection rules of doSelect, restyles the tag through the adapter's onSelected or unSelected,
 * reports the new selection, then reports the tap. The adapter's notifyDataChanged reaches
 * onChanged, which rebuilds every child and resets the selection to the adapter's pre-checked
 * positions. setAdapter must be given a non-null adapter before taps or data changes can happen.
 */
package com.lib.lib_base.wedgets.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.module.lib_base.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter, with selectable tags. max_select limits the selection
 * (-1, the default, for no limit; with 1 a tap on another tag moves the selection to it).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * Read once from max_select; zero or below means no limit, since doSelect only checks the
     * limit when it is above 0.
     */
    private final int mSelectedMax;
    /**
     * Positions of checked tags, which are also child indexes of this layout.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering first lets later notifyDataChanged calls rebuild this layout.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild discards the previous wrappers and their checked state.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preCheckedList = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // The tag view takes the wrapper's drawable state, so its selectors follow the
            // wrapper's checked and pressed states.
            tagView.setDuplicateParentStateEnabled(true);
            // The adapter's layout params, margins included, move to the wrapper that FlowLayout
            // places, and the tag view then fills the wrapper.
            if (tagView.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                tagViewContainer.setLayoutParams(generateDefaultLayoutParams());
            }
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);

            final int position = i;
            // A tag that cannot be selected gets its notOptional style and no click listener, so
            // taps never change its state.
            if (!adapter.isClick(i)) {
                adapter.notOptional(i, tagView);
                continue;
            }
            if (preCheckedList.contains(i)) {
                setChildChecked(i, tagViewContainer);
            } else {
                adapter.unSelected(i, tagView);
            }
            // Not clickable, so taps fall through to the wrapper's listener.
            tagView.setClickable(false);
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagViewContainer, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                    }
                }
            });
        }
        // Added after the loop; the set was cleared by the caller, so it holds exactly the
        // pre-checked positions.
        mSelectedView.addAll(preCheckedList);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        // A tap on an unchecked tag selects it, and a tap on a checked tag unselects it.
        if (!child.isChecked()) {
            // With a limit of 1 the selection moves: with {2} selected, a tap on 5 unchecks 2,
            // checks 5 and leaves {5}.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Iterator<Integer> iterator = mSelectedView.iterator();
                Integer preIndex = iterator.next();
                setChildUnChecked(preIndex, (TagView) getChildAt(preIndex));
                setChildChecked(position, child);
                mSelectedView.remove(preIndex);
                mSelectedView.add(position);
            } else {
                // At the limit the tap is dropped and the select listener is not called, e.g. max
                // 3 with three already selected.
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
                mSelectedView.add(position);
            }
        } else {
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // A copy, so the listener cannot change the layout's set.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // Taps made since the last rebuild are dropped; the selection restarts from the adapter's
        // pre-checked list.
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * Wraps each tag view so that the checked state is kept on the wrapper.
     */
    static class TagView extends FrameLayout implements Checkable {
        private boolean isChecked;
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};

        TagView(Context context) {
            super(context);
        }

        View getTagView() {
            return getChildAt(0);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // One extra slot leaves room for state_checked when the wrapper is checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // Drawable state is rebuilt only when the value changes.
            if (isChecked != checked) {
                isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
