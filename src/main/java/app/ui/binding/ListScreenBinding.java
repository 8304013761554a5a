/*
 * Abstract data-binding base for a list screen. It exposes an included binding, a progress bar, a
 * recycler view and a swipe-refresh layout, and keeps the list adapter in mAdapter for the
 * subclass to apply.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks3.LabListAdapter;

public abstract class ListScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final DependencyBinder includedList;

  public final android.widget.ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  public LabListAdapter mAdapter;

  static {
    DEFAULT_ID = 0;
  }

  public ListScreenBinding(DataBindingComponent _bindingComponent, View _root,
      DependencyBinder includedList, android.widget.ProgressBar progressBar,
      RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.includedList = includedList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass to store the adapter and request a rebind that installs it on
   * recyclerView.
   */
  public abstract void setAdapter(LabListAdapter adapter);
}
