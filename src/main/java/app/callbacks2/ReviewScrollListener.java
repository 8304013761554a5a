/*
 * On each scroll change, measures how far the content's bottom lies below the visible area. When
 * that distance is zero or less, no load is in progress and the adapter holds fewer items than
 * totalItems, it marks the activity as loading. It then advances page and asks loadRatings for
 * that page with an AppendRatingsAction.
 */
package app.callbacks2;

import android.view.ViewTreeObserver;

import app.ui.binding.ActivityRateReviewBinding;
import com.ixrevio.ui.AppendRatingsAction;
import com.ixrevio.ui.RateReviewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the next page of ratings once the scroll view reaches the end of its content.
 */
public final class ReviewScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final RateReviewActivity activity;

    public ReviewScrollListener(RateReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        RateReviewActivity activity = this.activity;
        ActivityRateReviewBinding screen = activity.binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        // Remaining distance to the end of the content. For example, child bottom 2000, view
        // height 800 and scrollY 1200 give 0, so loading may start; scrollY 1000 gives 200, so
        // nothing happens. The scroll view must have a child at index 0.
        int scroll = screen.scrollView.getChildAt(0).getBottom() - (screen.scrollView.getHeight()
                + screen.scrollView.getScrollY());
        if (scroll <= 0
                && !activity.isLoading) {
            if (activity.adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Stops once the list is full: with 20 of 20 items loaded, no further page is
            // requested.
            if (activity.adapter.items.size() < activity.totalItems) {
                // Set before the request, so scroll events during the load skip this block instead
                // of asking for the same page again.
                activity.isLoading = true;
                // The page is incremented before the call, so loadRatings gets the new page
                // number.
                activity.page = activity.page + 1;
                activity.loadRatings(activity.page, new AppendRatingsAction(activity));
            }
        }
    }
}
