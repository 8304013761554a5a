/*
 * Immutable holder for a panel's container, header, body container, an arbitrary data object, and
 * its empty, error and loading views, all set once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

public final class PanelBinding {
   public final ViewGroup container;
   public final ViewGroup bodyContainer;
   public final Object dataItem;
   public final View emptyView;
   public final View errorView;
   public final View header;
   public final View loadingView;

   /**
    * The parameter order differs from the field order: header comes second here, so positional
    * callers must follow this signature.
    */
   public PanelBinding(ViewGroup container, View header, ViewGroup bodyContainer, Object dataItem, View emptyView, View errorView, View loadingView) {
      this.container = container;
      this.header = header;
      this.bodyContainer = bodyContainer;
      this.dataItem = dataItem;
      this.emptyView = emptyView;
      this.errorView = errorView;
      this.loadingView = loadingView;
   }
}
