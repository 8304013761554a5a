/*
 * Handles each result of a plan-list request for MyPackagesActivity, updating that activity's
 * views and paging fields. It first hides the progress bar and clears isLoading. An error result
 * or a status other than 200 shows a message. A 200 response either switches to the empty view or
 * appends the page to subscribedPlans and refreshes the adapter.
 */
package com.ixrevio.ui.solbeTia.myPackages;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.family.packages.PlansAdapter;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.DependencyBinder;
import app.ui.binding.LottieLoaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.solbeTia.myPackages.SubscriptionPlanResponse;

/**
 * A one-argument Kotlin Lambda, with arity 1 passed to super, so LiveDataObserver can use it as
 * its function delegate.
 */
public final class PlanResponseHandler extends Lambda implements Function1 {

    /**
     * The activity whose binding, paging fields, plan list and adapter this handler reads and
     * writes.
     */
    public final MyPackagesActivity owner;

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        LottieLoaderBinding binding_10 = owner.binding;
        if (binding_10 != null) {
            ProgressBar progressBar = (ProgressBar) binding_10.titleView;
            // Hiding the progress bar and clearing isLoading come before the result is checked, so
            // an error also lets scrolling request again.
            progressBar.setVisibility(8);
            owner.isLoading = false;
            // A result that is neither Error nor Success changes nothing beyond the progress bar
            // and isLoading.
            if (apiResult instanceof ApiResult.Error) {
                CommonUtilsKt.showMessage(owner, ((ApiResult.Error) apiResult).message, true, true);
            } else if (apiResult instanceof ApiResult.Success) {
                SubscriptionPlanResponse motherInfo = (SubscriptionPlanResponse) ((ApiResult.Success) apiResult).data;
                // A Success can still carry a failing status; anything other than 200 shows the
                // response's own message and leaves the list and totalPlans untouched.
                if (motherInfo.getStatus() == 200) {
                    // totalPlans takes this page's size, not a running total across pages.
                    owner.totalPlans = motherInfo.getAllSubscribedPlans().size();
                        
                    // An empty response with no plans loaded yet hides the list and shows the
                    // empty view. Plans already loaded stay in subscribedPlans.
                    if (owner.totalPlans == 0 && owner.subscribedPlans.isEmpty()) {
                        LottieLoaderBinding binding_11 = owner.binding;
                        if (binding_11 != null) {
                            RecyclerView recyclerView_4 = (RecyclerView) binding_11.animationView;
                            recyclerView_4.setVisibility(8);
                            LottieLoaderBinding binding_12 = owner.binding;
                            if (binding_12 != null) {
                                LinearLayout root_3 = (LinearLayout) ((DependencyBinder) binding_12.cardView).pool;
                                root_3.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        // Otherwise the page is appended even when it is empty: a page of 0 plans
                        // with 5 already held adds nothing and keeps the list visible.
                        owner.subscribedPlans.addAll(motherInfo.getAllSubscribedPlans());
                        LottieLoaderBinding binding_13 = owner.binding;
                        if (binding_13 != null) {
                            RecyclerView recyclerView_5 = (RecyclerView) binding_13.animationView;
                            recyclerView_5.setVisibility(0);
                            LottieLoaderBinding binding_14 = owner.binding;
                            if (binding_14 != null) {
                                LinearLayout root_5 = (LinearLayout) ((DependencyBinder) binding_14.cardView).pool;
                                root_5.setVisibility(8);
                                PlansAdapter subscribedPlansAdapter_Adapter2 = owner.subscribedPlansAdapter;
                                if (subscribedPlansAdapter_Adapter2 != null) {
                                    // The adapter now refers to the activity's list itself, so it
                                    // sees every later append; notifyDataSetChanged redraws all
                                    // rows.
                                    subscribedPlansAdapter_Adapter2.plans = owner.subscribedPlans;
                                    subscribedPlansAdapter_Adapter2.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("subscribedPlansAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    }
                } else {
                    CommonUtilsKt.showMessage(owner, motherInfo.getMessage(), true, true);
                }
            }
        } else {
            // Reached only when the activity's binding is still null; the Kotlin runtime throws
            // with the label "screen".
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public PlanResponseHandler(MyPackagesActivity activity) {
        super(1);
        owner = activity;
    }

}
