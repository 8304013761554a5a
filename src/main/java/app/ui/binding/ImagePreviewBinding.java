/*
 * Plain holder of one root group and three views, filled by either of two constructors taking
 * different layouts' views; no inflation or lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.jsibbold.zoomage.ZoomageView;

public final class ImagePreviewBinding {
   public final ViewGroup rootGroup;
   public final View primaryView;
   public final View secondaryView;
   public final View tertiaryView;

   /**
    * Image-preview form: the frame becomes rootGroup, and the close button, zoomable image and
    * progress bar fill primaryView, secondaryView and tertiaryView in that order.
    */
   public ImagePreviewBinding(FrameLayout rootView, AppCompatImageButton dialogCloseIcon, ZoomageView imagePreview, ProgressBar progressBar) {
      this.rootGroup = rootView;
      this.primaryView = dialogCloseIcon;
      this.secondaryView = imagePreview;
      this.tertiaryView = progressBar;
   }

   /**
    * Form-layout form: the country picker fills rootGroup, and the device-name, mobile-number and
    * OTP fields fill primaryView, secondaryView and tertiaryView in that order.
    */
   public ImagePreviewBinding(LinearLayout rootLayout, AppCompatButton addDevice, CountryCodePicker countryCodePicker, TextInputEditText deviceName, TextInputEditText mobileNumber, TextInputEditText otpInput, AppCompatImageButton titleDialog, LinearLayout titleDialog3) {
      this.rootGroup = countryCodePicker;
      this.primaryView = deviceName;
      this.secondaryView = mobileNumber;
      this.tertiaryView = otpInput;
   }
}
