/*
 * Holds one laid-out view together with its layout manager, its bounds and its alignment.
 */
package app.ui.flowlayout;

import android.graphics.Rect;
import android.view.View;

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public final class ItemInfo {
    public final Alignment alignment;
    public final Rect bounds;
    public final FlowLayoutManager layoutManager;
    public final View view;

    public ItemInfo(View layout, FlowLayoutManager itemsPerRow, Rect overallRect, Alignment horizontalLayout) {
        this.view = layout;
        this.layoutManager = itemsPerRow;
        // Copies the rectangle, so later changes to the caller's Rect do not move these bounds.
        this.bounds = new Rect(overallRect);
        this.alignment = horizontalLayout;
    }
}
