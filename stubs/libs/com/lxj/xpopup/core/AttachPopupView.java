// Stand-in for the XPopup library (com.lxj.xpopup): a small working replacement. A popup whose
// layout sits under its anchor view (XPopup.Builder.atView), kept on screen: moved left when it
// would leave the right edge, and above the anchor when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    private int anchorTop;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        anchorTop = location[1];
        params.leftMargin = location[0];
        params.topMargin = location[1] + anchor.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (implView == null) {
            return;
        }
        if (implView.getRight() > getWidth()) {
            implView.offsetLeftAndRight(Math.max(getWidth() - implView.getRight(), -implView.getLeft()));
        }
        if (implView.getBottom() > getHeight() && anchorTop >= implView.getHeight()) {
            implView.offsetTopAndBottom(anchorTop - implView.getHeight() - implView.getTop());
        }
    }
}
