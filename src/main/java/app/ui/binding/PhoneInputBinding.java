/*
 * Looks up a phone entry layout's views in one pass and hands them to its parent, then marks
 * itself dirty so a first binding pass is scheduled. It binds no variables, so the flag is its
 * only state and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PhoneInputBinding
  extends LabeledSwitchBaseBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1. hasPendingBindings is
   * therefore true from construction until executeBindings runs.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(2131362679, 1);
    viewIdMap.put(2131363885, 2);
    viewIdMap.put(2131363022, 3);
    viewIdMap.put(2131362669, 4);
    viewIdMap.put(2131363011, 5);
    viewIdMap.put(2131363786, 6);
    viewIdMap.put(2131362419, 7);
    viewIdMap.put(2131362060, 8);
  }
  
  public PhoneInputBinding(DataBindingComponent bindingComponent, View root)
  {
    // Nine slots: slot 0 for the LinearLayout whose tag is cleared below, plus the eight ids in
    // viewIdMap at slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  
  // Takes the views found by mapBindings so they are looked up only once
  private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] views)
  {
    // Slot numbers follow viewIdMap, so changing a layout id or its index there means changing the
    // matching cast here.
    super(bindingComponent, root, (AppCompatButton)views[8], (TextInputEditText)views[7], (AppCompatImageView)views[4], (AppCompatImageButton)views[1], (ProgressBar)views[5], (LabeledSwitch)views[3], (AppCompatTextView)views[6]);
    MaterialTextView textView = (MaterialTextView)views[2];
    ((LinearLayout)views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
