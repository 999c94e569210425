/*
 * Base class for the library's dialogs. The constructor inflates the subclass layout, places the
 * window by gravity() and sizes its width, and onCreate then calls initView. Touches that land
 * outside the window cancel the dialog. It also keeps one progress-dialog reference for waits,
 * shown by showCommonSubmitDialog and closed by dismissCommonSubmiDialog. Subclasses supply
 * getLayoutId and initView and may override gravity.
 */
package com.lib.lib_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lib.lib_base.utils.StringUtil;
import com.module.lib_base.R;

public abstract class BaseDialog extends Dialog {
    private CommonProgressDialog mSubmitDialog;

    public BaseDialog(Context context) {
        super(context, R.style.dialog_custom);
        // getLayoutId and gravity run inside this super constructor, before any subclass field
        // initializers, so their results must not depend on subclass fields.
        setContentView(getLayoutId());
        Window window = getWindow();
        int i = gravity();
        if (window != null) {
            window.setGravity(i);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window1 = getWindow();
        WindowManager.LayoutParams attributes = window1.getAttributes();
        // Example: on a screen 1080 px wide, a BOTTOM dialog gets 1080 px and the bottom
        // animation, while any other gravity gives (int)(1080 * 0.8) = 864 px.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (i == Gravity.BOTTOM) {//当布局是底部弹出，宽度比屏幕宽度尺寸 , 即顶满屏幕
            attributes.width = displayMetrics.widthPixels;
            attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            attributes.windowAnimations=R.style.dialogBottomAnimation;
        } else {
            attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        }
        window1.setAttributes(attributes);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    public void showCommonSubmitDialog(String msg) {
        // Each call makes a new progress dialog and drops the reference to the previous one, so an
        // earlier one still showing can no longer be dismissed here.
        mSubmitDialog = new CommonProgressDialog(getContext(), R.style.dialog_common_loading, StringUtil.isNotEmpty(msg) ? msg : "加载中...");
        mSubmitDialog.show();
    }

    protected void dismissCommonSubmiDialog() {
        if (mSubmitDialog != null && mSubmitDialog.isShowing()) {
            // dismiss() releases the progress dialog's window; a new one is built on the next show.
            mSubmitDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected int gravity() {
        return Gravity.CENTER;
    }


    /**
     * Returns true only when it cancels, so touches inside the window are left unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final Window window = getWindow();
        if (window == null)
            return false;
        final View decorView = window.getDecorView();
        if (isShowing() && shouldCloseOnTtouch(event, decorView)) {
            cancel();
            return true;
        }
        return false;
    }

    /**
     * Coordinates are truncated to int, and a point at 0 or below on either axis counts as
     * outside, as does a point past the decor view's width or height. Example: with an 864×400
     * decor view, (10,401) and (0,50) close the dialog, but (10,400) does not.
     */
    private boolean shouldCloseOnTtouch(MotionEvent event, View decorView) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (x <= 0 || y <= 0 || x > decorView.getWidth() || y > decorView.getHeight()) {
            return true;
        }

        return false;
    }
}
