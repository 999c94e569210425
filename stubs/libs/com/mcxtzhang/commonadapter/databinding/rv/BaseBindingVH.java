// Stand-in for CommonAdapter (com.mcxtzhang.commonadapter): a small working replacement. A
// RecyclerView holder carrying the row's data binding.
package com.mcxtzhang.commonadapter.databinding.rv;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingVH<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final V binding;

    public BaseBindingVH(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public V getBinding() {
        return binding;
    }
}
