/*
 * Completion callback for a Firebase dynamic-link lookup whose result is shown from a Fragment. It
 * closes the fragment's loading dialog and falls back to the router's custom tab when the task
 * failed or yielded no data or link. Otherwise it routes the resolved URI through
 * DynamicLinkRouter.openDeepLink using the fragment's current context, then logs the original and
 * resolved links. A fragment that has lost its context by completion time stops the flow after the
 * dialog is dismissed.
 */
package app.deeplink;

import logging.Logger2;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class FragmentLinkListener implements OnCompleteListener {
    public final Fragment fragment;
    public final DynamicLinkRouter linkRouter;

    public FragmentLinkListener(Fragment fragment, DynamicLinkRouter dynamicLinkRouter) {
        this.fragment = fragment;
        this.linkRouter = dynamicLinkRouter;
    }

    @Override
    public final void onComplete(Task task) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "$baseFragment");
        DynamicLinkRouter linkRouter = this.linkRouter;
        Intrinsics.checkNotNullParameter(linkRouter, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // This runs first, so the loading dialog closes on every path, including the early return
        // when the context is gone.
        CommonUtilsKt.dismissFragmentDialog(fragment);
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
        // getContext returns null if the fragment is no longer attached when
        // the task completes.
        Context requireContext = fragment.getContext();
        // In this case nothing opens and nothing is logged; unlike the failure cases, the custom
        // tab fallback is not used either.
        if (requireContext == null) {
            return;
        }
        linkRouter.openDeepLink(requireContext, link);
        Logger2.LogTree loggerVar = Logger2.tree;
        String message = "Original: " + linkRouter.link + " | Processed: " + link;
        loggerVar.info(message);
    }
}
