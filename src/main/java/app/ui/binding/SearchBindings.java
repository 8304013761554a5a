package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one search screen as plain final references. It has no dirty flags and no
 * rebind step, so nothing here refreshes a view.
 */
public final class SearchBindings {
  public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;

  public final com.google.android.material.textfield.TextInputEditText searchInput;

  public final androidx.appcompat.widget.AppCompatImageButton clearButton;

  public final androidx.appcompat.widget.AppCompatImageView searchIcon;

  /**
   * This is a nested binding object, not a view, so its views are reached through it.
   */
  public final DependencyBinder includedList;

  public final android.widget.ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  public final com.google.android.material.textview.MaterialTextView emptyText;

  /**
   * Each argument is stored exactly as passed, with no null check. A missing view shows up only at
   * its first use.
   */
  public SearchBindings(androidx.appcompat.widget.LinearLayoutCompat toolbarLayout,
      com.google.android.material.textfield.TextInputEditText searchInput,
      androidx.appcompat.widget.AppCompatImageButton clearButton,
      androidx.appcompat.widget.AppCompatImageView searchIcon,
      DependencyBinder includedList, android.widget.ProgressBar progressBar,
      RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.google.android.material.textview.MaterialTextView emptyText) {
    this.toolbarLayout = toolbarLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.includedList = includedList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
