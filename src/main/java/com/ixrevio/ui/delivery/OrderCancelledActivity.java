/*
 * Shows a single data-binding screen whose close button is handed to a click dispatcher created
 * with this activity and selector 4.
 */
package com.ixrevio.ui.delivery;

import app.ui.callbacks2.ClickDispatcher;

import app.ui.binding.ImageButtonBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;

public final class OrderCancelledActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated detached with no parent; the following check throws if no binding comes back,
        // so getRoot is never called on null.
        ImageButtonBaseBinding binding = (ImageButtonBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558495, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
