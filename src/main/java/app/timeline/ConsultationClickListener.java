/*
 * Handles two kinds of clicks for a TimelineFragment, chosen by the int given at construction.
 * Type 0 opens ConsultationHistoryActivity with a custom transition. Every other type smoothly
 * scrolls the fragment's search-results list back to its first row, so the fragment's binding must
 * already be set before such a click arrives.
 */
package app.timeline;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import app.ui.binding.SearchResultsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;

public final class ConsultationClickListener implements View.OnClickListener {
    public final int type;
    public final TimelineFragment fragment;

    public ConsultationClickListener(TimelineFragment timelineFragment, int i) {
        type = i;
        fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; any other value, negative ones included, falls to the scroll branch.
        switch (type) {
            case 0 -> {
                TimelineFragment timelineFragment = fragment;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                Intent intent = new Intent(timelineFragment.requireContext(), (Class<?>) ConsultationHistoryActivity.class);
                // The two resource ids are the enter and exit animations given to
                // makeCustomAnimation; requireContext and requireActivity throw if the fragment is
                // no longer attached.
                timelineFragment.startActivity(intent, ActivityOptions.makeCustomAnimation(timelineFragment.requireActivity(), 17432576, 17432577).toBundle());
            }
            default -> {
                TimelineFragment timelineFragment2 = fragment;
                Intrinsics.checkNotNullParameter(timelineFragment2, "this$0");
                SearchResultsBinding searchResultsBinding = timelineFragment2.binding;
                // An unset binding raises Kotlin's uninitialized-property exception; the throw
                // null after it only satisfies Java's flow analysis and is never reached.
                if (searchResultsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchResultsBinding.recyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
