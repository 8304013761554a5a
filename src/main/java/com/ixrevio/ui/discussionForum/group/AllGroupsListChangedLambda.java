/*
 * Handles a page of groups delivered as a List. It posts a progress-view action, then posts either
 * the empty-layout action or the list action, depending on whether any groups exist in total.
 * Finally it appends the page to the shared adapter and notifies only the inserted range. The view
 * actions are queued with View.post, so they run on the UI thread after this call has already
 * added the items.
 */
package com.ixrevio.ui.discussionForum.group;

import android.widget.LinearLayout;

import app.ui.binding.AllGroupsBinding;

import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Appends a loaded page of groups to the list, showing the empty state when there are none. */
public final class AllGroupsListChangedLambda extends Lambda implements Function1 {
    public final AllGroupsActivity activity;

    public AllGroupsListChangedLambda(AllGroupsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        List newList = (List) obj;
        AllGroupsBinding allGroupsBinding = this.activity.screen;
        allGroupsBinding.progressView.post(new ActionRunnable(this.activity, 7));
        AllGroupsActivity.GroupListAdapter groupListAdapter = this.activity.adapter;
        // Size is read before addAll, so it is where the insert starts; with 10 existing groups
        // and 5 new ones, rows 10 to 14 are notified.
        int itemCount = groupListAdapter.items.size();
        if (newList.size() + itemCount == 0) {
            AllGroupsBinding allGroupsBinding2 = this.activity.screen;
            ((LinearLayout) allGroupsBinding2.emptyLayout.root).post(new ActionRunnable2(this.activity, 6));
        } else {
            AllGroupsBinding allGroupsBinding3 = this.activity.screen;
            allGroupsBinding3.groupsList.post(new DispatchRunnable3(this.activity, 9));
        }
        AllGroupsActivity.GroupListAdapter groupListAdapter2 = this.activity.adapter;
        groupListAdapter2.items.addAll(newList);
        AllGroupsActivity.GroupListAdapter groupListAdapter3 = this.activity.adapter;
        groupListAdapter3.notifyItemRangeInserted(itemCount, newList.size());
        return Unit.INSTANCE;
    }
}
