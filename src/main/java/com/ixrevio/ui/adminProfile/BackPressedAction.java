package com.ixrevio.ui.adminProfile;

import app.box.Lambda;

import functions.Function0;

import core.Unit;

public final class BackPressedAction extends Lambda implements Function0<Unit> {
    public final AdminProfileActivity this$0;

    public BackPressedAction(AdminProfileActivity adminProfileActivity) {
        super(0);
        this.this$0 = adminProfileActivity;
    }

    @Override // functions.Function0
    public final Unit invoke() {
        // Going through the dispatcher runs any registered back callbacks instead of bypassing
        // them.
        this.this$0.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
