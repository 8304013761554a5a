/*
 * Abstract data-binding base for a list layout that holds a back button, a loading bar, a recycler
 * view and two text views as final fields. A subclass passes the views in, and the 0 given to the
 * parent means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Arguments come in a different order from the field declarations. emptyText and errorText come
   * last and share a type, so swapping them would still compile.
   */
  public ListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageButton backButton, ProgressBar loadingBar, RecyclerView recyclerView,
      AppCompatTextView emptyText, AppCompatTextView errorText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.errorText = errorText;
  }
}
