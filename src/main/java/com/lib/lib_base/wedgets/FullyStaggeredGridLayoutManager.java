package com.lib.lib_base.wedgets;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for a list placed inside a scrolling parent; RecyclerView's own auto-measure
 * gives it the full height of its content when its height is wrap_content.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        // Adds no behaviour; it is StaggeredGridLayoutManager under another name.
        super(spanCount, orientation);
    }
}
