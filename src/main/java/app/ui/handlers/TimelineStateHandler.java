/*
 * Handles the timeline response for a DashboardFragment. The progress bar is hidden first on every
 * call, whatever the outcome. On success with a positive quick action count, the badge shows the
 * shortened count in the danger color and the root layout starts pulsing. Any count is then stored
 * under "quick_actions_count" in "AuthPrefs", and the menu list is bound to a new adapter whose
 * clicks go to a DashboardMenuClickHandler.
 */
package app.ui.handlers;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.ui.binding.ListRowBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.TimelineResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class TimelineStateHandler extends Lambda implements Function1 {
    /**
     * Each step reads the fragment's binding afresh, so a binding that is not set throws
     * UninitializedPropertyAccessException.
     */
    public final DashboardFragment fragment;

    public TimelineStateHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        ApiResult<? extends TimelineResponse> response = (ApiResult<? extends TimelineResponse>) (ApiResult) obj;
        ListRowBinding listRowBinding = dashboardFragment.binding;
        if (listRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) listRowBinding.avatarView).setVisibility(View.GONE);
        // Only a Success is acted on; any other result returns Unit with just the progress bar
        // hidden.
        if (!(response instanceof ApiResult.Error) && response instanceof ApiResult.Success) {
            TimelineResponse timelineResponse = (TimelineResponse) ((ApiResult.Success) response).data;
            Timber.i("data: " + timelineResponse);
            // A count of zero or less leaves the badge text, tint and pulse as they were.
            if (timelineResponse.getTimelineResponseData().getQuickActionsCount() > 0) {
                ListRowBinding binding = dashboardFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialTextView) binding.timestampText).setText(timelineResponse.getTimelineResponseData().getMinifyCount());
                ((MaterialTextView) binding.timestampText).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(dashboardFragment.requireContext(), R.color.colorDanger)));
                ListRowBinding listRowBinding3 = dashboardFragment.binding;
                if (listRowBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CommonUtilsKt.startPulseAnimation((RelativeLayout) listRowBinding3.rootLayout);
            }
            Context contextRequireActivity = dashboardFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(contextRequireActivity, "requireActivity(...)");
            SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("AuthPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            int quickActionsCount = timelineResponse.getTimelineResponseData().getQuickActionsCount();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit().putInt("quick_actions_count", quickActionsCount).apply();
            ListRowBinding binding2 = dashboardFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new adapter is built on every success, replacing whatever list the view showed
            // before.
            DashboardFragment.DashboardMenuAdapter adapter = new DashboardFragment.DashboardMenuAdapter(timelineResponse.getTimelineResponseData().getMenuList(), new DashboardMenuClickHandler(dashboardFragment));
            ((RecyclerView) binding2.badgeView).setAdapter(adapter);
        }
        return Unit.INSTANCE;
    }
}
