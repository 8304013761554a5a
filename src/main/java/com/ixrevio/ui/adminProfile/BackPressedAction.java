/*
 * Zero-argument callback bound to an admin profile screen that passes a back press to that
 * activity's back-press dispatcher, so its registered back handlers run.
 */
package com.ixrevio.ui.adminProfile;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackPressedAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdminProfileActivity this$0;

    public BackPressedAction(AdminProfileActivity adminProfileActivity) {
        super(0);
        this.this$0 = adminProfileActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        this.this$0.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
