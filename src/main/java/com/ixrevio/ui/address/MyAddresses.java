/*
 * Shows an address list screen. onCreate binds the activity_my_addresses layout by hand and
 * requires the back, edit and list views. It then wires the back and edit buttons to
 * AddressClickListener instances with codes 0 and 1. The list gets a vertical LinearLayoutManager
 * and an AddressAdapter. The adapter uses one GlideRequests object to load icons into each row and
 * reports a fixed count of one row.
 */
package com.ixrevio.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowMyAddressBinding;

import com.ixrevio.R;

import app.callbacks2.BaseActivity;
import app.profile.ViewClickListener;


import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ConsultCombinedBinding;

import androidx.viewbinding.ViewBindings;

import app.faq.binding.GlideRequests;

public final class MyAddresses extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built once in onCreate from the inflated layout; if any required view is absent it stays
     * null, and onCreate then throws.
     */
    public ConsultCombinedBinding screen;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (screen == null) {
            View view = getLayoutInflater().inflate(R.layout.activity_my_addresses, null, false);
            // missingId always holds the id of the view being looked up, so after a failed lookup
            // it names the absent view. For example, if ivBackArrow is found but ivEdit is not,
            // the exception names ivEdit.
            int missingId = R.id.ivBackArrow;
            AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
            if (ivBackArrow != null) {
                missingId = R.id.ivEdit;
                AppCompatImageButton ivEdit = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivEdit);
                if (ivEdit != null) {
                    missingId = R.id.rvAddress;
                    RecyclerView rvAddress = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAddress);
                    // Reached only when all three views were found; the layout root is cast to
                    // LinearLayout.
                    if (rvAddress != null) screen = new ConsultCombinedBinding((LinearLayout) view, ivBackArrow, ivEdit, rvAddress, 7);
                }
            }
            // One of the required views is missing from the layout
            if (screen == null) {
                // getResourceName turns the numeric id into its full resource name for the
                // exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        setContentView(screen.getRoot());

        ((AppCompatImageButton) screen.ivBackArrow).setOnClickListener(new AddressClickListener(this, 0));

        ((RecyclerView) screen.rvAddress).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) screen.rvAddress).setAdapter(new AddressAdapter(getGlideRequests()));

        ((AppCompatImageButton) screen.ivEdit).setOnClickListener(new AddressClickListener(this, 1));

    }

    /**
     * Has no backing data list; rows are static except for the icon chosen by position.
     */
    public final class AddressAdapter
            extends RecyclerView.Adapter {
        public final GlideRequests glideRequests;

        public AddressAdapter( final GlideRequests glideRequests) {
            super();
            this.glideRequests = glideRequests;
        }

        @Override
        public final int getItemCount() {
            // Fixed at one, so onBindViewHolder only ever sees position 0.
            return 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated without attaching to the parent, because RecyclerView adds the row view
            // itself.
            RowMyAddressBinding inflate = (RowMyAddressBinding) DataBindingUtil.inflate(inflater, R.layout.row_my_address, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            return new AddressViewHolder( inflate);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final var _this = (AddressViewHolder)holder;
            Intrinsics.checkNotNullParameter(_this, "holder");
            // Even positions get ic_group_66 and odd ones ic_path_25. With a single item at
            // position 0, which is even, only ic_group_66 is shown.
            final int iconRes = position % 2 == 0 ? R.drawable.ic_group_66 : R.drawable.ic_path_25;
            glideRequests.load(iconRes).into(_this.binding.addressIcon);

            glideRequests.load(R.drawable.ic_rubbish_bin).into(_this.binding.deleteButton);
            // A new listener is set on every bind, replacing any listener left from the row's
            // earlier binding.
            _this.binding.deleteButton.setOnClickListener(new ViewClickListener(1));
        }




        public final class AddressViewHolder
                extends RecyclerView.ViewHolder {
            /**
             * Holds the row binding so that onBindViewHolder reaches addressIcon and deleteButton
             * without looking the views up.
             */
            public final RowMyAddressBinding binding;

            public AddressViewHolder( final RowMyAddressBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

}
