/*
 * Appends a placeholder row to the activity's shared items list, tells the adapter about it, then
 * requests articles for the activity's current page number. The result is observed with the
 * activity as lifecycle owner, so it is delivered only while the activity is active. The adapter
 * and admin fields must be set before invoke runs.
 */
package com.ixrevio.ui.adminProfile;

import app.consultation3.GetAdminArticlesLambda;
import app.support.CommonUtilsKt;
import app.timeline.TimelineAdapter;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Retry on a failed timeline page: puts the "loading" row back at the end and asks again for the
 * same page, whose result TimelineLoadCallback handles as on a scroll.
 */
public final class RetryClickHandler extends Lambda implements Function0 {
    public final AdminProfileActivity activity;

    public RetryClickHandler(AdminProfileActivity activity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AdminProfileActivity activity = this.activity;
        TimelineAdapter adapter = activity.adapter;
        // Reading an unset lateinit property throws here instead of failing later with a null
        // pointer.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        TimelineResponseDataModel admin = activity.admin;
        if (admin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("admin");
            throw null;
        }
        ArrayList items = activity.items;
        TimelineResponseDataModel loadingItem = new TimelineResponseDataModel();
        loadingItem.setType("loading");
        // Inserting at size() appends. With 10 items the row lands at index 10, which equals the
        // size()-1 passed to the adapter after the add.
        items.add(items.size(), loadingItem);
        adapter.notifyItemInserted(items.size() - 1);
        // The page number is not changed here, so the request repeats the page that failed.
        CommonUtilsKt.launchAsLiveData(new GetAdminArticlesLambda(activity.page, admin.getAuthor().getId(), activity.getApp().getPatientId(), null))
                .observe(activity, new ChangeObserverWrapper(new TimelineLoadCallback(activity)));
        return Unit.INSTANCE;
    }
}
