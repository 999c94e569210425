// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement of the variant's base for screens that host fragments. onCreate sets the content
// through data binding (initContentView), binds the view model under initVariableId(), then
// calls initData().
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragementActivity<V extends ViewDataBinding, VM> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        @SuppressWarnings("unchecked")
        VM vm = (VM) ViewModels.create(this, BaseFragementActivity.class, this, getApplication());
        viewModel = vm;
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initData();
    }

    /** The layout id. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The layout variable that receives the view model. */
    public abstract int initVariableId();

    public void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
