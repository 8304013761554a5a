/*
 * Lists the patient's insurance entries in a RecyclerView, with a back button, a floating action
 * button, pull-to-refresh and an activity-result launcher. onCreate inflates the layout, registers
 * the launcher, sets the listeners, attaches a MyInsuranceAdapter and then calls
 * loadInsuranceData. That method switches the screen to its loading layout and subscribes to a
 * coroutine-backed LiveData of the patient's insurances, whose values reach a PaymentCallback
 * through InsuranceObserver. onStart reapplies the status-bar styling from the action bar and back
 * button each time the screen becomes visible.
 */
package com.ixrevio.ui.insurance;

import android.view.View;
import com.ixrevio.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.ClickDispatcher;
import app.callbacks2.BaseActivity;
import app.ui.binding.RecyclerFabBinding;
import app.insurance.viewmodel.InsuranceViewModel;
import app.insurance.viewmodel.MyInsuranceAdapter;
import app.insurance.viewmodel.MyInsuranceListCollector;
import login.ClickHandler;
import app.payment.callbacks.PaymentCallback;
import app.shared.CallbackDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

public final class InsuranceActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate; every later access null-checks it and throws the
     * uninitialized-property exception if it is read first.
     */
    public RecyclerFabBinding binding;
    public MyInsuranceAdapter adapter;
    /**
     * Must be registered during onCreate, because the Activity Result API rejects registration
     * once the activity has reached STARTED.
     */
    public ActivityResultLauncher<Intent> addInsuranceLauncher;
    public final ViewModelLazy viewModel;

    public InsuranceActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InsuranceActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InsuranceActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InsuranceActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Nothing is created here; the producers run on the first getValue(), which reuses the
        // instance already held in this activity's ViewModelStore.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InsuranceViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    /**
     * Public and callable again; each call builds a new LiveData and registers one more observer
     * on it.
     */
    public final void loadInsuranceData() {
        RecyclerFabBinding recyclerFabBinding = this.binding;
        if (recyclerFabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE: the frame container is shown while the title
        // layout and the list are hidden before the request starts.
        recyclerFabBinding.frameContainer.setVisibility(0);
        RecyclerFabBinding recyclerFabBinding3 = this.binding;
        if (recyclerFabBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding3 = null;
        }
        ((LinearLayout) recyclerFabBinding3.titleBinding.pool).setVisibility(View.GONE);
        RecyclerFabBinding recyclerFabBinding4 = this.binding;
        if (recyclerFabBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding4 = null;
        }
        recyclerFabBinding4.recyclerView.setVisibility(8);
        InsuranceViewModel insuranceViewModel = (InsuranceViewModel) this.viewModel.getValue();
        String patientId = getApp().getPatientId();
        // Throws NullPointerException naming patientId if the app returned null, before any
        // request is built.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // The liveData builder runs MyInsuranceListCollector on Dispatchers.IO once an observer
        // becomes active; 5000L is the number of milliseconds it waits after the last observer
        // goes inactive before cancelling, so a quick recreation does not restart the block.
        LiveData myInsurances = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new MyInsuranceListCollector(patientId, null));
        PaymentCallback paymentCallback = new PaymentCallback(this, 12);
        // Bound to this activity's lifecycle, so values are delivered only while it is started and
        // the observer is dropped when it is destroyed.
        myInsurances.observe(this, new InsuranceObserver(paymentCallback));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int marker = RecyclerFabBinding.NONE;
        // Inflated without a parent; setContentView on the next lines is what attaches the root to
        // the window.
        RecyclerFabBinding recyclerFabBindingInflate = (RecyclerFabBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_insurance, null, false, null);
        Intrinsics.checkNotNullExpressionValue(recyclerFabBindingInflate, "inflate(...)");
        this.binding = recyclerFabBindingInflate;
        setContentView(recyclerFabBindingInflate.getRoot());
        // Registered here, before the activity starts, as the API requires; the result callback is
        // extras.CallbackDispatcher, a different class from the imported
        // app.shared.CallbackDispatcher used for refresh below.
        this.addInsuranceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new extras.CallbackDispatcher(this, 20));
        RecyclerFabBinding recyclerFabBinding2 = this.binding;
        if (recyclerFabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding2 = null;
        }
        recyclerFabBinding2.backButton.setOnClickListener(new ClickHandler(this, 1));
        RecyclerFabBinding recyclerFabBinding3 = this.binding;
        if (recyclerFabBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding3 = null;
        }
        recyclerFabBinding3.fab.setOnClickListener(new ClickDispatcher(this, 21));
        // Built with this activity's Glide requests and attached before loadInsuranceData, so the
        // list already has an adapter when the first value is delivered.
        MyInsuranceAdapter myInsuranceAdapter = new MyInsuranceAdapter(getGlideRequests());
        this.adapter = myInsuranceAdapter;
        RecyclerFabBinding recyclerFabBinding4 = this.binding;
        if (recyclerFabBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding4 = null;
        }
        recyclerFabBinding4.recyclerView.setAdapter(myInsuranceAdapter);
        // Runs on every onCreate, so a recreated activity starts a fresh load together with its
        // own observer.
        loadInsuranceData();
        RecyclerFabBinding recyclerFabBinding5 = this.binding;
        if (recyclerFabBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding5 = null;
        }
        recyclerFabBinding5.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 13));
    }

    @Override
    public final void onStart() {
        super.onStart();
        RecyclerFabBinding recyclerFabBinding = this.binding;
        if (recyclerFabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding = null;
        }
        RelativeLayout actionBar = recyclerFabBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
        RecyclerFabBinding recyclerFabBinding2 = this.binding;
        if (recyclerFabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerFabBinding2 = null;
        }
        AppCompatImageButton ivBackArrow = recyclerFabBinding2.backButton;
        Intrinsics.checkNotNullExpressionValue(ivBackArrow, "ivBackArrow");
        // onStart runs each time the activity becomes visible, so the styling is reapplied after
        // the user returns from another activity.
        changeStatusBar(actionBar, ivBackArrow);
    }
}
