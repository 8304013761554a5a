/*
 * Opens the detail screen for a tapped pharmacy. The bound receiver, a PharmacyMap, logs the
 * position and item, then starts PharmacyDetailActivity with the PharmacyData put in the intent
 * under the key "data".
 */
package com.ixrevio.ui.pharmacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.entities.PharmacyResponse;

public final class OnPharmacyFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Number and the second a non-null PharmacyData; a null item
        // fails the p1 check before anything is logged.
        int position = ((Number) object).intValue();
        PharmacyResponse.Paging.PharmacyData pharmacyData = (PharmacyResponse.Paging.PharmacyData) object2;
        Intrinsics.checkNotNullParameter(pharmacyData, "p1");
        // The receiver given to the constructor is cast to PharmacyMap, which serves as the
        // Context both for building the intent and for starting the activity.
        Context context = (PharmacyMap) this.receiver;
        Logger2.tree.info("onPharmacy: position is " + position + ", item is " + pharmacyData);
        Intent intent = new Intent(context, PharmacyDetailActivity.class);
        intent.putExtra("data", pharmacyData);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Arguments pass straight to FunctionReferenceImpl; PharmacyMap builds this with arity 2,
     * itself as receiver, and the onPharmacy name and signature.
     */
    public OnPharmacyFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
