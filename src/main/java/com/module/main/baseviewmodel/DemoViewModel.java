/*
 * Holds one observable string with a fixed starting value for a bound layout to display; the
 * constructor only passes the application to the base view model.
 */
package com.module.main.baseviewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DemoViewModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>("11111");

    public DemoViewModel(Application application) {
        super(application);
    }
}
