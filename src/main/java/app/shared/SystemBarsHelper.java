/*
 * Clears only the light-navigation-bar flag, leaving all other system bar appearance flags
 * unchanged.
 */
package app.shared;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
