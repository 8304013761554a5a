/*
 * Shows a form screen that inflates a data-bound layout, wires its clear and submit buttons, shows
 * a loading indicator, and then subscribes to the insurance partner list. The constructor only
 * builds a ViewModelLazy, and InsuranceViewModel is resolved on the first getValue() in onCreate,
 * once the activity's store and factory exist. Partner-list values travel from the view model's
 * LiveData through AddInsuranceObserver into an InsurancePartnerListHandler built around this
 * activity.
 */
package com.ixrevio.ui.insurance;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.ClickDispatcher6;
import app.ui.callbacks2.ClickDispatcher;
import app.callbacks2.BaseActivity;
import app.ui.binding.SearchFormBinding;
import app.insurance.viewmodel.InsurancePartnerListHandler;
import app.insurance.viewmodel.InsuranceViewModel;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.DataBindingUtil;

public final class AddInsuranceActivity extends BaseActivity {
    public static final int ID = 0;
    /**
     * Assigned in onCreate; each read below checks for null and throws the uninitialized-property
     * exception if it is read earlier.
     */
    public SearchFormBinding binding;
    public final ViewModelLazy viewModel;
    public final ArrayList<InsurancePartnerListResponseData> partners = new ArrayList<>();

    public AddInsuranceActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AddInsuranceActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AddInsuranceActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AddInsuranceActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The producers run only on the first getValue(), so the model must not be read before the
        // activity is attached; keying on the InsuranceViewModel class returns the same instance
        // from this activity's store across configuration changes.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InsuranceViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int marker = SearchFormBinding.DEFAULT_ID;
        // Inflated with a null parent and attachToParent false, so nothing is on screen until
        // setContentView attaches the root on the next lines.
        SearchFormBinding searchFormBindingInflate = (SearchFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_insurance, null, false, null);
        Intrinsics.checkNotNullExpressionValue(searchFormBindingInflate, "inflate(...)");
        this.binding = searchFormBindingInflate;
        setContentView(searchFormBindingInflate.getRoot());
        SearchFormBinding searchFormBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; it only satisfies the compiler.
        if (searchFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchFormBinding = null;
        }
        searchFormBinding.clearButton.setOnClickListener(new ClickDispatcher6(this, 29));
        SearchFormBinding searchFormBinding2 = this.binding;
        if (searchFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchFormBinding2 = null;
        }
        searchFormBinding2.submitButton.setOnClickListener(new ClickDispatcher(this, 25));
        // The indicator is raised before the subscription, so it is already showing when the first
        // partner value is delivered.
        CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);
        LiveData insurancePartners = ((InsuranceViewModel) this.viewModel.getValue()).getInsurancePartners();
        InsurancePartnerListHandler partnerListHandler = new InsurancePartnerListHandler(this);
        // Observing with this activity as owner means values arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        insurancePartners.observe(this, new AddInsuranceObserver(partnerListHandler));
    }
}
