/*
 * Logs the action of every broadcast delivered to it and does nothing else; a missing action is
 * logged as an empty string.
 */
package com.ixrevio;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger2;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger2.LogTree logger2 = Logger2.tree;
        String action = intent.getAction();
        if (action == null) {
            action = "";
        }
        logger2.info("onReceive: Action " + action);
    }
}
