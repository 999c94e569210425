// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement. onCreateView inflates the layout through data binding (initContentView); once the
// view exists the view model is bound under initVariableId() and initData() runs.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<V extends ViewDataBinding, VM> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        @SuppressWarnings("unchecked")
        VM vm = (VM) ViewModels.create(this, BaseFragment.class, this, requireActivity().getApplication());
        viewModel = vm;
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initData();
    }

    /** The layout id. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The layout variable that receives the view model. */
    public abstract int initVariableId();

    public void initData() {
    }
}
