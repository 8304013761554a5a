/*
 * Abstract data-binding base for a package-detail row. It exposes an avatar image and a divider,
 * and holds in mCalculation the MyPackageDetailCalculation to display.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackageDetailCalculation;

public abstract class MyPackageDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  public final View divider;

  public MyPackageDetailCalculation mCalculation;

  static {
    DEFAULT_ID = 0;
  }

  public MyPackageDetailBinding(DataBindingComponent _bindingComponent, View _root,
      de.hdodenhof.circleimageview.CircleImageView avatar, View divider) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.divider = divider;
  }

  /**
   * Declared for the subclass that writes the calculation's fields into its text views.
   */
  public abstract void setCalculation(MyPackageDetailCalculation calculation);
}
