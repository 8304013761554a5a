/*
 * Reacts to a view's layout changes in one of two ways chosen by actionId. For 0 it measures a
 * CollapsingPanel's header, title, subtitle and footer against its container's padded size, stores
 * a flag, and posts follow-up work when the flag flips or the width changes. Any other id treats
 * target as a MessageLogView and scrolls its RecyclerView by how far the bottom edge moved.
 */
package app.ui.callbacks2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Layout change listener whose behaviour is selected by actionId.
 */
public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int actionId;

    public PanelLayoutChangeListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (actionId) {
            case 0:
                CollapsingPanel panel = (CollapsingPanel) target;
                View view2 = panel.container;
                // Inner size of the container is its size minus padding, e.g. 400 wide with 16
                // padding on each side gives 368.
                int availableWidth = view2.getWidth() - view2.getPaddingLeft() - view2.getPaddingRight();
                int availableHeight = view2.getHeight() - view2.getPaddingBottom() - view2.getPaddingTop();
                View view3 = panel.header;
                int width3 = CollapsingPanel.measureWidth(view3);
                int headerHorizontalPadding;
                // A missing header counts as zero padding here and as zero height below.
                if (view3 != null) {
                    headerHorizontalPadding = view3.getPaddingLeft() + view3.getPaddingRight();
                } else {
                    headerHorizontalPadding = 0;
                }
                int headerWidth = width3 - headerHorizontalPadding;
                int headerHeight;
                if (view3 == null) {
                    headerHeight = 0;
                } else {
                    headerHeight = view3.getHeight();
                    ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                    // Margins are only added when the header's layout params carry them; otherwise
                    // its raw height is used.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        headerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int headerVerticalPadding;
                if (view3 != null) {
                    headerVerticalPadding = view3.getPaddingTop() + view3.getPaddingBottom();
                } else {
                    headerVerticalPadding = 0;
                }
                int headerContentHeight = headerHeight - headerVerticalPadding;
                int width4 = CollapsingPanel.measureWidth(panel.titleView);
                int width5 = CollapsingPanel.measureWidth(panel.subtitleView);
                // Widest content is the header's inner width or title plus subtitle side by side,
                // whichever is larger; e.g. header 200, title 150 and subtitle 100 give 250.
                int maxOf = Math.max(headerWidth, width5 + width4);

                View view4 = panel.footer;
                int footerHeight;
                if (view4 == null) {
                    footerHeight = 0;
                } else {
                    footerHeight = view4.getHeight();
                    ViewGroup.LayoutParams layoutParams = view4.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
                        footerHeight += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
                    }
                }
                // True when the content does not fit: too wide, or taller than header plus twice the footer allows
                boolean z = availableWidth <= maxOf || availableHeight <= footerHeight * 2 + headerContentHeight;
                // Example: a 368x300 inner area, widest content 250, footer 60 and header content
                // 80 gives 200 < 300, so z is false; at height 200 it turns true. The field is
                // written, and work posted, only on a change, so repeated layouts with the same
                // outcome post nothing.
                if (panel.fitsInContainer != z) {
                    panel.fitsInContainer = z;
                    view.post(new TaskRunnable(panel, 2));
                }
                // Only a change in width counts; a height-only layout change leaves z5 false and
                // posts nothing here.
                boolean z5 = (right - left) != (oldRight - oldLeft);
                if (!panel.fitsInContainer && z5) {
                    view.post(new DispatchRunnable2(panel, 1));
                    break;
                }
                break;
            default:
                int i = MessageLogView.g;
                MessageLogView messageLogView = (MessageLogView) target;
                Intrinsics.checkNotNullParameter(messageLogView, "this$0");
                // Nothing is scrolled while f is true or when the bottom edge did not move.
                if (!messageLogView.f) {
                    // Positive when the bottom edge moved up, negative when it moved down; e.g.
                    // oldBottom 800 and bottom 500 give 300.
                    int i2 = oldBottom - bottom;
                    if (Math.abs(i2) > 0) {
                        RecyclerView recyclerView = messageLogView.a;
                        // A downward move is scrolled by e.get() itself when that is smaller in
                        // magnitude, else by the move's size; an upward move always scrolls by its
                        // size. E.g. i2 = -300 with e.get() of 120 scrolls by 120, while i2 = 300
                        // scrolls by 300.
                        if (i2 <= 0 && Math.abs(messageLogView.e.get()) < Math.abs(i2)) {
                            recyclerView.scrollBy(0, messageLogView.e.get());
                            break;
                        } else {
                            recyclerView.scrollBy(0, Math.abs(i2));
                            break;
                        }
                    }
                }
                break;
        }
    }
}
