/*
 * Helps a flow layout place items by alignment: isBeyondLimit tests whether an item of a given
 * width still fits from x, and computeOrigin and getAvailableWidth read width and padding from the
 * layout manager and RecyclerView. Both fields must be set before either instance method is
 * called.
 */
package app.ui.flowlayout;

import layoutinfo.AlignedItem;

import app.eventstore.AlignmentHolder;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public final class FlowLayoutHelper {
    public FlowLayoutManager layoutManager;
    public RecyclerView recyclerView;

    public static boolean isBeyondLimit(int x, int width, int leftLimit, int rightLimit, AlignedItem item) {
        AlignmentHolder alignmentHolder = (AlignmentHolder) item.options;
        boolean beyond = true; // Assume it's beyond limit unless proven otherwise
        // RIGHT items extend leftward from x, so x=100, width=50, leftLimit=60 gives 50 < 60 and
        // returns true; LEFT and CENTER extend rightward, so x=100, width=50, rightLimit=160 gives
        // 150 <= 160 and returns false.
        switch ((Alignment) alignmentHolder.value) {
            default:
                if(x + width <= rightLimit) {
                    beyond = false;
                }
                break;

            case RIGHT:
                if(x - width >= leftLimit) {
                    beyond = false;
                }
                break;
        }

        return beyond;
    }

    public final Point computeOrigin(AlignedItem item) {
        // Assume the origin is the top-left corner of the RecyclerView
        int originX = this.recyclerView.getPaddingLeft();
        int originY = this.layoutManager.getPaddingTop();

        // Check the alignment
        switch ((Alignment) ((AlignmentHolder) item.options).value) {
            case LEFT:
                originX = this.recyclerView.getPaddingLeft();
                originY = this.layoutManager.getPaddingTop();
                break;
            case RIGHT:
                // Right-aligned rows start at the inner right edge, so width 1080 with right
                // padding 16 gives originX 1064; CENTER falls to default and keeps the left and
                // top values.
                originX = this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
                originY = this.layoutManager.getPaddingTop();
                break;
            default:
                break;
        }

        // Return the computed point
        return new Point(originX, originY);
    }

    public final int getAvailableWidth() {
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight() - this.recyclerView.getPaddingLeft();
    }
}
