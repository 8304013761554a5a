/*
 * Detail screen for one insurance product. onCreate inflates the layout, looks up every child view
 * the binding needs, installs the binding as the content view and reads the product and partner
 * ids from the launch intent. Without a product id it shows a message and closes. Otherwise it
 * creates the view model and observes a LiveData that loads the product detail, passing each
 * emitted state to a DetailStateHandler. Choosing a related product starts a new instance of this
 * screen with the new ids and finishes the current one. onStart hands the action bar and back
 * button to the base class's status bar handling each time the screen starts.
 */
package com.ixrevio.ui.insuranceProduct.detail;

import kotlin.coroutines.Continuation;
import app.support.CommonUtilsKt;

import app.ui.listeners.ActionClickListener2;

import app.ui.binding.InsuranceProductBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.ReadMoreTextView;

import app.callbacks2.BaseActivity;

import app.insurance.detail.DetailViewModel;
import app.insurance.detail.FetchInsuranceProductDetail;
import app.insurance.detail.DetailStateHandler;
import app.insurance.detail.RelatedProductAdapter;

/**
 * Detail screen of a specific insurance product
 */
public final class InsuranceProductDetailActivity extends BaseActivity {
    /**
     * Stays null until onCreate has found all required views; both lifecycle methods throw an
     * uninitialized-property error if they read it before then.
     */
    public InsuranceProductBinding binding;

    /**
     * Creation is deferred until getValue; the three suppliers return this activity's store,
     * default factory and creation extras, so the model is scoped to this activity.
     */
    public final ViewModelLazy viewModel;

    public final RelatedProductAdapter reloader;

