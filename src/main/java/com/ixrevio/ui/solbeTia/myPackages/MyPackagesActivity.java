/*
 * Lists the patient's subscribed plans with page-by-page loading, pull-to-refresh and a detail
 * view per plan. onCreate looks up each required child view, and if one is missing it fails with
 * that view's resource name. It then builds LottieLoaderBinding, attaches a PlansAdapter whose
 * item click opens PlanDetailFragment, adds a scroll listener that asks for the next page, and
 * requests the first page. loadPlans runs GetMyPackagesCoroutine as LiveData and hands each result
 * to PlanResponseHandler, which updates subscribedPlans, totalPlans and isLoading on this
 * activity. isLoading keeps a second scroll-triggered request from starting while one is pending.
 */
package com.ixrevio.ui.solbeTia.myPackages;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.callbacks2.BaseActivity;
import app.family.packages.GetMyPackagesCoroutine;
import app.family.packages.PlanDetailFragment;
import app.family.packages.PlanViewModel;
import app.family.packages.PlansAdapter;
import app.shared.CallbackDispatcher;
import app.support.CommonUtilsKt;
import app.ui.binding.DependencyBinder;
import app.ui.binding.LottieLoaderBinding;
import app.ui.callbacks.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class MyPackagesActivity extends BaseActivity {

    /**
     * Scroll deltas at or below this, meaning no movement or scrolling up, never trigger a page
     * load.
     */
    private static final int ZERO_VALUE = 0;

    /**
     * The ViewModel is scoped to this activity's ViewModelStore. The lambdas defer reading the
     * store, factory and creation extras until getValue is first called.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PlanViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras());

    /**
     * Collects plans across pages. PlanResponseHandler appends to it and hands this same list to
     * the adapter.
     */
    public final ArrayList<SubscribedPlan> subscribedPlans = new ArrayList<>();

    public LottieLoaderBinding binding;

    public PlansAdapter subscribedPlansAdapter;

    /**
     * 1-based page number. The scroll listener raises it before each further request, and only
     * page 1 shows the progress bar.
     */
    public int currentPage = 1;

    /**
     * Set by the scroll listener just before it requests a page and cleared by PlanResponseHandler
     * when a result arrives; while it is true, scrolling requests nothing.
     */
    public boolean isLoading;

    /**
     * Set by PlanResponseHandler to the size of the latest page's plan list. The scroll listener
     * loads more only while fewer plans are held than this.
     */
    public int totalPlans;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558490, null, false);
        // missingId is advanced before each lookup to the id being checked, so if a lookup fails
        // it names that exact view in the exception.
        int missingId = 2131362679;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
        if (backButton != null) {
            missingId = 2131362986;
            // my_packages_view is only checked for presence; the view itself is not kept.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.my_packages_view) != null) {
                missingId = 2131363145;
                View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
                if (emptyView != null) {
                    // The empty-state child is wrapped in its own DependencyBinder before it goes
                    // into the binding.
                    DependencyBinder emptyBinding = DependencyBinder.bind(emptyView);
                    missingId = 2131363215;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                    if (progressBar != null) {
                        missingId = 2131363438;
                        RecyclerView plansList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_2);
                        if (plansList != null) {
                            missingId = 2131363617;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings
                                    .findChildViewById(view, R.id.swipe_refresh_layout);
                            if (swipeRefreshLayout != null) {
                                // The inflated root is itself the FrameLayout passed to the
                                // binding and set as the content view.
                                FrameLayout rootLayout = (FrameLayout) view;
                                binding = new LottieLoaderBinding(rootLayout, backButton, emptyBinding, progressBar,
                                        plansList, swipeRefreshLayout);
                                setContentView(rootLayout);
                                LottieLoaderBinding lottieLoaderBinding = binding;
                                if (lottieLoaderBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                                // The listener goes on the view held in the binding's root field,
                                // cast to an image button.
                                ClickDispatcher listener = new ClickDispatcher(this, 16);
                                ((AppCompatImageButton) lottieLoaderBinding.root).setOnClickListener(listener);

                                // The adapter starts with its own empty list. PlanResponseHandler
                                // later points it at subscribedPlans.
                                ArrayList<SubscribedPlan> arrayList = new ArrayList<>();
                                // Clicking a plan shows a PlanDetailFragment for that plan under
                                // the tag "sksd"; the lambda returns Unit to satisfy Function1.
                                Function1 function1 = plan -> {
                                    SubscribedPlan plan_1 = (SubscribedPlan) plan;
                                    Intrinsics.checkNotNullParameter(plan_1, "subscribedPlan");
                                    PlanDetailFragment fragment = new PlanDetailFragment(plan_1);
                                    fragment.show(getSupportFragmentManager(), "sksd");
                                    return Unit.INSTANCE;
                                };
                                subscribedPlansAdapter = new PlansAdapter(arrayList, function1);
                                LottieLoaderBinding lottieLoaderBinding2 = binding;
                                if (lottieLoaderBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                                ((RecyclerView) lottieLoaderBinding2.animationView).setAdapter(subscribedPlansAdapter);
                                LottieLoaderBinding lottieLoaderBinding3 = binding;
                                if (lottieLoaderBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                                RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

                                    @Override
                                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                        super.onScrolled(recyclerView, dx, dy);

                                        Logger2.LogTree paymentLogger = Logger2.tree;
                                        paymentLogger.info(
                                                "onScrolled: dx: " + dx + ", dy: " + dy);

                                        // Only downward scrolls handled by a LinearLayoutManager
                                        // go on to the end-of-list check.
                                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                        if (!(layoutManager instanceof LinearLayoutManager)
                                                || dy <= MyPackagesActivity.ZERO_VALUE) {
                                            return;
                                        }

                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                        // Example: with 6 rows on screen, the first at position 14
                                        // and 20 items in all, 6 + 14 >= 20, so the end of the
                                        // list is in view.
                                        int childCount = linearLayoutManager.getChildCount();
                                        int itemCount = linearLayoutManager.getItemCount();
                                        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();

                                        // Request the next page once the end of the list is visible
                                        if (!isLoading && childCount + firstVisible >= itemCount
                                                && subscribedPlans.size() < totalPlans) {
                                            // currentPage and isLoading change before loadPlans,
                                            // so scroll events that arrive while the page loads
                                            // fail the !isLoading test.
                                            currentPage++;
                                            isLoading = true;
                                            loadPlans();
                                        }
                                    }

                                };

                                ((RecyclerView) lottieLoaderBinding3.animationView).addOnScrollListener(scrollListener);

                                // First page request. isLoading is not set for it, and the
                                // progress bar shows because currentPage is still 1.
                                loadPlans();

                                // The swipe-refresh listener is built from this activity and the
                                // argument 10.
                                CallbackDispatcher listener2 = new CallbackDispatcher(this, 10);
                                LottieLoaderBinding lottieLoaderBinding4 = binding;
                                if (lottieLoaderBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                                ((SwipeRefreshLayout) lottieLoaderBinding4.subtitleView).setOnRefreshListener(listener2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns missingId into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Starts one request for currentPage and observes it with this activity as lifecycle owner, so
     * results are delivered only while the activity is active and stop once it is destroyed. Each
     * call builds a new LiveData and a new observer. The progress bar is shown here only for page
     * 1, and PlanResponseHandler hides it again.
     */
    public final void loadPlans() {

        if (currentPage == 1) {
            LottieLoaderBinding binding_21 = binding;
            if (binding_21 != null) {
                LottieLoaderBinding lottieLoaderBinding_2 = binding_21;
                ProgressBar progressBar = (ProgressBar) lottieLoaderBinding_2.titleView;
                progressBar.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        }

        PlanViewModel value = (PlanViewModel) viewModel.getValue();
        int page = currentPage;
        // The patient id comes from the application object; checkNotNullParameter throws if it is
        // null, before any request starts.
        String appPatientId = getApp().getPatientId();
        Intrinsics.checkNotNullParameter(appPatientId, "patientId");

        // The coroutine gets the page number and patient id; its results come back through the
        // returned LiveData.
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new GetMyPackagesCoroutine(page, appPatientId, null));
        PlanResponseHandler planResponseHandler = new PlanResponseHandler(this);
        LiveDataObserver observer = new LiveDataObserver(planResponseHandler);

        // Wrapping the handler in LiveDataObserver lets the Kotlin function serve as an androidx
        // Observer.
        liveData.observe(this, observer);
    }

}
