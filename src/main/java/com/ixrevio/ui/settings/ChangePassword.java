/*
 * Builds the change-password screen. onCreate inflates the layout, checks five required views,
 * binds them and sets the content. It then sets click listeners on the back button and the submit
 * button. The submit listener receives the binding, which holds the current, new and confirm
 * password fields, along with this activity. If any view is missing, onCreate throws, names the
 * missing view and never sets the content.
 */
package com.ixrevio.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageButton;

import actions.ChangePasswordClick;

import app.callbacks2.BaseActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;

import databinding.ActivityChangePasswordBinding;

public final class ChangePassword extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.btSubmit;
        // The views are checked in this order: btSubmit, etConfirmPassword, etCurrentPassword,
        // etNewPassword, then ivBackArrow. With both etCurrentPassword and ivBackArrow absent, the
        // message names etCurrentPassword.
        MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btSubmit);
        if (btSubmit != null) {
            missingId = R.id.etConfirmPassword;
            TextInputEditText etConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etConfirmPassword);
            if (etConfirmPassword != null) {
                missingId = R.id.etCurrentPassword;
                TextInputEditText etCurrentPassword = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etCurrentPassword);
                if (etCurrentPassword != null) {
                    missingId = R.id.etNewPassword;
                    TextInputEditText etNewPassword = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etNewPassword);
                    if (etNewPassword != null) {
                        missingId = R.id.ivBackArrow;
                        AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                        if (ivBackArrow != null) {
                            // Casts the root to LinearLayout and passes the views in the binding's
                            // constructor order. The final literal is handed on as given.
                            ActivityChangePasswordBinding binding = new ActivityChangePasswordBinding(
                                    (LinearLayout) view, btSubmit, etConfirmPassword, etCurrentPassword,
                                    etNewPassword, ivBackArrow, 0);
                            // binding.getRoot() returns the inflated view, so the same root that
                            // was checked becomes the content.
                            setContentView(binding.getRoot());
                            ivBackArrow.setOnClickListener(new listeners.ClickListener(this, 7));
                            // Listeners are attached only after the content is set, so a click can
                            // only reach a fully bound screen.
                            btSubmit.setOnClickListener(new ChangePasswordClick(29, binding, this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // the first missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
