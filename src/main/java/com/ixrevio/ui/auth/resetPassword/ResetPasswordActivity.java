/*
 * Screen where a user enters and confirms a new password; the launching intent carries a type, an
 * otp and either e-mail or phone details. onCreate builds the view binding by hand and validates
 * those extras. It closes the screen with a generic message when they are incomplete, and
 * otherwise gives the submit button a listener. The view model is created lazily, and the two
 * getters read the password fields from the binding, so they work only after onCreate.
 */
package com.ixrevio.ui.auth.resetPassword;

import androidx.viewbinding.ViewBindings;
import views.ResetPasswordBinding;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.callbacks2.BaseActivity;
import app.solbetia.cost.ClickDispatcher;
import app.support.CommonUtilsKt;
import app.ui.actions.ActivityClickListener;
import app.ui.actions.ResetPasswordViewModel;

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
import androidx.viewbinding.ViewBindings;

public final class ResetPasswordActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Null until onCreate inflates the layout; every reader throws
     * UninitializedPropertyAccessException before that.
     */
    public ResetPasswordBinding screen;
    /**
     * Must be "email" or "phone" for the screen to stay open.
     */
    public String type;
    /**
     * Empty string when the extra is missing, which then fails the six-character minimum.
     */
    public String otp;
    /**
     * Needed only for type "email", while dialCode and mobile are needed only for "phone"; all
     * three stay null when their extra is absent.
     */
    public String email;
    public String dialCode;
    public String mobile;
    /**
     * Resolved on the first access of its value, so the three producers below are only called
     * then, against the activity as it is at that moment.
     */
    public final ViewModelLazy viewModel;

    public ResetPasswordActivity() {
        final class ResetPasswordViewModelProviderCallback extends Lambda implements Function0 {
            ResetPasswordViewModelProviderCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ResetPasswordActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        // Supplies the default factory; it goes third, after the store producer, matching
        // ViewModelLazy's argument order.
        Function0 factoryProducer = new ResetPasswordViewModelProviderCallback();

        final class ViewModelStoreProvider extends Lambda implements Function0 {
            ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ResetPasswordActivity.this.getViewModelStore();
            }
        }
        Function0 storeProducer = new ViewModelStoreProvider();

        final class CreationExtrasProvider extends Lambda implements Function0 {
            CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ResetPasswordActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        Function0 extrasProducer = new CreationExtrasProvider();

        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class),
                (Function0) storeProducer,
                (Function0) factoryProducer,
                (Function0) extrasProducer
        );
    }

    public final String getNewPassword() {
        ResetPasswordBinding screen = this.screen;
        if (screen != null) {
            // String.valueOf turns a null Editable into the text "null", so callers always get a
            // non-null string.
            return String.valueOf(((TextInputEditText) screen.newPasswordInput).getText());
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    public final String getConfirmPassword() {
        ResetPasswordBinding screen = this.screen;
        if (screen != null) {
            return String.valueOf(((TextInputEditText) screen.confirmPasswordInput).getText());
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createScreen:
        if (this.screen == null) {
            View screenView = getLayoutInflater().inflate(R.layout.f1_reset_password_success_content, null, false);
            // id always holds the view being looked up, so a failed lookup names it below; a
            // missing confirmPasswordInput, for example, leaves id set to
            // R.id.confirmPasswordInput.
            int id = R.id.submitButton;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(screenView, R.id.submitButton);
            if (submitButton != null) {
                id = R.id.newPasswordInput;
                TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(screenView, R.id.newPasswordInput);
                if (newPasswordInput != null) {
                    id = R.id.confirmPasswordInput;
                    TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(screenView, R.id.confirmPasswordInput);
                    if (confirmPasswordInput != null) {
                        id = R.id.backButton;
                        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(screenView, R.id.backButton);
                        if (backButton != null) {
                            this.screen = new ResetPasswordBinding((ScrollView) screenView, submitButton, newPasswordInput, confirmPasswordInput, backButton);
                            // Leaves the labelled block, so the missing-view exception is skipped
                            // only when all four views were found.
                            break createScreen;
                        }
                    }
                }
            }
            String missingId = screenView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ResetPasswordBinding screenForContent = this.screen;
        if (screenForContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView(screenForContent.root);

        ResetPasswordBinding screenForButtons = this.screen;
        if (screenForButtons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screenForButtons.backButton.setOnClickListener(new ClickDispatcher(this, 5));

        Intent intent = getIntent();
        // With a null intent every field keeps its earlier value, null on a fresh instance, and
        // the check below then closes the screen.
        if (intent != null) {
            String stringExtra = intent.getStringExtra("type");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.type = stringExtra;
            String stringExtra2 = intent.getStringExtra("otp");
            this.otp = stringExtra2 != null ? stringExtra2 : "";
            // Unlike type and otp these are not defaulted, so the per-type checks must handle
            // null.
            this.email = intent.getStringExtra("email");
            this.dialCode = intent.getStringExtra("dialCode");
            this.mobile = intent.getStringExtra("mobile");
        }

        String result = type;
        // Rejects a type other than "email" or "phone" and an otp shorter than six characters;
        // type "phone" with otp "12345" fails here, and no submit listener is attached.
        if (result == null || otp == null || !java.util.Arrays.asList("email", "phone").contains(result) || otp.length() < 6) {
            String errorMessage = getString(R.string.something_went_wrong_dot);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            CommonUtilsKt.showMessage(this, errorMessage, false, false);
            finish();
        }
        else {
            // type is known to be "email" or "phone" here, so the else branch handles phone.
            if (type.equals("email")) {
                // Blank means empty or whitespace only, so " " is rejected just like null.
                if (email == null || StringsKt.isBlank(email)) {
                    String errorMessage = getString(R.string.something_went_wrong_dot);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    CommonUtilsKt.showMessage(this, errorMessage, false, false);
                    finish();
                }
            }
            else {
                // Both parts of the phone number must be present.
                if (dialCode == null || StringsKt.isBlank(dialCode) || mobile == null || StringsKt.isBlank(mobile)) {
                    String errorMessage = getString(R.string.something_went_wrong_dot);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    CommonUtilsKt.showMessage(this, errorMessage, false, false);
                    finish();
                }
            }
            // Set after either type branch, including one that called finish(), since finish()
            // does not end this method.
            screenForButtons.submitButton.setOnClickListener(new ActivityClickListener(this, 0));
        }
    }
}
