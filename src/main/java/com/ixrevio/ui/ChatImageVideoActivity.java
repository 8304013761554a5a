/*
 * Displays a chat image full screen: onCreate inflates activity_chat_image_video once via data
 * binding, makes zoomImage visible and loads the image_path extra into it through Glide, then
 * attaches a click listener to the image view.
 */
package com.ixrevio.ui;

import app.ui.callbacks.ActionClickListener2;

import app.ui.binding.ZoomImageBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

import app.callbacks2.BaseActivity;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;

public final class ChatImageVideoActivity extends BaseActivity {
    public ZoomImageBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflation happens only while binding is null; later reads throw
        // UninitializedPropertyAccessException if it never got set.
        if (this.binding == null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            ZoomImageBinding binding = (ZoomImageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat_image_video, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            this.binding = binding;
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(viewDataBinding.getRoot());
        // Any extras bundle triggers the load, even one without image_path, in which case a null
        // string is handed to Glide's load. With no extras at all, zoomImage keeps its layout
        // visibility and nothing loads.
        if (getIntent().getExtras() != null) {
            String stringExtra = getIntent().getStringExtra("image_path");
            ZoomImageBinding zoomImageBinding2 = this.binding;
            if (zoomImageBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            zoomImageBinding2.zoomImage.setVisibility(0);
            RequestBuilder requestBuilder = getGlideRequests().load(stringExtra);
            ZoomImageBinding zoomImageBinding3 = this.binding;
            if (zoomImageBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(zoomImageBinding3.zoomImage);
        }
        ZoomImageBinding zoomImageBinding4 = this.binding;
        if (zoomImageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is set on image, a different view from zoomImage, which receives the
        // picture.
        ActionClickListener2 actionClickListener = new ActionClickListener2(this, 19);
        zoomImageBinding4.image.setOnClickListener(actionClickListener);
    }
}
