/*
 * Shows and edits the anonymous identity of the current profile. onCreate inflates a data-binding
 * layout, then loads the anonymous image and name either from the switched profile's header or
 * from the user's own profile. It wires the clear, submit, icon and label clicks and restores the
 * anonymous switch. An image picked later comes back through onImageResult, which stores its Uri
 * in imageUri and shows it in the icon.
 */
package com.ixrevio.ui.auth;

import com.ixrevio.R;
import app.callback.CallbackDispatcher;

import app.ui.callbacks.ClickDispatcher6;

import app.ui.binding.LabeledSwitchBaseBinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.callbacks2.BaseActivity;

import files.FileUtils;

import java.io.File;

import app.ui.callbacks2.ClickDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import logging.Logger2;

public final class AnonymousProfileActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public LabeledSwitchBaseBinding binding;
    /**
     * Holds Uri.EMPTY until onImageResult stores a picked image.
     */
    @NonNull
    public Uri imageUri = Uri.EMPTY;

    /**
     * Sets the switch from the app's anonymous flag, then hands later toggles to the
     * CallbackDispatcher.
     */
    public final void setupAnonymousToggle() {
        // Set the saved state before the toggle handler is attached
        binding.optInSwitch.setOnToggledListener((toggleableView, isOn) -> { });
        boolean mAnonStatus;
        // An anonymous flag of 1 on the active profile turns the switch on; any other value leaves
        // it off.
        if (getApp().getAnonymousFlag() == 1) {
            mAnonStatus = true;
        } else {
            mAnonStatus = false;
        }
        binding.optInSwitch.setOn(mAnonStatus);
        // Attached last, so only toggles made after the state is restored reach the dispatcher.
        binding.optInSwitch.setOnToggledListener(new CallbackDispatcher(this, 20));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, because the root is handed to
        // setContentView on the next line.
        binding = (LabeledSwitchBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_anonymous_profile, null, false, null);
        setContentView(binding.getRoot());
        binding.clearButton.setOnClickListener(new ClickDispatcher6(this, 22));

        // A switched profile shows the anonymous image and name kept on its header; otherwise
        // they come from the user's own profile.
        if (getApp().isSwitchedProfile()) {
            // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so each load
            // fetches it again from its source.
            getGlideRequests().load(getApp().switchedHeader.getData().getAnonymousProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException glideException, Object failedModel, Target target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            // Returning true tells Glide the failure is handled, so no error
                            // drawable is set on the target. The progress bar is hidden either
                            // way.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.iconImage.setBackgroundDrawable(resource);
                            // Returning true stops Glide from setting the image on the target
                            // itself. The drawable appears only as the view's background, set on
                            // the line above.
                            return true;
                        }
                    })
                    .into(binding.iconImage);
            binding.inputText.setText(getApp().switchedHeader.getData().getAnonymousName());
        } else {
            getGlideRequests().load(getApp().profile.getAnonymousArray().getProfileImage()).circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException glideException, Object failedModel, Target target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.iconImage.setBackgroundDrawable(resource);
                            return true;
                        }
                    }).into(binding.iconImage);
            // Same load and listener as the switched case, but the image and name come from the
            // anonymous entry of the user's own profile.
            binding.inputText.setText(getApp().profile.getAnonymousArray().getName());
        }

        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 22));
        binding.iconImage.setOnClickListener(new ViewClickDispatcher(this, 27));
        binding.label.setOnClickListener(new app.listeners.ViewClickDispatcher(this, 21));
        // Called after all views are bound, because it reads and sets the switch on the binding.
        setupAnonymousToggle();
    }

    @Override
    public final void onImageResult(@NonNull Uri uri) {
        // Runs the base class's handling before this screen uses the result.
        super.onImageResult(uri);
        // The file is used only to log its size and name.
        File file = FileUtils.getFileFromUri(this, uri);
        Logger2.tree.info("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        imageUri = uri;
        // This load has no listener and keeps Glide's default disk caching, so the progress bar is
        // not touched here.
        getGlideRequests().load(imageUri).circleCrop().into(binding.iconImage);
    }
}
