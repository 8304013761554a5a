/*
 * Builds the contact-us form. onCreate requires seven child views and keeps them with the root in
 * an ImagePreviewBinding. It wires clicks on the back button, submit button and action layout, and
 * posts four startup tasks that each receive the binding, three of them also the activity. The
 * nested ActivityFinishCallback closes the activity when invoked, and a missing view stops
 * creation with an exception naming it.
 */
package com.ixrevio.ui.settings;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import app.callback.TaskRunner;
import app.callbacks2.BaseActivity;
import app.payment.callbacks2.ActivityUiTask;
import app.picker.CountryPickerRunnable;
import app.sharing.ClickHandler;
import app.ui.binding.ImagePreviewBinding;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.ClickDispatcher5;
import androidx.viewbinding.ViewBindings;


public final class ContactUsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558455, null, false);
        // id tracks the view about to be looked up and advances only after the previous view was
        // found, so the message at the end names the first missing one.
        int id = 2131362060;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button);
        if (submitButton != null) {
            id = 2131362149;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(view, R.id.country_code_picker);
            if (countryCodePicker != null) {
                id = 2131362419;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_input);
                if (textInputEditText != null) {
                    id = 2131362424;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.phone_input);
                    if (textInputEditText2 != null) {
                        id = 2131362433;
                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text3);
                        if (textInputEditText3 != null) {
                            id = 2131362679;
                            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                            if (backButton != null) {
                                id = 2131362916;
                                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.action_layout);
                                if (actionLayout != null) {
                                    // Reached only when all seven lookups succeeded, so no slot in
                                    // the binding is null.
                                    LinearLayout root = (LinearLayout) view;
                                    ImagePreviewBinding imagePreviewBinding = new ImagePreviewBinding(root, submitButton, countryCodePicker, textInputEditText, textInputEditText2, textInputEditText3, backButton, actionLayout);
                                    setContentView(root);
                                    // This ClickHandler comes from the login package, not the
                                    // app.sharing one imported above, which the action layout
                                    // uses.
                                    backButton.setOnClickListener(new login.ClickHandler(this, 6));
                                    // The tasks run later on the main thread, not inside onCreate;
                                    // the two posted to the country code picker run in the order
                                    // posted.
                                    textInputEditText.post(new ActivityUiTask(5, imagePreviewBinding, this));
                                    countryCodePicker.post(new CountryPickerRunnable(11, imagePreviewBinding, this));
                                    countryCodePicker.post(new ActionRunnable2(imagePreviewBinding, 27));
                                    textInputEditText2.post(new TaskRunner(12, imagePreviewBinding, this));
                                    // Submit taps go to a dispatcher holding both the binding and
                                    // the activity; the action layout has its own separate
                                    // listener.
                                    submitButton.setOnClickListener(new ClickDispatcher5(16, imagePreviewBinding, this));
                                    actionLayout.setOnClickListener(new ClickHandler(this, 12));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /** Closes the contact screen once the form is sent. */
    public static final class ActivityFinishCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ContactUsActivity activity;

        public ActivityFinishCallback(ContactUsActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // finish only asks the system to close the activity; the Unit return satisfies
            // Function0.
            this.activity.finish();
            return kotlin.Unit.INSTANCE;
        }
    }
}
