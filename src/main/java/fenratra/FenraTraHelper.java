/*
 * Platform one-liners: build a BlendModeColorFilter from a color int and a blend mode, create a
 * WindowInsets.Builder, set the app's audio capture policy to 3 (capture by none), and enforce
 * navigation bar contrast on a window.
 */
package fenratra;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowInsets;

public final class FenraTraHelper {
    public static BlendModeColorFilter createBlendModeFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void disallowCapture(AudioManager audioManager) {
        audioManager.setAllowedCapturePolicy(3);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

}
