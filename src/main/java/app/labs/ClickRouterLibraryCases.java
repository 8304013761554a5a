/*
 * Handles a click on a carousel by scrolling it back toward earlier items. Kind 8 reads the first
 * visible positions from the layout manager, picks a target position and starts the view's smooth
 * scroller there. Any other kind ignores the click.
 */
package app.labs;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.collections.ListExtensions;
import app.carousel.CarouselState;
import app.carousel.CarouselView;
import kotlin.jvm.internal.Intrinsics;
import zendesk.ui.android.conversation.carousel.CarouselLayoutManager;

/**
 * Library-internal click lambdas that R8 merged into {@link ClickRouter}. The served library (or its
 * stand-in) holds this code and nothing in the app creates these kinds; kept verbatim for
 * reference. This file stays out of the build.
 */
public final class ClickRouterLibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouterLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                CarouselView carouselView = (CarouselView) this.target;
                // Throws NullPointerException if the stored target is null.
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                CarouselLayoutManager layoutManager = carouselView.layoutManager;
                int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // When the first visible item is fully shown, the target moves one further back:
                // positions 3 and 3 give 2. First visible 2 with fully visible 3 targets the
                // partly shown item 2.
                if (findFirstVisibleItemPosition == findFirstCompletelyVisibleItemPosition) {
                    findFirstVisibleItemPosition = findFirstCompletelyVisibleItemPosition - 1;
                }
                RecyclerView.SmoothScroller smoothScroller = carouselView.smoothScroller;
                smoothScroller.setTargetPosition(findFirstVisibleItemPosition);
                // A target below 0, as when item 0 is already fully shown, starts no scroll.
                if (findFirstVisibleItemPosition >= 0 || (ListExtensions.lastOrNull(carouselView.adapter.items) instanceof CarouselState.CarouselLoading && findFirstVisibleItemPosition >= 1)) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
            }
        }
    }
}
