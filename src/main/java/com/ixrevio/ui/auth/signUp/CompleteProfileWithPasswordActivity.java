/*
 * Shows a screen with password and confirm-password fields, a back button and a continue button,
 * for finishing a sign-up whose phone details arrive as intent extras. onCreate builds the view
 * binding once, wires the back button and then reads the dial code, country code and phone number.
 * The continue button gets its listener only when all three are non-blank; otherwise a message is
 * shown and the activity finishes. The two password getters read the fields and need onCreate to
 * have built the binding first.
 */
package com.ixrevio.ui.auth.signUp;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.actions.ResetPasswordViewModel;
import databinding.ActivityFlapperBinding;
import app.ui.handlers.MultiClickListener;
import app.ui.handlers.ScreenClickListener;
import app.support.CommonUtilsKt;
import app.callbacks2.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;

import kotlin.text.StringsKt;

public final class CompleteProfileWithPasswordActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set once in onCreate. Every read checks it and throws UninitializedPropertyAccessException
     * naming screen while it is still null.
     */
    public ActivityFlapperBinding screen;
    /**
     * These three hold the intent extras, with a missing extra stored as an empty string. They
     * stay null if getIntent returned null, and then onCreate throws at the dial-code check.
     */
    public String dialCode;
    public String countryCode;
    public String phoneNumber;
    /**
     * Nothing is created here. The producers below capture this activity and run only when the
     * lazy value is first read, which yields the ResetPasswordViewModel from this activity's
     * ViewModelStore, built with its default factory and creation extras.
     */
    public final ViewModelLazy viewModel;

    public CompleteProfileWithPasswordActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CompleteProfileWithPasswordActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CompleteProfileWithPasswordActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return CompleteProfileWithPasswordActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the store producer before the factory producer, so the local
        // factoryProducer goes in as the third argument.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    /**
     * String.valueOf turns the field's Editable into a plain string, and a null text would become
     * the string null. Call only after onCreate has set screen.
     */
    public final String getConfirmPassword() {
        ActivityFlapperBinding activityFlapperBinding = this.screen;
        if (activityFlapperBinding != null) {
            return String.valueOf(((TextInputEditText) activityFlapperBinding.etCPassword).getText());
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    /**
     * Follows the same rule as getConfirmPassword, for the password field.
     */
    public final String getPassword() {
        ActivityFlapperBinding activityFlapperBinding = this.screen;
        if (activityFlapperBinding != null) {
            return String.valueOf(((TextInputEditText) activityFlapperBinding.etPassword).getText());
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The labelled block lets a complete lookup break past the throw. When screen is already
        // set on this instance, inflation is skipped entirely.
        inflateScreen:
        {
            if (this.screen == null) {
                View inflate = getLayoutInflater().inflate(R.layout.activity_flapper, null, false);
                // i always holds the id being looked up, so the exception names the first missing
                // child. For example, a layout without etPassword fails with i set to
                // R.id.etPassword.
                int i = R.id.btnContinue;
                AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
                if (btnContinue != null) {
                    i = R.id.etCPassword;
                    TextInputEditText etCPassword = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etCPassword);
                    if (etCPassword != null) {
                        i = R.id.etPassword;
                        TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etPassword);
                        if (etPassword != null) {
                            i = R.id.ivBack;
                            AppCompatImageButton ivBack = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                            if (ivBack != null) {
                                // The inflated root is cast to ScrollView, so the layout's root
                                // must be one.
                                this.screen = new ActivityFlapperBinding((ScrollView) inflate, btnContinue, etCPassword, etPassword, ivBack);
                                break inflateScreen;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        ActivityFlapperBinding activityFlapperBinding = this.screen;
        if (activityFlapperBinding != null) {
            setContentView((ScrollView) activityFlapperBinding.rootView);
            ActivityFlapperBinding backBinding = this.screen;
            // The back button gets its listener before the extras are checked, so it is wired even
            // on the paths that finish the activity.
            if (backBinding != null) {
                ((AppCompatImageButton) backBinding.ivBack).setOnClickListener(new MultiClickListener(this, 3));
                Intent intent = getIntent();
                // With a null intent the three fields keep their current values, which are null on
                // a fresh instance.
                if (intent != null) {
                    String dialCodeExtra = intent.getStringExtra("dial_code");
                    if (dialCodeExtra == null) {
                        dialCodeExtra = "";
                    }
                    this.dialCode = dialCodeExtra;
                    String countryCodeExtra = intent.getStringExtra("country_code");
                    if (countryCodeExtra == null) {
                        countryCodeExtra = "";
                    }
                    this.countryCode = countryCodeExtra;
                    String phoneNumberExtra = intent.getStringExtra("phone_number");
                    if (phoneNumberExtra == null) {
                        phoneNumberExtra = "";
                    }
                    this.phoneNumber = phoneNumberExtra;
                }
                // The three values are checked in order: dial, then country, then phone, and each
                // must be non-blank. For example, dial +33 and country FR with a phone of only
                // spaces fails the third check.
                String dial = this.dialCode;
                if (dial == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialCode");
                    throw null;
                } else if (!StringsKt.isBlank(dial)) {
                    String country = this.countryCode;
                    if (country == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                        throw null;
                    } else if (!StringsKt.isBlank(country)) {
                        String phone = this.phoneNumber;
                        if (phone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                            throw null;
                        } else if (!StringsKt.isBlank(phone)) {
                            // Only this path gives the continue button a listener, built from this
                            // activity and the argument 2.
                            ActivityFlapperBinding continueBinding = this.screen;
                            if (continueBinding != null) {
                                ((AppCompatButton) continueBinding.btnContinue).setOnClickListener(new ScreenClickListener(this, 2));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            // Each failing check shows the same message and finishes, leaving the
                            // continue button without a listener.
                            CommonUtilsKt.showMessage(this, "SignUp info not found.", false, false);
                            finish();
                        }
                    } else {
                        CommonUtilsKt.showMessage(this, "SignUp info not found.", false, false);
                        finish();
                    }
                } else {
                    CommonUtilsKt.showMessage(this, "SignUp info not found.", false, false);
                    finish();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }
}
