/*
 * Shows an address form built with data binding, wires its click handlers and, when started with
 * the boolean extra edit set, pre-fills the title and four inputs. onCreate inflates
 * activity_add_new_address once, installs it as content, binds handler as the view model, loads
 * two drawables through Glide and attaches listeners; onStart then passes the root layout and
 * delete button to changeStatusBar. binding acts like a Kotlin lateinit, so each read throws
 * UninitializedPropertyAccessException if onCreate has not set it.
 */
package com.ixrevio.ui;

import app.ui.callbacks.ClickDispatcher6;

import app.ui.callbacks2.ClickDispatcher;

import app.ui.binding.SettingsFormBinding;


import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ViewClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

import app.callbacks2.BaseActivity;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;

public final class AddNewAddressActivity extends BaseActivity {
    public SettingsFormBinding binding;
    /**
     * Fully qualified because this ViewClickDispatcher comes from app.listeners, a different class
     * from the imported app.ui.listeners one used for the edit icon; it is created with the
     * activity during construction.
     */
    public final app.listeners.ViewClickDispatcher handler = new app.listeners.ViewClickDispatcher(this, 15);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates only while binding is still null, so a binding already set is reused instead of
        // replaced.
        if (this.binding == null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // A null parent with attach false leaves the view detached until setContentView below
            // adds it.
            SettingsFormBinding binding = (SettingsFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_new_address, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            this.binding = binding;
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(viewDataBinding.getRoot());
        SettingsFormBinding settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout's bound expressions see handler as viewModel from here on.
        settingsFormBinding.setViewModel(this.handler);
        SettingsFormBinding settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickDispatcher6 backClickDispatcher = new ClickDispatcher6(this, 15);
        // The delete button gets its own dispatcher, separate from the avatar/title and
        // edit-icon/subtitle pairs set up later.
        settingsFormBinding2.deleteButton.setOnClickListener(backClickDispatcher);
        // A missing edit extra defaults to false, so the form opens without pre-filled text.
        if (getIntent().getBooleanExtra("edit", false)) {
            SettingsFormBinding settingsFormBinding3 = this.binding;
            if (settingsFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each field is reached through a fresh read of binding, keeping the lateinit check
            // before every use.
            settingsFormBinding3.statusText.setText("Edit Address");
            SettingsFormBinding settingsFormBinding4 = this.binding;
            if (settingsFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsFormBinding4.phoneInput.setText("+1 123 456 7890");
            SettingsFormBinding settingsFormBinding5 = this.binding;
            if (settingsFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsFormBinding5.nameInput.setText("10 Sample Street");
            SettingsFormBinding settingsFormBinding6 = this.binding;
            if (settingsFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsFormBinding6.emailInput.setText("Example Town");
            SettingsFormBinding settingsFormBinding7 = this.binding;
            if (settingsFormBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsFormBinding7.addressInput.setText("00000");
        }
        // getGlideRequests comes from BaseActivity; load then into replaces whatever avatarImage
        // showed with the bundled profile drawable.
        RequestBuilder profileRequest = getGlideRequests().load(R.drawable.dummy_patient_profile);
        SettingsFormBinding settingsFormBinding8 = this.binding;
        if (settingsFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileRequest.into(settingsFormBinding8.avatarImage);
        RequestBuilder editIconRequest = getGlideRequests().load(R.drawable.icon_edit_dark);
        SettingsFormBinding settingsFormBinding9 = this.binding;
        if (settingsFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editIconRequest.into(settingsFormBinding9.editIcon);
        // One dispatcher instance serves both avatarImage and titleText, so taps on either run the
        // same handler.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 14);
        SettingsFormBinding settingsFormBinding10 = this.binding;
        if (settingsFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding10.avatarImage.setOnClickListener(clickDispatcher);
        SettingsFormBinding settingsFormBinding11 = this.binding;
        if (settingsFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding11.titleText.setOnClickListener(clickDispatcher);
        // Likewise editIcon and subtitleText share this dispatcher.
        ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(this, 19);
        SettingsFormBinding settingsFormBinding12 = this.binding;
        if (settingsFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding12.editIcon.setOnClickListener(viewClickDispatcher);
        SettingsFormBinding settingsFormBinding13 = this.binding;
        if (settingsFormBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding13.subtitleText.setOnClickListener(viewClickDispatcher);
    }

    @Override
    public void onStart() {
        // onStart runs after onCreate, so binding is already set here under normal lifecycle
        // order.
        super.onStart();
        SettingsFormBinding settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = settingsFormBinding.root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "actionBar");
        SettingsFormBinding settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageButton appCompatImageButton = settingsFormBinding2.deleteButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "ivBackArrow");
        // Hands the root RelativeLayout and the delete button to the inherited changeStatusBar.
        changeStatusBar(relativeLayout, appCompatImageButton);
    }
}
