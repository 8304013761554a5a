/*
 * Shows one package's details and its labs. onCreate builds the view binding by looking up each
 * required child of the inflated layout, sets it as content, and wires the back button and the
 * labs list adapter. It also registers an activity-result callback. It then reads the package
 * model from the intent: through a helper on API 33 and newer, or from the "model" extra before
 * that. If no model is present, it ends the screen with a message. Otherwise the model's ID starts
 * a LiveData load, and a PackageDetailObserver passes its values to a PackageDetailsHandler for as
 * long as this activity's lifecycle allows.
 */
package com.ixrevio.ui.solbeTia.packageDetails;

import com.ixrevio.R;
import app.support.CommonUtilsKt;

import app.notification.handlers.NotificationExtras;

import app.ui.binding.NewPackageDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.Lab;

import app.callbacks2.BaseActivity;

import app.solbetia.PackageViewModel;
import app.solbetia.PackageLabAdapter;
import app.solbetia.PackageDetailContinuation;
import app.solbetia.PackageDetailsHandler;

import app.solbetia.cost.PurchaseForViewModel;

import app.labs.ClickRouter;

import app.callback.CallbackAdapter2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.contract.ActivityResultContracts;

public final class NewPackageDetailActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Assigned once in onCreate. Later reads recheck it and throw if it is still null.
     */
    public NewPackageDetailBinding binding;
    /**
     * Both lazy ViewModels use this activity's own store, factory and creation extras, and each is
     * created only on its first getValue call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Shares the store with viewModel but is keyed by its own class, so it gets a separate
     * instance.
     */
    public final ViewModelLazy labViewModel;
    public final PackageLabAdapter adapter;

    public NewPackageDetailActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PackageViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return NewPackageDetailActivity.this.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return NewPackageDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return NewPackageDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        this.labViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PurchaseForViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return NewPackageDetailActivity.this.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return NewPackageDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return NewPackageDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        // The adapter gets Lab's diff callback, which it uses to compare lab items when the list
        // changes.
        this.adapter = new PackageLabAdapter(Lab.Companion.getDiffUtil());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the layout's views; a missing required one aborts with its resource name.
        bindViews: {
            // Views are looked up only when no binding exists yet. An existing binding is reused
            // as it is.
            if (this.binding == null) {
                // Inflated without a parent and not attached. setContentView attaches it later.
                View inflate = getLayoutInflater().inflate(2131558493, null, false);
                // i is set before each lookup to the resource ID that gets reported if that lookup
                // fails.
                int i = 2131362112;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.app_compat_button_2);
                if (appCompatButton != null) {
                    i = 2131362253;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linear_layout_compat);
                    if (linearLayoutCompat != null) {
                        i = 2131362272;
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linear_layout_compat2);
                        if (linearLayoutCompat2 != null) {
                            i = 2131362274;
                            // Some views, like this one, are only checked for presence and are not
                            // kept in the binding.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.new_package_detail_view) != null) {
                                i = 2131362679;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back_button_2);
                                if (appCompatImageView != null) {
                                    i = 2131362815;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view2);
                                    if (appCompatImageView2 != null) {
                                        i = 2131362961;
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.new_package_detail_view_2) != null) {
                                            i = 2131362975;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linear_layout_compat3);
                                            if (linearLayoutCompat3 != null) {
                                                i = 2131362985;
                                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linear_layout_compat4);
                                                if (linearLayoutCompat4 != null) {
                                                    i = 2131363000;
                                                    LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.join_button);
                                                    if (linearLayoutCompat5 != null) {
                                                        i = 2131363002;
                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.new_package_detail_view_3) != null) {
                                                            i = 2131363025;
                                                            LabeledSwitch labeledSwitch = (LabeledSwitch) ViewBindings.findChildViewById(inflate, R.id.mobile_switch);
                                                            if (labeledSwitch != null) {
                                                                i = 2131363215;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar_2);
                                                                if (progressBar != null) {
                                                                    i = 2131363438;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_2);
                                                                    if (recyclerView != null) {
                                                                        i = 2131363791;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.app_compat_text_view);
                                                                        if (appCompatTextView != null) {
                                                                            i = 2131363996;
                                                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.strike_price);
                                                                            if (materialTextView != null) {
                                                                                i = 2131363997;
                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                                                                                if (appCompatTextView2 != null) {
                                                                                    i = 2131364015;
                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.new_package_detail_view_4) != null) {
                                                                                        i = 2131364091;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.new_package_detail_view_5) != null) {
                                                                                            i = 2131364101;
                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.second_text);
                                                                                            if (appCompatTextView3 != null) {
                                                                                                i = 2131364113;
                                                                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.material_text_view2_3);
                                                                                                if (materialTextView2 != null) {
                                                                                                    // Reached only when every lookup succeeds. The root
                                                                                                    // is cast to ConstraintLayout, and the kept views go
                                                                                                    // into the binding constructor in its fixed order.
                                                                                                    binding = new NewPackageDetailBinding((ConstraintLayout) inflate, appCompatButton, linearLayoutCompat, linearLayoutCompat2, appCompatImageView, appCompatImageView2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, labeledSwitch, progressBar, recyclerView, appCompatTextView, materialTextView, appCompatTextView2, appCompatTextView3, materialTextView2);
                                                                                                    // Leaving the labeled block skips the throw below,
                                                                                                    // which every failed lookup falls through to.
                                                                                                    break bindViews;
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the resource name of the first missing view, read from i, instead of
                // failing later on a null view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        NewPackageDetailBinding request = this.binding;
        // The guard always throws when binding is null, so the null assignment never runs. It
        // repeats before each later access.
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            request = null;
        }
        // root is the inflated ConstraintLayout, which becomes the whole screen.
        setContentView(request.root);

        NewPackageDetailBinding request2 = this.binding;
        if (request2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            request2 = null;
        }
        request2.backButton.setOnClickListener(new ClickRouter(this, 25));


        NewPackageDetailBinding request4 = this.binding;
        if (request4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            request4 = null;
        }
        // The labs list gets the adapter built in the constructor before any data arrives.
        request4.labsList.setAdapter(this.adapter);

        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity is started. Results go to a CallbackAdapter2 built with this activity and 9.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter2(this, 9));

        Intent intent = getIntent();
        // Throws if getIntent returned null, before any extra is read.
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // On API 33 and newer the model comes from NotificationExtras.getSolbeTia, and older
        // versions read the "model" parcelable extra directly. Either way the result is cast to
        // SolbeTia.
        SolbeTia request5 = (SolbeTia) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) NotificationExtras.getSolbeTia(intent) : intent.getParcelableExtra("model"));
        // Without a model there is no ID to load. The user sees "Unknown Launch", the activity
        // finishes, and the return means no observer is set up.
        if (request5 == null) {
            CommonUtilsKt.showMessage(this, "Unknown Launch", false, false);
            finish();
            return;
        }
        // Only the model's ID is used here, and it selects which package the request below loads.
        int position = request5.getId();

        // Resolving the lazy property creates or fetches PackageViewModel in this activity's
        // store.
        PackageViewModel packageViewModel = (PackageViewModel) this.viewModel.getValue();
        // Builds the LiveData that carries the detail request for this ID.
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new PackageDetailContinuation(position, null));
        PackageDetailsHandler handler = new PackageDetailsHandler(this);

        // With this activity as lifecycle owner, the handler gets values only while the activity
        // is active, and the observer is removed when the activity is destroyed.
        liveData.observe(this, new PackageDetailObserver(handler));

    }
}
