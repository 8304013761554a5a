/*
 * Callback that ignores every back press while enabled, so the hosting screen cannot be left with
 * the back gesture.
 */
package com.ixrevio.ui;

import androidx.activity.OnBackPressedCallback;

public final class BackPressBlocker extends OnBackPressedCallback {
    public BackPressBlocker(boolean enabled) {
        super(enabled);
    }

    // Back presses are ignored.
    @Override
    public final void handleOnBackPressed() {
    }
}
