/*
 * Shows the details of one package. onCreate inflates the data-bound layout, wires the close
 * button and attaches separate adapters to the members and dependents lists. It also hides the
 * details layout and the three cards while a progress bar is visible. It then reads the package ID
 * from the launching intent and builds a coroutine-backed LiveData for that ID. A
 * MyPackageDetailsBinder built around this activity observes it, so delivery follows the
 * activity's lifecycle.
 */
package com.ixrevio.ui.solbeTia.myPackages.myPackagesDetails;

import app.ui.callbacks2.ClickDispatcher;

import app.support.CommonUtilsKt;

import app.ui.binding.PackageCalculationBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks2.BaseActivity;

import solnerio.MyPackageDetailsAdapter;
import solnerio.MyPackageDetailsBinder;

import app.family.packages.GetMyPackagesDetailsCoroutine;
import app.family.packages.PlanViewModel;

import kotlin.jvm.functions.Function0;

public final class MyPackagesDetailsActivity extends BaseActivity {
    /**
     * Package ID used when there is no intent or it carries no package_id extra.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Assigned once in onCreate. Every later access rechecks it and throws if it is still null.
     */
    public PackageCalculationBaseBinding binding;
    /**
     * Created on the first getValue call in this activity's ViewModelStore, so it is kept with
     * that store across configuration changes.
     */
    public final ViewModelLazy viewModel;
    public final MyPackageDetailsAdapter adapter = new MyPackageDetailsAdapter();
    /**
     * A second instance of the same adapter type, so the dependents list holds its items apart
     * from the members list.
     */
    public final MyPackageDetailsAdapter labAdapter = new MyPackageDetailsAdapter();

    public MyPackagesDetailsActivity() {
        // The three suppliers give the lazy ViewModel this activity's store, default factory and
        // creation extras. They run only when getValue is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlanViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return MyPackagesDetailsActivity.this.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return MyPackagesDetailsActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return MyPackagesDetailsActivity.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        int i = PackageCalculationBaseBinding.ZERO_INDEX;

        // Inflates the layout resource with no parent and without attaching it, so the view enters
        // the screen only through setContentView below.
        PackageCalculationBaseBinding packageCalculationBaseBinding = (PackageCalculationBaseBinding) DataBindingUtil.inflate(
            layoutInflater, 2131558491, null, false, null
        );
        // Fails at once with a Kotlin null-pointer error if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(packageCalculationBaseBinding, "inflate(...)");
        this.binding = packageCalculationBaseBinding;
        setContentView(packageCalculationBaseBinding.getRoot());

        PackageCalculationBaseBinding packageCalculationBaseBinding2 = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. The same guard repeats before each binding access.
        if (packageCalculationBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding2 = null;
        }
        // Hidden here (8 is View.GONE), then shown again further down once the lists have their
        // adapters.
        packageCalculationBaseBinding2.progressBar.setVisibility(8);

        PackageCalculationBaseBinding packageCalculationBaseBinding4 = this.binding;
        if (packageCalculationBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding4 = null;
        }
        packageCalculationBaseBinding4.closeButton.setOnClickListener(new ClickDispatcher(this, 21));

        Intent intent = getIntent();
        // Falls back to DEFAULT_ID when there is no intent or no package_id extra, so the load
        // below then asks for package 0.
        int intExtra = intent != null ? intent.getIntExtra("package_id", DEFAULT_ID) : DEFAULT_ID;

        PackageCalculationBaseBinding packageCalculationBaseBinding5 = this.binding;
        if (packageCalculationBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding5 = null;
        }
        packageCalculationBaseBinding5.membersList.setAdapter(this.adapter);

        PackageCalculationBaseBinding packageCalculationBaseBinding6 = this.binding;
        if (packageCalculationBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding6 = null;
        }
        packageCalculationBaseBinding6.dependentsList.setAdapter(this.labAdapter);

        PackageCalculationBaseBinding packageCalculationBaseBinding7 = this.binding;
        if (packageCalculationBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding7 = null;
        }
        // Shows the spinner (0 is View.VISIBLE) while the following steps hide the details layout
        // and all three cards.
        packageCalculationBaseBinding7.progressBar.setVisibility(0);

        PackageCalculationBaseBinding packageCalculationBaseBinding8 = this.binding;
        if (packageCalculationBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding8 = null;
        }
        packageCalculationBaseBinding8.detailsLayout.setVisibility(8);

        PackageCalculationBaseBinding packageCalculationBaseBinding9 = this.binding;
        if (packageCalculationBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding9 = null;
        }
        packageCalculationBaseBinding9.firstCard.setVisibility(8);

        PackageCalculationBaseBinding packageCalculationBaseBinding10 = this.binding;
        if (packageCalculationBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding10 = null;
        }
        packageCalculationBaseBinding10.thirdCard.setVisibility(8);

        PackageCalculationBaseBinding packageCalculationBaseBinding11 = this.binding;
        if (packageCalculationBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            packageCalculationBaseBinding11 = null;
        }
        packageCalculationBaseBinding11.secondCard.setVisibility(8);

        // Resolving the lazy property creates or fetches PlanViewModel from this activity's store.
        PlanViewModel planViewModel = (PlanViewModel) this.viewModel.getValue();
        // The int ID becomes its decimal string: 42 becomes "42", and a missing extra becomes "0".
        String packageId = String.valueOf(intExtra);
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        // Builds the LiveData that carries the details request for this ID.
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new GetMyPackagesDetailsCoroutine(packageId, null));
        MyPackageDetailsBinder binder = new MyPackageDetailsBinder(this);
        // With this activity as lifecycle owner, the binder gets values only while the activity is
        // active, and the observer is dropped when the activity is destroyed.
        liveData.observe(this, new LiveDataObserver(binder));
    }
}
