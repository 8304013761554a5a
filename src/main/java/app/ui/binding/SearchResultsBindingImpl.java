/*
 * Puts a TimelineAdapter onto the screen's RecyclerView through data binding's dirty-flag cycle.
 * setAdapter() stores the adapter, sets bit 0 under the lock, notifies observers and requests a
 * rebind, while invalidateAll() sets the flags to 2 and makes the same request. executeBindings()
 * takes and clears the flags, then sets the stored adapter on the list when either bit was set.
 * The views arrive ready-made through the constructor, so nothing is mapped or pending at
 * construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.timeline.TimelineAdapter;
import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class SearchResultsBindingImpl extends SearchResultsBinding {
    /**
     * Maps layout ids to slots 3 to 23. The constructor here takes its views directly and does not
     * read this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll(). No rebind is pending until setAdapter()
     * or invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362648, 3);
        viewIdMap.put(2131363618, 4);
        viewIdMap.put(2131362269, 5);
        viewIdMap.put(2131362966, 6);
        viewIdMap.put(2131362796, 7);
        viewIdMap.put(2131364058, 8);
        viewIdMap.put(2131363221, 9);
        viewIdMap.put(2131362091, 10);
        viewIdMap.put(2131363267, 11);
        viewIdMap.put(2131363269, 12);
        viewIdMap.put(2131361986, 13);
        viewIdMap.put(2131363626, 14);
        viewIdMap.put(2131363003, 15);
        viewIdMap.put(2131362546, 16);
        viewIdMap.put(2131364075, 17);
        viewIdMap.put(2131362829, 18);
        viewIdMap.put(2131363218, 19);
        viewIdMap.put(2131363203, 20);
        viewIdMap.put(2131362117, 21);
        viewIdMap.put(2131362492, 22);
        viewIdMap.put(2131363523, 23);
    }

    public SearchResultsBindingImpl(DataBindingComponent component, View root, MaterialTextView headerText, MaterialCardView cardView,
                                    FloatingActionButton addButton, DependencyBinder toolbar, AppCompatImageView avatarImage, LinearLayoutCompat contentLayout,
                                    RelativeLayout emptyStateLayout, KonfettiView confettiView, ProgressBar progressBar,
                                    LinearProgressIndicator linearProgress, RelativeLayout errorLayout, RecyclerView recyclerView,
                                    FloatingActionButton fab, SwipeRefreshLayout swipeRefresh, MaterialTextView titleText,
                                    MaterialTextView subtitleText, MaterialTextView footerText) {
        super(component, root, headerText, cardView, addButton, toolbar, avatarImage, contentLayout,
                emptyStateLayout, confettiView, progressBar, linearProgress, errorLayout, recyclerView,
                fab, swipeRefresh, titleText, subtitleText, footerText);
    }

    // Pushes the pending adapter to the list.
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step means a setAdapter() that lands after
        // the clear sets bit 0 again, so it gets its own pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        TimelineAdapter adapter = this.adapter;

        // With flags of 1 (setAdapter), 2 (invalidateAll) or 3 (both), flags & 3 is nonzero and
        // the adapter, possibly null, is set. With 0, nothing changes.
        if ((flags & 3) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced; the pass runs the same way
            // either way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setAdapter(TimelineAdapter adapter) {
        // Written before the flag is set under the lock, so a pass that sees bit 0 also reads this
        // adapter.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
