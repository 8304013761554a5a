/*
 * Holds the four views of a progress card (an icon, the card, a progress bar and a label) for a
 * concrete binding subclass to fill in and drive.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressCardBinding4
  extends ViewDataBinding
{
  public static final int NONE;
  public final AppCompatImageView iconView;
  public final MaterialCardView cardView;
  public final ProgressBar progressBar;
  public final MaterialTextView labelView;
  
  static
  {
    NONE = 0;
  }
  
  public ProgressCardBinding4(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, MaterialCardView cardView, ProgressBar progressBar, MaterialTextView labelView)
  {
    // No observable fields are registered, and the four views are stored exactly as passed,
    // without null checks.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.labelView = labelView;
  }
}
