/*
 * Inflates its layout without a parent, finds eleven views by id in one RequiredViews.find call,
 * and casts each one by array position in the private constructor. The included header gets a
 * second find, run on views[5] for R.id.position, and is wrapped in Header together with that
 * included root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrevio.R;

/** The views of the insurance documents and contracts screen (layout activity_document_and_contracts). */
public final class ActivityDocumentAndContractsBinding {
    public final LinearLayout root;
    public final LinearLayout actionBar;
    public final AppCompatImageButton ivBackArrow;
    public final EditText searchInput;
    public final AppCompatImageView ivClearSearch;
    public final ProgressBar progressBar;
    /** The included empty-list view: its root and its text. */
    public final Header includedHeader;
    public final LinearLayout emptyState;
    public final TextView errorText;
    public final AppCompatButton retryButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /**
     * Private, so only inflate builds it, and views always follows the id order listed there.
     */
    private ActivityDocumentAndContractsBinding(LinearLayout root, View[] views) {
        this.root = root;
        this.actionBar = (LinearLayout) views[0];
        this.ivBackArrow = (AppCompatImageButton) views[1];
        this.searchInput = (EditText) views[2];
        this.ivClearSearch = (AppCompatImageView) views[3];
        this.progressBar = (ProgressBar) views[4];
        // Searches only inside the included view, not the whole layout, and takes the first result
        // of that find.
        this.includedHeader = new Header(views[5], (TextView) RequiredViews.find(views[5], new int[]{R.id.position})[0]);
        this.emptyState = (LinearLayout) views[6];
        this.errorText = (TextView) views[7];
        this.retryButton = (AppCompatButton) views[8];
        this.swipeRefresh = (SwipeRefreshLayout) views[9];
        this.recyclerView = (RecyclerView) views[10];
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityDocumentAndContractsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the layout params written on the XML root are not kept
        // until the caller attaches the view.
        View view = inflater.inflate(R.layout.activity_document_and_contracts, null, false);
        // Index i here is cast at views[i] in the constructor. Inserting or reordering an id
        // without changing the constructor can throw ClassCastException or bind the wrong view.
        int[] ids = {R.id.documents_toolbar, R.id.iv_back_arrow, R.id.search_input, R.id.iv_clear_search,
                R.id.progress_bar, R.id.included_header, R.id.empty_state, R.id.error_text, R.id.retry_button,
                R.id.swipe_refresh, R.id.recycler_view};
        return new ActivityDocumentAndContractsBinding((LinearLayout) view, RequiredViews.find(view, ids));
    }

    /** An included layout's root and its title text. */
    public static final class Header {
        public final View root;
        public final TextView title;

        Header(View root, TextView title) {
            this.root = root;
            this.title = title;
        }
    }
}
