/*
 * Inflates the sign-up layout through data binding, shows it as the content view and gives the
 * layout a listener that sends its back control to the normal back navigation.
 */
package com.ixrevio.ui.auth;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrevio.R;

import app.callbacks2.BaseActivity;

import databinding.ActivitySignUpBinding;

public final class SignUpActivity extends BaseActivity {
    public ActivitySignUpBinding binding;

    public final static int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (binding == null)
            binding = (ActivitySignUpBinding) DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.activity_sign_up, null, false, null);
        setContentView(binding.getRoot());
        // The listener field is set when the activity is constructed, before onCreate runs, so the
        // layout always gets a non-null listener.
        binding.setBackClickListener(backClickListener);
    }

    public final View.OnClickListener backClickListener = view -> onBackPressed();
}
