/*
 * A view model with no state of its own; it only passes the Application to its base.
 */
package com.ralrevo.youpin;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginModel extends BaseViewModel {
    public LoginModel(@NonNull Application application) {
        super(application);
    }
}
