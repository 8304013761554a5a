/*
 * Shows one image in a zoomable view with a close button and a progress bar. onCreate builds
 * ImagePreviewBinding by looking up three children of the image_preview layout, then picks a
 * source from the intent: an empty or missing url closes the screen, a positive resId loads that
 * drawable, and otherwise the url loads with a Glide listener. Around each load, runnables are
 * posted to the progress bar and the image view; the listener reports failures with showMessage
 * and posts its own pair for either outcome.
 */
package com.ixrevio.ui;

import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.DispatchRunnable3;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks.ViewUpdateTask;

import app.misc.DelayedShowRunnable;

import app.ui.callbacks2.ViewActionRunnable;

import app.support.CommonUtilsKt;

import app.ui.listeners.ViewClickDispatcher;

import app.ui.binding.ImagePreviewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;


import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.R;

import app.callbacks2.BaseActivity;



import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.RequestBuilder;
import timber.log.Timber;

public final class ImageZoomActivity extends BaseActivity {
    public ImagePreviewBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        // Becomes true only when the url extra is non-empty; it decides whether the screen stays
        // open.
        boolean hasUrl = false;
        super.onCreate(bundle);
        // The labelled block lets a fully found layout break past the throw; any failed lookup
        // falls through to the single NullPointerException below.
        createBinding:
        if (this.binding == null) {
            View inflate = getLayoutInflater().inflate(R.layout.image_preview, null, false);
            // Tracks which child view was not found, for the error message.
            int missingId = R.id.close;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.close);
            if (appCompatImageButton != null) {
                // missingId moves forward before each lookup. Example: close found but image
                // absent leaves it at R.id.image, so the error names image rather than close.
                missingId = R.id.image;
                ZoomageView zoomageView = (ZoomageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (zoomageView != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                    if (progressBar != null) {
                        // Later code reads these back as rootGroup, primaryView, secondaryView and
                        // tertiaryView, casting them to FrameLayout, AppCompatImageButton,
                        // ZoomageView and ProgressBar.
                        this.binding = new ImagePreviewBinding((FrameLayout) inflate, appCompatImageButton, zoomageView, progressBar);
                        break createBinding;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        ImagePreviewBinding imagePreviewBinding = this.binding;
        if (imagePreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView((FrameLayout) imagePreviewBinding.rootGroup);
        // The close button's listener is set before any early exit, so it is in place even when
        // the screen then closes itself.
        ImagePreviewBinding imagePreviewBinding2 = this.binding;
        if (imagePreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatImageButton) imagePreviewBinding2.primaryView).setOnClickListener(new ViewClickDispatcher(this, 22));
        // resId defaults to 0, so only a positive value selects the drawable path.
        int intExtra = getIntent().getIntExtra("resId", 0);
        String stringExtra = getIntent().getStringExtra("url");
        // A missing url becomes an empty string so the single length check covers absent and empty
        // extras alike.
        if (stringExtra == null) {
            stringExtra = "";
        }
        if (stringExtra.length() > 0) {
            hasUrl = true;
        }
        // Leaving through the back dispatcher means a caller must always send a non-empty url:
        // even resId 5 with no url closes the screen without loading anything.
        if (!hasUrl) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Timber.w("url is ".concat(stringExtra));
        // A positive resId wins over the url: the url is only logged and the drawable is loaded
        // instead.
        if (intExtra > 0) {
            // Runnables go onto each view's message queue, so they run after this onCreate
            // returns, not inline.
            ImagePreviewBinding imagePreviewBinding3 = this.binding;
            if (imagePreviewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((ProgressBar) imagePreviewBinding3.tertiaryView).post(new ViewActionRunnable(this, 20));
            ImagePreviewBinding imagePreviewBinding4 = this.binding;
            if (imagePreviewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((ZoomageView) imagePreviewBinding4.secondaryView).post(new ViewUpdateTask(this, 19));
            // This load has no listener, so a failure posts no runnables and shows no message.
            RequestBuilder resourceRequest = getGlideRequests().load(intExtra);
            ImagePreviewBinding imagePreviewBinding5 = this.binding;
            if (imagePreviewBinding5 != null) {
                resourceRequest.into((ZoomageView) imagePreviewBinding5.secondaryView);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        }
        if (stringExtra.length() > 0) {
            // Both listener methods return false so Glide still passes the drawable or error on to
            // the target as usual.
            RequestBuilder urlRequest = getGlideRequests().load(stringExtra).listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
                    // Throws if Glide supplies a null target, before any UI work.
                    Intrinsics.checkNotNullParameter(target, "p2");
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    ImageZoomActivity imageZoomActivity = ImageZoomActivity.this;
                    // Example: a GlideException whose message is null, or no exception at all,
                    // shows general_error_message_default instead.
                    String message = exception != null ? exception.getMessage() : null;
                    if (message == null) {
                        message = imageZoomActivity.getString(R.string.general_error_message_default);
                    }
                    Intrinsics.checkNotNull(message);
                    CommonUtilsKt.showMessage(imageZoomActivity, message, false, false);
                    // After the message, runnables are posted to the progress bar and then the
                    // image view.
                    ImagePreviewBinding imagePreviewBinding = imageZoomActivity.binding;
                    if (imagePreviewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((ProgressBar) imagePreviewBinding.tertiaryView).post(new DispatchRunnable3(imageZoomActivity, 22));
                    ImagePreviewBinding imagePreviewBinding2 = imageZoomActivity.binding;
                    if (imagePreviewBinding2 != null) {
                        ((ZoomageView) imagePreviewBinding2.secondaryView).post(new DelayedShowRunnable(imageZoomActivity, 20));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Throws if model or dataSource is null; resource and target are not checked.
                    Intrinsics.checkNotNullParameter(model, "p1");
                    Intrinsics.checkNotNullParameter(dataSource, "p3");
                    ImageZoomActivity imageZoomActivity = ImageZoomActivity.this;
                    // A successful load posts a different pair of runnables than the failure path.
                    ImagePreviewBinding imagePreviewBinding = imageZoomActivity.binding;
                    if (imagePreviewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((ProgressBar) imagePreviewBinding.tertiaryView).post(new ActionRunnable(imageZoomActivity, 20));
                    ImagePreviewBinding imagePreviewBinding2 = imageZoomActivity.binding;
                    if (imagePreviewBinding2 != null) {
                        ((ZoomageView) imagePreviewBinding2.secondaryView).post(new ActionRunnable2(imageZoomActivity, 19));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            });
            ImagePreviewBinding imagePreviewBinding6 = this.binding;
            if (imagePreviewBinding6 != null) {
                // into starts the request; the listener above fires later on Glide's callback.
                urlRequest.into((ZoomageView) imagePreviewBinding6.secondaryView);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        }
        // Posts one runnable each to the progress bar and image view, then loads the bundled
        // dummy_media_file drawable.
        ImagePreviewBinding imagePreviewBinding7 = this.binding;
        if (imagePreviewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((ProgressBar) imagePreviewBinding7.tertiaryView).post(new TaskRunnable(this, 21));
        ImagePreviewBinding imagePreviewBinding8 = this.binding;
        if (imagePreviewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((ZoomageView) imagePreviewBinding8.secondaryView).post(new DispatchRunnable2(this, 17));
        RequestBuilder placeholderRequest = getGlideRequests().load(R.drawable.dummy_media_file);
        ImagePreviewBinding imagePreviewBinding9 = this.binding;
        if (imagePreviewBinding9 != null) {
            placeholderRequest.into((ZoomageView) imagePreviewBinding9.secondaryView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }
}
