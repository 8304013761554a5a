/*
 * Concrete binding for the PIN form. It maps the layout's views into an 11-slot array, hands eight
 * of them to PinFormBinding, and binds no variables. Its dirty flag only records that a pass is
 * pending: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class PinFormBindingImpl extends PinFormBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;

    // The ten IDs map to slots 1 through 10. Slot 0 holds the root, which mapBindings fills
    // itself.
    sparseintarray.put(2131362679, 1);
    sparseintarray.put(2131364101, 2);
    sparseintarray.put(2131363968, 3);
    sparseintarray.put(2131363736, 4);
    sparseintarray.put(2131362356, 5);
    sparseintarray.put(2131362977, 6);
    sparseintarray.put(2131364127, 7);
    sparseintarray.put(2131362121, 8);
    sparseintarray.put(2131363920, 9);
    sparseintarray.put(2131364029, 10);
  }

  public PinFormBindingImpl(final DataBindingComponent component, final View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the fields are set.
  private PinFormBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
    // Slot to field: 8 submitButton, 5 inputField, 1 backButton, 6 container, 4 inputLayout, 10
    // titleText, 9 subtitleText, 7 pinEntry. Slots 2 and 3 are not kept.
    super(component, view, (AppCompatButton) array[8], (TextInputEditText) array[5], (AppCompatImageButton) array[1], (LinearLayoutCompat) array[6], (TextInputLayout) array[4], (MaterialTextView) array[10], (AppCompatTextView) array[9], (PinEntryEditText) array[7]);
    // All bits set at construction; invalidateAll then replaces them with 1.
    mDirtyFlags = -1L;
    ((LinearLayout) array[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no variables there is nothing to write; clearing the flag is what makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
