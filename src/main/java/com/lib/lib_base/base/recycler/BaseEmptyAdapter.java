/*
 * Count, view type, holder creation and binding all apply the same emptiness test. While the list
 * is null or empty they produce the placeholder row; once data exists, each passes through to the
 * parent unchanged.
 */
package com.lib.lib_base.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lib.lib_base.wedgets.ErrorCustomView;
import com.module.lib_base.R;

import java.util.List;

/**
 * BaseMultiItemAdapter that shows one empty row (layout lib_item_empty) while it has no data;
 * setEmpty() fills that row's ErrorCustomView.
 */
public abstract class BaseEmptyAdapter<T> extends BaseMultiItemAdapter<T> {
    /**
     * The placeholder's type; subclass row types from muItemViewType must differ from -1, or their
     * rows would be taken for the placeholder.
     */
    private static final int TYPE_EMPTY = -1;

    public BaseEmptyAdapter(Context mContext, List<T> mDatas) {
        super(mContext, mDatas);
    }

    protected abstract void setEmpty(ErrorCustomView mErrorCustomView);

    private boolean isEmpty() {
        return mDatas == null || mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        // With no data this reports 1 row. The parent's getItemViewType, which calls
        // mDatas.get(position), is therefore never reached on a null or empty list.
        return isEmpty() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_item_empty, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tests the holder's type rather than the position, so convert() is never called for the
        // placeholder row.
        if (holder.getItemViewType() == TYPE_EMPTY) {
            setEmpty(holder.getView(R.id.mErrorCustomView));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
