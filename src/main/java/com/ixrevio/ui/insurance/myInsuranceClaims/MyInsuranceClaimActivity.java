/*
 * Shows the patient's insurance claims as a paged list that loads more rows as the user scrolls.
 * onCreate builds the view binding by hand, attaches the adapter over the activity's claims list,
 * adds a scroll listener and pull-to-refresh, and starts the first request with page set to 1.
 * loadClaims is guarded by isLoading, and its result handler appends the new items, advances page,
 * records total and toggles the empty state. The scroll listener asks for the next page only when
 * the last row is on screen, no request is pending, and fewer than total claims are held.
 */
package com.ixrevio.ui.insurance.myInsuranceClaims;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ssl.ApiResult;
import app.callbacks2.BaseActivity;
import app.ui.binding.DependencyBinder;
import bindings.InsuranceClaimsBinding;
import app.callback.DispatchCallbacks;
import claimdata.ClaimListLambda;
import galdelor.EmptyViewModel;
import login.ClickHandler;
import app.support.CommonUtilsKt;
import app.timeline.TimelineViewModel;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem;
import com.ixrevio.entities.myInsuranceClaimResponse.MyInsuranceClaimResponse;

import java.util.ArrayList;
import java.util.Collection;

public final class MyInsuranceClaimActivity extends BaseActivity {
    public static final int ID = 0;
    public InsuranceClaimsBinding binding;
    /**
     * Volatile so the scroll listener on the UI thread sees the latest value; loadClaims sets it
     * before requesting, and the result handler clears it.
     */
    public volatile boolean isLoading;
    /**
     * The next page to request. It is 0 until onCreate moves it to 1, and each status-200 response
     * adds 1: after pages 1 and 2 have loaded it holds 3.
     */
    public int page;
    /**
     * The claim count from the last successful response, starting at 0; scrolling stops requesting
     * once claims.size() reaches it.
     */
    public int total;
    public final ViewModelLazy emptyViewModel;
    public final ViewModelLazy timelineViewModel;
    /**
     * A single list, handed to the adapter in onCreate and appended to in place by the result
     * handler, which then reports the inserted range.
     */
    public final ArrayList<InsuranceClaimedItem> claims;
    /**
     * LazyKt.lazy runs the producer on the first getValue() and returns the same adapter after
     * that, so ClaimClickHandler is created only once and captures this activity.
     */
    public final Lazy adapter$delegate;

