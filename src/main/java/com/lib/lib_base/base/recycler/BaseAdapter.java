/*
 * Fixes both type hooks of BaseMultiItemAdapter: every row reports type 0, and any type maps to
 * the constructor's layout. Subclasses then only write convert().
 */
package com.lib.lib_base.base.recycler;

import android.content.Context;

import java.util.List;

/**
 * List adapter whose rows all use one layout.
 */
public abstract class BaseAdapter<T> extends BaseMultiItemAdapter<T> {
    private final int mLayoutId;

    public BaseAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int muLayoutId(int itemType) {
        return mLayoutId;
    }

    @Override
    protected int muItemViewType(int position, T t) {
        return 0;
    }
}
