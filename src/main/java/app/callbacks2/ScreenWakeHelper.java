/*
 * Makes the incoming call activity wake the screen when shown, through
 * Activity.setTurnScreenOn(true).
 */
package app.callbacks2;

import com.ixrevio.ui.InComingCallActivity;

public final class ScreenWakeHelper {

    public static void turnScreenOn(InComingCallActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
