/*
 * Appends one page of ratings to the activity's adapter and announces exactly that inserted range
 * to the RecyclerView, so rows already shown are not rebound. It returns Unit and fits the
 * one-argument callback that loadRatings expects.
 */
package com.ixrevio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AppendRatingsAction extends Lambda implements Function1 {
    public final RateReviewActivity activity;

    public AppendRatingsAction(RateReviewActivity rateReviewActivity) {
        super(1);
        this.activity = rateReviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "newList");
        RateReviewActivity rateReviewActivity = this.activity;
        RateReviewActivity.RatingAdapter ratingAdapter = rateReviewActivity.adapter;
        if (ratingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The old size is taken before addAll because it is where the new rows start: with 10 rows
        // and a page of 5, the notification covers positions 10 to 14.
        int itemCount = ratingAdapter.items.size();
        RateReviewActivity.RatingAdapter ratingAdapter2 = rateReviewActivity.adapter;
        if (ratingAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ratingAdapter2.items.addAll(list);
        RateReviewActivity.RatingAdapter ratingAdapter3 = rateReviewActivity.adapter;
        if (ratingAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ratingAdapter3.notifyItemRangeInserted(itemCount, list.size());
        return Unit.INSTANCE;
    }
}
