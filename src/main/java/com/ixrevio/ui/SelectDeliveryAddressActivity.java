/*
 * Screen with a list, two buttons and a back button. onCreate builds the view binding, sets the
 * content view, attaches one click listener to each button and sets up the list with a new
 * SelectionAdapter. The binding object's fields are cast back to their view types whenever they
 * are read.
 */
package com.ixrevio.ui;

import com.ixrevio.R;
import app.callbacks2.BaseActivity;

import app.picker.SelectionAdapter;

import app.ui.binding.ChatViewModelProvider;


import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ViewClickDispatcher;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectDeliveryAddressActivity extends BaseActivity {
    /**
     * Set in onCreate; its fields are read through casts to the root layout, one image button, two
     * buttons and the list.
     */
    public ChatViewModelProvider binding;

    /**
     * Created in onCreate and null before then.
     */
    public SelectionAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate:
        {
            if (this.binding == null) {
                View view = this.getLayoutInflater().inflate(2131558526, null, false);
                // missingId tracks the view about to be looked up, so the exception names the
                // first one the layout lacks; the whole block is skipped when a binding already
                // exists.
                int missingId = 2131362065;
                AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.first_button);
                if (firstButton != null) {
                    missingId = 2131362072;
                    AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.second_button);
                    if (secondButton != null) {
                        missingId = 2131362679;
                        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                        if (backButton != null) {
                            missingId = 2131363439;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_3);
                            if (recyclerView != null) {
                                this.binding = new ChatViewModelProvider((LinearLayout) view, firstButton, secondButton, backButton, recyclerView);
                                break inflate;
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // The root is cast to LinearLayout, the same view the binding was built from, and the
        // three listeners that follow cover one clickable view each.
        this.setContentView((LinearLayout) this.binding.viewProvider);
        ((AppCompatImageButton) this.binding.scopeProvider).setOnClickListener(new ViewClickDispatcher(this, 24));
        ((AppCompatButton) this.binding.settingsProvider).setOnClickListener(new app.listeners.ViewClickDispatcher(this, 17));
        ((AppCompatButton) this.binding.dispatcherProvider).setOnClickListener(new ActionClickListener2(this, 13));

        // The adapter gets the activity's Glide requests and no items here; the RecyclerView needs
        // the default vertical linear layout manager before it can lay out any rows.
        this.adapter = new SelectionAdapter(this.getGlideRequests());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ((RecyclerView) this.binding.repositoryProvider).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.repositoryProvider).setAdapter(this.adapter);
    }
}
