package chat.attachment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.GridLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Pre-draw listener for the AttachmentMenuSheet that animates the menu grid
 * in with a spring animation on the first pre-draw pass.
 *
 * <p>Removes itself from the ViewTreeObserver, then starts the menu grid's
 * TRANSLATION_X at 500f and springs it back to 0f, sliding the menu items in.</p>
 */
public final class MenuPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final AttachmentMenuSheet sheet;
    public final GridLayout menuGrid;

    public MenuPreDrawListener(AttachmentMenuSheet sheet, GridLayout menuGrid) {
        this.sheet = sheet;
        this.menuGrid = menuGrid;
    }

    /**
     * Runs once: the listener unregisters itself before starting the spring, so later pre-draw
     * passes do not restart it. Returning true lets the current frame draw.
     */
    @Override
    public final boolean onPreDraw() {
        Window window = this.sheet.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                ViewTreeObserver observer = decorView.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnPreDrawListener(this);
                }
            }
        }

        DynamicAnimation.ViewProperty translationXProperty = DynamicAnimation.TRANSLATION_X;
        GridLayout grid = this.menuGrid;

        SpringAnimation spring = new SpringAnimation(grid, translationXProperty);
        SpringForce springForce = new SpringForce();
        springForce.setStiffness(200.0f);
        springForce.setDampingRatio(1.0f);
        spring.setSpring(springForce);
        // The grid starts 500 px right of its laid-out position and settles at 0. A damping ratio
        // of 1 means it does not overshoot.
        spring.setStartValue(500.0f);
        spring.animateToFinalPosition(0.0f);

        return true;
    }
}
