/*
 * Holds the views of a sheet with a RecyclerView list, a progress bar, an empty state, a positive
 * button, a close icon and an action text. The caller finds every view and passes it to the
 * constructor. The root FrameLayout is a public field and is also what getRoot returns.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the payment number sheet: the numbers list, its loader and empty state, the confirm and close buttons and the add-number action. */
public final class PaymentSheetBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton btnPositive;
    public final AppCompatImageView btnClose;
    /**
     * Typed as DependencyBinder rather than a View, so code that shows or hides the empty state
     * goes through that object, not through a view field here.
     */
    public final DependencyBinder emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView actionText;

    public PaymentSheetBinding(FrameLayout root, AppCompatButton btnPositive, AppCompatImageView btnClose, DependencyBinder emptyView,
            ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView actionText) {
        this.root = root;
        this.btnPositive = btnPositive;
        this.btnClose = btnClose;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
