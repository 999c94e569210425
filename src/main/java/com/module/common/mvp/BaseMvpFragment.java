/*
 * Base fragment for screens driven by a presenter, with the same single waiting dialog as the
 * activity base. Showing a new dialog first closes the previous one through the shared field.
 */
package com.module.common.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lib.lib_base.base.BaseFragment;
import com.lib.lib_base.dialog.CommonProgressDialog;
import com.module.lib_base.R;

/**
 * Base of the fragments that have a presenter; createPresenter() runs before initView().
 */
public abstract class BaseMvpFragment<P extends BasePresenter<?>> extends BaseFragment {
    protected P presenter;
    private CommonProgressDialog mSubmitDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate. A fragment's view is created only after onCreate returns, so
        // view setup can use the presenter.
        presenter = createPresenter();
    }

    protected abstract P createPresenter();

    /**
     * Shows a waiting dialog with the message ("加载中..." when empty).
     */
    public void showCommonSubmitDialog(String msg) {
        dismissCommonSubmiDialog();
        mSubmitDialog = new CommonProgressDialog(mContext, R.style.dialog_common_loading, TextUtils.isEmpty(msg) ? "加载中..." : msg);
        mSubmitDialog.show();
    }

    public void dismissCommonSubmiDialog() {
        // The field is null until the first show, and a dialog that is already closed is left
        // alone.
        if (mSubmitDialog != null && mSubmitDialog.isShowing()) {
            mSubmitDialog.dismiss();
        }
    }
}
