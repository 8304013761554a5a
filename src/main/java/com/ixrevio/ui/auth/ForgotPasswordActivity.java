/*
 * Drives a password-recovery screen: the user enters a phone number or an email, requests a
 * one-time code, types it into a pin field and is then forwarded to ResetPasswordActivity with the
 * contact, its type and the code as extras. onCreate builds the view binding, wires the click,
 * country-change and text listeners, and registers the launcher for the reset screen. The click
 * handlers live in dispatcher objects that take this activity and an integer key. The static
 * helpers onOtpSent, onOtpVerified and resetOtpState read the shared screen binding and mode, so
 * they only work after onCreate has set screen. Editing either contact field calls resetOtpState,
 * which hides the code input and clears mode.otpSent, so a new code has to be requested.
 */
package com.ixrevio.ui.auth;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.ActionClickListener2;

import auth.AuthMethod;

import app.callbacks2.BaseActivity;

import app.ui.binding.ForgotPasswordBinding;

import app.callback.CallbackListener;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.DispatchClickListener;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.listeners.ViewClickDispatcher;

import app.misc.CallbackDispatcher;

import androidx.activity.result.ActivityResultLauncher;

import app.support.CommonUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.ui.auth.resetPassword.ResetPasswordActivity;

/**
 * Forgot-password screen: the user picks phone or email, requests an OTP, enters it, and is then
 * sent to the reset screen. mode holds both the chosen method and whether an OTP has already
 * been sent.
 */
public final class ForgotPasswordActivity extends BaseActivity {
    public static final int INITIAL_MODE = 0;

    /**
     * Created once in onCreate. Every read checks it for null and throws Kotlin's
     * uninitialized-property exception naming "screen" if it has not been set.
     */
    public ForgotPasswordBinding screen;

    /**
     * Starts as Phone with no OTP sent. onOtpSent sets otpSent to true and resetOtpState sets it
     * back to false. Its subtype, Email or Phone, decides which extras onOtpVerified puts on the
     * reset intent.
     */
    public AuthMethod mode = new AuthMethod.Phone(false);

    /**
     * Registered in onCreate with StartActivityForResult, and its result goes to the
     * CallbackDispatcher created with key 11.
     */
    public ActivityResultLauncher<Intent> setNewPasswordWithResult;

    /**
     * Marks the OTP as sent, moves focus to the pin field and opens the soft keyboard on it,
     * reveals the pin field and the resend link, and relabels the action button.
     */
    public static final void onOtpSent(ForgotPasswordActivity activity) {
        CommonUtilsKt.showMessage(activity, "OTP sent", false, false);
        activity.mode.otpSent = true;
        ForgotPasswordBinding binding = activity.screen;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        View otpInput = binding.otpInput;
        // Focus is requested before showSoftInput because the input method only attaches to the
        // focused view, so without it the keyboard may not appear.
        otpInput.requestFocus();
        ((InputMethodManager) otpInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(otpInput, 0);
        binding.otpInput.setVisibility(View.VISIBLE);
        binding.resendText.setVisibility(View.VISIBLE);
        // The label comes from a numeric resource id, and resetOtpState swaps in a different one.
        binding.actionButton.setText(activity.getString(2131952462));
    }

    /**
     * Builds the intent for ResetPasswordActivity and starts it through setNewPasswordWithResult,
     * so the result comes back to the callback registered in onCreate. Both the launcher and
     * screen must already be set, or this throws before anything is launched.
     */
    public static final void onOtpVerified(ForgotPasswordActivity activity) {
        CommonUtilsKt.showMessage(activity, "OTP verification complete", false, false);
        ActivityResultLauncher<Intent> launcher = activity.setNewPasswordWithResult;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setNewPasswordWithResult");
            throw null;
        }
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        ForgotPasswordBinding binding = activity.screen;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The reset screen gets the contact the OTP was sent to, its type and the OTP itself
        AuthMethod method = activity.mode;
        String type;
        if (method instanceof AuthMethod.Email) {
            type = "email";
            // The email is trimmed of surrounding whitespace. A null text becomes the string
            // "null" through String.valueOf before it is trimmed.
            intent.putExtra("email", StringsKt.trim(String.valueOf(binding.emailInput.getText())).toString());
        } else {
            // Only Email and Phone are handled, and any other AuthMethod subtype throws
            // NoWhenBranchMatchedException before the intent is launched.
            if (!(method instanceof AuthMethod.Phone)) {
                throw new NoWhenBranchMatchedException();
            }
            // The code prepends "+" to the picker's selected country code, e.g. a code of "44"
            // gives "+44". The trimmed mobile number goes in its own extra.
            intent.putExtra("dialCode", "+" + binding.countryPicker.getSelectedCountryCode());
            intent.putExtra("mobile", StringsKt.trim(String.valueOf(binding.mobileInput.getText())).toString());
            type = "phone";
        }
        intent.putExtra("type", type);
        // The OTP is sent trimmed, but its length is not checked here. The six-character minimum
        // is only applied in isOtpValid.
        intent.putExtra("otp", StringsKt.trim(String.valueOf(binding.otpInput.getText())).toString());
        launcher.launch(intent, null);
    }

