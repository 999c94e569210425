// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement. The view model the screens bind into their layouts.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
