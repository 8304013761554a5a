/*
 * Called with no arguments, it clears the check state of all chips in the captured ChipGroup and
 * returns Unit, so the group ends with nothing selected.
 */
package com.ixrevio.ui.platformChat.chat;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ChipGroupResetAction extends Lambda implements Function0 {
    public final com.google.android.material.chip.ChipGroup chipGroup;

    public ChipGroupResetAction(com.google.android.material.chip.ChipGroup chipGroup) {
        super(0);
        this.chipGroup = chipGroup;
    }

    @Override
    public final Object invoke() {
        chipGroup.clearCheck();
        return Unit.INSTANCE;
    }
}