    /**
     * Returns the screen to its pre-OTP state: it hides the pin field and the resend link, empties
     * the pin, clears mode.otpSent and restores the button label. Both text watchers call it, so
     * any edit to the phone number or email discards a code already requested.
     */
    public static final void resetOtpState(ForgotPasswordActivity activity) {
        ForgotPasswordBinding binding = activity.screen;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        binding.otpInput.setVisibility(View.GONE);
        binding.resendText.setVisibility(View.GONE);
        binding.otpInput.setText("");
        activity.mode.otpSent = false;
        binding.actionButton.setText(activity.getString(2131953097));
    }

    /**
     * Sets the screen up in a fixed order: binding, content view, listeners, then the result
     * launcher. registerForActivityResult has to be called while the activity is being created,
     * which is why it is done here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout once; a missing view is reported by its resource name
        inflateScreen:
        if (this.screen == null) {
            // Inflated with no parent, and the root is cast to ScrollView when the binding is
            // built.
            View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
            // id holds the view currently being looked up, and each nested check updates it before
            // its lookup, so the exception at the end names the first view that was missing.
            int id = R.id.action_button;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
            if (actionButton != null) {
                id = R.id.country_picker;
                CountryCodePicker countryPicker = (CountryCodePicker) ViewBindings.findChildViewById(view, R.id.country_picker);
                if (countryPicker != null) {
                    id = R.id.mobile_input;
                    TextInputEditText mobileInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.mobile_input);
                    if (mobileInput != null) {
                        id = R.id.emailInput;
                        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailInput);
                        if (emailInput != null) {
                            id = R.id.back_button;
                            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
                            if (backButton != null) {
                                id = R.id.send_layout;
                                LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.send_layout);
                                if (sendLayout != null) {
                                    id = R.id.otp_container;
                                    LinearLayout otpContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.otp_container);
                                    if (otpContainer != null) {
                                        id = R.id.phone_layout;
                                        TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.phone_layout);
                                        if (phoneLayout != null) {
                                            id = R.id.sign_in_email_input;
                                            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.sign_in_email_input);
                                            if (emailLayout != null) {
                                                id = R.id.change_method_text;
                                                MaterialTextView changeMethodText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.change_method_text);
                                                if (changeMethodText != null) {
                                                    id = R.id.resend_text;
                                                    AppCompatTextView resendText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.resend_text);
                                                    if (resendText != null) {
                                                        id = R.id.otp_input;
                                                        PinEntryEditText otpInput = (PinEntryEditText) ViewBindings.findChildViewById(view, R.id.otp_input);
                                                        if (otpInput != null) {
                                                            this.screen = new ForgotPasswordBinding((ScrollView) view, actionButton, countryPicker, mobileInput, emailInput, backButton, sendLayout, otpContainer, phoneLayout, emailLayout, changeMethodText, resendText, otpInput);
                                                            // The labeled break leaves the block and skips the
                                                            // throw. Any failed nested check falls through to
                                                            // the throw instead.
                                                            break inflateScreen;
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
            }
            // For example, if otp_input is absent, id still equals R.id.otp_input and the message
            // gives that resource's name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ForgotPasswordBinding contentBinding = this.screen;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView(contentBinding.getRoot());
        ForgotPasswordBinding backBinding = this.screen;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        backBinding.backButton.setOnClickListener(new ViewClickDispatcher(this, 22));
        ForgotPasswordBinding sendBinding = this.screen;
        if (sendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        sendBinding.sendLayout.setOnClickListener(new ActionClickListener2(this, 17));
        // Check icon shared by both text watchers. It is shown as a field's end icon only while
        // that field's content is valid.
        final Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_check_blue_24);
        ForgotPasswordBinding pickerBinding = this.screen;
        if (pickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        pickerBinding.countryPicker.setOnCountryChangeListener(new CallbackListener(this, 10));
        ForgotPasswordBinding mobileBinding = this.screen;
        // All remaining setup runs inside this branch. If screen were null here, control goes to
        // the throw at the end of the method.
        if (mobileBinding != null) {
            mobileBinding.mobileInput.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                    ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                    // Each change to the phone number resets the OTP state before the number is
                    // checked again.
                    ForgotPasswordActivity.resetOtpState(activity);
                    ForgotPasswordBinding binding = activity.screen;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    TextInputLayout phoneLayout = binding.phoneLayout;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // isValidFullNumber checks the number in the registered carrier field against
                    // the selected country, so the tick appears only for a complete, valid number.
                    phoneLayout.setEndIconDrawable(binding.countryPicker.isValidFullNumber() ? drawable : null);
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            ForgotPasswordBinding emailBinding = this.screen;
            if (emailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            emailBinding.emailInput.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                    // Unlike the phone watcher, this does nothing for a null editable, not even
                    // the OTP reset.
                    if (editable != null) {
                        ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                        ForgotPasswordActivity.resetOtpState(activity);
                        boolean matches = Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(editable.toString()).toString()).matches();
                        ForgotPasswordBinding binding = activity.screen;
                        if (binding != null) {
                            binding.emailLayout.setEndIconDrawable(matches ? drawable : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    }
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            ForgotPasswordBinding carrierBinding = this.screen;
            if (carrierBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Links the mobile field to the picker. The phone watcher's isValidFullNumber reads
            // the number through this link.
            carrierBinding.countryPicker.registerCarrierNumberEditText(carrierBinding.mobileInput);
            ForgotPasswordBinding actionBinding = this.screen;
            if (actionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            actionBinding.actionButton.setOnClickListener(new ClickDispatcher(this, 18));
            ForgotPasswordBinding resendBinding = this.screen;
            if (resendBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            resendBinding.resendText.setOnClickListener(new DispatchClickListener(this, 25));
            ForgotPasswordBinding changeMethodBinding = this.screen;
            if (changeMethodBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            changeMethodBinding.changeMethodText.setOnClickListener(new ClickDispatcher2(this, 23));
            // The launcher is registered only if none exists yet, and both paths return here.
            if (this.setNewPasswordWithResult == null) {
                this.setNewPasswordWithResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 11));
                return;
            }
            return;
        }
        // Reached only when screen was null at the branch above.
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    /**
     * Returns true when the trimmed OTP has at least six characters, and otherwise shows the
     * otp_error message and returns false. Only the length is checked: "12 34 56" stays eight
     * characters after trimming and passes, while " 12345 " trims to five and fails.
     */
    public final boolean isOtpValid() {
        boolean valid;
        ForgotPasswordBinding binding = this.screen;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        if (StringsKt.trim(String.valueOf(binding.otpInput.getText())).toString().length() < 6) {
            String string = getString(R.string.otp_error);
            valid = false;
            CommonUtilsKt.showMessage(this, string, false, false);
        } else {
            valid = true;
        }
        return valid;
    }
}
