/*
 * Opens the detail screen for a lab picked from the card stack. It is a Kotlin function reference
 * bound to a LabMapActivity, called with a card position and that card's lab. It logs both, then
 * starts LabDetailActivity with the lab as its "data" extra.
 */
package com.ixrevio.ui.lab;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.entities.LabResponse;

public final class LabDetailLauncher extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The position arrives boxed, so it goes through Number. The lab is checked for null
        // before it is used.
        int position = ((Number) p1).intValue();
        LabResponse.Paging.LabData data = (LabResponse.Paging.LabData) p2;
        Intrinsics.checkNotNullParameter(data, "p1");
        // receiver is the object bound in the constructor, which must be a LabMapActivity or this
        // cast fails.
        Context activity = (LabMapActivity) receiver;
        int initialIndex = LabMapActivity.initialIndex;
        activity.getClass();
        Logger2.tree.info("onPharmacy: position is " + position + ", item is " + data);
        Intent intent = new Intent(activity, LabDetailActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * The arguments go straight to the Kotlin reference base: arity 2, the bound activity, the
     * owner class, and the referenced method's name and signature.
     */
    public LabDetailLauncher(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
