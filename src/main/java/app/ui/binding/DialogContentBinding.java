/*
 * Concrete dialog binding that forwards its fifteen constructor arguments to DialogBinding and
 * tracks pending work in a single dirty-flag word. The flag starts at 0. invalidateAll sets it to
 * 1 and requests a rebind, and executeBindings resets it to 0 without touching any view, so the
 * whole cycle only toggles what hasPendingBindings reports. A static table pairs fifteen layout
 * view IDs with binding-array slots 1 to 15.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class DialogContentBinding extends DialogBinding {
   // view id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Java's default leaves this at 0, and the constructor never calls invalidateAll, so a fresh
    * instance reports no pending bindings until invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131363873, 1);
      sViewsWithIds.put(2131362265, 2);
      sViewsWithIds.put(2131363874, 3);
      sViewsWithIds.put(2131363872, 4);
      sViewsWithIds.put(2131363871, 5);
      sViewsWithIds.put(2131363875, 6);
      sViewsWithIds.put(2131362218, 7);
      sViewsWithIds.put(2131362878, 8);
      sViewsWithIds.put(2131363771, 9);
      sViewsWithIds.put(2131363997, 10);
      sViewsWithIds.put(2131364177, 11);
      sViewsWithIds.put(2131362263, 12);
      sViewsWithIds.put(2131362122, 13);
      sViewsWithIds.put(2131362114, 14);
      sViewsWithIds.put(2131362108, 15);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is applied to any view; clearing the flag is the whole effect, after which
         // hasPendingBindings returns false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads and writes of dirtyFlags all hold this object's monitor, so a check here cannot
      // interleave with invalidateAll or executeBindings.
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
      // Called after the lock is released, so the rebind request is made without holding this
      // object's monitor; the rebind ends in executeBindings setting the flag back to 0.
      this.requestRebind();
   }

   public DialogContentBinding(DataBindingComponent bindingComponent, View root, AppCompatButton positiveButton, AppCompatButton negativeButton, AppCompatButton neutralButton, RelativeLayout layoutContent, LinearLayoutCompat layoutButton, ImageView imageContent, AppCompatTextView titleContent, AppCompatTextView contentMessage, AppCompatTextView contentSubtitle, MaterialTextView contentMessageLite, TextView txtNote, AppCompatTextView editTextBox, View viewLine) {
      // Arguments pass through in the order DialogBinding expects. For example, txtNote becomes
      // hintText, editTextBox becomes captionText, and viewLine becomes dividerView.
      super(bindingComponent, root, positiveButton, negativeButton, neutralButton, layoutContent, layoutButton, imageContent, titleContent, contentMessage, contentSubtitle, contentMessageLite, txtNote, editTextBox, viewLine);
   }
}
