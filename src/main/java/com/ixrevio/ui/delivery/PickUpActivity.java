/*
 * Shows a pick-up screen with close and confirm buttons, each given its own click listener created
 * with this activity and a different selector.
 */
package com.ixrevio.ui.delivery;

import com.ixrevio.R;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener2;

import app.ui.binding.ActivityPickUpBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;

public final class PickUpActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is named through its R.layout constant; the not-null check throws before
        // setContentView if inflation returns null.
        ActivityPickUpBinding binding = (ActivityPickUpBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pick_up, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());

        // Close button
        binding.closeButton.setOnClickListener(new ActionClickListener(this, 9));

        // Confirm button
        binding.confirmButton.setOnClickListener(new ActionClickListener2(this, 7));
    }


}
