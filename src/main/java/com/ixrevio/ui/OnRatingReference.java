/*
 * A function reference bound to a RateReviewActivity. It takes a row position and its rating item
 * and writes them to the debug log, returning Unit; a null item throws instead.
 */
package com.ixrevio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import com.ixrevio.entities.GetRatingsResponse;

public final class OnRatingReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        GetRatingsResponse.Paging.RatingData p1 = (GetRatingsResponse.Paging.RatingData) obj2;
        Intrinsics.checkNotNullParameter(p1, "p1");
        RateReviewActivity rateReviewActivity = (RateReviewActivity) this.receiver;
        int unused = RateReviewActivity.DEFAULT_POSITION;
        rateReviewActivity.getClass();
        Logger2.tree.debug("onRating: position " + iIntValue + ", item " + p1);
        return Unit.INSTANCE;
    }

    /**
     * Arguments pass straight to FunctionReferenceImpl: arity, bound receiver, owner class, name
     * and JVM signature, then flags.
     */
    public OnRatingReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
