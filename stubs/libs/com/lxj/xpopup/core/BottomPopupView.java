// Stand-in for the XPopup library (com.lxj.xpopup): a small working replacement. A popup whose
// layout sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        // This stub has no drag-to-dismiss, unlike XPopup's bottom popup, which honours
        // enableDrag.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
