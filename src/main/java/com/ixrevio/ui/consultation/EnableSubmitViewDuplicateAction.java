/*
 * Does the same as EnableSubmitViewAction. When called with no arguments it turns on the captured
 * activity's submit button, moves focus to it and records that the specialist is ready. invoke
 * forwards to enableSubmit and returns Unit.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ActivityClaimInsurancePayViaBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class EnableSubmitViewDuplicateAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClaimInsurancePayViaActivity $activity;

    public EnableSubmitViewDuplicateAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(0);
        this.$activity = claimInsurancePayViaActivity;
    }

    @Override // Function0
    public Unit invoke() {
        enableSubmit();
        return Unit.INSTANCE;
    }

    public final void enableSubmit() {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.$activity;
        ActivityClaimInsurancePayViaBinding activityClaimInsurancePayViaBinding = claimInsurancePayViaActivity.binding;
        // Throws UninitializedPropertyAccessException naming "binding" when the activity has not
        // yet assigned its view binding; the throw null after it is never reached.
        if (activityClaimInsurancePayViaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = activityClaimInsurancePayViaBinding.submitButton;
        view.setEnabled(true);
        view.requestFocus();
        // Reached only once the button is enabled and focused.
        claimInsurancePayViaActivity.isSpecialistReady = true;
    }
}
