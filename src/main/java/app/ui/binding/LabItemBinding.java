/*
 * Binds one text view to a lab entry. setLab stores the lab in the inherited field and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings copies the lab's name into nameText
 * whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.entities.solbeTia.solbeTiaDetails.Lab;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabItemBinding extends LabBinding {
  public final com.google.android.material.textview.MaterialTextView nameText;

  public long mDirtyFlags = -1L;

  public LabItemBinding(DataBindingComponent bindingComponent, View root) {
    // Maps two slots, the root and the name text, without an id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private LabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setLab(Lab Lab) {
    // The field is written before the flag is set, so the next bind pass reads the new lab.
    this.lab = Lab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String Lab = null;
    Lab lab = this.lab;

    if ((dirtyFlags & 0x3L) != 0) {
        // When the lab is null, the local string stays null, and null is passed to the text
        // adapter.
        if (lab != null) {
          // read lab.name
          Lab = lab.getName();
        }
    }
    // Example: after setLab on an instance that is already bound, the copy is 0x1. Since 0x1 & 0x3
    // is nonzero, the name is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, Lab);
    }
  }
}
