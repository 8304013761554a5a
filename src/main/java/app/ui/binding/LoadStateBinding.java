package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the paging load state row (layout load_state): the spinner, and the error
 * layout with its message and retry button. PagingLoadStateAdapter looks the views up and hands
 * them in.
 */
public final class LoadStateBinding {
    public final LinearLayoutCompat root;
    public final AppCompatButton btnRetry;
    public final LinearLayoutCompat errorLayout;
    public final ProgressBar progressBar;
    public final MaterialTextView textError;

    public LoadStateBinding(LinearLayoutCompat root, AppCompatButton btnRetry, LinearLayoutCompat errorLayout,
                            ProgressBar progressBar, MaterialTextView textError) {
        this.root = root;
        this.btnRetry = btnRetry;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.textError = textError;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
