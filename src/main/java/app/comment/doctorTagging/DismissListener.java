/*
 * When the mention popup closes, cancels the controller's running search coroutine so its results
 * do not reach a closed list; searchJob is null if no search has started yet.
 */
package app.comment.doctorTagging;

import android.widget.PopupWindow;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final MentionController owner;

    public DismissListener(MentionController mentionController) {
        owner = mentionController;
    }

    @Override
    public final void onDismiss() {
        var controller = owner;
        Intrinsics.checkNotNullParameter(controller, "");
        Job searchJob = controller.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
    }
}
