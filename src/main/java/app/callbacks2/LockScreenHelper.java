/*
 * Lets the incoming call activity appear over the lock screen through
 * Activity.setShowWhenLocked(true).
 */
package app.callbacks2;

import com.ixrevio.ui.InComingCallActivity;

public final class LockScreenHelper {

    public static void showOnLockScreen(InComingCallActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
