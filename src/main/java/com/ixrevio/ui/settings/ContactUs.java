/*
 * Builds the contact form screen. onCreate inflates the layout, checks seven required views, binds
 * them and sets the root as the content. It then sets click listeners on the back button, the
 * submit button and llContactUs. It also posts four runnables, to the name field, twice to the
 * country code picker and to the phone field. All four get the binding, and three of them also get
 * this activity. If any view is missing, onCreate throws naming it before the content is set.
 */
package com.ixrevio.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.m2_2;
import androidx.fragment.app.h_2;

import app.callbacks2.BaseActivity;

import clicks.ContactUsClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;

import app.ui.binding.ActivityContactUsBinding;

import forms.ContactUsSubmit;

import i.v_2;

public final class ContactUs extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.btSubmit;
        // The views are checked in this order: btSubmit, ccp, etName, etPhoneNumber,
        // etYourMessage, ivBackArrow, then llContactUs. With both ccp and etName absent, the
        // message names ccp.
        MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btSubmit);
        if (btSubmit != null) {
            missingId = R.id.ccp;
            CountryCodePicker ccp = (CountryCodePicker) ViewBindings.findChildViewById(view, R.id.ccp);
            if (ccp != null) {
                missingId = R.id.etName;
                TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etName);
                if (etName != null) {
                    missingId = R.id.etPhoneNumber;
                    TextInputEditText etPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etPhoneNumber);
                    if (etPhoneNumber != null) {
                        missingId = R.id.etYourMessage;
                        TextInputEditText etYourMessage = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etYourMessage);
                        if (etYourMessage != null) {
                            missingId = R.id.ivBackArrow;
                            AppCompatImageButton ivBackArrow =
                                    (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                            if (ivBackArrow != null) {
                                missingId = R.id.llContactUs;
                                LinearLayout llContactUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llContactUs);
                                if (llContactUs != null) {
                                    // Casts the inflated view to LinearLayout, so the layout must
                                    // have one at the top. A different root fails with a
                                    // ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    ActivityContactUsBinding binding = new ActivityContactUsBinding(root, btSubmit,
                                            ccp, etName, etPhoneNumber, etYourMessage, ivBackArrow, llContactUs);
                                    // The root passed here is the binding's root, so the content
                                    // is the same view tree the lookups checked.
                                    setContentView(root);
                                    ivBackArrow.setOnClickListener(new ContactUsClickListener(this, 12));
                                    // Posted runnables run later on the UI thread, not during
                                    // onCreate, so anything they do to the views happens after the
                                    // screen is set up.
                                    etName.post(new ContactUsSubmit(1, binding, this));
                                    // Two separate runnables are queued on the same picker, one
                                    // built with the activity and one without.
                                    ccp.post(new h_2(16, binding, this));
                                    ccp.post(new m2_2(binding, 24));
                                    etPhoneNumber.post(new v_2(24, binding, this));
                                    // The submit listener gets the binding, with the name, phone,
                                    // message and picker views, and this activity.
                                    btSubmit.setOnClickListener(new requests.ContactUsSubmitClick(29, binding, this));
                                    llContactUs.setOnClickListener(new navigation.ContactUsBackClick(
                                            this,8));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the full resource name of
        // the first missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
