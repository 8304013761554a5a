/*
 * Calling it with no arguments submits an insurance claim of type "LAB" through the captured
 * activity. It returns Unit, so it fits anywhere a Kotlin Function0 is expected.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LabPaymentAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClaimInsurancePayViaActivity $activity;

    public LabPaymentAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(0);
        this.$activity = claimInsurancePayViaActivity;
    }

    @Override // Function0
    public Unit invoke() {
        submitLab();
        return Unit.INSTANCE;
    }

    public final void submitLab() {
        this.$activity.submitInsuranceClaim("LAB");
    }
}
