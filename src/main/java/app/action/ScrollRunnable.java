/*
 * Scrolls a container so that a target view lines up with the container's top, then posts the next
 * step after owner.scrollDelay. A plain ScrollView is scrolled with smoothScrollTo and followed by
 * CommitRunnable. A NestedScrollView goes through its v method and is followed by RestoreRunnable.
 * Both runnables call the owner's continueAfterScroll with the same transaction, manager and
 * callback. Any other container type is neither scrolled nor followed by a posted runnable, so
 * continueAfterScroll is not reached from this class.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class ScrollRunnable implements Runnable {
    public final View target;
    public final DashboardFetchCoroutine owner;
    public final FragmentManager fragmentManager;

    public final CompletionCallback onComplete;

    public final FragmentTransaction pendingTransition;

    public final ViewGroup container;

    public ScrollRunnable(ViewGroup container, View target, DashboardFetchCoroutine owner, FragmentTransaction pendingTransition, FragmentManager fragmentManager, CompletionCallback onComplete) {
        this.container = container;
        this.target = target;
        this.owner = owner;
        this.pendingTransition = pendingTransition;
        this.fragmentManager = fragmentManager;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        DashboardFetchCoroutine dashboard = owner;
        // A null owner or manager throws here, before any scrolling starts.
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        FragmentManager fm = fragmentManager;
        Intrinsics.checkNotNullParameter(fm, "$fm");
        if (container instanceof ScrollView) {
            int[] location = new int[2];
            // getOffsetInParent fills location, and location[1] becomes the vertical scroll
            // target; the horizontal position is always 0.
            StringUtils.getOffsetInParent(target, container, location);
            ((ScrollView) container).smoothScrollTo(0, location[1]);
            // The delay gives the scroll time to play before the transaction continues; the
            // runnable runs on the container's message queue.
            container.postDelayed(new CommitRunnable(dashboard, pendingTransition, fm, onComplete), dashboard.scrollDelay);
        } else if (container instanceof NestedScrollView) {
            int[] location = new int[2];
            StringUtils.getOffsetInParent(target, container, location);
            NestedScrollView nestedScrollView = (NestedScrollView) container;
            // The arguments are deltas from the current scroll position, not absolute positions.
            // For example, with scrollY at 120 and location[1] at 400, the y argument is 280.
            nestedScrollView.v(0 - nestedScrollView.getScrollX(), location[1] - nestedScrollView.getScrollY(), false);
            container.postDelayed(new RestoreRunnable(dashboard, pendingTransition, fm, onComplete), dashboard.scrollDelay);
        }
    }
}
