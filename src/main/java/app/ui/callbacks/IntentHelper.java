package app.ui.callbacks;

import android.content.Intent;

/** Typed reads of intent extras (the API 33 overloads). */
public final class IntentHelper {
    private IntentHelper() {
    }

    /** The screen a notification opens over home, carried under "launchActivity"; null when absent. */
    public static Intent getLaunchActivityExtra(Intent intent) {
        return intent.getParcelableExtra("launchActivity", Intent.class);
    }
}
