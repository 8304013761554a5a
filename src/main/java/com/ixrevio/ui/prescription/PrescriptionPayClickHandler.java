package com.ixrevio.ui.prescription;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;
import app.ui.binding.PrescriptionDetailBinding;

import com.ixrevio.entities.progressStatusResponse.StatusItem;

import gc.n_2;

public final class PrescriptionPayClickHandler extends l_2 implements Wb.l_2 {
    public final PrescriptionDetailActivity activity;

    public PrescriptionPayClickHandler(PrescriptionDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        StatusItem status = (StatusItem) obj;
        k_2.f(status, "status");
        // Only a status whose action passes n_2.B against "pay" does anything. Other statuses
        // return without reading binding.
        if (n_2.B(status.getAction(), "pay")) {
            PrescriptionDetailBinding binding = activity.binding;
            if (binding == null) {
                k_2.o("binding");
                throw null;
            }
            // performClick runs the pay button's own click listener, so this follows the same path
            // as a user tap.
            binding.payButton.performClick();
        }

        return D_2.a;
    }
}
