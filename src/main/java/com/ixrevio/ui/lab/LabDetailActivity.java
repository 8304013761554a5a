/*
 * Shows a lab's details in a fragment container under a bottom navigation bar. onCreate builds the
 * binding and reads the lab from the intent, falling back to an empty LabData. When the intent
 * carries extra_data_id, the lab is fetched through LabLoader behind a loading dialog, and the
 * result goes to LabDetailResultHandler. Otherwise setupLabFragment runs at once. setupLabFragment
 * colors the bar, creates the detail fragment that openProfile shows again and attaches the bar's
 * listeners, so both must follow onCreate's assignment of binding.
 */
package com.ixrevio.ui.lab;

import app.ui.binding.NavigationHostBinding;

import app.support.CommonUtilsKt;

import app.consultation.fragments.LabDetailFragment2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.audio.player.AudioPlayer;
import app.callback.DispatchCallbacks;
import app.callbacks2.BaseActivity;
import app.listeners.DelegatingListener;
import extras.ParcelableExtras;
import lab.LabDetailResultHandler;
import lab.LabLoader;
import lab.LabViewModel;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.ixrevio.entities.LabResponse;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

public final class LabDetailActivity extends BaseActivity implements AudioPlayer {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate; each method throws an uninitialized-property exception if it reads the
     * field before then.
     */
    public NavigationHostBinding binding;
    /**
     * Starts as an empty LabData, and onCreate replaces a missing extra with another empty one, so
     * it is never null when passed to the fragment.
     */
    public LabResponse.Paging.LabData labData = new LabResponse.Paging.LabData();
    /**
     * Assigned only by setupLabFragment; openProfile throws until then.
     */
    public LabDetailFragment2 profileFragment;
    /**
     * Activity-scoped LabViewModel, created on the first getValue from the producers built in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * The store, factory and extras producers are invoked only when viewModel is first read, not
     * while the activity is being constructed.
     */
    public LabDetailActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LabDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LabDetailActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LabDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LabViewModel.class), new StoreProducer(), factoryProducer,
                new ExtrasProducer());
    }

    public final void setupLabFragment() {
        // Text and icons share one ColorStateList: the state_checked entry takes colorPrimary and
        // the other entry takes prompt_text. A state list uses the first entry whose states match,
        // so the order of the entries matters.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{android.R.attr.state_checked}}, new int[]{ContextCompat.getColor(this, R.color.prompt_text), ContextCompat.getColor(this, R.color.colorPrimary)});
        NavigationHostBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavigationView) binding.bottomNavigation).setItemTextColor(colorStateList);
        NavigationHostBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavigationView) binding2.bottomNavigation).setItemIconTintList(colorStateList);
        LabResponse.Paging.LabData labData = this.labData;
        // Throws if labData is null; the field's initializer and onCreate's fallback keep it set.
        Intrinsics.checkNotNullParameter(labData, "labData");
        LabDetailFragment2 fragment = new LabDetailFragment2();
        Bundle bundle = new Bundle();
        // The lab reaches the fragment under the key lab_data.
        bundle.putParcelable("lab_data", labData);
        fragment.setArguments(bundle);
        // Kept so openProfile can bring back this same instance.
        this.profileFragment = fragment;
        showFragment(this, fragment);
        NavigationHostBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DelegatingListener onItemReselectedListener = new DelegatingListener(this, 14);
        ((BottomNavigationView) binding3.bottomNavigation).setOnItemReselectedListener(onItemReselectedListener);
        NavigationHostBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DispatchCallbacks dispatchCallbacks = new DispatchCallbacks(this, 19);
        ((BottomNavigationView) binding4.bottomNavigation).setOnItemSelectedListener(dispatchCallbacks);
    }

    /**
     * Replaces the container's content with the given fragment and commits; the commit is
     * scheduled on the main thread rather than applied inside this call.
     */
    public static void showFragment(LabDetailActivity labDetailActivity, Fragment fragment) {
        FragmentManager supportFragmentManager = labDetailActivity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        NavigationHostBinding binding = labDetailActivity.binding;
        if (binding != null) {
            transaction.replace(binding.fragmentContainer.getId(), fragment, null);
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            transaction.commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Selects the articleLibrary item before showing the stored fragment again. It throws if
     * setupLabFragment has not run, for example while a lab load is pending.
     */
    @Override
    public final void openProfile() {
        NavigationHostBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(R.id.articleLibrary);
        LabDetailFragment2 labDetailFragment2 = this.profileFragment;
        if (labDetailFragment2 != null) {
            showFragment(this, labDetailFragment2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558483, null, false);
        // The id of the view that is looked up, reported if it is missing.
        int missingId = 2131362041;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            // Moved to the container's id before the second lookup so the exception names the view
            // that is actually missing.
            missingId = 2131362218;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (fragmentContainer != null) {
                RelativeLayout root = (RelativeLayout) view;
                NavigationHostBinding binding = new NavigationHostBinding(root, bottomNavigation, fragmentContainer);
                this.binding = binding;
                setContentView(root);
                Intent intent = getIntent();
                // A null intent or a missing extra yields null here. On API 33 and above the lab
                // comes from ParcelableExtras.getLabData; below that, the data extra is read with
                // getParcelableExtra and cast.
                LabResponse.Paging.LabData labData = intent != null ? (LabResponse.Paging.LabData) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) ParcelableExtras.getLabData(intent) : intent.getParcelableExtra("data")) : null;
                if (labData == null) {
                    labData = new LabResponse.Paging.LabData();
                }
                this.labData = labData;
                Intent intent2 = getIntent();
                String stringExtra = intent2 != null ? intent2.getStringExtra("extra_data_id") : null;
                // An id in the intent takes priority: the lab is loaded by that id even when a
                // parcelable lab was also supplied, and setupLabFragment is not called on this
                // path.
                if (stringExtra != null) {
                    String string = getString(R.string.loading_please_wait_a_moment_);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showActivityLoading(this, string, 0.0f, 2);
                    // Creates the view model before the request starts.
                    this.viewModel.getValue();
                    // Results go to LabDetailResultHandler through LabResultObserver. Observing
                    // with this activity as owner delivers them only while it is at least started,
                    // and the observer is removed once the activity is destroyed.
                    LiveData liveData = CommonUtilsKt.launchAsLiveData(new LabLoader(stringExtra, null));
                    final LabDetailResultHandler labDetailResultHandler = new LabDetailResultHandler(this);
                    liveData.observe(this, new LabResultObserver(labDetailResultHandler));
                    return;
                }
                // No id was given, so the fragment is built from the intent's lab or from the
                // empty fallback.
                setupLabFragment();
                return;
            }
        }
        // Reached when either lookup failed; missingId names the view that was looked for last.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
