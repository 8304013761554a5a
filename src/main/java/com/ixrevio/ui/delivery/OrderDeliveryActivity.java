/*
 * Shows an order delivery screen from a data-binding layout. One dispatcher is shared with the
 * layout as its click listener variable, the close button gets its own dispatcher, and Glide loads
 * a drawable into the icon view with a circular crop.
 */
package com.ixrevio.ui.delivery;

import app.ui.binding.ImageActionBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;

import app.listeners.ViewClickDispatcher;



public final class OrderDeliveryActivity extends BaseActivity {

    public static final int INITIAL_TAB = 0;
    public ImageActionBinding binding;

    /**
     * Created when the activity is constructed, with the activity itself, and handed to the layout
     * in onCreate.
     */
    public final ViewClickDispatcher backHandler =
            new ViewClickDispatcher(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates only when no binding is held yet, so a binding already present on this instance
        // is reused instead of replaced.
        if (binding == null) {
            binding = (ImageActionBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558496, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        }

        setContentView(binding.getRoot());
        // Set as a data-binding variable, so handlers bound in the layout's expressions route
        // through this dispatcher.
        binding.setClickListener(backHandler);

        // Close
        binding.closeButton.setOnClickListener(
                new app.ui.listeners.ViewClickDispatcher(this, 6)
        );

        // Load drawable via Glide
        getGlideRequests()
                .load(2131231058)
                .circleCrop()
                .into(binding.iconView);
    }
}
