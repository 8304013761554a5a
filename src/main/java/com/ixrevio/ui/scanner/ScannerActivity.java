/*
 * Shows a camera QR scanner screen. onCreate inflates the layout and checks that the back button,
 * scanner view and toolbar exist. It then either starts the scanner at once or first asks for the
 * camera permission, and onRequestPermissionsResult starts it on grant or shows a message and
 * closes on denial. startScanner builds a CodeScanner on the back camera, and onResume and onPause
 * start the preview and release it for whatever scanner exists at that moment. The binding and
 * scanner are shared fields, so startScanner needs the binding set first.
 */
package com.ixrevio.ui.scanner;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.callbacks2.BaseActivity;
import app.chat.TaggedHolder;
import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.ScanMode;
import app.lab.status.DispatchRunnable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import app.scanner.ScannerViewModel;
import app.sharing.ClickHandler;
import app.support.CommonUtilsKt;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.zxing.BarcodeFormat;
import kotlin.collections.CollectionsKt;

public final class ScannerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public TaggedHolder binding;
    /**
     * Null until startScanner runs, which may only happen after the permission result arrives;
     * onResume and onPause null-check it for that reason.
     */
    public CodeScanner codeScanner;
    /**
     * Resolved lazily: the producers below read this activity's view-model store, default factory
     * and creation extras only when the view model is first requested.
     */
    public final ViewModelLazy viewModel$delegate;

    public ScannerActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ScannerActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ScannerActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ScannerActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The factory producer is built first but passed second, matching ViewModelLazy's
        // parameter order of class, store, factory, extras.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScannerViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    public final void startScanner() {
        TaggedHolder taggedHolder = this.binding;
        // Throws if called before onCreate has assigned the binding, so this method must not run
        // earlier.
        if (taggedHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The holder keeps the close button first and the scanner view second.
        CodeScannerView scannerView = (CodeScannerView) taggedHolder.second;
        // Each call builds a new scanner on the layout's scanner view and stores it in the field
        // that onResume and onPause use.
        CodeScanner codeScanner2 = new CodeScanner(this, scannerView);
        this.codeScanner = codeScanner2;
        codeScanner2.setCamera(CodeScanner.CAMERA_BACK);
        // Settings are applied after the camera is chosen: only QR codes, safe autofocus and
        // single scan mode.
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            scanner.setFormats(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
            scanner.setAutoFocusMode(AutoFocusMode.SAFE);
            scanner.setScanMode(ScanMode.SINGLE);
            scanner.setAutoFocusEnabled(true);
            scanner.setFlashEnabled(false);
            // The decoder calls back off the main thread; the result is handled on it (DispatchRunnable's
            // scanner case: open a web link or look the code up).
            scanner.setDecodeCallback(result -> runOnUiThread(new DispatchRunnable(17, result, this)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id always holds the resource id of the view about to be looked up. Each nested check
        // moves on only when the previous view was found, so the exception at the end names the
        // first missing one.
        View view = getLayoutInflater().inflate(2131558521, null, false);
        int id = 2131361997;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (button != null) {
            id = 2131363515;
            CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(view, R.id.scanner_view);
            if (scannerView != null) {
                id = 2131363758;
                // The toolbar is only checked for presence; it is not kept in the binding.
                if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2) != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    this.binding = new TaggedHolder(root, button, scannerView, 3);
                    setContentView(root);
                    // 0 is PackageManager.PERMISSION_GRANTED, so this branch runs when the camera
                    // permission is not yet held. The back button still gets its listener, the
                    // request is sent with code 1000, and scanning waits for
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                        button.setOnClickListener(new ClickHandler(this, 9));
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1000);
                        return;
                    }
                    // With permission already held, the scanner starts here. The binding is read
                    // again only to wire the back button from the holder's first slot.
                    startScanner();
                    TaggedHolder taggedHolder = this.binding;
                    if (taggedHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) taggedHolder.first).setOnClickListener(new ClickHandler(this, 9));
                    return;
                }
            }
        }
        // getResourceName turns the remembered id into a readable resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request sent from onCreate is handled; other codes do nothing beyond the super
        // call.
        if (requestCode == 1000) {
            // An empty result array, as when the request is interrupted, counts as a denial, as
            // does any first result other than granted. In either case the user sees the message
            // and the screen closes without a scanner.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                String string = getString(2131951831);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showMessage(this, string, true, true);
                finish();
                return;
            }
            // On grant the scanner is created here; starting its preview is left to onResume's
            // non-null check.
            startScanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CodeScanner codeScanner2 = this.codeScanner;
        if (codeScanner2 != null) {
            // Runs on every resume once a scanner exists; before permission is granted there is
            // nothing to start.
            codeScanner2.startPreview();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CodeScanner codeScanner2 = this.codeScanner;
        if (codeScanner2 != null) {
            // Releasing on pause frees the camera, and the next resume starts the preview again on
            // the same scanner object.
            codeScanner2.releaseResources();
        }
    }
}
