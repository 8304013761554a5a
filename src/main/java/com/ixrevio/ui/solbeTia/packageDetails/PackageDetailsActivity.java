/*
 * Shows details for one item passed in the launching intent under the key "model". onCreate
 * inflates the layout and checks every required view, installs the layout, sets a listener on
 * ivBackArrow and attaches the RecyclerView adapter. It then loads details for the item's id in
 * the background. If the intent carries no such item, it shows a toast and finishes without
 * loading. The view model comes lazily from ViewModelLazy through this package's store, factory
 * and creation-extras providers, and loaded data reaches PackageDetailsCallback through a
 * FunctionObserver. Binding must happen first, since every later step reads views through it.
 */
package com.ixrevio.ui.solbeTia.packageDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.BaseActivity;

import app.ui.binding.ActivityPackageDetailsBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;

import coroutines.AppDispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ClickListener;


import packagedetails.LoadPackageDetails;
import packagedetails.PackageDetailsAdapter;
import packagedetails.PackageDetailsCallback;
import packagedetails.PackageDetailsViewModel;

import utils.NumberFormatUtils;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class PackageDetailsActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until onCreate builds it; the checks after binding throw an uninitialized-property
     * error if it were still unset.
     */
    public ActivityPackageDetailsBinding binding;
    /**
     * Creates the view model on the first getValue call and caches it in the activity's
     * ViewModelStore, so it survives configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Created with the activity and set on the RecyclerView in onCreate; this one instance serves
     * the whole activity.
     */
    public final PackageDetailsAdapter adapter;

    /**
     * The three providers read from the activity only when ViewModelLazy invokes them, so creating
     * them here, before onCreate, reads no activity state yet.
     */
    public PackageDetailsActivity() {
        final ComponentActivity activityComponentActivity = this;
        final Function0 defaultViewModelProviderFactoryFunction = new DefaultFactoryProvider(activityComponentActivity);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PackageDetailsViewModel.class), new ViewModelStoreProvider(activityComponentActivity), defaultViewModelProviderFactoryFunction, new CreationExtrasProvider(activityComponentActivity));
        this.adapter = new PackageDetailsAdapter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds its required views; a missing one is reported by its resource name
        bind:
        if (binding == null) {
            // Passing no parent means the root's own layout attributes are not applied at
            // inflation time.
            View view = getLayoutInflater().inflate(R.layout.activity_package_details, null, false);
            // missingId is set to each view's id just before its lookup, so the exception names
            // the first one absent. For example, if cv_generalist, cv_labs and cv_specialist are
            // found but cv_validity is not, the message names cv_validity.
            int missingId = R.id.cv_generalist;
            LinearLayoutCompat cvGeneralist = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.cv_generalist);
            if (cvGeneralist != null) {
                missingId = R.id.cv_labs;
                LinearLayoutCompat cvLabs = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.cv_labs);
                if (cvLabs != null) {
                    missingId = R.id.cv_specialist;
                    LinearLayoutCompat cvSpecialist = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.cv_specialist);
                    if (cvSpecialist != null) {
                        missingId = R.id.cv_validity;
                        // cv_validity only has to exist; unlike the other views, it is not kept in
                        // the binding.
                        if (ViewBindings.findChildViewById(view, R.id.cv_validity) != null) {
                            missingId = R.id.ivBackArrow;
                            AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                            if (ivBackArrow != null) {
                                missingId = R.id.ll_labs;
                                LinearLayoutCompat llLabs = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_labs);
                                if (llLabs != null) {
                                    missingId = R.id.ll_main;
                                    ConstraintLayout llMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ll_main);
                                    if (llMain != null) {
                                        missingId = R.id.pb;
                                        ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb);
                                        if (pb != null) {
                                            missingId = R.id.rv;
                                            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                                            if (rv != null) {
                                                missingId = R.id.tv_description;
                                                AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                                                if (tvDescription != null) {
                                                    missingId = R.id.tv_generalist;
                                                    MaterialTextView tvGeneralist = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_generalist);
                                                    if (tvGeneralist != null) {
                                                        missingId = R.id.tv_labs;
                                                        MaterialTextView tvLabs = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_labs);
                                                        if (tvLabs != null) {
                                                            missingId = R.id.tv_specialist;
                                                            MaterialTextView tvSpecialist = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_specialist);
                                                            if (tvSpecialist != null) {
                                                                missingId = R.id.tv_title;
                                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                if (tvTitle != null) {
                                                                    missingId = R.id.tv_validity;
                                                                    MaterialTextView tvValidity = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_validity);
                                                                    if (tvValidity != null) {
                                                                        // Every lookup succeeded, so the fourteen found
                                                                        // views go into the binding with the root cast to
                                                                        // LinearLayoutCompat. The cast throws
                                                                        // ClassCastException if the layout root is another
                                                                        // type.
                                                                        binding = new ActivityPackageDetailsBinding((LinearLayoutCompat) view, cvGeneralist,
                                                                                cvLabs, cvSpecialist, ivBackArrow, llLabs,
                                                                                llMain, pb, rv, tvDescription, tvGeneralist, tvLabs,
                                                                                tvSpecialist, tvTitle, tvValidity);
                                                                        // Leaves the labeled block so the missing-view
                                                                        // exception is skipped.
                                                                        break bind;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
        ActivityPackageDetailsBinding screen = binding;
        if (screen == null) {
            // This call always throws, so throw null is never reached and only ends the branch for
            // the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // root is the inflated view given first to the binding constructor.
        setContentView(screen.root);
        ActivityPackageDetailsBinding screen2 = binding;
        if (screen2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen2.ivBackArrow.setOnClickListener(new ClickListener(this, 21));
        // The adapter is attached before the intent is checked, so the list has it even when the
        // screen closes at once.
        screen2.rv.setAdapter(this.adapter);
        // getParcelableExtra returns null when the key or the extras are absent. The cast throws
        // if the value is a different Parcelable type.
        SolbeTia solbeTia = (SolbeTia) getIntent().getParcelableExtra("model");
        if (solbeTia == null) {
            NumberFormatUtils.showToast(this, "Unknown Launch");
            // finish only requests the close and does not stop this method. The return keeps
            // onCreate from calling getId on the null model below.
            finish();
            return;
        }
        // Only the item's id goes to the loader, which fetches the details by that id.
        int packageId = solbeTia.getId();
        // Reading the lazy value creates the view model now, or fetches it from the store.
        PackageDetailsViewModel viewModel = (PackageDetailsViewModel) this.viewModel$delegate.getValue();
        // The builder runs LoadPackageDetails on the worker dispatcher while an observer is
        // active. If observers stay inactive for 5000 ms before the block finishes, it is
        // cancelled and restarted on the next activation.
        LiveData liveData = CoroutineLiveDataKt.liveData(AppDispatchers.worker, 5000L, new LoadPackageDetails(packageId, null));
        PackageDetailsCallback callback = new PackageDetailsCallback(this);
        // Tied to this activity's lifecycle, values reach the callback only while it is at least
        // started, and the observer is dropped on destroy.
        liveData.observe(this, new FunctionObserver(callback));
    }
}
