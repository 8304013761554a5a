/*
 * Shows an order status screen from a data-binding layout with two cards. onCreate inflates the
 * binding if none is held, passes a shared listener to the layout, wires the close button and the
 * secondary card to separate dispatchers, sets the primary card's background and loads an icon
 * with Glide.
 */
package com.ixrevio.ui.delivery;

import app.ui.listeners.ActionClickListener2;

import app.ui.binding.CardActionsBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;

import app.ui.callbacks.ClickDispatcher;

import app.ui.listeners.ViewActionClickListener;

public final class OrderStatusActivity extends BaseActivity {

    public static final int INITIAL_TAB = 0;
    public CardActionsBinding binding;

    /**
     * Built at construction with the activity and selector 3, then given to the layout as its
     * listener variable.
     */
    public final ActionClickListener2 backHandler =
            new ActionClickListener2(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates only when binding is still null, keeping any binding already set on this
        // instance.
        if (binding == null) {
            binding = (CardActionsBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558497, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        }

        setContentView(binding.getRoot());

        // Handlers in the layout's binding expressions call into this listener.
        binding.setListener(backHandler);

        // Close button
        binding.closeButton.setOnClickListener(
                new ViewActionClickListener(this, 6)
        );

        // Primary card background
        binding.primaryCard.setBackgroundResource(2131231861);

        // Load drawable
        getGlideRequests()
                .load(2131231699)
                .into(binding.iconView);

        // Secondary card click
        binding.secondaryCard.setOnClickListener(
                new ClickDispatcher(this, 4)
        );
    }

}
