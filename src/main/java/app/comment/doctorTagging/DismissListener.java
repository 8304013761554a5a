package app.comment.doctorTagging;

import android.widget.PopupWindow;

import kotlinx.coroutines.Job;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final MentionController owner;

    public DismissListener(MentionController mentionController) {
        owner = mentionController;
    }

    @Override
    public final void onDismiss() {
        var controller = owner;
        Xb.k_2.f(controller, "");
        Job searchJob = controller.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
    }
}
