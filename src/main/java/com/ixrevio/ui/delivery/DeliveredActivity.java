/*
 * Shows a single data-binding screen whose close button is routed to a shared click dispatcher
 * created with this activity.
 */
package com.ixrevio.ui.delivery;

import app.ui.callbacks.ClickDispatcher6;

import app.ui.binding.ToolbarButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;

public final class DeliveredActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; setContentView attaches the root, and the
        // not-null check throws if inflation yields no binding.
        ToolbarButtonBinding binding = (ToolbarButtonBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558458, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(new ClickDispatcher6(this, 6));
    }
}
