/*
 * Shows a data-binding screen whose layout receives a shared click router as its listener variable
 * and whose close button gets its own click dispatcher.
 */
package com.ixrevio.ui.delivery;

import app.ui.binding.ActionBarBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;

import app.labs.ClickRouter;

import app.ui.callbacks.ClickDispatcher3;

public final class OtpActivity extends BaseActivity {

    public static final int INITIAL_TAB = 0;
    public ActionBarBinding binding;

    /**
     * Built at construction with the activity and selector 6, so it exists before onCreate binds
     * it to the layout.
     */
    public final ClickRouter backHandler =
            new ClickRouter(this, 6);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates only when no binding is held yet; the check after it throws if inflation gives
        // null.
        if (binding == null) {
            binding = (ActionBarBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558498, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        }

        setContentView(binding.getRoot());

        // Bound expressions in the layout route their clicks through this router.
        binding.setListener(backHandler);

        // Close button
        binding.closeButton.setOnClickListener(
                new ClickDispatcher3(this, 8)
        );

    }


}
