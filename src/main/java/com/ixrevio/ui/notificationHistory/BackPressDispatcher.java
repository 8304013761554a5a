/*
 * Action that routes through the notification activity's back-press dispatcher.
 * NotificationDeleteCallback hands it to its error dialog.
 */
package com.ixrevio.ui.notificationHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackPressDispatcher extends Lambda implements Function0 {
    public final /* synthetic */ NotificationActivity this$0;

    public BackPressDispatcher(NotificationActivity notificationActivity) {
        super(0);
        this.this$0 = notificationActivity;
    }

    @Override // Function0
    public final Object invoke() {
        // The androidx dispatcher runs the latest enabled callback, or falls back to the
        // activity's default back handling.
        this.this$0.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
