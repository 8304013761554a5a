/*
 * Action that forwards to the notification activity's back-press dispatcher, so invoking it
 * behaves like a back press.
 */
package com.ixrevio.ui.notificationHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityBackDispatcher extends Lambda implements Function0 {
    public final /* synthetic */ NotificationActivity this$0;

    public ActivityBackDispatcher(NotificationActivity notificationActivity) {
        super(0);
        this.this$0 = notificationActivity;
    }

    @Override // Function0
    public final Object invoke() {
        // The androidx dispatcher runs the latest enabled callback, or the activity's default back
        // handling when none is enabled.
        this.this$0.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
