/*
 * Previews a signature image chosen by the user and loads any signature already stored for the
 * current patient. onCreate builds the binding, registers a result launcher, sets up the toolbar
 * and listeners, restores the chosen Uri from saved state and starts a fetch whose LiveData result
 * goes to SignatureLoadHandler through a FunctionObserver. Picked images arrive through
 * onImageResult, which stores the Uri in signatureUri and shows it. onSaveInstanceState writes
 * that Uri back so a recreated activity shows the same preview.
 */
package com.ixrevio.ui.signature;

import com.ixrevio.R;
import app.support.ApiRequest;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.signature.GetSignatureResponse;


import layouts.UploadSignatureBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.callbacks2.BaseActivity;

import app.ui.handlers.ScreenClickListener;
import app.ui.handlers.MultiClickListener;

import app.signature.FetchSignature;
import app.signature.SignatureLoadHandler;
import app.signature.SignatureViewModel;

import app.callback.CallbackAdapter2;
import app.consultation.detail.ExtrasReader;

import logging.Logger2;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.viewbinding.ViewBindings;

public final class UploadSignatureActivity extends BaseActivity {
    public UploadSignatureBinding binding;
    /**
     * Created lazily on the first getValue from this activity's ViewModelStore, default factory
     * and creation extras. Because it lives in the store, it survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Uri.EMPTY marks that no image has been picked; onCreate only loads a preview when the
     * restored value differs from it.
     */
    public Uri signatureUri = Uri.EMPTY;
    public static final int DEFAULT_CODE = 0;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The three producers run only when the view model is first requested. That must happen after
     * the activity is attached, because they read its store and defaults.
     */
    public UploadSignatureActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return UploadSignatureActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return UploadSignatureActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return UploadSignatureActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SignatureViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is only inflated and bound when no binding exists yet.
        inflate: {
            // In this labeled block, a full set of successful lookups breaks out with the binding
            // set, while any missing view falls through to the throw after the nesting.
            if (this.binding == null) {
                View view = getLayoutInflater().inflate(2131558538, null, false);
                int id = 2131361928;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.action_bar);
                if (toolbar != null) {
                    id = 2131362075;
                    AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
                    if (button != null) {
                        id = 2131362971;
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_signature_view);
                        if (layout != null) {
                            id = 2131363215;
                            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                            if (bar != null) {
                                id = 2131363578;
                                MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_2);
                                if (card != null) {
                                    id = 2131363580;
                                    AppCompatImageView imageView =
                                            (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_prescription);
                                    if (imageView != null) {
                                        id = 2131363997;
                                        MaterialTextView textView =
                                                (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_title);
                                        if (textView != null) {
                                            // The root is cast to CoordinatorLayout, the same type
                                            // the binding's root is read as when passed to
                                            // setContentView below.
                                            this.binding = new UploadSignatureBinding((CoordinatorLayout) view, toolbar,
                                                    button, layout, bar, card, imageView, textView);
                                            break inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        UploadSignatureBinding uploadSignatureBinding = this.binding;
        if (uploadSignatureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView((CoordinatorLayout) uploadSignatureBinding.root);
        // Registered inside onCreate so registration happens before the activity reaches STARTED,
        // as registerForActivityResult requires. CallbackAdapter2 with code 12 receives each
        // result.
        this.activityResultLauncher = registerForActivityResult(new StartActivityForResult(), new CallbackAdapter2(this, 12));
        UploadSignatureBinding uploadSignatureBinding2 = this.binding;
        if (uploadSignatureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The toolbar becomes the action bar with an up arrow and no title; tapping up reaches
        // onSupportNavigateUp.
        setSupportActionBar((MaterialToolbar) uploadSignatureBinding2.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        UploadSignatureBinding uploadSignatureBinding3 = this.binding;
        if (uploadSignatureBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatButton) uploadSignatureBinding3.uploadButton).setOnClickListener(new MultiClickListener(this, 5));
        // savedInstanceState is null on first launch, so the Uri is only restored on recreation.
        // API 33 and later read it through ExtrasReader, while older releases use getParcelable
        // with the key written in onSaveInstanceState.
        if (savedInstanceState != null) {
            Uri signatureUri = (Uri) (Build.VERSION.SDK_INT >= 33
                    ? (Parcelable) ExtrasReader.getSignatureUri(savedInstanceState)
                    : savedInstanceState.getParcelable("signatureUri"));
            // A missing key yields null, which is turned back into Uri.EMPTY so the field keeps
            // its no-image marker.
            if (signatureUri == null) {
                signatureUri = Uri.EMPTY;
            }
            this.signatureUri = signatureUri;
            if (!Intrinsics.areEqual(signatureUri, Uri.EMPTY)) {
                // Glide loads the saved image into the preview again, restoring what the user saw
                // before recreation.
                RequestBuilder requestBuilder = getGlideRequests().load(this.signatureUri);
                UploadSignatureBinding uploadSignatureBinding4 = this.binding;
                if (uploadSignatureBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                requestBuilder.into((AppCompatImageView) uploadSignatureBinding4.signatureImage);
            }
        }
        SignatureViewModel model = (SignatureViewModel) this.viewModel.getValue();
        // checkNotNullParameter throws if getPatientId returned null, before any request is built.
        String patientId = getApp().getPatientId();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // The request runs FetchSignature for this patient ID, passing on the continuation it is
        // given; buildLiveData exposes the outcome as LiveData.
        LiveData data = CommonUtilsKt.buildLiveData(new ApiRequest<GetSignatureResponse>(continuation -> new FetchSignature(patientId).invoke(continuation)));
        SignatureLoadHandler loadHandler = new SignatureLoadHandler(this);
        // The activity is the lifecycle owner here, so SignatureLoadHandler only receives values
        // while the activity is at least started, and it is removed when the activity is
        // destroyed.
        data.observe(this, new FunctionObserver(loadHandler));
        UploadSignatureBinding uploadSignatureBinding5 = this.binding;
        if (uploadSignatureBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        uploadSignatureBinding5.signatureCard.setOnClickListener(new ScreenClickListener(this, 5));
    }

    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        Logger2.tree.info("loadFile: uri " + uri);
        this.signatureUri = uri;
        RequestBuilder requestBuilder = getGlideRequests().load(uri);
        UploadSignatureBinding uploadSignatureBinding = this.binding;
        if (uploadSignatureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        requestBuilder.into((AppCompatImageView) uploadSignatureBinding.signatureImage);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back. When nothing was picked, Uri.EMPTY
        // is stored and restores to the same marker.
        outState.putParcelable("signatureUri", this.signatureUri);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the back dispatcher so any registered back
        // callbacks run. Returning true marks the navigation as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
