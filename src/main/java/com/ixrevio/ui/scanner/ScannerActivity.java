package com.ixrevio.ui.scanner;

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
import app.codescanner.AutoFocusMode;
import app.codescanner.ScanMode;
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

/**
 * Camera screen that scans one QR code. The scanner exists only after camera permission is held,
 * so codeScanner stays null until then.
 */
public final class ScannerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public TaggedHolder binding;
    public CodeScanner codeScanner;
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
        // The view model is resolved lazily from this activity's store, default factory and
        // creation extras. The producers read the activity on first access, so viewModel must not
        // be touched before the activity is attached.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScannerViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    /**
     * Builds a new CodeScanner on the bound scanner view and configures it. Runs from onCreate
     * when permission is already held, and from onRequestPermissionsResult after a grant.
     */
    public final void startScanner() {
        // Reads a static scanner field; the value is not used
        Object unused = CodeScanner.F;
        TaggedHolder taggedHolder = this.binding;
        // binding is assigned in onCreate before any call here. A null means the layout was never
        // bound.
        if (taggedHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CodeScannerView scannerView = (CodeScannerView) taggedHolder.scannerView;
        CodeScanner codeScanner2 = new CodeScanner(this, scannerView);
        this.codeScanner = codeScanner2;
        // Update the scanner setting and re-initialize it with the view size if needed
        synchronized (codeScanner2.a) {
            if (codeScanner2.w != -1) {
                codeScanner2.w = -1;
                if (codeScanner2.s) {
                    boolean wasActive = codeScanner2.y;
                    codeScanner2.a();
                    if (wasActive) {
                        int width = scannerView.getWidth();
                        int height = scannerView.getHeight();
                        codeScanner2.D = width;
                        codeScanner2.E = height;
                        // Before layout the view reports 0 for width or height. The restart then
                        // waits behind a flag instead of starting with no size.
                        if (width > 0 && height > 0) {
                            codeScanner2.r = true;
                            codeScanner2.B = false;
                            codeScanner2.new c_2(width, height).start();
                        } else {
                            codeScanner2.B = true;
                        }
                    }
                }
            }
        }
        // Settings are applied after the setup block above: only QR codes, safe autofocus and
        // single scan mode.
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            scanner.j(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
            scanner.f(AutoFocusMode.SAFE);
            scanner.n = ScanMode.SINGLE;
            scanner.d(true);
            scanner.h(false);
            scanner.g(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent; setContentView attaches the root below.
        View view = getLayoutInflater().inflate(2131558521, null, false);
        int id = 2131361997;
        // Required views are checked in order. id always holds the one being checked, so the
        // exception names the first missing view.
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, 2131361997);
        if (button != null) {
            id = 2131363515;
            CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(view, 2131363515);
            if (scannerView != null) {
                id = 2131363758;
                if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131363758) != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    this.binding = new TaggedHolder(root, button, scannerView, 3);
                    setContentView(root);
                    // Without the permission, onCreate returns here. Request code 1000 routes the
                    // answer to onRequestPermissionsResult, which starts the scanner.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1000);
                        return;
                    }
                    startScanner();
                    TaggedHolder taggedHolder = this.binding;
                    if (taggedHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) taggedHolder.button).setOnClickListener(new ClickHandler(this, 9));
                    return;
                }
            }
        }
        // Reached only when a required view is missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled. A non-zero first entry means it
        // was denied. Either way the user sees a message and the screen closes.
        if (requestCode == 1000) {
            if (grantResults.length == 0 || grantResults[0] != 0) {
                String string = getString(2131951831);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showMessage(this, string, true, true);
                finish();
                return;
            }
            startScanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Still null while a permission request is pending or after a denial.
        CodeScanner codeScanner2 = this.codeScanner;
        if (codeScanner2 != null) {
            codeScanner2.k();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Null-checked for the same reason as onResume.
        CodeScanner codeScanner2 = this.codeScanner;
        if (codeScanner2 != null) {
            codeScanner2.a();
        }
    }
}
