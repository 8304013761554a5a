/*
 * Abstract binding base for a searchable list screen. It holds root and content layouts, close,
 * clear and back buttons, a search field and icon, a toolbar wrapped in a DependencyBinder, a
 * progress bar, a refreshable list, and empty and error layouts. The thirteen views are final
 * fields assigned from the constructor. A static inflate helper builds the binding for its layout
 * through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    public final RelativeLayout layoutRoot;
    public final AppCompatImageView closeButton;
    public final TextInputEditText searchInput;
    public final AppCompatImageButton clearButton;
    public final LinearLayoutCompat contentLayout;
    public final DependencyBinder toolbar;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final RelativeLayout emptyLayout;
    public final AppCompatImageButton backButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout errorLayout;
    public final AppCompatImageView searchIcon;

    /**
     * Parameters bind by position. The three RelativeLayout arguments and the two
     * AppCompatImageButton arguments share types, so a swapped call still compiles, and the order
     * here decides which view each field gets.
     */
    public SearchListBaseBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layoutRoot,
            AppCompatImageView closeButton, TextInputEditText searchInput, AppCompatImageButton clearButton,
            LinearLayoutCompat contentLayout, DependencyBinder toolbar, ProgressBar progressBar, RecyclerView resultsList,
            RelativeLayout emptyLayout, AppCompatImageButton backButton, SwipeRefreshLayout refreshLayout,
            RelativeLayout errorLayout, AppCompatImageView searchIcon) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.emptyLayout = emptyLayout;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.errorLayout = errorLayout;
        this.searchIcon = searchIcon;
    }

    public static final int FLAG_NONE = 0;

    /** Inflates the family package list (R.layout.activity_all_packages_new) and binds its views. */
    public static SearchListBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The library returns the layout's generated binding, which must be a
        // SearchListBaseBinding or the return fails with a ClassCastException. With a null parent
        // and no attach, the caller is the one who places the root view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrevio.R.layout.activity_all_packages_new, null, false);
    }
}
