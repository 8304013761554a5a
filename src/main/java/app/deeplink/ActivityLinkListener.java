/*
 * Completion callback for a Firebase dynamic-link lookup started from an activity. It closes the
 * activity's loading dialog and then picks one of two paths. If the lookup resolved to a usable
 * URI, it routes that URI through DynamicLinkRouter.openDeepLink and logs the original and
 * resolved links. If the task failed or returned no data or link, it opens the router's unresolved
 * link in a custom tab.
 */
package app.deeplink;

import app.callbacks2.BaseActivity;

import logging.Logger2;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class ActivityLinkListener implements OnCompleteListener {
    public final BaseActivity activity;
    public final DynamicLinkRouter linkRouter;

    public ActivityLinkListener(BaseActivity baseActivity, DynamicLinkRouter dynamicLinkRouter) {
        this.activity = baseActivity;
        this.linkRouter = dynamicLinkRouter;
    }

    @Override
    public final void onComplete(Task task) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        DynamicLinkRouter linkRouter = this.linkRouter;
        Intrinsics.checkNotNullParameter(linkRouter, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // This runs before any branch, so the loading dialog that fetchDynamicLink showed is
        // closed on every path, including the fallbacks.
        CommonUtilsKt.dismissActivityDialog(activity);
        // getResult() throws for a failed or cancelled task
        PendingDynamicLinkData pendingDynamicLinkData = task.isSuccessful() ? (PendingDynamicLinkData) task.getResult() : null;
        if (!task.isSuccessful() || pendingDynamicLinkData == null) {
            linkRouter.openInCustomTab();
            return;
        }
        Uri link = pendingDynamicLinkData.getLink();
        if (link == null || link.equals(Uri.EMPTY)) {
            linkRouter.openInCustomTab();
            return;
        }
        linkRouter.openDeepLink(activity, link);
        Logger2.LogTree loggerVar = Logger2.tree;
        // linkRouter.link is the unresolved string the router was built with, while link is the
        // URI Firebase resolved from it.
        String message = "Original: " + linkRouter.link + " | Processed: " + link;
        loggerVar.info(message);
    }
}
