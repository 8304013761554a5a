/*
 * Abstract data-binding base for a timeline screen. A subclass passes in every view, from header
 * and card through list, refresh layout and progress indicators to three texts, and this class
 * keeps them in final fields. Its one variable, a TimelineAdapter, is set through the abstract
 * setAdapter(). SearchResultsBindingImpl stores it there and later installs it on recyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.timeline.TimelineAdapter;
import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final MaterialTextView headerText;
    public final MaterialCardView cardView;
    public final FloatingActionButton addButton;
    public final DependencyBinder toolbar;
    public final AppCompatImageView avatarImage;
    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout emptyStateLayout;
    public final KonfettiView confettiView;
    public final ProgressBar progressBar;
    public final LinearProgressIndicator linearProgress;
    public final RelativeLayout errorLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView footerText;
    /**
     * Assigning this field directly marks nothing dirty and requests no rebind. The list only
     * picks it up on the next binding pass that finds bit 0 or 1 set.
     */
    public TimelineAdapter adapter;
    /**
     * Passes 0 to ViewDataBinding as its count of observed fields; the adapter is a plain
     * variable, not an observed one.
     */
    public SearchResultsBinding(DataBindingComponent bindingComponent, View root, MaterialTextView headerText,
            MaterialCardView cardView, FloatingActionButton addButton, DependencyBinder toolbar,
            AppCompatImageView avatarImage, LinearLayoutCompat contentLayout, RelativeLayout emptyStateLayout,
            KonfettiView confettiView, ProgressBar progressBar, LinearProgressIndicator linearProgress,
            RelativeLayout errorLayout, RecyclerView recyclerView, FloatingActionButton fab, SwipeRefreshLayout swipeRefresh,
            MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView footerText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.cardView = cardView;
        this.addButton = addButton;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.confettiView = confettiView;
        this.progressBar = progressBar;
        this.linearProgress = linearProgress;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * SearchResultsBindingImpl implements this by storing the adapter, marking it dirty and
     * requesting a rebind, rather than touching the list at once.
     */
    public abstract void setAdapter(TimelineAdapter adapter);
}
