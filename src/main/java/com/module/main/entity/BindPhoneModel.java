/*
 * A view model with no state or behaviour of its own; its constructor only passes the Application
 * up to BaseViewModel.
 */
package com.module.main.entity;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class BindPhoneModel extends BaseViewModel {
    public BindPhoneModel(@NonNull Application application) {
        super(application);
    }
}
