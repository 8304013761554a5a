/*
 * Dialog that asks for a phone number with a country code picker, built on a BaseActivity and
 * given a LoginAttemptHandler. onCreate inflates the layout and binds its views by hand, throwing
 * if any required view is absent. It fills the phone label and country code field from the
 * constructor values and records the picker's current country name code and dial code. It wires
 * the close icon, the country change listener and the confirm button through dispatcher objects.
 * The picker's language follows the app locale, and an end icon on the phone field tracks whether
 * the number is a valid full number.
 */
package app.auth;

import app.callbacks2.BaseActivity;
import app.labs.ListenerDispatcher;
import app.sharing.ClickHandler;
import app.support.LocaleHelper;
import app.ui.binding.CountryPickerDialogBinding;
import app.ui.callbacks.ClickDispatcher6;
import com.ixrevio.R;
import com.ixrevio.ui.auth.login.LoginAttemptHandler;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class PhoneNumberDialog extends Dialog {
   public final BaseActivity activity;
   /**
    * Text shown in phoneLabel; whether it is blank also decides if the hint row is shown.
    */
   public final String phone;
   /**
    * Text placed in countryCodeInput when the dialog is created.
    */
   public final String countryCode;
   public final LoginAttemptHandler listener;
   /**
    * Starts empty and is set in onCreate to the picker's selected country name code, so it stays
    * empty until the dialog is created.
    */
   public String countryNameCode;
   /**
    * Dial code with a leading "+", set in onCreate from the picker's selected country code; empty
    * before that.
    */
   public String countryDialCode;
   /**
    * Null until onCreate binds the views; each use reads it again and throws
    * UninitializedPropertyAccessException naming "dialog" if it is still null.
    */
   public CountryPickerDialogBinding binding;

   public PhoneNumberDialog(BaseActivity activity, String phone, String countryCode, LoginAttemptHandler listener) {
      // The second argument is the theme resource id passed to Dialog.
      super(activity, 2132017521);
      // Only activity is null-checked; phone, countryCode and listener are stored as given.
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.phone = phone;
      this.countryCode = countryCode;
      this.listener = listener;
      this.countryNameCode = "";
      this.countryDialCode = "";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Holds 0, the hint row's visibility when the phone is blank.
      int visible = 0;
      // The layout is inflated without a parent; its root is later cast to MaterialCardView and
      // used as the content view.
      View contentView = layoutInflater.inflate(2131559008, null, false);
      // missingId is advanced before each lookup, so the value it holds when a lookup returns null
      // is the one named in the exception at the end.
      int missingId = 2131362066;
      // Lookups run in a fixed order and each one nests the next; a null from any of them skips
      // straight to the throw after the nested blocks.
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(contentView, R.id.confirm_button_2);
      if (button != null) {
         missingId = 2131362149;
         CountryCodePicker picker = (CountryCodePicker)ViewBindings.findChildViewById(contentView, R.id.country_code_picker);
         if (picker != null) {
            missingId = 2131362407;
            // The view bound as countryCodeInput comes from the name_input_2 id; bound names and
            // layout ids differ for several views below.
            TextInputEditText countryCodeInput = (TextInputEditText)ViewBindings.findChildViewById(contentView, R.id.name_input_2);
            if (countryCodeInput != null) {
               missingId = 2131362408;
               // This view, and the two text views checked last, must exist but are not kept in the
               // binding.
               if ((LinearLayoutCompat)ViewBindings.findChildViewById(contentView, R.id.phone_number_view) != null) {
                  missingId = 2131362419;
                  TextInputEditText phoneLabel = (TextInputEditText)ViewBindings.findChildViewById(contentView, R.id.password_input);
                  if (phoneLabel != null) {
                     missingId = 2131362420;
                     LinearLayoutCompat hintLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(contentView, R.id.hint_layout);
                     if (hintLayout != null) {
                        missingId = 2131362424;
                        TextInputEditText carrierInput = (TextInputEditText)ViewBindings.findChildViewById(contentView, R.id.phone_input);
                        if (carrierInput != null) {
                           missingId = 2131362684;
                           AppCompatImageView closeIcon = (AppCompatImageView)ViewBindings.findChildViewById(contentView, R.id.close_icon);
                           if (closeIcon != null) {
                              missingId = 2131363742;
                              TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(contentView, R.id.phone_input_layout);
                              if (inputLayout != null) {
                                 missingId = 2131363786;
                                 if ((AppCompatTextView)ViewBindings.findChildViewById(contentView, R.id.title_text) != null) {
                                    missingId = 2131363955;
                                    if ((AppCompatTextView)ViewBindings.findChildViewById(contentView, R.id.status_text_2) != null) {
                                       // The binding is built only after all eleven lookups
                                       // succeed, so this.binding stays null whenever the method
                                       // throws.
                                       this.binding = new CountryPickerDialogBinding((MaterialCardView)contentView, button, picker, countryCodeInput, phoneLabel, hintLayout, carrierInput, closeIcon, inputLayout);
                                       // Clicks on the close icon go through ClickHandler with
                                       // selector 2 and this dialog.
                                       closeIcon.setOnClickListener(new ClickHandler(this, 2));
                                       CountryPickerDialogBinding binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // phoneLabel is the view bound from the password_input id.
                                       TextView phoneView = binding.phoneLabel;
                                       String phone = this.phone;
                                       phoneView.setText(phone);
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       binding.countryCodeInput.setText(this.countryCode);
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // The hint row keeps visibility 0 when StringsKt.isBlank returns
                                       // true for the phone; otherwise it is set to 8.
                                       int hintVisibility = !StringsKt.isBlank(phone) ? 8 : visible;
                                       // For example, a phone of only spaces keeps the hint row at
                                       // 0, while "5550100" sets it to 8.
                                       binding.hintLayout.setVisibility(hintVisibility);
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       this.setContentView(binding.getRoot());
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // These two reads capture the picker's selection at
                                       // creation time; onCreate does not read them again.
                                       String selectedCountryNameCode = binding.picker.getSelectedCountryNameCode();
                                       // A null selected name code throws here instead of being
                                       // stored.
                                       Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
                                       this.countryNameCode = selectedCountryNameCode;
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // Example: a selected country code of "33" stores "+33".
                                       this.countryDialCode = "+" + binding.picker.getSelectedCountryCode();
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // Country changes are passed to ListenerDispatcher with
                                       // selector 12 and this dialog.
                                       binding.picker.setOnCountryChangeListener(new ListenerDispatcher(this, 12));
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // Confirm taps go to ClickDispatcher6 with selector 24 and
                                       // this dialog.
                                       binding.button.setOnClickListener(new ClickDispatcher6(this, 24));
                                       String lang = LocaleHelper.getLanguage(this.activity);
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // Any language other than exactly "fr", such as "fr-CA" or
                                       // an upper-case "FR", falls back to English; lang must not
                                       // be null, or equals throws.
                                       CountryCodePicker.Language language = lang.equals("fr")
                                             ? CountryCodePicker.Language.FRENCH
                                             : CountryCodePicker.Language.ENGLISH;
                                       binding.picker.changeDefaultLanguage(language);
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // Registering carrierInput lets the picker combine its text
                                       // with the selected country, which isValidFullNumber in the
                                       // watcher below relies on.
                                       binding.picker.registerCarrierNumberEditText(binding.carrierInput);
                                       binding = this.binding;
                                       if (binding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                          throw null;
                                       }
                                       // After every edit, inputLayout's end icon is set to a
                                       // drawable when picker.isValidFullNumber() returns true and is cleared
                                       // otherwise, so the icon always follows the current text.
                                       binding.carrierInput.addTextChangedListener(new TextWatcher() {
                                          // Only afterTextChanged does work; the other two
                                          // callbacks are required by TextWatcher and left empty.
                                          @Override
                                          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                          }

                                          @Override
                                          public void onTextChanged(CharSequence s, int start, int before, int count) {
                                          }

                                          @Override
                                          public void afterTextChanged(Editable s) {
                                             // The watcher reads the dialog's current binding on
                                             // each edit rather than a local captured in onCreate.
                                             PhoneNumberDialog dialog = PhoneNumberDialog.this;
                                             CountryPickerDialogBinding binding = dialog.binding;
                                             if (binding != null) {
                                                Drawable endIcon;
                                                if (binding != null) {
                                                   if (binding.picker.isValidFullNumber()) {
                                                      // The drawable is loaded again with the dialog's
                                                      // context on every edit that leaves the number
                                                      // valid.
                                                      endIcon = ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_end_icon);
                                                   } else {
                                                      endIcon = null;
                                                   }

                                                   // Passing null removes any end icon shown before.
                                                   binding.inputLayout.setEndIconDrawable(endIcon);
                                                } else {
                                                   Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                   throw null;
                                                }
                                             } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                throw null;
                                             }
                                          }
                                       });
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the id into its
      // package:type/name form for the message.
      String resName = contentView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }
}
