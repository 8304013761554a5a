/*
 * Holds the ScrollView root and the form's views, all handed in whole through the constructor so
 * each field is final and set before the screen reads it; getRoot returns the ScrollView.
 */
package views;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/** The views of the new-password screen (R.layout.f1_reset_password_success_content) that ResetPasswordActivity shows. */
public final class ResetPasswordBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatButton submitButton;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public final AppCompatImageButton backButton;

    public ResetPasswordBinding(ScrollView root, AppCompatButton submitButton, TextInputEditText newPasswordInput,
            TextInputEditText confirmPasswordInput, AppCompatImageButton backButton) {
        this.root = root;
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.backButton = backButton;
    }

    @Override
    public View getRoot() {
        // The whole scrolling form is the view the screen attaches, not the bare form inside it.
        return root;
    }
}
