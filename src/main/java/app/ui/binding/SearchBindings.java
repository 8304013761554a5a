/*
 * Plain view holder for the activity_add_family_member_to_package layout; it is not a data
 * binding. inflate inflates the layout and looks up eight child views by id through RequiredViews.
 * It wraps the empty-view child in a DependencyBinder and passes everything to the constructor,
 * which only stores the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

public final class SearchBindings {
  public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;

  public final com.google.android.material.textfield.TextInputEditText searchInput;

  public final androidx.appcompat.widget.AppCompatImageButton backButton;

  public final androidx.appcompat.widget.AppCompatImageView clearIcon;

  public final DependencyBinder includedList;

  public final android.widget.ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  public final com.google.android.material.textview.MaterialTextView doneButton;

  public SearchBindings(androidx.appcompat.widget.LinearLayoutCompat toolbarLayout,
      com.google.android.material.textfield.TextInputEditText searchInput,
      androidx.appcompat.widget.AppCompatImageButton backButton,
      androidx.appcompat.widget.AppCompatImageView clearIcon,
      DependencyBinder includedList, android.widget.ProgressBar progressBar,
      RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.google.android.material.textview.MaterialTextView doneButton) {
    this.toolbarLayout = toolbarLayout;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.includedList = includedList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.doneButton = doneButton;
  }

  /** The screen's root layout. */
  public View getRoot() {
    // toolbarLayout holds the inflated root, so this returns the whole screen, not a toolbar
    // child.
    return toolbarLayout;
  }

  /** Inflates the member search screen (layout activity_add_family_member_to_package) and binds its views. */
  public static SearchBindings inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view comes back detached. The root's XML
    // layout params are not applied until the view is added to a parent.
    View view = inflater.inflate(R.layout.activity_add_family_member_to_package, null, false);
    // The views array is read by position below, so this id order must match the casts: search
    // input, back button, clear icon, included list, progress bar, recycler view, refresh layout,
    // done button.
    int[] ids = {R.id.search_screen_binding_view_2, R.id.back_button_2, R.id.close_icon, R.id.empty_view,
        R.id.progress_bar_2, R.id.recycler_view_2, R.id.swipe_refresh_layout, R.id.done_button};
    View[] views = RequiredViews.find(view, ids);
    // The root is cast to LinearLayoutCompat. A layout whose root has another type throws
    // ClassCastException.
    return new SearchBindings((androidx.appcompat.widget.LinearLayoutCompat) view,
        (com.google.android.material.textfield.TextInputEditText) views[0],
        (androidx.appcompat.widget.AppCompatImageButton) views[1],
        (androidx.appcompat.widget.AppCompatImageView) views[2], DependencyBinder.bind(views[3]),
        (android.widget.ProgressBar) views[4], (RecyclerView) views[5],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[6],
        (com.google.android.material.textview.MaterialTextView) views[7]);
  }
}
