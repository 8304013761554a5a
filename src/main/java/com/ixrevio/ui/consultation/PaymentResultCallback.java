package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the Orange settings check (CheckOrangeResponseHandler) allows on the checkout: FREE, with
 * Orange credits left, asks the backend for the free call; NONE keeps the options shown.
 */
public final class PaymentResultCallback implements Function2<PayViaActivity.PayMode, Double, Unit> {
    public final PayViaActivity activity;

    public PaymentResultCallback(PayViaActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(PayViaActivity.PayMode mode, Double amount) {
        if (mode == PayViaActivity.PayMode.FREE) {
            this.activity.requestOrangeFreeCall(null);
        }
        return Unit.INSTANCE;
    }
}
