/*
 * Abstract data-binding base for a search form. It exposes a submit button, a text input, a
 * dropdown and a clear button as final fields, and it declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final androidx.appcompat.widget.AppCompatButton submitButton;

  public final com.google.android.material.textfield.TextInputEditText searchText;

  public final com.google.android.material.textfield.MaterialAutoCompleteTextView dropdown;

  public final androidx.appcompat.widget.AppCompatImageButton clearButton;

  static {
    DEFAULT_ID = 0;
  }

  public SearchFormBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatButton submitButton,
      com.google.android.material.textfield.TextInputEditText searchText,
      com.google.android.material.textfield.MaterialAutoCompleteTextView dropdown,
      androidx.appcompat.widget.AppCompatImageButton clearButton) {
    // A local field count of 0 means no observable fields are tracked. The views are stored
    // exactly as the subclass passes them.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.searchText = searchText;
    this.dropdown = dropdown;
    this.clearButton = clearButton;
  }
}
