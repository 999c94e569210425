/*
 * Two-button confirmation dialog built on BaseDialog. The constructor binds the title, the
 * description and both buttons from its layout, and onClick routes button clicks to the optional
 * DialogListener. The setters return this so calls can be chained, and setTitle hides an empty
 * title or description. Every click is also passed to SensorsDataAutoTrackHelper after the
 * listener runs.
 */
package com.lib.lib_base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lib.lib_base.utils.StringUtil;
import com.module.lib_base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述: 确认弹窗
 */
public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    private DialogListener dialogListener;
    private TextView tvTitle;
    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvDes;

    public ConfirmDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        // Views are bound here, right after super has inflated the layout, and not in initView.
        // This lets the setters work before show(), while initView runs only once onCreate is
        // reached.
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confrim;
    }

    protected void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvDes = findViewById(R.id.tv_des);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons skip the listener but are still tracked. Neither branch
        // dismisses the dialog itself.
        int i = view.getId();
        if(i==R.id.tv_cancel){
            if(dialogListener!=null) dialogListener.cancel();
        }else if(i==R.id.tv_confirm){
            if(dialogListener!=null) dialogListener.confirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog setTvButtonText(String cancel, String confirm) {
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        return this;
    }

    public ConfirmDialog setTvButtonColor(int cancel, int confirm) {
        tvCancel.setTextColor(cancel);
        tvConfirm.setTextColor(confirm);
        return this;
    }

    /**
     * 只要改title 和 des
     * @param title
     * @param des
     * @return
     */
    public ConfirmDialog setTitle(String title, String des) {
        tvTitle.setText(title);
        tvDes.setText(des);
        // The text is set first either way; an empty string then hides that view.
        if(StringUtil.isEmpty(title))
            tvTitle.setVisibility(View.GONE);
        if(StringUtil.isEmpty(des))
            tvDes.setVisibility(View.GONE);
        return this;
    }
}
