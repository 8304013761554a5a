/*
 * Receives a StatusItem and, when its action is pay, simulates a tap on the prescription screen's
 * action button; every other action is ignored. The argument must be a non-null StatusItem, or the
 * cast or the null check throws.
 */
package com.ixrevio.ui.prescription;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.PrescriptionDetailBinding;

import com.ixrevio.entities.progressStatusResponse.StatusItem;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class PrescriptionPayClickHandler extends Lambda implements Function1 {
    public final PrescriptionDetailActivity activity;

    public PrescriptionPayClickHandler(PrescriptionDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        StatusItem status = (StatusItem) obj;
        Intrinsics.checkNotNullParameter(status, "status");
        // Only a status whose action passes StringsKt.equals against "pay" does anything. Other statuses
        // return without reading binding.
        if (StringsKt.equals(status.getAction(), "pay", true)) {
            PrescriptionDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // performClick runs the button's own click listener synchronously, as a real tap
            // would, so the pay path is whatever that button already does.
            binding.actionButton.performClick();
        }

        return Unit.INSTANCE;
    }
}
