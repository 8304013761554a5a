/*
 * Captures everything a tooltip needs and, when run, passes it unchanged to owner.showTooltip.
 * Posting this runnable defers the tooltip call to a later turn of the queue it is posted on.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class TooltipRunnable implements Runnable {
    public final View anchor;
    public final String text;
    public final String title;
    public final DashboardFetchCoroutine owner;
    public final DialogCloseListener contentPosition;
    public final int position;
    /**
     * The array is kept by reference, so any change made to it before run executes is what
     * showTooltip receives.
     */
    public final int[] location;

    public TooltipRunnable(DashboardFetchCoroutine owner, View anchor, String text, String title, DialogCloseListener contentPosition, int position, int[] location) {
        this.owner = owner;
        this.anchor = anchor;
        this.text = text;
        this.title = title;
        this.contentPosition = contentPosition;
        this.position = position;
        this.location = location;
    }

    @Override
    public void run() {
        DashboardFetchCoroutine dashboard = owner;
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        DialogCloseListener tooltipContentPosition = contentPosition;
        // Only the owner and the content-position listener are null-checked; the anchor, the texts
        // and the location go through as given.
        Intrinsics.checkNotNullParameter(tooltipContentPosition, "$tooltipContentPosition");
        dashboard.showTooltip(anchor, text, title, tooltipContentPosition, position, location);
    }
}
