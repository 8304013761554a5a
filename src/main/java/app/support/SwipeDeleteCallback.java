/*
 * Adds left-swipe-to-delete to a RecyclerView: dragging is off, and while a row slides, a colored
 * background and a delete icon fill the strip it uncovers. Subclasses implement onSwiped. The
 * icon, its size, the background drawable, its color and a clearing paint are built once and
 * reused on every frame.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.ui.notificationHistory.NotificationActivity;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final Drawable icon;
    public final int iconWidth;
    public final Integer iconHeight;
    public final ColorDrawable background;
    public final int backgroundColor;
    public final Paint clearPaint;

    public SwipeDeleteCallback(@NonNull NotificationActivity context) {
        // Zero drag directions, and LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.icon = ContextCompat.getDrawable(context, R.drawable.ic_delete_notification);
        this.iconWidth = this.icon.getIntrinsicWidth();
        this.iconHeight = this.icon.getIntrinsicHeight();
        this.background = new ColorDrawable();
        this.backgroundColor = Color.parseColor("#f44336");
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            // Rows with no adapter position, for example ones being removed, cannot be swiped.
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses any reorder.
        return false;
    }

    @Override
    public final void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int iv_noView_notifications = itemView.getBottom() - itemView.getTop();
        if (dX == 0.0f && !isCurrentlyActive) {
            // At rest, the strip is drawn with the CLEAR paint instead of being colored, and super
            // still positions the row.
            canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), this.clearPaint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        this.background.setColor(this.backgroundColor);
        // dX is negative on a left swipe, so the background runs from the right edge minus the
        // swipe distance to the right edge.
        this.background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        this.background.draw(canvas);
        // The icon is centred vertically and inset from the right edge by the same margin. For
        // example, a 120 px row and a 48 px icon give a margin of 36, with the icon's top at row
        // top plus 36 and its bottom at row top plus 84.
        int itemViewHeight = itemView.getTop() + (iv_noView_notifications - this.iconHeight) / 2;
        int iconMargin = (iv_noView_notifications - this.iconHeight) / 2;
        int iconLeft = itemView.getRight() - iconMargin - this.iconWidth;
        int iconRight = itemView.getRight() - iconMargin;
        int iconBottom = itemViewHeight + this.iconHeight;
        Drawable cancelDrawable = this.icon;
        cancelDrawable.setBounds(iconLeft, itemViewHeight, iconRight, iconBottom);
        cancelDrawable.draw(canvas);
        // super applies the row's translation by dX.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
