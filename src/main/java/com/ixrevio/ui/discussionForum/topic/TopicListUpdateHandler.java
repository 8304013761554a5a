/*
 * Appends a page of topics to TopicListingActivity's adapter. Each call posts a runnable to the
 * binding root, picks a show or hide runnable from the combined item count, then adds the items
 * and notifies the inserted range. Posted runnables run later on the UI thread, after invoke
 * returns. binding and adapter must be initialized first, or each access throws an uninitialized
 * property exception.
 */
package com.ixrevio.ui.discussionForum.topic;

import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.DependencyBinder;

import app.ui.callbacks.DispatchRunnable3;

import app.share.links.TopicListingHideRunnable;
import app.share.links.TopicListingShowRunnable;

import android.widget.LinearLayout;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TopicListUpdateHandler
extends Lambda
implements Function1 {
    public final TopicListingActivity activity;

    @Override
    public final Object invoke(Object newList) {
        List list = (List) newList;
        // The argument arrives untyped through Function1 and must be a non-null List.
        Intrinsics.checkNotNullParameter(list, "newList");
        Object object = this.activity.binding;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ActivityTopicListingBinding)object).root.post(new DispatchRunnable3(this.activity, 12));
        object = this.activity.adapter;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // n2 is the count before appending; it feeds both the size test below and the start index
        // of the insert notification.
        int n2 = ((TopicListingActivity.TopicAdapter)object).items.size();
        // Exactly one item in total takes the show branch, e.g. an empty adapter plus a one-item
        // list. Any other total, including zero from an empty adapter and an empty list, posts the
        // hide runnable on the recycler view.
        if (list.size() + n2 == 1) {
            Object object2 = this.activity.binding;
            if (object2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            object = ((ActivityTopicListingBinding)object2).includedLayout;
            TopicListingShowRunnable topicListingShowRunnable = new TopicListingShowRunnable(this.activity, 1);
            ((LinearLayout)((DependencyBinder)object).pool).post(topicListingShowRunnable);
        } else {
            object = this.activity.binding;
            if (object == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TopicListingHideRunnable topicListingHideRunnable = new TopicListingHideRunnable(this.activity, 1);
            ((ActivityTopicListingBinding)object).recyclerView.post(topicListingHideRunnable);
        }
        // The list is appended before the range is notified, so the adapter never reports rows its
        // list lacks; with 5 existing and 3 new items, positions 5 to 7 are reported inserted.
        object = this.activity.adapter;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((TopicListingActivity.TopicAdapter)object).items.addAll((Collection) list);
        object = this.activity.adapter;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((TopicListingActivity.TopicAdapter)object).notifyItemRangeInserted(n2, list.size());
        return Unit.INSTANCE;
    }

    public TopicListUpdateHandler(TopicListingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
