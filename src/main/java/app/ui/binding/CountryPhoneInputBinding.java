/*
 * Concrete binding for the country-and-phone form that takes its views ready-made through the
 * constructor instead of looking them up. It binds no variables, so its only state is a dirty flag
 * that invalidateAll sets to 1 and executeBindings resets to 0. No view is updated when bindings
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class CountryPhoneInputBinding
  extends CountryPhoneBinding
{
  /**
   * Pairs each view id with a slot from 1 to 17, one id per slot; no id here maps to slot 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at 0, and the constructor never calls invalidateAll, so Z returns false until invalidateAll runs.
   */
  public long dirtyFlags;
  
  static
  {
    viewIdMap.put(2131362679, 1);
    viewIdMap.put(2131362669, 2);
    viewIdMap.put(2131363786, 3);
    viewIdMap.put(2131362419, 4);
    viewIdMap.put(2131363723, 5);
    viewIdMap.put(2131362407, 6);
    viewIdMap.put(2131362149, 7);
    viewIdMap.put(2131363742, 8);
    viewIdMap.put(2131362424, 9);
    viewIdMap.put(2131363727, 10);
    viewIdMap.put(2131362422, 11);
    viewIdMap.put(2131363722, 12);
    viewIdMap.put(2131362401, 13);
    viewIdMap.put(2131363743, 14);
    viewIdMap.put(2131362370, 15);
    viewIdMap.put(2131362060, 16);
    viewIdMap.put(2131362916, 17);
  }
  
  public CountryPhoneInputBinding(DataBindingComponent bindingComponent, View root, AppCompatButton submitButton, CountryCodePicker countryCodePicker, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText passwordInput, TextInputEditText confirmInput, TextInputEditText referralInput, AppCompatImageView avatarView, AppCompatImageButton closeButton, LinearLayout contentLayout, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, AppCompatTextView titleView)
  {
    // All sixteen views go straight to the parent's final fields, in the same order as they
    // arrive.
    super(bindingComponent, root, submitButton, countryCodePicker, nameInput, emailInput, phoneInput, passwordInput, confirmInput, referralInput, avatarView, closeButton, contentLayout, firstInputLayout, secondInputLayout, thirdInputLayout, fourthInputLayout, titleView);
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
      // Read under the same lock that executeBindings and invalidateAll write under, so a value
      // set on another thread is seen.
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
      // Any nonzero value counts as pending, and 1 is enough because no single bit is ever tested.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
