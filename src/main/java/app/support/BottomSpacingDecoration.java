/*
 * Adds a fixed bottom gap in pixels below every RecyclerView item except the last, so no gap
 * trails the final item.
 */
package app.support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Example: with 4 items and spacing 16, positions 0 to 2 get 16 and position 3 falls to
        // the default zero offsets; with no adapter every item gets the default.
        if (adapter != null && recyclerView.getChildAdapterPosition(view) != adapter.getItemCount() - 1) {
            rect.bottom = this.spacing;
        } else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }
}
