package com.lib.lib_base.base.recycler;

import android.view.View;

/**
 * A tap on a list row.
 */
public interface ClickItemListener {
    /**
     * position is the tapped row's place in the list when tapped; view is the row.
     */
    void clickItem(View view, int position);
}
