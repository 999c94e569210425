/*
 * ViewModel with no state or behavior of its own; it passes the Application to BaseViewModel.
 */
package com.module.main.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderAddressModel extends BaseViewModel {
    public OrderAddressModel(@NonNull Application application) {
        super(application);
    }
}
