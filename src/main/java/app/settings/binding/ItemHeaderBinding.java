/*
 * Keeps six views of one layout in final fields that are set once in the constructor and never
 * reassigned. getRoot returns the LinearLayout, which is the view the ViewBinding interface
 * exposes as the layout's top.
 */
package app.settings.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the change-password screen (layout activity_change_password), built by
 * ChangePasswordActivity.onCreate; its submit handler reads the three inputs through it.
 */
public final class ItemHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton submitButton;
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public final AppCompatImageButton backButton;

    /**
     * Each argument is stored as given, with no null check, so a missing view surfaces only when a
     * caller uses that field.
     */
    public ItemHeaderBinding(LinearLayout root, AppCompatButton submitButton, TextInputEditText oldPasswordInput,
            TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput, AppCompatImageButton backButton) {
        this.root = root;
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.backButton = backButton;
    }

    @Override
    public LinearLayout getRoot() {
        // The return type is narrowed to LinearLayout, so callers get the concrete container
        // without a cast.
        return root;
    }
}
