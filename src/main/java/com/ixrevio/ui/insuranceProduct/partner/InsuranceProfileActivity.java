/*
 * Shows an insurance partner's profile in a fragment container under a bottom navigation bar.
 * onCreate builds the binding, then reads the partner from the intent, either as a parcelable
 * product detail or as a string id. With either of them, loadPartner shows a loading dialog and
 * fetches the partner. ProfileResultHandler then stores a rebuilt product detail and calls
 * setupProfile. With neither, setupProfile runs at once with a null detail. setupProfile creates
 * the fragment that openProfile later shows again, and both need binding to be set first.
 */
package com.ixrevio.ui.insuranceProduct.partner;

import app.support.CommonUtilsKt;

import app.ui.binding.NavigationHostBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.audio.InsuranceProductDetailFragment;
import app.audio.player.AudioPlayer;
import app.callbacks2.BaseActivity;
import app.insurance.PartnerExtras;
import app.ui.listeners.EventRouter;
import viewmodels.PartnerLoader;
import app.viewmodels.SharedViewModel;
import extras.CallbackDispatcher;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class InsuranceProfileActivity extends BaseActivity implements AudioPlayer {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate; every method that reads it throws an uninitialized-property exception while
     * it is still null, so none of them may run before onCreate has built it.
     */
    public NavigationHostBinding binding;
    /**
     * Empty unless the intent carries extra_partner_id; onCreate checks it with isBlank, so an
     * empty or whitespace-only value skips the id-based load.
     */
    public String partnerId = "";
    /**
     * Null until read from the intent or replaced by ProfileResultHandler after a successful load;
     * setupProfile passes whatever it holds to the fragment, null included.
     */
    public InsuranceProductDetail productDetail;
    /**
     * Activity-scoped SharedViewModel, created on the first getValue from the store, factory and
     * extras producers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Kept so openProfile can show the same fragment instance again; assigned only in
     * setupProfile.
     */
    public InsuranceProductDetailFragment profileFragment;

    /**
     * The three producers run lazily, only when viewModel is first read, so construction does not
     * touch the activity's store or factory.
     */
    public InsuranceProfileActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InsuranceProfileActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InsuranceProfileActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InsuranceProfileActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SharedViewModel.class), new StoreProducer(), factoryProducer,
                new ExtrasProducer());
    }

    /**
     * The parameter shadows the string field partnerId. The LiveData is observed with this
     * activity as lifecycle owner, so results arrive only while it is at least started, and the
     * observer is removed once it is destroyed.
     */
    public final void loadPartner(int partnerId) {
        String string = getString(R.string.loading_please_wait_a_moment_);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CommonUtilsKt.showActivityLoading(this, string, 0.0f, 2);
        // Creates the view model before the request starts.
        this.viewModel.getValue();
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new PartnerLoader(partnerId));
        ProfileResultHandler handler = new ProfileResultHandler(this);
        liveData.observe(this, new ProfileResultObserver(handler));
    }

    /**
     * Wraps productDetail, possibly null, under the key data, installs the fragment and then
     * attaches the bar's reselect and select listeners. It runs from onCreate or from
     * ProfileResultHandler, so each successful load builds a new fragment and replaces the stored
     * reference.
     */
    public final void setupProfile() {
        InsuranceProductDetail data = this.productDetail;
        InsuranceProductDetailFragment fragment = new InsuranceProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        this.profileFragment = fragment;
        showFragment(this, fragment);
        NavigationHostBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EventRouter onItemReselectedListener = new EventRouter(this, 15);
        ((BottomNavigationView) binding.bottomNavigation).setOnItemReselectedListener(onItemReselectedListener);
        NavigationHostBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 22);
        ((BottomNavigationView) binding2.bottomNavigation).setOnItemSelectedListener(callbackDispatcher);
    }

    /**
     * Replaces whatever the fragment container holds with the given fragment; commit schedules the
     * change on the main thread rather than applying it inside this call.
     */
    public static void showFragment(InsuranceProfileActivity insuranceProfileActivity, Fragment fragment) {
        FragmentManager supportFragmentManager = insuranceProfileActivity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        NavigationHostBinding binding = insuranceProfileActivity.binding;
        if (binding != null) {
            transaction.replace(binding.fragmentContainer.getId(), fragment, null);
            transaction.commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void openProfile() {
        // Throws if setupProfile has not run yet, for example while a partner load is still
        // pending.
        InsuranceProductDetailFragment insuranceProductDetailFragment = this.profileFragment;
        if (insuranceProductDetailFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
            throw null;
        }
        showFragment(this, insuranceProductDetailFragment);
        // After the fragment is shown again, the home item is marked selected so the bar matches
        // the page on screen.
        NavigationHostBinding binding = this.binding;
        if (binding != null) {
            ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(R.id.home);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558482, null, false);
        // The id of the view that is looked up, reported if it is missing.
        int missingId = 2131362041;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            // Switched before the second lookup so that a missing container, not the navigation
            // bar, is named in the exception.
            missingId = 2131362218;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (fragmentContainer != null) {
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new NavigationHostBinding(root, bottomNavigation, fragmentContainer);
                setContentView(root);
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // On API 33 and above the detail comes from PartnerExtras.getPartnerData; below
                // that, extra_partner_data is read with getParcelableExtra and cast.
                this.productDetail = (InsuranceProductDetail) (Build.VERSION.SDK_INT >= 33
                        ? (Parcelable) PartnerExtras.getPartnerData(intent)
                        : intent.getParcelableExtra("extra_partner_data"));
                String partnerIdExtra = getIntent().getStringExtra("extra_partner_id");
                this.partnerId = partnerIdExtra != null ? partnerIdExtra : "";
                InsuranceProductDetail insuranceProductDetail = this.productDetail;
                // A parcelable detail wins over the string id: its insurance partner id is fetched
                // even when extra_partner_id is also present.
                if (insuranceProductDetail != null) {
                    loadPartner(insuranceProductDetail.getInsurancePartnerId());
                } else if (!StringsKt.isBlank(this.partnerId)) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric id such as
                    // "abc", and onCreate ends with that exception.
                    loadPartner(Integer.parseInt(this.partnerId));
                } else {
                    // Neither extra is present, so the profile is built with a null productDetail
                    // and no request is made.
                    setupProfile();
                }
                return;
            }
        }
        // Reached when either lookup returned null; missingId holds the id of the view that was
        // looked for last.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
