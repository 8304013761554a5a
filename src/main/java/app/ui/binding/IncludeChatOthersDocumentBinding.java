/*
 * Binds a document-message layout. The public constructor maps the inflated tree into an
 * eight-slot array, and the private one casts the slots into the StatusCardBinding superclass,
 * clears the root tag, registers itself on the root and invalidates. After that, the dirty flag
 * moves between 1 after invalidateAll and 0 after executeBindings, which applies no values to
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public final class IncludeChatOthersDocumentBinding extends StatusCardBinding {
   // view id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The all-ones start value never survives construction, because the constructor's invalidateAll sets it to
    * 1.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131363898, 1);
      sViewsWithIds.put(2131362176, 2);
      sViewsWithIds.put(2131364183, 3);
      sViewsWithIds.put(2131362267, 4);
      sViewsWithIds.put(2131363011, 5);
      sViewsWithIds.put(2131363838, 6);
      sViewsWithIds.put(2131363809, 7);
   }

   public IncludeChatOthersDocumentBinding(DataBindingComponent bindingComponent, View root) {
      // Eight slots hold index 0 for the root plus the seven IDs mapped to 1 through 7; null means
      // the layout has no included sub-layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private IncludeChatOthersDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed out of numeric order (4, 5, 7, 6, 1, 3), so each cast must match the view
      // type at that slot or construction throws ClassCastException.
      super(bindingComponent, root, (MaterialCardView)bindings[4], (ProgressBar)bindings[5], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[1], (View)bindings[3]);
      ConstraintLayout content = (ConstraintLayout)bindings[2];
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      // Stores this binding on the root view so the data binding library can later find it from
      // that view.
      this.setRootTag(root);
      // Called last, so every view is already assigned before the first rebind is scheduled.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Only marks the binding clean; there are no expressions to evaluate, so no view changes
         // here.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Runs outside the lock and schedules the rebind that ends in executeBindings clearing the
      // flag.
      this.requestRebind();
   }
}
