/*
 * Handles the result of a next-page request started by the profile's scroll listener. It first
 * removes the last row of items, which must be the loading placeholder. On an error it shows a
 * confirm dialog with the error text and a retry button backed by RetryClickHandler. On success
 * with status 200 it appends the page's rows and reports the inserted range; any other status
 * shows the server's message together with its code.
 */
package com.ixrevio.ui.adminProfile;

import kotlin.Unit;

import app.ssl.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.support.CommonUtilsKt;

import app.timeline.TimelineAdapter;

import com.ixrevio.entities.timelineResponse.TimelineResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import java.util.ArrayList;

public final class TimelineLoadCallback extends Lambda implements Function1 {
    public final AdminProfileActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        AdminProfileActivity activity2 = this.activity;
        // Drops the loading placeholder row before showing the result.
        int size = activity2.items.size() - 1;
        activity2.items.remove(size);
        TimelineAdapter timelineAdapter = activity2.adapter;
        if (timelineAdapter != null) {
            timelineAdapter.notifyItemRemoved(size);
            // A result that is neither Error nor Success only loses the placeholder row.
            if (apiResult instanceof ApiResult.Error) {
                String error = ((ApiResult.Error) apiResult).message;
                String retryText = activity2.getString(2131951769);
                Intrinsics.checkNotNull(retryText);
                RetryClickHandler retryHandler = new RetryClickHandler(activity2);
                CommonUtilsKt.showConfirmDialog(this.activity, null, error, null, retryText, null, retryHandler, 21);
            } else if (apiResult instanceof ApiResult.Success) {
                TimelineResponse timelineResponse = (TimelineResponse) ((ApiResult.Success) apiResult).data;
                if (timelineResponse.getStatus() == 200) {
                    // New rows go in where the list ended once the placeholder was dropped; with
                    // 10 rows and 8 new ones, positions 10 to 17 are reported.
                    int size2 = activity2.items.size();
                    ArrayList<TimelineResponseDataModel> timelineResponseDataModels = timelineResponse.getTimelineResponseData().getTimelineResponseDataModels();
                    activity2.items.addAll(timelineResponseDataModels);
                    TimelineAdapter timelineAdapter2 = activity2.adapter;
                    if (timelineAdapter2 != null) {
                        timelineAdapter2.notifyItemRangeInserted(size2, timelineResponseDataModels.size());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    // A message "Not found" with status 404 shows as "Not found, code: 404".
                    CommonUtilsKt.showMessage(activity2, timelineResponse.getMessage() + ", code: " + timelineResponse.getStatus(), true, true);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public TimelineLoadCallback(AdminProfileActivity adminProfileActivity) {
        super(1);
        this.activity = adminProfileActivity;
    }
}
