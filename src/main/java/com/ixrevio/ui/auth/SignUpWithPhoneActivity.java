/*
 * Phone-number entry screen that reuses the phone sign-in layout and makes its included phone
 * field editable, with a country code. It moves on to the sign-up screen only when the field holds
 * text; otherwise it puts focus back on the empty field.
 */
package com.ixrevio.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixrevio.R;

import app.callbacks2.BaseActivity;

import databinding.ActivitySignInWithPhoneNoBinding;

public final class SignUpWithPhoneActivity extends BaseActivity {
    public ActivitySignInWithPhoneNoBinding binding;

    public final static int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (binding == null)
            binding = (ActivitySignInWithPhoneNoBinding) DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.activity_sign_in_with_phone_no, null, false, null);
        setContentView(binding.getRoot());
        binding.included.setIsEditable(Boolean.TRUE);
        binding.included.setShowCountryCode(true);
        // getSupportActionBar returns null when the activity has no action bar, so it is checked
        // before the title call.
        if (getSupportActionBar() != null)
            getSupportActionBar().o(getString(R.string.enter_mobile_number));

        binding.continueBtn.setOnClickListener(view -> {
            // Only a zero-length field is empty here, so a field holding only spaces still passes.
            if (binding.included.edtPhoneNumber.getText().toString().isEmpty()) {
                binding.included.edtPhoneNumber.requestFocus();
            } else {
                startActivity(new Intent(this, SignUpActivity.class));
                // finish takes this screen off the back stack, so going back from sign-up does not
                // return to phone entry.
                finish();
            }
        });
    }
}
