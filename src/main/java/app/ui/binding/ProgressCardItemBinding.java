package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with no variables. Its dirty state is one flag, set by invalidateAll and cleared by W.
 */
public final class ProgressCardItemBinding
  extends ProgressCardBinding4
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at 0, so Z stays false until invalidateAll is called.
   */
  public long dirtyFlags;
  
  static {
    // Four ids map to slots 1 to 4; slot 0 stays for the root.
    ProgressCardItemBinding.viewIdMap.put(2131362794, 1);
    ProgressCardItemBinding.viewIdMap.put(2131363011, 2);
    ProgressCardItemBinding.viewIdMap.put(2131362961, 3);
    ProgressCardItemBinding.viewIdMap.put(2131364056, 4);
  }
  
  public ProgressCardItemBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatImageView appCompatImageView, final MaterialCardView materialCardView, final ProgressBar progressBar, final MaterialTextView materialTextView) {
    super(bindingComponent, view, appCompatImageView, materialCardView, progressBar, materialTextView);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock, so a flag set by invalidateAll on another thread is seen.
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }
}
