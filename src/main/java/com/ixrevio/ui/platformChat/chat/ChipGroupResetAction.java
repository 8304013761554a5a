package com.ixrevio.ui.platformChat.chat;

import Jb.D_2;

import Xb.l_2;

/**
 * Each invoke() acts on the chip group fixed at construction, and it can run any number of times.
 */
public final class ChipGroupResetAction extends l_2 implements Wb.a_2 {
    public final com.google.android.material.chip.ChipGroup chipGroup;

    public ChipGroupResetAction(com.google.android.material.chip.ChipGroup chipGroup) {
        super(0);
        this.chipGroup = chipGroup;
    }

    @Override
    public final Object invoke() {
        chipGroup.p.b();
        return D_2.a;
    }
}
