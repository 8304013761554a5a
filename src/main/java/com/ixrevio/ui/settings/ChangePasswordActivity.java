/*
 * Builds the change-password screen. onCreate inflates the layout, requires the submit button,
 * three text inputs and the back button, and keeps them in an ItemHeaderBinding. The back button's
 * listener holds only this activity, while the submit listener also receives the binding and with
 * it all three inputs. If any view is absent, onCreate throws instead of showing a partial screen.
 */
package com.ixrevio.ui.settings;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputEditText;

import app.callbacks2.BaseActivity;
import app.settings.binding.ItemHeaderBinding;
import app.ui.actions.ActivityClickListener;
import app.ui.products.DispatchClickListener;
import androidx.viewbinding.ViewBindings;

public final class ChangePasswordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // id is set before each lookup, so the final exception names the first view that was not
        // found; a found view leads into the next nested check.
        int id = 2131362060;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button);
        if (submitButton != null) {
            id = 2131362401;
            TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.first_input);
            if (firstInput != null) {
                id = 2131362402;
                TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.second_input);
                if (secondInput != null) {
                    id = 2131362421;
                    TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.third_input);
                    if (thirdInput != null) {
                        id = 2131362679;
                        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                        if (backButton != null) {
                            LinearLayout root = (LinearLayout) view;
                            // Reached only when all five lookups succeeded, so every slot in the
                            // binding is non-null.
                            ItemHeaderBinding binding = new ItemHeaderBinding(root, submitButton, firstInput, secondInput, thirdInput, backButton);
                            setContentView(root);
                            backButton.setOnClickListener(new ActivityClickListener(this, 2));
                            // The submit listener holds both the binding and the activity; nothing
                            // else in this method reacts to submit taps.
                            submitButton.setOnClickListener(new DispatchClickListener(11, binding, this));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName converts the remembered id to a readable name for the exception.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
