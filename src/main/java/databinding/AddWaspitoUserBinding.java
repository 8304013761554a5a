package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout activity_add_ixrevio_user: the patient search field with its back and
 * clear buttons, the empty state, the progress bar, the patient list in its refresh layout and the
 * done button. AddIxrevioUserActivity looks the views up and hands them in.
 */
public final class AddWaspitoUserBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextInputEditText searchInput;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView clearSearchIcon;
    public final EmptyStateBinding emptyState;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView doneButton;

    public AddWaspitoUserBinding(LinearLayoutCompat rootView, TextInputEditText searchInput,
            AppCompatImageButton backButton, AppCompatImageView clearSearchIcon, EmptyStateBinding emptyState,
            ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            MaterialTextView doneButton) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearSearchIcon = clearSearchIcon;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.doneButton = doneButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
