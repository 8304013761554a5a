/*
 * Tracks pending work for a binding with no variables, built from a frame layout, a
 * DependencyBinder and a RecyclerView handed in by the caller. Its whole state is one flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class CardStackBinding
  extends FrameListBaseBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at 0. invalidateAll is the only method here that sets it.
   */
  public long dirtyFlags;
  
  static
  {
    viewIdMap.put(2131362648, 1);
    viewIdMap.put(2131362529, 2);
    viewIdMap.put(2131363466, 3);
  }
  
  public CardStackBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, DependencyBinder dependencyBinder, RecyclerView recyclerView)
  {
    super(bindingComponent, root, frameLayout, dependencyBinder, recyclerView);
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
      // Set before requestRebind is called, so hasPendingBindings already answers true while the
      // rebind is waiting.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
