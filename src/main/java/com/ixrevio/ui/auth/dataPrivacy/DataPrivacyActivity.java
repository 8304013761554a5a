/*
 * Screen with one switch for the profile owner's access, usable only while the app is on a
 * switched profile. onCreate inflates the layout and stores the binding in a public field, which
 * AccessToggleHandler later reads to revert the switch. It then seeds the switch from the stored
 * profile value before attaching the toggle listener.
 */
package com.ixrevio.ui.auth.dataPrivacy;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import app.callback.CallbackDispatcher;
import app.callbacks2.BaseActivity;
import app.support.CommonUtilsKt;
import app.ui.binding.SwitchRowBinding;
import app.ui.listeners.ViewActionClickListener;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;

public final class DataPrivacyActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned in onCreate before any listener is attached; null until then.
     */
    public SwitchRowBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SwitchRowBinding binding = (SwitchRowBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_data_privacy, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(new ViewActionClickListener(this, 28));

        // Determine access rights and seed UI
        if (!getApp().isSwitchedProfile()) {
            String message = "Family member not detected.";
            CommonUtilsKt.showMessage(this, message, false, false);
            finish();
        } else {
            Integer ownerAccessGranted = getApp().profile.isOwnerAccessGranted();
            // Null or any value other than 1 shows the switch off; a stored 0 and a stored 2 both
            // give off.
            boolean isOn = ownerAccessGranted != null && ownerAccessGranted.intValue() == 1;
            binding.toggleSwitch.setOn(isOn);
            binding.toggleSwitch.setOnToggledListener(new CallbackDispatcher(this, 21));
        }
    }
}
