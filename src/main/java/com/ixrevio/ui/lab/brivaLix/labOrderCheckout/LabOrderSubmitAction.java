/*
 * Completes checkout by flagging the activity's lab order as submitted and handing it back to the
 * caller as the labData extra with an OK result, then closing the screen. Nothing happens if the
 * activity is already finishing or destroyed.
 */
package com.ixrevio.ui.lab.brivaLix.labOrderCheckout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;

/**
 * Marks the lab order as submitted, returns it as the result and finishes the activity.
 */
public final class LabOrderSubmitAction extends Lambda implements Function0 {
    public final LabOrderCheckoutActivity activity;

    public LabOrderSubmitAction(LabOrderCheckoutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LabOrderCheckoutActivity act = activity;
        // Returning early avoids touching the order or setting a result on a screen that is
        // already going away.
        if (act.isFinishing() || act.isDestroyed()) {
            return Unit.INSTANCE;
        }

        LabOrderInfoData order = act.labOrder;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("labOrder");
            throw null;
        }
        // The flag is set before putExtra so the returned order carries it.
        order.setOrderSubmitted(true);

        Intent result = new Intent();
        LabOrderInfoData order2 = act.labOrder;
        if (order2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("labOrder");
            throw null;
        }
        result.putExtra("labData", order2);
        Unit unit = Unit.INSTANCE;

        // -1 is Activity.RESULT_OK.
        act.setResult(-1, result);
        act.finish();
        return Unit.INSTANCE;
    }
}
