/*
 * Applies each animation frame's value to a target whose kind depends on the fixed mode; a target
 * that does not match its mode's expected type makes the cast throw.
 */
package app.ui.callbacks2

import android.animation.ValueAnimator
import android.graphics.RectF
import android.widget.TextView
import app.ui.fade.AlphaHolder
import com.github.angads25.toggle.widget.LabeledSwitch

class AnimationUpdateListener(
    val target: Any,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    // mode selects which kind of target the animated value is applied to
    @Override
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Mode 0 fades header, content and footer together; null views are skipped.
            0 -> { val panel = target as CollapsingPanel
                      val alpha = animation.animatedValue as Float
                      panel.headerView?.alpha = alpha
                      panel.contentView?.alpha = alpha
                      panel.footerView?.alpha = alpha }
            1 -> { val textView = target as TextView
                      textView.setTextColor(animation.animatedValue as Int) }
            2 -> { val holder = target as AlphaHolder
                      holder.view.alpha = animation.animatedValue as Float }
            else -> { val switch = target as LabeledSwitch
                      val left = animation.getAnimatedValue() as Float
                      val bounds: RectF = switch.z
                      // The rectangle is moved in place so its left edge becomes the animated
                      // value and its right edge becomes u plus that value; left 10 with u 40
                      // gives right 50.
                      bounds.set(left, bounds.top, switch.u + left, bounds.bottom)
                      switch.invalidate() }
        }
    }
}
