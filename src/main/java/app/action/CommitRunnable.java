/*
 * Holds a fragment transaction, its fragment manager and a completion callback, and when run hands
 * all three to the owning DashboardFetchCoroutine's continueAfterScroll. ScrollRunnable posts it
 * after a smooth scroll of a plain ScrollView, with owner.scrollDelay as the delay, so the
 * transaction continues only after the scroll has had that long to play.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class CommitRunnable implements Runnable {
    public final FragmentManager fragmentManager;

    public final CompletionCallback onComplete;

    public final DashboardFetchCoroutine owner;

    public final FragmentTransaction transaction;

    public CommitRunnable(DashboardFetchCoroutine owner, FragmentTransaction transaction, FragmentManager fragmentManager, CompletionCallback onComplete) {
        this.owner = owner;
        this.transaction = transaction;
        this.fragmentManager = fragmentManager;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        DashboardFetchCoroutine dashboard = owner;
        // Only the owner and the manager are null-checked, and either check throws before
        // continueAfterScroll runs; the transaction and the callback pass through unchecked.
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        FragmentManager fm = fragmentManager;
        Intrinsics.checkNotNullParameter(fm, "$fm");
        CompletionCallback completion = onComplete;
        dashboard.continueAfterScroll(transaction, fm, completion);
    }
}
