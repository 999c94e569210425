/*
 * The layout and text are set in onCreate, which Dialog runs on the first show(). The message is
 * fixed by the constructor, and the class has no way to change it later.
 */
package com.lib.lib_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.module.lib_base.R;

/**
 * Loading dialog: a spinner with a message, in the style the caller gives.
 */
public class CommonProgressDialog extends Dialog {
    private final String mMessage;

    public CommonProgressDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        mMessage = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Taps outside do not dismiss it; the back key still cancels, because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
        TextView loadingText = findViewById(R.id.loading_text);
        loadingText.setText(mMessage);
    }
}
