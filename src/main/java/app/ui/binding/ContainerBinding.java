/*
 * Abstract data-binding base that keeps one reference, container, filled with either a ViewGroup
 * or a nested TextButtonBinding, depending on which constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final Object container;

  public ContainerBinding(DataBindingComponent _bindingComponent, View _root, ViewGroup container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  public ContainerBinding(DataBindingComponent _bindingComponent, View _root, TextButtonBinding container) {
    // This constructor passes a local field count of 1 instead of 0, so the base class tracks one
    // observed field in this variant.
    super(_bindingComponent, _root, 1);
    this.container = container;
  }
}
