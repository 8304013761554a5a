/*
 * Starts loading the next page when the user scrolls down to the end of the grid. It reads and
 * writes FamilyMemberActivity's public currentPage, maxPage and isLoading directly, so those
 * fields are state shared between the two classes.
 */
package com.ixrevio.ui.familyMember;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager manager;
    public final FamilyMemberActivity activity;

    public ScrollListener(GridLayoutManager manager, FamilyMemberActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling up, or not at all vertically, never loads.
        if (dy <= 0)
            return;

        // The end counts as reached when visible children plus the first visible position reach
        // the item count; for example, 6 children from position 10 with 16 items gives 16 >= 16.
        int childCount = this.manager.getChildCount();
        int itemCount = this.manager.getItemCount();
        int firstVisiblePosition = this.manager.findFirstVisibleItemPosition();
        int index;
        // Load the next page once the end of the list is visible
        if (!this.activity.isLoading && childCount + firstVisiblePosition >= itemCount) {
            index = this.activity.currentPage;
            FamilyMemberActivity familyMemberActivity = this.activity;
            // For example, currentPage 2 with maxPage 3 requests page 3, while currentPage 3
            // requests nothing.
            if (index < familyMemberActivity.maxPage) {
                index = familyMemberActivity.currentPage = index + 1;
                // Set before the request so later scroll events don't start a duplicate load.
                familyMemberActivity.isLoading = true;
                familyMemberActivity.loadFamilyMembers(index, new LoadMoreCallback(familyMemberActivity));
            }
        }
    }

}
