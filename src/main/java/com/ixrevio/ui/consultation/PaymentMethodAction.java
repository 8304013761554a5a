/*
 * Keeps an activity and a payment method string from construction. Invoking it with no arguments
 * submits an insurance claim with that method and returns Unit.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClaimInsurancePayViaActivity $activity;
    public final String $method;

    public PaymentMethodAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str) {
        super(0);
        this.$activity = claimInsurancePayViaActivity;
        this.$method = str;
    }

    @Override // Function0
    public Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        // The stored string goes through unchanged, so each instance always submits the same
        // method.
        this.$activity.submitInsuranceClaim(this.$method);
    }
}
