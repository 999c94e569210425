// Stand-in for CommonAdapter (com.mcxtzhang.commonadapter): a small working replacement. A
// RecyclerView adapter whose rows are inflated through data binding from the layout each item
// names (IBaseMulInterface.getItemLayoutId); subclasses bind the rows in onBindViewHolder.
package com.mcxtzhang.commonadapter.databinding.rv.mul;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import java.util.List;

public abstract class BaseMulTypeBindingAdapter<T extends IBaseMulInterface>
        extends RecyclerView.Adapter<BaseBindingVH<ViewDataBinding>> {
    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public BaseMulTypeBindingAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemLayoutId();
    }

    @Override
    public BaseBindingVH<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, viewType, parent, false);
        return new BaseBindingVH<>(binding);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
