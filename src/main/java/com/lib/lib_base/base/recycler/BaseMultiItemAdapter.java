/*
 * RecyclerView asks getItemViewType for a row, and the subclass's muItemViewType answers from that
 * row's item. onCreateViewHolder inflates muLayoutId of that type, and onBindViewHolder passes the
 * item to convert(). Each row view gets one click listener when it is created. The listener reads
 * the holder's position at tap time, so a recycled row reports its current index.
 */
package com.lib.lib_base.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows may use several layouts: muItemViewType() picks a row's type and
 * muLayoutId() the layout of a type.
 */
public abstract class BaseMultiItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private ClickItemListener mClickItemListener;

    public BaseMultiItemAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        // The caller's list is held as is; a caller that changes it must notify the adapter
        // itself.
        this.mDatas = mDatas;
    }

    protected abstract int muLayoutId(int itemType);

    protected abstract int muItemViewType(int position, T t);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public int getItemViewType(int position) {
        // mDatas must be non-null here. A null list gives a count of 0, so RecyclerView asks for
        // no types.
        return muItemViewType(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(muLayoutId(viewType), parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            // Checked at every tap, so a listener set after rows exist still works, and null means
            // taps do nothing.
            if (mClickItemListener != null) {
                mClickItemListener.clickItem(v, holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getPositionData(int position) {
        return mDatas.get(position);
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        mClickItemListener = clickItemListener;
    }
}
