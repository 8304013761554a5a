package app.action;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.C_2;
import androidx.fragment.app.p_2;

/**
 * Posted after a ScrollView scroll. Resumes the pending transaction through owner once the delay
 * ends.
 */
public final class CommitRunnable implements Runnable {
    public final C_2 fragmentManager;

    public final CompletionCallback onComplete;

    public final DashboardFetchCoroutine owner;

    public final p_2 transaction;

    public CommitRunnable(DashboardFetchCoroutine owner, p_2 transaction, C_2 fragmentManager, CompletionCallback onComplete) {
        this.owner = owner;
        this.transaction = transaction;
        this.fragmentManager = fragmentManager;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        DashboardFetchCoroutine dashboard = owner;
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        C_2 fm = fragmentManager;
        Intrinsics.checkNotNullParameter(fm, "$fm");
        // onComplete is passed on without a null check, unlike owner and fm.
        CompletionCallback completion = onComplete;
        dashboard.continueAfterScroll(transaction, fm, completion);
    }
}
