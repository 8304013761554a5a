/*
 * A Runnable that, when run, tells the owning fragment's search adapter that itemCount rows were
 * removed starting at position 0, so the range runs from 0 to itemCount minus one.
 */
package homesearch;

import kotlin.jvm.internal.Intrinsics;

public final class RemovedItemsNotifier implements Runnable {
    public final HomeSearchFragment owner;
    public final int itemCount;

    public RemovedItemsNotifier(HomeSearchFragment owner, int itemCount) {
        this.owner = owner;
        this.itemCount = itemCount;
    }

    @Override
    public final void run() {
        HomeSearchFragment fragment = owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getSearchAdapter().notifyItemRangeRemoved(0, itemCount);
    }
}