    public InsuranceProductDetailActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailViewModel.class), new Function0() {
            public final Object invoke() {
                return InsuranceProductDetailActivity.this.getViewModelStore();
            }
        }, new Function0() {
            public final Object invoke() {
                return InsuranceProductDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            public final Object invoke() {
                return InsuranceProductDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        // -1 marks "no id" and matches the default passed to getIntExtra in onCreate.
        this.productId = -1;
        this.partnerId = -1;

        // For example, a related item with product 42 and partner 7 starts a fresh detail screen
        // with those two extras and finishes this one, so back navigation from the new screen
        // skips this instance.
        this.reloader = new RelatedProductAdapter(new Function2() {
            public final Object invoke(Object product, Object partner) {
                // Both arguments must be Numbers, or the casts throw ClassCastException.
                int id = ((Number) product).intValue();
                int partnerId = ((Number) partner).intValue();
                InsuranceProductDetailActivity.this.startActivity(
                        new Intent(InsuranceProductDetailActivity.this, InsuranceProductDetailActivity.class)
                                .putExtra("extra_product_id", id)
                                .putExtra("extra_partner_id", partnerId));
                InsuranceProductDetailActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }

    public int productId;

    public int partnerId;

    public boolean hasLaunched;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; the view becomes the content root only after
        // every required child is found.
        View view = this.getLayoutInflater().inflate(2131558479, null, false);
        // id of the view currently looked up, reported if it is missing
        int id;
        // Each lookup stores its resource id in id before searching, so breaking out of the block
        // reports exactly the view that was missing; the only normal exit is the return at the end
        // of the block.
        missingView:
        {
            id = 2131361928;
            LinearLayoutCompat actionBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (actionBar == null) {
                break missingView;
            }
            id = 2131362085;
            AppCompatImageButton btnBackArrowInBlack = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
            if (btnBackArrowInBlack == null) {
                break missingView;
            }
            id = 2131362112;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingView;
            }
            id = 2131362274;
            // This view, and the scroll view further down, is required to exist but is not passed
            // to the binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131362826;
            AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (firstImage == null) {
                break missingView;
            }
            id = 2131362860;
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (secondImage == null) {
                break missingView;
            }
            id = 2131362961;
            LinearLayoutCompat firstSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (firstSection == null) {
                break missingView;
            }
            id = 2131362971;
            LinearLayoutCompat secondSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (secondSection == null) {
                break missingView;
            }
            id = 2131362997;
            LinearLayoutCompat thirdSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (thirdSection == null) {
                break missingView;
            }
            id = 2131363000;
            LinearLayoutCompat fourthSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (fourthSection == null) {
                break missingView;
            }
            id = 2131363002;
            LinearLayoutCompat fifthSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (fifthSection == null) {
                break missingView;
            }
            id = 2131363064;
            LinearLayoutCompat sixthSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (sixthSection == null) {
                break missingView;
            }
            id = 2131363069;
            LinearLayoutCompat seventhSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (seventhSection == null) {
                break missingView;
            }
            id = 2131363167;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363215;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingView;
            }
            id = 2131363492;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingView;
            }
            id = 2131363754;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingView;
            }
            id = 2131363852;
            MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingView;
            }
            id = 2131364025;
            MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingView;
            }
            id = 2131364026;
            MaterialTextView thirdText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingView;
            }
            id = 2131364028;
            MaterialTextView fourthText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingView;
            }
            id = 2131363933;
            MaterialTextView fifthText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (fifthText == null) {
                break missingView;
            }
            id = 2131364099;
            ReadMoreTextView readMoreText = (ReadMoreTextView) ViewBindings.findChildViewById(view, id);
            if (readMoreText == null) {
                break missingView;
            }
            id = 2131364113;
            MaterialTextView sixthText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (sixthText == null) {
                break missingView;
            }
            id = 2131364187;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (fab == null) {
                break missingView;
            }
            id = 2131364201;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingView;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            this.binding = new InsuranceProductBinding(rootLayout, actionBar, btnBackArrowInBlack, button,
                    firstImage, secondImage, firstSection, secondSection, thirdSection,
                    fourthSection, fifthSection, sixthSection, seventhSection, progressBar,
                    recyclerView, tabLayout, firstText, secondText, thirdText,
                    fourthText, fifthText, readMoreText, sixthText, fab,
                    viewPager);
            this.setContentView(rootLayout);
            InsuranceProductBinding screen = this.binding;
            // The binding was assigned just above, so this check only guards the lateinit-style
            // contract the other methods share.
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ActionClickListener2 clickListener = new ActionClickListener2(this, 25);
            screen.btnBackArrowInBlack.setOnClickListener(clickListener);
            Intent intent = this.getIntent();
            // A missing intent falls back to -1, the same value as a missing extra.
            this.productId = intent != null ? intent.getIntExtra("extra_product_id", -1) : -1;
            intent = this.getIntent();
            this.partnerId = intent != null ? intent.getIntExtra("extra_partner_id", -1) : -1;
            // Only the product id is required; a partner id of -1 is allowed through. The binding
            // is already set at this point, so onStart still works even when the screen finishes
            // here.
            if (this.productId == -1) {
                CommonUtilsKt.showMessage(this, "Unknown launch", true, true);
                this.finish();
            } else {
                // creates the view model
                this.viewModel.getValue();
                // Copied into a local so the lambda captures a fixed value instead of reading the
                // field later.
                int productId = this.productId;
                // The fetch is wrapped by liveDataOf and fetchResult, and its outcome arrives as
                // LiveData emissions. Observing with this activity as lifecycle owner delivers
                // values only while the screen is active and removes the observer once it is
                // destroyed.
                LiveData detail = CommonUtilsKt.liveDataOf(continuation -> CommonUtilsKt.fetchResult(
                call -> new FetchInsuranceProductDetail(productId).invoke((Continuation) call), continuation));
                detail.observe(this, new DataObserver(new DetailStateHandler(this)));
            }
            return;
        }
        // Reached only by a break, and names the missing view by its resource name, for example
        // "Missing required view with ID: " followed by the package, type and entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        // Runs on every start, including a return from the background, so the status bar is
        // reapplied each time the screen becomes visible.
        super.onStart();
        InsuranceProductBinding screen = this.binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LinearLayoutCompat actionBar = screen.actionBar;
        // Throws if the binding holds a null action bar instead of passing null into
        // changeStatusBar.
        Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
        InsuranceProductBinding screenForButton = this.binding;
        if (screenForButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        AppCompatImageButton btnBackArrowInBlack = screenForButton.btnBackArrowInBlack;
        Intrinsics.checkNotNullExpressionValue(btnBackArrowInBlack, "btnBackArrowInBlack");
        this.changeStatusBar(actionBar, btnBackArrowInBlack);
    }

    public static final int UNSET_ID = 0;
}
