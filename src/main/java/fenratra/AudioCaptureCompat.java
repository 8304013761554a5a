/*
 * Platform one-liners: set the app's audio capture policy to 1 (capture by all), and turn off
 * status bar contrast enforcement on a window.
 */
package fenratra;

import android.media.AudioManager;
import android.view.Window;

public final class AudioCaptureCompat {
    public static void allowCaptureByAll(AudioManager audioManager) {
        audioManager.setAllowedCapturePolicy(1);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

}
