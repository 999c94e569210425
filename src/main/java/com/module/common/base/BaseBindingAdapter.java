/*
 * Inflates each row through data binding with the layout a subclass gives for the view type, and
 * lets the subclass fill the binding in onBindItem. While the adapter is attached to a
 * RecyclerView, a callback on the observable item list turns each list change into the matching
 * notify call, so callers change getItems() instead of notifying. Row taps go to an optional
 * listener with the bound item and the row's current position.
 */
package com.module.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over data-binding rows. The items live in an observable list: while the
 * adapter is attached to a RecyclerView, changes to getItems() refresh the rows by themselves.
 * A tap on a row is reported to the OnItemClickListener with its item and position.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected ObservableArrayList<M> items;
    /**
     * Registered only between attach and detach, so list changes made while detached are not
     * forwarded.
     */
    private final ListChangedCallback itemsChangeCallback;
    private OnItemClickListener<M> mOnItemClickListener;

    public interface OnItemClickListener<M> {
        void onItemClick(M item, int position);
    }

    public BaseBindingAdapter(Context context) {
        this.context = context;
        this.items = new ObservableArrayList<>();
        this.itemsChangeCallback = new ListChangedCallback();
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root is not attached to the parent here; RecyclerView adds it itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Finds the binding created in onCreateViewHolder from its root view.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        final M item = items.get(position);
        // The item is the one bound now, while the position is read at tap time, so it follows
        // later inserts and removals.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
        onBindItem(binding, item);
        if (binding != null) {
            // Applies the bindings at once, so the row shows the new item before it is measured
            // and drawn rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        items.addOnListChangedCallback(itemsChangeCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(itemsChangeCallback);
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item);

    private class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {
        @Override
        public void onChanged(ObservableArrayList<M> newItems) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> newItems, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> newItems, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> newItems, int fromPosition, int toPosition, int itemCount) {
            // A moved range is refreshed as a whole, since RecyclerView's move notice covers one
            // item at a time.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> newItems, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