    public MyInsuranceClaimActivity() {
        final class ClaimsFactoryProducer extends Lambda implements Function0 {
            public ClaimsFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MyInsuranceClaimActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        ClaimsFactoryProducer claimsFactoryProducer = new ClaimsFactoryProducer();
        final class ClaimsStoreProducer extends Lambda implements Function0 {
            public ClaimsStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MyInsuranceClaimActivity.this.getViewModelStore();
            }
        }
        final class ClaimsExtrasProducer extends Lambda implements Function0 {
            public ClaimsExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MyInsuranceClaimActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The producers are called on the first getValue(), in loadClaims, and they resolve
        // against this activity's store and default factory.
        this.emptyViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EmptyViewModel.class), new ClaimsStoreProducer(), claimsFactoryProducer, new ClaimsExtrasProducer());
        final class TimelineFactoryProducer extends Lambda implements Function0 {
            public TimelineFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MyInsuranceClaimActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        TimelineFactoryProducer timelineFactoryProducer = new TimelineFactoryProducer();
        final class TimelineStoreProducer extends Lambda implements Function0 {
            public TimelineStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MyInsuranceClaimActivity.this.getViewModelStore();
            }
        }
        final class TimelineExtrasProducer extends Lambda implements Function0 {
            public TimelineExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MyInsuranceClaimActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The same deferred lookup as above, keyed on TimelineViewModel, so each model gets its
        // own entry in the store.
        this.timelineViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TimelineViewModel.class), new TimelineStoreProducer(), timelineFactoryProducer, new TimelineExtrasProducer());
        this.claims = new ArrayList<>();
        final class AdapterProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new InsuranceClaimsAdapter(new ClaimClickHandler(MyInsuranceClaimActivity.this));
            }

            public AdapterProducer() {
                super(0);
            }
        }
        this.adapter$delegate = LazyKt.lazy(new AdapterProducer());
    }

    /**
     * Because the method is synchronized and tests isLoading first, a call made while a request is
     * pending returns immediately, and the flag is cleared only when the result handler runs.
     */
    public final synchronized void loadClaims() {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        EmptyViewModel claimsViewModel = (EmptyViewModel) this.emptyViewModel.getValue();
        // Captured at call time, and page rises only after a status-200 response, so a failed
        // request asks for the same page on the next call.
        int currentPage = this.page;
        String patientId = getApp().getPatientId();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // A new LiveData is built on every call, and each one gets its own observer below.
        LiveData claimList = CommonUtilsKt.launchLiveData(new ClaimListLambda(currentPage, patientId, null));
        final class ClaimListResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                MyInsuranceClaimActivity myInsuranceClaimActivity = MyInsuranceClaimActivity.this;
                // Cleared before the outcome is checked, so errors and non-200 responses also
                // allow the next load.
                myInsuranceClaimActivity.isLoading = false;
                InsuranceClaimsBinding insuranceClaimsBinding = myInsuranceClaimActivity.binding;
                if (insuranceClaimsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    insuranceClaimsBinding = null;
                }
                // The progress bar is hidden and the refresh spinner is stopped on every outcome,
                // before branching.
                insuranceClaimsBinding.bar.setVisibility(8);
                InsuranceClaimsBinding insuranceClaimsBinding2 = myInsuranceClaimActivity.binding;
                if (insuranceClaimsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    insuranceClaimsBinding2 = null;
                }
                insuranceClaimsBinding2.refreshLayout.setRefreshing(false);
                // An error shows its message and leaves page, total and claims unchanged.
                if (apiResult instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(myInsuranceClaimActivity, ((ApiResult.Error) apiResult).value, true, true);
                } else if (apiResult instanceof ApiResult.Success) {
                    MyInsuranceClaimResponse myInsuranceClaimResponse = (MyInsuranceClaimResponse) ((ApiResult.Success) apiResult).value;
                    // Only status 200 changes state; any other status shows the server's message
                    // and keeps the same page.
                    if (myInsuranceClaimResponse.getStatus() == 200) {
                        myInsuranceClaimActivity.page++;
                        myInsuranceClaimActivity.total = myInsuranceClaimResponse.getMyInsuranceClaimPage().getTotal();
                        // The size before the append is where the insert starts: with 10 claims
                        // held and 10 returned, the range reported is (10, 10), so only the new
                        // rows are bound.
                        int size = myInsuranceClaimActivity.claims.size();
                        myInsuranceClaimActivity.claims.addAll((Collection) myInsuranceClaimResponse.getMyInsuranceClaimPage().getItems());
                        ((InsuranceClaimsAdapter) myInsuranceClaimActivity.adapter$delegate.getValue())
                                .notifyItemRangeInserted(size, myInsuranceClaimResponse.getMyInsuranceClaimPage().getItems().size());
                        // Checked after the append, so the empty state stays visible only when no
                        // claims are held at all, as when the first page returns zero items.
                        if (!myInsuranceClaimActivity.claims.isEmpty()) {
                            InsuranceClaimsBinding insuranceClaimsBinding4 = myInsuranceClaimActivity.binding;
                            if (insuranceClaimsBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                insuranceClaimsBinding4 = null;
                            }
                            ((LinearLayout) insuranceClaimsBinding4.emptyState.pool).setVisibility(View.GONE);
                        } else {
                            InsuranceClaimsBinding insuranceClaimsBinding5 = myInsuranceClaimActivity.binding;
                            if (insuranceClaimsBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                insuranceClaimsBinding5 = null;
                            }
                            ((LinearLayout) insuranceClaimsBinding5.emptyState.pool).setVisibility(View.VISIBLE);
                        }
                    } else {
                        CommonUtilsKt.showMessage(myInsuranceClaimActivity, myInsuranceClaimResponse.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }

            public ClaimListResultHandler() {
                super(1);
            }
        }
        ClaimListResultHandler resultHandler = new ClaimListResultHandler();
        // Tied to this activity's lifecycle, so the handler runs only while the activity is
        // started and stops after it is destroyed.
        claimList.observe(this, new MyInsuranceClaimObserver(resultHandler));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingSetup:
        if (this.binding == null) {
            View viewInflate = getLayoutInflater().inflate(2131558489, null, false);
            int i = 2131361928;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.action_bar);
            if (relativeLayout != null) {
                i = 2131362679;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.back_button_2);
                if (appCompatImageButton != null) {
                    i = 2131363159;
                    View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, R.id.view_find_child_view_by_id);
                    if (viewFindChildViewById != null) {
                        DependencyBinder dependencyBinderBind = DependencyBinder.bind(viewFindChildViewById);
                        i = 2131363215;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progress_bar_2);
                        if (progressBar != null) {
                            i = 2131363485;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view_11);
                            if (recyclerView != null) {
                                i = 2131363617;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.swipe_refresh_layout);
                                if (swipeRefreshLayout != null) {
                                    this.binding = new InsuranceClaimsBinding((LinearLayoutCompat) viewInflate, relativeLayout, appCompatImageButton, dependencyBinderBind, progressBar, recyclerView,
                                            swipeRefreshLayout);
                                    // Leaving the labeled block skips the throw once every view
                                    // has been found.
                                    break bindingSetup;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; i still holds that view's ID.
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        InsuranceClaimsBinding insuranceClaimsBinding = this.binding;
        if (insuranceClaimsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding = null;
        }
        // Only reached with binding set, because the block above either assigns it or throws.
        setContentView(insuranceClaimsBinding.root);
        InsuranceClaimsBinding insuranceClaimsBinding2 = this.binding;
        if (insuranceClaimsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding2 = null;
        }
        ((MaterialTextView) insuranceClaimsBinding2.emptyState.visiting).setText(R.string.visiting_text);
        InsuranceClaimsBinding insuranceClaimsBinding3 = this.binding;
        if (insuranceClaimsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding3 = null;
        }
        insuranceClaimsBinding3.ivBackArrow.setOnClickListener(new ClickHandler(this, 29));
        InsuranceClaimsBinding insuranceClaimsBinding4 = this.binding;
        if (insuranceClaimsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding4 = null;
        }
        RecyclerView recyclerView = insuranceClaimsBinding4.recyclerView;
        Lazy adapterLazy = this.adapter$delegate;
        // The adapter is fetched through the lazy delegate, so this is where it is created, and it
        // receives this activity's own claims list.
        recyclerView.setAdapter((InsuranceClaimsAdapter) adapterLazy.getValue());
        ((InsuranceClaimsAdapter) adapterLazy.getValue()).submitList(this.claims);
        InsuranceClaimsBinding insuranceClaimsBinding5 = this.binding;
        if (insuranceClaimsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding5 = null;
        }
        // Loads the next page once the list is scrolled down to its end.
        insuranceClaimsBinding5.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // A dy of 0 or less means no downward movement, such as scrolling up or a
                    // layout pass, so nothing loads.
                    if (dy <= 0) {
                        return;
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int childCount = linearLayoutManager.getChildCount();
                    int itemCount = linearLayoutManager.getItemCount();
                    int iFindFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // Loads only when the last row is on screen: with 5 rows shown from position
                    // 15 of 20 items, 5 + 15 = 20, which is not below 20, so a request is made if
                    // no load is pending and claims.size() is below total.
                    if (MyInsuranceClaimActivity.this.isLoading || childCount + iFindFirstVisibleItemPosition < itemCount || MyInsuranceClaimActivity.this.claims.size() >= MyInsuranceClaimActivity.this.total) {
                        return;
                    }
                    MyInsuranceClaimActivity.this.loadClaims();
                }
            }
        });
        InsuranceClaimsBinding insuranceClaimsBinding6 = this.binding;
        if (insuranceClaimsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding6 = null;
        }
        insuranceClaimsBinding6.refreshLayout.setOnRefreshListener(new DispatchCallbacks(this, 16));
        // page is 0 only before the first request, so the initial load starts once, and page is
        // set to 1 first so that request asks for page 1.
        if (this.page == 0) {
            this.page = 1;
            loadClaims();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        InsuranceClaimsBinding insuranceClaimsBinding = this.binding;
        if (insuranceClaimsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding = null;
        }
        RelativeLayout actionBar = insuranceClaimsBinding.actionBar;
        Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
        InsuranceClaimsBinding insuranceClaimsBinding2 = this.binding;
        if (insuranceClaimsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            insuranceClaimsBinding2 = null;
        }
        AppCompatImageButton ivBackArrow = insuranceClaimsBinding2.ivBackArrow;
        Intrinsics.checkNotNullExpressionValue(ivBackArrow, "ivBackArrow");
        // Runs on every start, so the status-bar styling is reapplied whenever the screen becomes
        // visible again.
        changeStatusBar(actionBar, ivBackArrow);
    }
}
