/*
 * Displays the user agreement layout with no data of its own. AgreementPop's first link navigates
 * here by the route path below.
 */
package com.module.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.http.BR;
import com.module.main.R;
import com.module.main.databinding.LayoutUserAgreementBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseModel;

@Route(path = "/main/AgreementActvity")
public class AgreementActvity extends BaseActivity<LayoutUserAgreementBinding, BaseModel> {
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.layout_user_agreement;
	}

	@Override
	public int initVariableId() {
		// Uses the _all id from com.lib.http.BR rather than this module's BR.
		return BR._all;
	}

	@Override
	public void initData() {
		super.initData();
	}
}
