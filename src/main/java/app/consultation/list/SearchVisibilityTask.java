/*
 * Posted by the search text watcher to set the icon's visibility on the UI queue, using the
 * trimmed query it captured when it was created.
 */
package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PanelBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class SearchVisibilityTask implements Runnable {
    public final OpenConsultationFragment fragment;
    public final String query;

    public SearchVisibilityTask(OpenConsultationFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void run() {
        // Reads the binding when the task runs and throws if the view was never inflated. Example:
        // a query of "" gives GONE and "a" gives VISIBLE.
        PanelBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // the icon is shown only while there is a query
        int visibility = query.length() == 0 ? View.GONE : View.VISIBLE;
        ((AppCompatImageView) binding.emptyView).setVisibility(visibility);
    }
}
