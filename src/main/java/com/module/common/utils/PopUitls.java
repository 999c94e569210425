package com.module.common.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

/**
 * One bottom popup at a time for the data-binding screens: showing a new one closes the previous.
 */
public class PopUitls {
    private static PopUitls instance;
    private PopupWindow mPopupWindow;

    private PopUitls() {
    }

    public static PopUitls getInstance() {
        if (instance == null) {
            instance = new PopUitls();
        }
        return instance;
    }

    /**
     * Shows the binding's root full width at the bottom of the anchor's window.
     */
    public void showBottomPop(ViewDataBinding binding, View anchor) {
        showBottomPop(binding, anchor, null);
    }

    public void showBottomPop(ViewDataBinding binding, View anchor, PopupWindow.OnDismissListener onDismissListener) {
        // The previous popup is dismissed first. A reference overwritten while its popup is still
        // showing could no longer be closed here.
        disMissPop();
        // The last argument makes the popup focusable, so it receives the back key and touches
        // before the screen does.
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // On older Android versions, a popup without a background drawable does not close on an
        // outside touch.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // A null listener is allowed; the two-argument overload passes null.
        mPopupWindow.setOnDismissListener(onDismissListener);
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void disMissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
