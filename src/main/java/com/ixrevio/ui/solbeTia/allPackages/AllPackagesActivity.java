/*
 * Builds a screen with a ViewPager2, a page indicator and a progress bar, and fills it from a
 * background load. onCreate first inflates the layout and looks up each required view, failing at
 * once with the resource name of the first one that is absent. It then sets the content view,
 * attaches two click listeners, loads a language-specific image and configures paging. The view
 * model comes lazily from ViewModelLazy, fed by this package's store, factory and creation-extras
 * providers. Loaded data reaches AllPackagesCallback through a FunctionObserver.
 */
package com.ixrevio.ui.solbeTia.allPackages;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import allpackages.AllPackagesCallback;
import allpackages.AllPackagesClickListener;
import allpackages.AllPackagesViewModel;
import allpackages.LoadAllPackages;
import allpackages.PagePaddingTransformer;

import app.callbacks2.BaseActivity;

import bindings.NdvBinding;

import com.google.android.material.datepicker.c_2;
import com.ixrevio.R;

import coroutines.AppDispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import utils.LocaleUtils;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class AllPackagesActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until onCreate builds it; the checks after binding throw an uninitialized-property
     * error if it were still unset.
     */
    public c_2 binding;
    /**
     * Creates the view model on the first getValue call and caches it; the instance lives in the
     * activity's ViewModelStore, so it survives configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Each provider reads from the activity only when ViewModelLazy invokes it, so building them
     * here, before onCreate, reads no activity state yet.
     */
    public AllPackagesActivity() {
        final ComponentActivity activityComponentActivity = this;
        final Function0 defaultViewModelProviderFactoryFunction = new DefaultFactoryProvider(activityComponentActivity);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AllPackagesViewModel.class), new ViewModelStoreProvider(activityComponentActivity), defaultViewModelProviderFactoryFunction, new CreationExtrasProvider(activityComponentActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds its required views; a missing one is reported by its resource name
        bind:
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.activity_all_packages, null, false);
            // missingId names the view about to be looked up, so the exception reports exactly the
            // first one missing; for example, if indicator is found but ivBackArrow is not,
            // missingId is still R.id.ivBackArrow when the chain falls through.
            int missingId = R.id.indicator;
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
            if (indicator != null) {
                missingId = R.id.ivBackArrow;
                AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                if (ivBackArrow != null) {
                    missingId = R.id.iv_my_plans;
                    AppCompatImageView ivMyPlans = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_my_plans);
                    if (ivMyPlans != null) {
                        missingId = R.id.ll_main;
                        LinearLayoutCompat llMain = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_main);
                        if (llMain != null) {
                            missingId = R.id.ndv;
                            View ndv = ViewBindings.findChildViewById(view, R.id.ndv);
                            if (ndv != null) {
                                // The ndv child gets its own nested binding before the remaining
                                // lookups continue.
                                NdvBinding ndvBinding = NdvBinding.bind(ndv);
                                missingId = R.id.pb;
                                ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
                                if (pb != null) {
                                    missingId = R.id.vp_packages;
                                    ViewPager2 vpPackages = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_packages);
                                    if (vpPackages != null) {
                                        binding = new c_2((FrameLayout) view, indicator, ivBackArrow, ivMyPlans, llMain, ndvBinding, pb, vpPackages, 1);
                                        // Every view was found, so the labeled break skips the
                                        // exception below.
                                        break bind;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the numeric id is turned into its resource
            // name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        c_2 screen = binding;
        if (screen == null) {
            // This call always throws, so the following throw null is never reached and only ends
            // the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView((FrameLayout) screen.b);
        c_2 screen2 = binding;
        if (screen2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatImageButton) screen2.d).setOnClickListener(new AllPackagesClickListener(this, 0));
        // Chooses the French drawable only when LocaleUtils reports exactly "fr", and the English
        // one for any other value, then loads it through the activity's Glide requests.
        getGlideRequests().load(Intrinsics.areEqual(LocaleUtils.getLanguage(this), "fr") ? Integer.valueOf(R.drawable.ic_my_plans_fr) : Integer.valueOf(R.drawable.ic_my_plans_en)).into((AppCompatImageView) screen2.e);
        ((AppCompatImageView) screen2.e).setOnClickListener(new AllPackagesClickListener(this, 1));
        // getDimension returns the value already converted to pixels as a float, which
        // PagePaddingTransformer receives.
        float pageMarginPx = getResources().getDimension(R.dimen.page_gape);
        ((ViewPager2) screen2.s).setPageTransformer(new PagePaddingTransformer(pageMarginPx));
        ((ViewPager2) screen2.s).setOffscreenPageLimit(3);
        // Reading the lazy value creates the view model now, or fetches it from the store.
        AllPackagesViewModel viewModel = (AllPackagesViewModel) this.viewModel$delegate.getValue();
        // The builder runs LoadAllPackages on the worker dispatcher once an observer is active. If
        // observers stay inactive for 5000 ms before the block finishes, it is cancelled and
        // restarted on the next activation.
        LiveData liveData = CoroutineLiveDataKt.liveData(AppDispatchers.worker, 5000L, new LoadAllPackages(null));
        AllPackagesCallback callback = new AllPackagesCallback(this);
        // With the activity as owner, values arrive only while it is at least started, and the
        // observer is removed when it is destroyed.
        liveData.observe(this, new FunctionObserver(callback));
    }
}
