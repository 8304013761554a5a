/*
 * Declares the view fields of a form layout and hands the root to ViewDataBinding. The form has a
 * country code picker, six text inputs, four input layouts, two buttons, an image, a title and a
 * content layout. It keeps no binding state of its own: subclasses supply executeBindings,
 * hasPendingBindings and invalidateAll and receive the views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class CountryPhoneBinding
  extends ViewDataBinding
{
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant. Other classes read its value at run time instead of inlining it.
   */
  public static final int NONE;
  public final AppCompatButton submitButton;
  public final CountryCodePicker countryCodePicker;
  public final TextInputEditText nameInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText confirmInput;
  public final TextInputEditText referralInput;
  public final AppCompatImageView avatarView;
  public final AppCompatImageButton closeButton;
  public final LinearLayout contentLayout;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextInputLayout fourthInputLayout;
  public final AppCompatTextView titleView;
  
  static
  {
    NONE = 0;
  }
  
  public CountryPhoneBinding(DataBindingComponent bindingComponent, View root, AppCompatButton submitButton, CountryCodePicker countryCodePicker, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText passwordInput, TextInputEditText confirmInput, TextInputEditText referralInput, AppCompatImageView avatarView, AppCompatImageButton closeButton, LinearLayout contentLayout, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, AppCompatTextView titleView)
  {
    // The 0 tells ViewDataBinding that this layout has no observable fields to watch, so no change
    // listeners are set up for it.
    super(bindingComponent, root, 0);
    // Every view is stored as passed, without a null check; since the fields are final, a null
    // argument leaves that field null for good.
    this.submitButton = submitButton;
    this.countryCodePicker = countryCodePicker;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.referralInput = referralInput;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.titleView = titleView;
  }
}
