// Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager (flow layout manager, not served):
// lays items out in rows like words in a paragraph, starting a new row when an item does not fit
// or when the row holds maxItemsPerLine items; rows are aligned left, right or centred, and the
// list scrolls vertically.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    private int maxItemsPerLine = 0;
    private int scrollOffset = 0;
    private int contentHeight = 0;

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    public FlowLayoutManager setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
        return this;
    }

    /** At most this many items in a row; 0 for no limit. */
    public FlowLayoutManager maxItemsPerLine(int itemsPerLine) {
        this.maxItemsPerLine = itemsPerLine;
        requestLayout();
        return this;
    }

    public FlowLayoutManager removeItemPerLineLimit() {
        return maxItemsPerLine(0);
    }

    public FlowLayoutManager singleItem() {
        return maxItemsPerLine(1);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        if (right <= left) {
            // measured without a width yet (auto measure): lay out as if unlimited
            right = Integer.MAX_VALUE / 2;
        }
        int top = getPaddingTop() - scrollOffset;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int y = top;
        // Every adapter item is fetched, measured and laid out on each pass, and views that scroll
        // out of sight are never recycled; the library lays out and keeps only the items in view.
        for (int position = 0; position < count; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child) + margins(child, true);
            int h = getDecoratedMeasuredHeight(child) + margins(child, false);
            boolean full = maxItemsPerLine > 0 && row.size() >= maxItemsPerLine;
            if (!row.isEmpty() && (full || left + rowWidth + w > right)) {
                placeRow(row, rowWidth, y, left, right);
                y += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        if (!row.isEmpty()) {
            placeRow(row, rowWidth, y, left, right);
            y += rowHeight;
        }
        contentHeight = y + scrollOffset - getPaddingTop();
        int maxOffset = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        if (scrollOffset > maxOffset && getHeight() > 0) {
            scrollOffset = maxOffset;
            onLayoutChildren(recycler, state);
        }
    }

    private void placeRow(List<View> row, int rowWidth, int y, int left, int right) {
        int x;
        if (alignment == Alignment.RIGHT && right < Integer.MAX_VALUE / 2) {
            x = right - rowWidth;
        } else if (alignment == Alignment.CENTER && right < Integer.MAX_VALUE / 2) {
            x = left + (right - left - rowWidth) / 2;
        } else {
            x = left;
        }
        for (View child : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int l = x + lp.leftMargin;
            int t = y + lp.topMargin;
            layoutDecorated(child, l, t, l + w, t + h);
            x += w + lp.leftMargin + lp.rightMargin;
        }
    }

    private static int margins(View child, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - visible);
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = 0;
        requestLayout();
    }
}
