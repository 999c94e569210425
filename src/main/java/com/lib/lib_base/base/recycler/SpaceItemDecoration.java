package com.lib.lib_base.base.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of {@code space} px between the rows of a list: type 1 for a horizontal list (gap at the
 * right of each row), 0 for a vertical one (gap below each row); none after the last row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int type;
    private final int space;

    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed has NO_POSITION and gets no gap.
        int position = parent.getChildAdapterPosition(view);
        // Compared with the state's item count, so the last row gets no gap: 5 rows give 4 gaps.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        // Any type other than 1 is treated as vertical.
        if (type == 1) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
