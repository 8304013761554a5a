/*
 * Scroll listener that drives paging for the family member list: it reads and updates the dialog's
 * shared counters and asks loadFamilyMembers for the next page.
 */
package app.family.data;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final FamilySwitchDialog dialog;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(FamilySwitchDialog dialog, LinearLayoutManager linearLayoutManager) {
        this.dialog = dialog;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can trigger a load.
        if (dy > 0) {
            this.dialog.visibleItemCount = this.layoutManager.getChildCount();
            this.dialog.totalItemCount = this.layoutManager.getItemCount();
            int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            FamilySwitchDialog dialog = this.dialog;
            // Skips while a page is in flight, so fast scrolling cannot request the same page
            // twice.
            if (dialog.isLoading) {
                return;
            }
            int visibleEnd = dialog.visibleItemCount + findFirstVisibleItemPosition;
            int totalCount = this.dialog.totalItemCount;
            // Loads only when the end of the visible rows reaches the item count and more pages
            // remain. For example, first visible 4 plus 6 visible gives 10; with 10 items on page
            // 1 of 3, page 2 is requested, while on page 3 of 3 nothing happens.
            if (visibleEnd < totalCount || this.dialog.currentPage >= this.dialog.lastPage) {
                return;
            }
            // The page is advanced and the flag is set before the request, so a scroll event that
            // comes before the result sees isLoading.
            this.dialog.currentPage++;
            this.dialog.isLoading = true;
            FamilySwitchDialog dialog2 = this.dialog;
            int nextPage = dialog2.currentPage;
            dialog2.loadFamilyMembers(nextPage, new NextPageAppender(this.dialog));
        }
    }
}
